/*
 * Count plus an array of TMTRecordListMember; nothing here checks the count against the array
 * length.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

public class TMTRecordList {
    public int dwRecordMemberCnt;
    public TMTRecordListMember[] atRecordListMember;
}
