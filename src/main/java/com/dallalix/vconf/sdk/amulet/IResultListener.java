package com.dallalix.vconf.sdk.amulet;

/**
 * Outcome callbacks for a request, bound to a lifecycle through ILifecycleOwner.
 */
public interface IResultListener extends ILifecycleOwner {

    void onArrive(boolean optional);

    void onFailed(int reason, Object rsp);

    void onSuccess(Object rsp);

    void onProgress(Object rsp);

    void onTimeout();
}
