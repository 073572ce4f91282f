/*
 * Callbacks for a request's outcome: arrival, success, failure with a reason code, progress and
 * timeout. Each default passes the listener itself to a static helper in IResultListenerDefaults.
 */
package com.dallalix.vconf.sdk.amulet;

public interface IResultListener extends ILifecycleOwner {

    default void onArrive(boolean success) {
        IResultListenerDefaults.onArrive(this, success);
    }

    default void onFailed(int reason, Object rsp) {
        IResultListenerDefaults.onFailed(this, reason, rsp);
    }

    default void onSuccess(Object rsp) {
        IResultListenerDefaults.onSuccess(this, rsp);
    }

    default void onProgress(Object rsp) {
        IResultListenerDefaults.onProgress(this, rsp);
    }

    default void onTimeout() {
        IResultListenerDefaults.onTimeout(this);
    }
}
