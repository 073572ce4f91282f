/*
 * Enumerates the audio mixing modes described below; Unknown is the value ConfInfo holds until a
 * real strategy is assigned.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public enum AudioMixStrategy {

    /**
     * 无混音
     * */
    None,

    /**
     * 总仓（即同一密钥所有与会者会听到相同的声音）
     * */
    Overall,

    /**
     * 自定义混音（即使用自定义的推荐混音方案对不同密钥与会者进行自定义混音）
     * */
    Custom,

    /**
     * 语音跟踪（一般用于与会者人数较多时，以节省不必要的混音）
     * */
    VoiceActivation,

    /**
     * 总仓+语音跟踪
     * */
    OverallWithVoiceActivation,

    /**
     * 人数超限分级（即当与会者人数超过会议音频参与方路数规格时，语音激励时系统自动混音）
     * */
    emMcuSmartMix_Api,

    Unknown
}
