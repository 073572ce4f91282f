/*
 * Holds raw per-terminal statistics as a list of entries keyed by terminal id, with the same two
 * measures Statistics uses.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.TMtId;

import java.util.List;

/**
 * 会议统计：每个终端的音量（0-100）和视频丢包率（百分比）。
 */
public class TMtStatistics {
    public List<TMtTerStatistic> atTerStatistic;

    public static class TMtTerStatistic {
        public TMtId tMtId;
        public int dwAudioLevel;
        public int dwVideoLossRate;
    }
}
