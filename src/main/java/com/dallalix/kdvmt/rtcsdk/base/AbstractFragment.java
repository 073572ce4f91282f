package com.dallalix.kdvmt.rtcsdk.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类. 布局由构造传入, 由 {@link Fragment#onCreateView} 加载; 在 onViewCreated 中依次调用
 * initView(view) → initData → initListener, 此时 getView() 已不为 null.
 */
public abstract class AbstractFragment extends Fragment implements IInit {

    public AbstractFragment() {
    }

    public AbstractFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initListener();
    }

    /**
     * Fragment 用 {@link #initView(View)}, 这里不做事.
     */
    @Override
    public void initView() {
    }
}
