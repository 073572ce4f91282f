package com.dallalix.vconf.sdk.amulet.testbook;

import com.dallalix.vconf.sdk.amulet.CrystalBall;

/**
 * Plays the native library for the test module: Emit reports each event it is given, e.g.
 * "Value_Rsp=1,Fin_Rsp", as native JSON.
 */
public final class FakeNative {
    static final String OWNER = "com.dallalix.vconf.sdk.amulet.testbook.FakeNative";

    private FakeNative() {
    }

    public static void Emit(StringBuffer events) {
        for (String event : events.toString().split(",")) {
            if (event.isEmpty()) continue;
            String[] nameAndValue = event.split("=");
            String body = nameAndValue.length > 1 ? "{\"basetype\":" + nameAndValue[1] + "}" : "{}";
            CrystalBall.instance().onAppear("{\"head\":{\"eventname\":\"" + nameAndValue[0] + "\"},\"body\":" + body + "}");
        }
    }
}
