package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.EmPublishMode;
import com.dallalix.vconf.sdk.common.type.transfer.EmRecordMode;
import com.dallalix.vconf.sdk.common.type.transfer.EmRecordState;
import com.dallalix.vconf.sdk.common.type.transfer.EmRecordType;

/**
 * One recording entry, with its ID and name, stream flags, state, mode and publish enums, a
 * progress value and an array of TMTRecordMembers.
 */
public class TMTRecordListMember {
    public String achRecordID;
    public String achVideoName;
    public EmRecordType emRecordType;
    public boolean bMainStream;
    public boolean bDualStream;
    public boolean bAnonymous;
    public EmRecordState emRecordState;
    public EmRecordMode emRecordMode;
    public EmPublishMode emPublishMode;
    /**
     * Stored separately from atRecordMembers; nothing here keeps the two in step.
     */
    public int wRecordMemberCnt;
    public TMTRecordMembers[] atRecordMembers;
    /**
     * Plain int; no range is enforced here.
     */
    public int dwCurrentProgress;
}
