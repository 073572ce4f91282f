/*
 * Pairs a mute flag with a force flag, matching the muted and force fields of ConfInfo.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public class ConfMuteState {
    public boolean muted;    //静音
    public boolean force;    //静音时，与会者本地麦克风是否能解除静音

    public ConfMuteState(boolean muted, boolean force) {
        this.muted = muted;
        this.force = force;
    }

    @Override
    public String toString() {
        return "ConfMuteState{" +
                "muted=" + muted +
                ", force=" + force +
                '}';
    }
}
