/*
 * Bundles a conference e164 with audio-only, presenter-application and password settings in public
 * mutable fields. The three constructors each set more of these fields, and any field a shorter
 * constructor skips stays at false or null.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public class JoinConfPara {
    public String confE164;
    public boolean isPureAudioManner;
    public boolean applyToBePresenter;
    public String password;
    /**
     * Leaves applyToBePresenter false and password null.
     */
    public JoinConfPara(String confE164, boolean isPureAudioManner) {
        this.confE164 = confE164;
        this.isPureAudioManner = isPureAudioManner;
    }

    @Override
    public String toString() {
        return "JoinConfPara{" +
                "confE164='" + confE164 + '\'' +
                ", isPureAudioManner=" + isPureAudioManner +
                ", applyToBePresenter=" + applyToBePresenter +
                ", password='" + password + '\'' +
                '}';
    }

    /**
     * Leaves password null until it is assigned directly.
     */
    public JoinConfPara(String confE164, boolean isPureAudioManner, boolean applyToBePresenter) {
        this.confE164 = confE164;
        this.isPureAudioManner = isPureAudioManner;
        this.applyToBePresenter = applyToBePresenter;
    }

    /**
     * Sets every field; passing null for password gives the same state as the three-argument
     * constructor.
     */
    public JoinConfPara(String confE164, boolean isPureAudioManner, boolean applyToBePresenter, String password) {
        this.confE164 = confE164;
        this.isPureAudioManner = isPureAudioManner;
        this.applyToBePresenter = applyToBePresenter;
        this.password = password;
    }
}
