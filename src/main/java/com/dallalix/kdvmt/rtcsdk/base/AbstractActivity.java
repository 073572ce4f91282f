package com.dallalix.kdvmt.rtcsdk.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity 基类. 布局由构造传入, 在 super.onCreate 中设置; 之后依次调用
 * initView → initData → initListener, 所以这三步里已能找到 View、提交 Fragment.
 */
public abstract class AbstractActivity extends FragmentActivity implements IInit {

    public AbstractActivity() {
    }

    public AbstractActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    /**
     * Activity 没有传入的根 View, 只用 {@link #initView()}.
     */
    @Override
    public void initView(View rootView) {
    }
}
