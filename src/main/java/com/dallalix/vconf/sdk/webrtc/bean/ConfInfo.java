/*
 * Carries a conference's settings and state as public mutable fields: identity, bitrates, timing,
 * sharing, encryption, mute, watermark, mixing strategy and conferee collections. The enum fields
 * start at Unknown, AES_256 and Unknown, and each constructor overwrites only the fields it takes.
 * The copy constructor goes through the full constructor, so vmpParam, conferees and the scene
 * list are not copied, and toString leaves them out as well.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

import com.dallalix.vconf.sdk.common.type.transfer.TMtCustomVmpParam;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ConfInfo {
    public String title;
    public String e164;
    public int confBitrate;//会议码率
    public int terminalBitrate;//终端码率
    public long startTimeStamp;//会议开始时间戳
    public int duration;//时长，秒
    /**
     * The seven-argument constructor overwrites this default, so passing null there leaves the
     * field null.
     */
    public DesktopSharingStrategy desktopSharingStrategy = DesktopSharingStrategy.Unknown;
    /**
     * Only the full constructor replaces this, so instances from the no-argument or seven-argument
     * constructor report AES_256.
     */
    public EncryptionAlgorithm encryptionAlgorithm = EncryptionAlgorithm.AES_256;
    public TMtCustomVmpParam vmpParam;
    public boolean muted;    //静音
    public boolean force;    //静音时，与会者本地麦克风是否能解除静音
    /**
     * 水印开关, 仅限自己所在会议。监控或邀请其他会议时，水印为关闭状态。
     */
    public boolean watermarkEnabled;

    public String link;//会议链接
    public boolean isPureRtc;//是否RTC会议
    public boolean isHyperscale;//是否超大规模会议
    public int allConfereesNum;//所有与会者数量（含级联会议所有级联节点数据）

    public AudioMixStrategy audioMixStrategy = AudioMixStrategy.Unknown;
    /**
     * No constructor sets this, so it stays null until assigned; store a set before iterating.
     */
    public Set<WebRtcManager.Conferee> conferees;

    /**
     * Every construction path, copies included, starts with a fresh empty list rather than sharing
     * the source's list.
     */
    public List<WebRtcManager.Conferee> confereesInCompositedScene = new ArrayList<>();

    @Override
    public String toString() {
        return "ConfInfo{" +
                "title='" + title + '\'' +
                ", e164='" + e164 + '\'' +
                ", confBitrate=" + confBitrate +
                ", terminalBitrate=" + terminalBitrate +
                ", startTimeStamp=" + startTimeStamp +
                ", duration=" + duration +
                ", desktopSharingStrategy=" + desktopSharingStrategy +
                ", encryptionAlgorithm=" + encryptionAlgorithm +
                ", link='" + link + '\'' +
                ", muted=" + muted +
                ", force=" + force +
                ", watermarkEnabled=" + watermarkEnabled +
                ", isPureRtc=" + isPureRtc +
                ", isHyperscale=" + isHyperscale +
                ", allConfereesNum=" + allConfereesNum +
                ", audioMixStrategy=" + audioMixStrategy +
                '}';
    }

    public ConfInfo() {
    }

    /**
     * Reads every field of the source first, so a null argument throws NullPointerException before
     * anything is assigned.
     */
    public ConfInfo(ConfInfo confInfo) {
        this(confInfo.title, confInfo.e164, confInfo.confBitrate, confInfo.terminalBitrate,
                confInfo.startTimeStamp, confInfo.duration, confInfo.desktopSharingStrategy,
                confInfo.encryptionAlgorithm, confInfo.muted, confInfo.force, confInfo.watermarkEnabled,
                confInfo.link, confInfo.isPureRtc, confInfo.isHyperscale, confInfo.allConfereesNum,
                confInfo.audioMixStrategy);
    }

    /**
     * Leaves encryption, mute, force, watermark, link, RTC, hyperscale, conferee count and mix
     * strategy at AES_256, false, null, 0 and Unknown.
     */
    public ConfInfo(String title, String e164, int confBitrate, int terminalBitrate, long startTimeStamp, int duration, DesktopSharingStrategy desktopSharingStrategy) {
        this.title = title;
        this.e164 = e164;
        this.confBitrate = confBitrate;
        this.terminalBitrate = terminalBitrate;
        this.startTimeStamp = startTimeStamp;
        this.duration = duration;
        this.desktopSharingStrategy = desktopSharingStrategy;
    }

    public ConfInfo(String title, String e164, int confBitrate, int terminalBitrate, long startTimeStamp, int duration,
                    DesktopSharingStrategy desktopSharingStrategy,
                    EncryptionAlgorithm encryptionAlgorithm, boolean muted, boolean force, boolean watermarkEnabled,
                    String link, boolean isPureRtc, boolean isHyperscale,int allConfereesNum, AudioMixStrategy audioMixStrategy) {
        this.title = title;
        this.e164 = e164;
        this.confBitrate = confBitrate;
        this.terminalBitrate = terminalBitrate;
        this.startTimeStamp = startTimeStamp;
        this.duration = duration;
        this.desktopSharingStrategy = desktopSharingStrategy;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.muted = muted;
        this.force = force;
        this.watermarkEnabled = watermarkEnabled;
        this.link = link;
        this.isPureRtc = isPureRtc;
        this.isHyperscale = isHyperscale;
        this.allConfereesNum = allConfereesNum;
        this.audioMixStrategy = audioMixStrategy;
    }
}
