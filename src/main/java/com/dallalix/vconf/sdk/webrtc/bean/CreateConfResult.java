/*
 * Wraps a single conference e164 string in a public mutable field, printed in quotes by toString.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public class CreateConfResult {
    public String confE164;

    public CreateConfResult(String confE164) {
        this.confE164 = confE164;
    }

    @Override
    public String toString() {
        return "CreateConfResult{" +
                "confE164='" + confE164 + '\'' +
                '}';
    }
}
