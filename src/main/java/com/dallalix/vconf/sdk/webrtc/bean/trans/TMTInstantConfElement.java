/*
 * Flat record for one entry of TMTInstantConferenceList.atInstantConf, mixing strings, booleans,
 * ints, enum types from the common transfer package and a nested TMTConfInitiator. It has no
 * constructor or methods, so every field is set directly, and unset fields stay null, false or
 * zero. Nothing in the class ties dwDuration to the start and end times.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.EmClosedMeeting;
import com.dallalix.vconf.sdk.common.type.transfer.EmEncryptArithmetic;
import com.dallalix.vconf.sdk.common.type.transfer.EmMeetingSafeType;
import com.dallalix.vconf.sdk.common.type.transfer.EmMtDualMode;
import com.dallalix.vconf.sdk.common.type.transfer.EmMtFecMode;
import com.dallalix.vconf.sdk.common.type.transfer.EmMtOpenMode;
import com.dallalix.vconf.sdk.common.type.transfer.EmVideoQuality;
import com.dallalix.vconf.sdk.common.type.transfer.TMTConfInitiator;

public class TMTInstantConfElement {
    public String achConfID;
    public String achMeetingID;
    public String achEncryptedkey;
    public String achName;
    public String achVirtualRoomName;
    public boolean bNeedPassword;
    /**
     * Start and end times are raw strings; no format is enforced here, so callers must parse them
     * themselves.
     */
    public String achStartTime;
    public String achEndTime;
    public int dwDuration;
    public EmMtOpenMode emSafeConf;
    public EmEncryptArithmetic emEncryptedtype;
    public int dwMaxJoinMt;
    public boolean bEncryptedAuth;
    public int dwBitrate;
    public EmMtDualMode emDualmode;
    public EmVideoQuality emVidoQuality;
    public boolean bDoubleFlow;
    public boolean bAutoEnd;
    public boolean bMuteFilter;
    public boolean bEnableAudience;
    public boolean bPreoccupyResource;
    public int dwVacinterval;
    public boolean bPublicConf;
    public boolean bVoiceInspireEnable;
    public boolean bForceBroadcast;
    public int dwConfLevel;
    public boolean bInitSilence;
    public EmMtFecMode emFecMode;
    public boolean bInitmute;
    public EmMeetingSafeType emConfType;
    public EmClosedMeeting emCloseConf;
    public TMTConfInitiator tConfInitiator;
}
