/*
 * Pairs a peer ConfMemberInfo with an audio-only flag; toString embeds the peer's own toString and
 * prints null when no peer is set.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public class CallPara {
    public ConfMemberInfo peer;
    public boolean isPureAudioManner;

    public CallPara(ConfMemberInfo peer, boolean isPureAudioManner) {
        this.peer = peer;
        this.isPureAudioManner = isPureAudioManner;
    }


    @Override
    public String toString() {
        return "CallPara{" +
                "peer=" + peer +
                ", isPureAudioManner=" + isPureAudioManner +
                '}';
    }
}
