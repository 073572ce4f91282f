/*
 * Two ID strings, achConfID and achMeetingID, carried as AssParam of TCreateConfResult.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

public class TRestConfInfo {
	public String achConfID;
	public String achMeetingID;
}
