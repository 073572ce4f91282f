package com.dallalix.vconf.sdk.webrtc.bean.trans;

/**
 * One element of TRtcStreamInfoList.atStramInfoList; no member is read.
 */
public class TRtcStreamInfo {
}
