/*
 * Callback for one asynchronous SDK call, where T is the success payload; every method is an empty
 * default, so callers override only what they need.
 */
package com.dallalix.kdvmt.rtcsdk.api;

import androidx.annotation.Nullable;

public interface IKdListener<T> {

    String TAG = "IKdListener";

    /**
     * 成功
     */
    default void onSuccess(@Nullable T param) {
    }

    /**
     * 失败
     */
    default void onFailed(int errorCode, @Nullable String errorMsg) {
    }

    /**
     * 超时
     */
    default void onTimeout() {
    }

}
