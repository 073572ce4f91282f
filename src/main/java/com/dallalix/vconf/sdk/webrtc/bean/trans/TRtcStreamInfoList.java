/*
 * Count and list of TRtcStreamInfo; nothing here ties wCount to the list size.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import java.util.List;

public final class TRtcStreamInfoList {
    public int wCount;
    public List<TRtcStreamInfo> atStramInfoList;
}
