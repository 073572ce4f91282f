/*
 * Wraps a single String, achMtID, and serves as the array element type in the recording classes.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

public class TMTRecordMembers {
    public String achMtID;
}
