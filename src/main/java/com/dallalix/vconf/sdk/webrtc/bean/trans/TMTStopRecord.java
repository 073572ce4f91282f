/*
 * Identifies a recording by its conference and record ID strings plus an EmRecordMode.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.EmRecordMode;

public class TMTStopRecord {
    public String achConfID;
    public String achRecordID;
    public EmRecordMode emRecordMode;
}
