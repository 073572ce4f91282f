/*
 * Holds the conference number and integer reason for leaving a conference. The setters can be
 * chained, and toString prints both values.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

public class KdConfExitResult {

    private String confNum;//会议id
    /**
     * Defaults to 0 until setReason is called. This class gives no meaning to particular values.
     */
    private int reason;

    public KdConfExitResult() {
    }

    public String getConfNum() {
        return confNum;
    }

    public int getReason() {
        return reason;
    }

    public KdConfExitResult setConfNum(String confNum) {
        this.confNum = confNum;
        return this;
    }

    public KdConfExitResult setReason(int reason) {
        this.reason = reason;
        return this;
    }

    @Override
    public String toString() {
        return "KdConfExitResult{" +
                "confNum='" + confNum + '\'' +
                ", reason=" + reason +
                '}';
    }
}
