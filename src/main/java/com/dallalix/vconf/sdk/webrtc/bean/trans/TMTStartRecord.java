package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.EmPublishMode;
import com.dallalix.vconf.sdk.common.type.transfer.EmRecordMode;
import com.dallalix.vconf.sdk.common.type.transfer.EmRecordType;

/**
 * Request fields for starting a recording. It shares most fields with TMTRecordListMember but adds
 * achConfID and has no record ID, state or progress.
 */
public class TMTStartRecord {
    public String achConfID;
    public EmRecordType emRecordType;
    public String achVideoName;
    public boolean bMainStream;
    public boolean bDualStream;
    public boolean bAnonymous;
    public EmRecordMode emRecordMode;
    public EmPublishMode emPublishMode;
    /**
     * The caller sets this to match atRecordMembers; no code here derives it from the array.
     */
    public int wRecordMemberCnt;
    public TMTRecordMembers[] atRecordMembers;
}
