package com.dallalix.vconf.sdk.amulet;

public final class IRspProcessorDefaults {

    public static void onReqSent(IRspProcessor thiz, int sessionId, String cmd, Object para) {

    }

    /**
     * No-op. Leaves intercept untouched. Every method here ignores all arguments.
     */
    public static void onRsp(IRspProcessor thiz, int sessionId, String cmd, Object key, Object data, boolean[] intercept) {

    }

    public static void onTimeout(IRspProcessor thiz, int sessionId, String cmd) {

    }

}
