// Stand-in for the native terminal library's conference entry points (ConfCtrl): hands each call to
// the platform stand-in, which answers on its own thread.
package stubs.platform;

import com.dallalix.kdv.mt.mtapi.ConfCtrl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each shadowed command returns 0 at once and queues its Conferences call on the platform thread,
 * where the call is dropped if the platform has not started. StringBuffer arguments are copied to
 * a String first, and ConfHangupConfCmd ignores confProt.
 */
@Implements(ConfCtrl.class)
public class ShadowConfCtrl {

    private static int post(Runnable r) {
        Platform.instance().post(r);
        return 0;
    }

    @Implementation
    protected static int ConfJoinConfCmd(StringBuffer para) {
        String p = para.toString();
        return post(() -> Conferences.instance().join(p));
    }

    @Implementation
    protected static int ConfVerifyConfPwdCmd(StringBuffer password) {
        String p = password.toString();
        return post(() -> Conferences.instance().verifyPassword(p));
    }

    @Implementation
    protected static int ConfAcceptCmd() {
        return post(() -> Conferences.instance().accept());
    }

    @Implementation
    protected static int ConfRejectConfCmd() {
        return post(() -> Conferences.instance().reject());
    }

    @Implementation
    protected static int ConfGetOnLineTerListReq() {
        return post(() -> Conferences.instance().onlineList());
    }

    @Implementation
    protected static int GetConfInfoReq() {
        return post(() -> Conferences.instance().currentConfInfo());
    }

    @Implementation
    protected static int ConfInviteTerCmd(StringBuffer e164) {
        String e = e164.toString();
        return post(() -> Conferences.instance().invite(e));
    }

    @Implementation
    protected static int ConfHangupConfCmd(int confProt) {
        return post(() -> Conferences.instance().hangup());
    }

    @Implementation
    protected static int ConfEndConfCmd() {
        return post(() -> Conferences.instance().end());
    }

    @Implementation
    protected static int ConfChairSpecNewChairCmd(StringBuffer e164) {
        String e = e164.toString();
        return post(() -> Conferences.instance().changePresenter(e));
    }

    @Implementation
    protected static int ConfApplyChairmanCmd() {
        return post(() -> Conferences.instance().applyPresenter());
    }

    @Implementation
    protected static int ConfApplySpeakerCmd() {
        return post(() -> Conferences.instance().applySpeaker());
    }

    @Implementation
    protected static int ConfSetTerMuteCmd(StringBuffer e164, boolean mute) {
        String e = e164.toString();
        return post(() -> Conferences.instance().setState(e, "bMute", mute));
    }

    @Implementation
    protected static int ConfSetTerQuiteCmd(StringBuffer e164, boolean quiet) {
        String e = e164.toString();
        return post(() -> Conferences.instance().setState(e, "bSilence", quiet));
    }
}
