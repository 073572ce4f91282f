/*
 * Read-only summary of a conference: title, E164, two bitrates, start time and duration. All
 * values are fixed by the single constructor because the class has no setters.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

public class KdSimpleConfInfo {

    private String title;
    private String e164;
    private int confBitrate;
    private int terminalBitrate;
    /**
     * Stored as a long while duration is an int. Neither unit is defined by this class.
     */
    private long startTime;
    private int duration;

    public KdSimpleConfInfo(String title, String e164, int confBitrate,
                            int terminalBitrate, long startTime, int duration) {
        this.title = title;
        this.e164 = e164;
        this.confBitrate = confBitrate;
        this.terminalBitrate = terminalBitrate;
        this.startTime = startTime;
        this.duration = duration;
    }

    public int getConfBitrate() {
        return confBitrate;
    }

    public int getDuration() {
        return duration;
    }

    public String getE164() {
        return e164;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTerminalBitrate() {
        return terminalBitrate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Prints all six fields for logging. A null title or e164 appears as the text null.
     */
    @Override
    public String toString() {
        return "KdSimpleConfInfo{" +
                "title='" + title + '\'' +
                ", e164='" + e164 + '\'' +
                ", confBitrate=" + confBitrate +
                ", terminalBitrate=" + terminalBitrate +
                ", startTime=" + startTime +
                ", duration=" + duration +
                '}';
    }
}
