/*
 * Enumerates reasons a conference was hung up, with Normal as the ordinary case.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public enum HangupConfReason {
    /**
     * 正常挂断会议
     */
    Normal,
    NoPassword,
    NotMyContact,
    AlreadyInConf,
}
