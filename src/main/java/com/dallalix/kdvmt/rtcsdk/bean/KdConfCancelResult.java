/*
 * Holds the conference number and integer reason for a cancellation. The setters return this so
 * calls can be chained, and toString prints both fields for logging.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

public class KdConfCancelResult {

    private String confNum;//会议id
    /**
     * Stays 0 until setReason is called. No values are interpreted here.
     */
    private int reason;

    public KdConfCancelResult() {
    }

    public String getConfNum() {
        return confNum;
    }

    public int getReason() {
        return reason;
    }

    public KdConfCancelResult setConfNum(String confNum) {
        this.confNum = confNum;
        return this;
    }

    public KdConfCancelResult setReason(int reason) {
        this.reason = reason;
        return this;
    }

    @Override
    public String toString() {
        return "KdConfCancelResult{" +
                "confNum='" + confNum + '\'' +
                ", reason=" + reason +
                '}';
    }
}
