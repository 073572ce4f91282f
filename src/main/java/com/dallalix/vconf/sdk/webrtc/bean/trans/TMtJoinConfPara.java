/*
 * Carries the arguments for joining a conference; the constructor sets all three fields, which
 * stay public and mutable.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

/**
 * 入会参数：会议号、密码（可为空）、是否纯音频入会。
 */
public class TMtJoinConfPara {
    public String achConfE164;
    public String achPassword;
    public boolean bPureAudio;

    public TMtJoinConfPara(String achConfE164, String achPassword, boolean bPureAudio) {
        this.achConfE164 = achConfE164;
        this.achPassword = achPassword;
        this.bPureAudio = bPureAudio;
    }
}
