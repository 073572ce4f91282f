/*
 * Wraps the e164 of a conference to start in a single public mutable field, printed in quotes by
 * toString.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public class StartBookedConfPara {
    public String confE164;

    public StartBookedConfPara(String confE164) {
        this.confE164 = confE164;
    }

    @Override
    public String toString() {
        return "StartBookedConfPara{" +
                "confE164='" + confE164 + '\'' +
                '}';
    }
}
