package com.dallalix.vconf.sdk.amulet;

public final class IRspProcessorDefaults {

    public static void onReqSent(IRspProcessor thiz, int sid, String reqSn, Object outputPara) {

    }

    /**
     * No-op. Leaves consume untouched. Every method here ignores all arguments.
     */
    public static void onRsp(IRspProcessor thiz, int sid, String reqSn, Object rsp, Object nativeRsp, boolean[] consume) {

    }

    public static void onTimeout(IRspProcessor thiz, int sid, String reqSn) {

    }

}
