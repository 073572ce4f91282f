/*
 * Holds a conference's title, e164, two bitrates, start time and duration as public mutable
 * fields, a subset of ConfInfo without encryption, mute or conferee data. The start field is
 * called startTime here but startTimeStamp in ConfInfo, which matters when copying values between
 * the two classes by name.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public final class SimpleConfInfo {
    public String title;
    public String e164;
    public int confBitrate;//会议码率
    public int terminalBitrate;//终端码率
    public long startTime;//会议开始时间戳
    public int duration;//时长，秒

    public SimpleConfInfo(String title, String e164, int confBitrate, int terminalBitrate, long startTime, int duration) {
        this.title = title;
        this.e164 = e164;
        this.confBitrate = confBitrate;
        this.terminalBitrate = terminalBitrate;
        this.startTime = startTime;
        this.duration = duration;
    }


    @Override
    public String toString() {
        return "SimpleConfInfo{" +
                "title='" + title + '\'' +
                ", e164='" + e164 + '\'' +
                ", confBitrate=" + confBitrate +
                ", terminalBitrate=" + terminalBitrate +
                ", startTime=" + startTime +
                ", duration=" + duration +
                '}';
    }
}
