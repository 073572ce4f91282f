/*
 * Converts the platform's transfer beans to and from the module's beans, field by field, and
 * parses the platform's time strings into epoch milliseconds. WebRtcManager.updateConfInfo uses it
 * to refresh the current ConfInfo.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.common.type.BaseTypeInt;
import com.dallalix.vconf.sdk.common.type.transfer.TMtConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.HangupConfReason;
import com.dallalix.vconf.sdk.webrtc.bean.SimpleConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMTInstantConfElement;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TRestCreateConfPara;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Conversions between the platform's transfer beans (T*) and the module's own beans.
 */
final class ToDoConverter {

    /** The platform's time format, e.g. "2026-12-17 09:30:00". */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private ToDoConverter() {
    }

    /**
     * Copies five fields one to one; the member list array is assigned, so it is shared with para.
     */
    static TRestCreateConfPara CreateConfPara2CreateConference(CreateConfPara para) {
        TRestCreateConfPara to = new TRestCreateConfPara();
        to.achName = para.confName;
        to.dwDuration = para.duration;
        to.achPassword = para.password;
        to.emConfType = para.confType;
        to.atMemberE164 = para.memberE164s;
        return to;
    }

    /**
     * The start time goes through timestamp, so a missing or unreadable time becomes 0.
     */
    static SimpleConfInfo TMTInstantConfElement2SimpleConfInfo(TMTInstantConfElement element) {
        return new SimpleConfInfo(element.achName, element.achConfID, element.dwBitrate, 0,
                timestamp(element.achStartTime), element.dwDuration);
    }

    /**
     * The reason a call ended, as the platform gives it.
     */
    static HangupConfReason EmMtCallDisReason2HangupConfReason(BaseTypeInt reason) {
        // A null reason counts as CALL_DIS_NORMAL. Only 7, 8 and 2 get reasons of their own, so
        // for example 1 (no such conference) maps to Normal.
        switch (reason == null ? RtcResultCode.CALL_DIS_NORMAL : reason.basetype) {
            case RtcResultCode.CALL_DIS_NO_PASSWORD:
                return HangupConfReason.NoPassword;
            case RtcResultCode.CALL_DIS_NOT_MY_CONTACT:
                return HangupConfReason.NotMyContact;
            case RtcResultCode.CALL_DIS_ALREADY_IN_CONF:
                return HangupConfReason.AlreadyInConf;
            default:
                return HangupConfReason.Normal;
        }
    }

    /**
     * Copies what the poll gives into confInfo.
     */
    static void updateConfInfo(ConfInfo confInfo, TMtConfInfo info) {
        // A null name keeps the current title. Bitrate and duration are always overwritten, and an
        // unparseable start time becomes 0.
        if (info.achName != null) confInfo.title = info.achName;
        confInfo.confBitrate = info.dwBitrate;
        confInfo.duration = info.dwDuration;
        confInfo.startTimeStamp = timestamp(info.achStartTime);
    }

    /**
     * Milliseconds since the epoch; 0 when the time is missing or unreadable.
     */
    private static long timestamp(String time) {
        if (time == null) return 0;
        try {
            // Creates a new SimpleDateFormat per call because instances are not thread-safe.
            // Locale.US makes parsing independent of the device locale, while the time zone is the
            // device default.
            return new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
