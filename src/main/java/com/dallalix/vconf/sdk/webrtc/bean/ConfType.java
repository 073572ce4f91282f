/*
 * Lists conference kinds; the trailing comma after AUTO is legal Java and adds no constant.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public enum ConfType {
    /**
     * 传统会议
     */
    TRADITIONAL,
    /**
     * 端口型会议（电信、固网）
     */
    PORT,
    /**
     * RTC会议，支持级联
     */
    RTC,
    /**
     * 混合会议
     */
    MIX,
    /**
     * MCU自动生成（预留类型，UC开会时上层业务代码填写无效）
     */
    AUTO,
}
