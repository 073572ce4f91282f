package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Instant conference info; only the meeting ID is read, and it is null until set.
 */
public class TMTInstanceConferenceInfo {
    public String achMeetingID;
}
