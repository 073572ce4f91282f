package com.dallalix.kdvmt.rtcsdk.base;

import android.view.View;

/**
 * Implementers supply these steps; the interface itself fixes no call order.
 */
public interface IInit {

    /**
     * 初始化 View
     */
    void initView();

    /**
     * 初始化 View
     */
    void initView(View rootView);

    /**
     * 初始化 Data
     */
    void initData();

    void initListener();

}
