package com.dallalix.vconf.sdk.amulet;

public interface IRspProcessor<T> {

    void onReqSent(int seq, String engineId, Object j);

    /**
     * rsp is the typed response, and nativeRsp is the raw one.
     */
    void onRsp(int seq, String engineId, T rsp, Object nativeRsp, boolean[] processorIdle);

    void onTimeout(int seq, String engineId);
}
