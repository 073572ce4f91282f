/*
 * Tracks one invite by invitee E164 and decides, for each joined or invite-failed notice, whether
 * it belongs to this invite. A matching notice ends in a success or failure report; others set
 * stop[0] to false, so handling does not stop on them. It also holds state shared with the helper
 * processors: active conferees, conference link, conference info, a pending password listener and
 * the last response time.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfo;
import com.dallalix.vconf.sdk.common.type.transfer.TMTInstanceConferenceInfo;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TInviteFailed;

import java.util.List;

class InviteRspProcessor implements IRspProcessor<Msg> {

    WebRtcManager manager;
    final String  inviteeE164;

    List<TMTEntityInfo> activeConfereeList;
    Object confLink;

    IResultListener passwdCheckResultListener;

    /**
     * Read by PendingReqChecker, which interrupts a pending request only once this time is more
     * than 500 ms old.
     */
    long lastRspTimestamp;

    TMTInstanceConferenceInfo hgInfo;

    InviteRspProcessor(WebRtcManager manager, String inviteeE164) {
        this.manager = manager;
        this.inviteeE164 = inviteeE164;
    }

    /**
     * The request was interrupted for want of an answer, so a password check waiting on it gets
     * none either.
     */
    void handleInterruptedReq() {
        // The listener is cleared after its timeout so it is told at most once.
        if (passwdCheckResultListener != null) {
            passwdCheckResultListener.onTimeout();
            passwdCheckResultListener = null;
        }
    }

    @Override
    public void onRsp(int sn,String reqSn, Msg what, Object rsp, boolean[] stop) {
        switch (what){
            case ConfereeJoined:
                WebRtcManager.Conferee conferee = manager.tMTEntityInfo2Conferee((TMTEntityInfo) rsp);
                // A conferee with a different E164 joining is not this invite's answer.
                if(!inviteeE164.equals(conferee.e164)){
                    stop[0] = false;
                    break;
                }
                // The conferee is added before reporting, so the manager's list already holds it
                // when success is reported.
                manager.conferees.add(conferee);
                manager.reportSuccess(sn,conferee);
                break;
            case InviteToJoinConfFailed:
                TInviteFailed tInviteFailed = (TInviteFailed) rsp;
                // The failure of another invitee's invite is left to that invite.
                if(tInviteFailed.MainParam != null && !inviteeE164.equals(tInviteFailed.MainParam.achE164)){
                    stop[0] = false;
                    break;
                }
                manager.reportFailed(sn,RtcResultCode.FAILED , ToDoConverter.EmMtCallDisReason2HangupConfReason(tInviteFailed.AssParam));
                break;
        }
    }
}
