/*
 * Hooks, keyed by session id and request serial number, for a sent request, an incoming typed
 * response and a timeout; the defaults delegate to IRspProcessorDefaults.
 */
package com.dallalix.vconf.sdk.amulet;

public interface IRspProcessor<T> {

    default void onReqSent(int sid, String reqSn, Object outputPara) {
        IRspProcessorDefaults.onReqSent(this, sid, reqSn, outputPara);
    }

    default void onRsp(int sid, String reqSn, T rsp, Object nativeRsp, boolean[] consume) {
        IRspProcessorDefaults.onRsp(this, sid, reqSn, rsp, nativeRsp, consume);
    }

    default void onTimeout(int sid, String reqSn) {
        IRspProcessorDefaults.onTimeout(this, sid, reqSn);
    }
}
