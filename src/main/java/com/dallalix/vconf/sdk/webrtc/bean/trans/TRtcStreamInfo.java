package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.TMtId;

/**
 * One element of TRtcStreamInfoList.atStramInfoList: a stream the platform sends to the receiving
 * connection, and the conferee it belongs to.
 */
public class TRtcStreamInfo {
    /** the stream's id, as the offer's msid names it */
    public String achStreamId;
    public TMtId tMtId;
    /** 辅流（共享内容） */
    public boolean bAss;
}
