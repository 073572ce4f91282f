/*
 * Loops the conference ring tone through one MediaPlayer. start creates a fresh player on each
 * call and stop releases it, so playback cannot resume without another start.
 */
package com.dallalix.kdvmt.rtcsdk.conf;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.R;

/**
 * 会议响铃。
 */
public class ConfRingPlayer {

    private MediaPlayer mMediaPlayer;

    /**
     * 开始播放会议响铃
     */
    public void start(@NonNull Context context) {
        mMediaPlayer = MediaPlayer.create(context, R.raw.kdsdk_conf_ring);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    /**
     * 停止播放会议响铃
     */
    public void stop() {
        mMediaPlayer.stop();
        mMediaPlayer.release();
    }
}
