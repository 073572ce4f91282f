package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Instant conference info: its number (achConfID), name and meeting ID; null until set.
 */
public class TMTInstanceConferenceInfo {
    public String achConfID;
    public String achName;
    public String achMeetingID;
}
