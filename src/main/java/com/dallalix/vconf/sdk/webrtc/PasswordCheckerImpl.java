/*
 * Lets the caller give a conference password for session sid: the callback is stored on the invite
 * processor, where handleInterruptedReq reaches it on timeout, and the verify request goes out
 * with no response processor.
 */
package com.dallalix.vconf.sdk.webrtc;

import androidx.annotation.NonNull;

import com.dallalix.vconf.sdk.amulet.IResultListener;

class PasswordCheckerImpl implements WebRtcManager.PasswordChecker {

    InviteRspProcessor owner;
    int sid;

    PasswordCheckerImpl(InviteRspProcessor owner, int sid) {
        this.owner = owner;
        this.sid = sid;
    }

    @Override
    public void check(String password, IResultListener callback) {
        // A second check replaces any earlier callback not yet answered.
        owner.passwdCheckResultListener = callback;
        owner.manager.sessionReq(sid, Msg.VerifyConfPassword, null, password);
    }

    @NonNull
    @Override
    public String toString() {
        return "expecting password...";
    }
}
