/*
 * Holds the four on/off states of the in-conference bottom bar (mute, silence, camera and invite)
 * as a Parcelable. Setters return this so they can be chained, as ConfingConfig does when it
 * builds one. Each flag is written as the int 1 or 0 in the fixed order mute, silence, camera,
 * invite, and is read back as true for any non-zero value.
 */
package com.dallalix.kdvmt.rtcsdk.conf.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会议底部bar配置。
 */
public class ConfingBottombarConfig implements Parcelable {

    public static final String TAG = "ConfingBottombarConfig";


    /**
     * Entry point the framework uses when unparcelling; it delegates to the private Parcel
     * constructor, which reads the flags in write order.
     */
    public static final Creator<ConfingBottombarConfig> CREATOR = new Creator<ConfingBottombarConfig>() {
        @Override
        public ConfingBottombarConfig createFromParcel(Parcel in) {
            return new ConfingBottombarConfig(in);
        }

        @Override
        public ConfingBottombarConfig[] newArray(int size) {
            return new ConfingBottombarConfig[size];
        }
    };

    public boolean isCameraOn() {
        return bCameraOn;
    }

    public boolean isInviteSupport() {
        return bInviteSupport;
    }

    public boolean isMute() {
        return bMute;
    }

    public boolean isSilence() {
        return bSilence;
    }

    /**
     * Both default to false in a new instance. Per the trailing note, true for mute means the
     * button is shown lit.
     */
    private boolean bMute, bSilence;// true: mute  on(按钮为亮)；false: mute off（麦为正常颜色）


    public ConfingBottombarConfig setCameraOn(boolean bCameraOn) {
        this.bCameraOn = bCameraOn;
        return this;
    }

    public ConfingBottombarConfig setInviteSupport(boolean bInviteSupport) {
        this.bInviteSupport = bInviteSupport;
        return this;
    }

    public ConfingBottombarConfig setMute(boolean bMute) {
        this.bMute = bMute;
        return this;
    }

    public ConfingBottombarConfig setSilence(boolean bSilence) {
        this.bSilence = bSilence;
        return this;
    }

    /**
     * Unlike mute and silence, these default to true, so a no-arg instance starts with the camera
     * on and invite offered.
     */
    private boolean bCameraOn = true, bInviteSupport = true;//bCameraOn: true: 打开，闭合摄像头状态（按钮亮，正常）

    @Override
    public String toString() {
        return "ConfingBottombarConfig{" +
                "bMute=" + bMute +
                ", bSilence=" + bSilence +
                ", bCameraOn=" + bCameraOn +
                ", bInviteSupport=" + bInviteSupport +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the private constructor, because swapping two writes
        // would quietly swap those flags on the receiving side.
        dest.writeInt(isMute() ? 1 : 0);
        dest.writeInt(isSilence() ? 1 : 0);
        dest.writeInt(isCameraOn() ? 1 : 0);
        dest.writeInt(isInviteSupport() ? 1 : 0);
    }

    private ConfingBottombarConfig(Parcel in) {
        // Any non-zero int becomes true. For example, the 1 written for a muted state gives
        // setMute(true).
        setMute(in.readInt() != 0);
        setSilence(in.readInt() != 0);
        setCameraOn(in.readInt() != 0);
        setInviteSupport(in.readInt() != 0);
    }

    public ConfingBottombarConfig() {
    }
}
