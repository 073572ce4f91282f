/*
 * Identifies a member by e164 and alias; getName picks alias first, then e164, then an empty
 * string.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public final class ConfMemberInfo {
    public String e164;
    public String alias;

    public ConfMemberInfo(String e164, String alias) {
        this.e164 = e164;
        this.alias = alias;
    }

    /**
     * An empty alias is still returned ahead of a non-empty e164.
     */
    public String getName() {
        return alias != null ? alias : (e164 != null ? e164 : "");
    }

    @Override
    public String toString() {
        return "ConfMemberInfo{" +
                "e164='" + e164 + '\'' +
                ", alias='" + alias + '\'' +
                '}';
    }
}
