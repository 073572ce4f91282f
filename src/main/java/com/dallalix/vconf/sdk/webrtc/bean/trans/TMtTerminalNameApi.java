/*
 * Two-string holder whose constructor takes achE164 first and achTerlAlias second, the reverse of
 * the field order, so swapped arguments still compile.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

public class TMtTerminalNameApi {
    public String achTerlAlias;
    public String achE164;

    public TMtTerminalNameApi(String achE164, String achTerlAlias) {
        this.achTerlAlias = achTerlAlias;
        this.achE164 = achE164;
    }
}
