/*
 * Holds one public, mutable audio-only flag that is set when the object is built and printed by
 * toString.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public class AcceptInvitationPara {
    public boolean isPureAudioManner;

    public AcceptInvitationPara(boolean isPureAudioManner) {
        this.isPureAudioManner = isPureAudioManner;
    }


    @Override
    public String toString() {
        return "AcceptInvitationPara{" +
                "isPureAudioManner=" + isPureAudioManner +
                '}';
    }
}
