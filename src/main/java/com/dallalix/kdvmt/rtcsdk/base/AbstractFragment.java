package com.dallalix.kdvmt.rtcsdk.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类. 布局由构造传入, 由 {@link Fragment#onCreateView} 加载; 在 onViewCreated 中依次调用
 * initView(view) → initListener → initData, 此时 getView() 已不为 null. initData subscribes the
 * presenter, which may report at once to views whose listeners initListener sets (ConfingFragment's
 * full-screen touch listener), so the listeners come first.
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
        initListener();
        initData();
    }

    /**
     * Fragment 用 {@link #initView(View)}, 这里不做事.
     */
    @Override
    public void initView() {
    }
}
