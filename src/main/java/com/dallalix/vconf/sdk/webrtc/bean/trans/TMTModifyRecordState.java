/*
 * Record-state command built through its four-argument constructor, which stores each argument as
 * given with no null checks. The fields stay public and can be changed afterwards.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.EmRecordCmd;
import com.dallalix.vconf.sdk.common.type.transfer.EmRecordMode;

public class TMTModifyRecordState {
    public String achConfID;
    public String achRecordID;
    public EmRecordCmd emRecordCmd;
    public EmRecordMode emRecordMode;

    public TMTModifyRecordState(String achConfID, String achRecordID, EmRecordCmd emRecordCmd, EmRecordMode emRecordMode) {
        this.achConfID = achConfID;
        this.achRecordID = achRecordID;
        this.emRecordCmd = emRecordCmd;
        this.emRecordMode = emRecordMode;
    }

    /**
     * Prints all four fields. The ID strings are wrapped in single quotes, the enums print through
     * their own toString, and a null prints as "null".
     */
    @Override
    public String toString() {
        return "TMTModifyRecordState{" +
                "achConfID='" + achConfID + '\'' +
                ", achRecordID='" + achRecordID + '\'' +
                ", emRecordCmd=" + emRecordCmd +
                ", emRecordMode=" + emRecordMode +
                '}';
    }
}
