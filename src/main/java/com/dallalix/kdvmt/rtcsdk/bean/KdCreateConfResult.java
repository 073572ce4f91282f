/*
 * Holds one conference E164 string, set only by the constructor, so the no-argument form leaves it
 * null.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

public class KdCreateConfResult {

    private String confE164;
    public KdCreateConfResult() {
    }

    public KdCreateConfResult(String confE164) {
        this.confE164 = confE164;
    }

    public String getConfE164() {
        return confE164;
    }
}
