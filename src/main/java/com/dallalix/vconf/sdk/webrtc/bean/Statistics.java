/*
 * Holds conference statistics as a list of per-conferee entries. Each entry pairs a conferee id
 * with its audio info and video loss rate. The list starts empty and is final, so callers add
 * entries to it rather than replace it.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议统计信息：每个与会方的音频、视频情况。
 */
public final class Statistics {

    public final List<ConfereeRelated> confereeRelated = new ArrayList<>();

    public static final class ConfereeRelated {
        /** WebRtcManager.Conferee.getId() */
        public final String confereeId;
        public final AudioInfo audioInfo;
        /** 视频丢包率，百分比 */
        public final int videoLossRate;

        public ConfereeRelated(String confereeId, AudioInfo audioInfo, int videoLossRate) {
            this.confereeId = confereeId;
            this.audioInfo = audioInfo;
            this.videoLossRate = videoLossRate;
        }
    }

    public static final class AudioInfo {
        /** 音量，0-100 */
        public final int audioLevel;

        public AudioInfo(int audioLevel) {
            this.audioLevel = audioLevel;
        }
    }
}
