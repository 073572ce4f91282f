package com.dallalix.kdvmt.rtcsdk.base.helper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p> Fragment可见性代理 {@link FragmentVisibleDelegate} 回调接口
 */
public interface IFragmentVisible {

    /**
     * fragment可见性代理
     * @return {@link FragmentVisibleDelegate}
     */
    @NonNull
    FragmentVisibleDelegate getVisibleDelegate();

    /**
     * 初次可见时
     */
    void onRealFirstVisible(@Nullable Bundle savedInstanceState);

    /**
     * 可见
     */
    void onRealVisible();

    /**
     * 不可见
     */
    void onRealInvisible();
}
