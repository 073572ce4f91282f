/*
 * Pairs the offer's SDP text with the list that maps its streams to conferees.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

/**
 * 平台对拉流连接的offer：SDP，及其中各流所属的与会方。
 */
public class TRtcOffer {
    public String achSdp;
    public TRtcStreamInfoList tStreamInfoList;
}
