/*
 * Lists who may share the desktop; Unknown is ConfInfo's default until a strategy is set.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public enum DesktopSharingStrategy {
    /**
     * 禁止所有人使用桌面共享功能
     * */
    Nobody,

    /**
     * 所有人均能使用桌面共享功能
     * */
    Everyone,

    /**
     * 仅主席和发言人能使用桌面共享功能
     * */
    KeynoteSpeaker,


    Unknown,

}
