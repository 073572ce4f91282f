package com.dallalix.vconf.sdk.amulet;

public interface IRspProcessor<T> {

    default void onReqSent(int seq, String engineId, Object j) {
        IRspProcessorDefaults.onReqSent(this, seq, engineId, j);
    }

    /**
     * rsp is the typed response, and nativeRsp is the raw one.
     */
    default void onRsp(int seq, String engineId, T rsp, Object nativeRsp, boolean[] processorIdle) {
        IRspProcessorDefaults.onRsp(this, seq, engineId, rsp, nativeRsp, processorIdle);
    }

    default void onTimeout(int seq, String engineId) {
        IRspProcessorDefaults.onTimeout(this, seq, engineId);
    }
}
