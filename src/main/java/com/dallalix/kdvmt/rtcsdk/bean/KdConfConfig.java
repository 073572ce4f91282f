/*
 * Bundles three on/off switches: mute, silence and camera. It has chained setters and is flattened
 * into a Parcel as three ints, which the private constructor reads back in the same order.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KdConfConfig implements Parcelable {

    private boolean bMute;//默认false
    private boolean bSilence;//静音
    /**
     * Only the camera defaults to true, so new KdConfConfig() gives mute=false, silence=false and
     * camera=true.
     */
    private boolean bCameraOn = true;

    public KdConfConfig() {
    }

    public KdConfConfig(boolean bMute, boolean bSilence, boolean bCameraOn) {
        this.bMute = bMute;
        this.bSilence = bSilence;
        this.bCameraOn = bCameraOn;
    }

    public boolean isCameraOn() {
        return bCameraOn;
    }

    public boolean isMute() {
        return bMute;
    }

    public boolean isSilence() {
        return bSilence;
    }

    public KdConfConfig setCameraOn(boolean bCameraOn) {
        this.bCameraOn = bCameraOn;
        return this;
    }

    public KdConfConfig setMute(boolean bMute) {
        this.bMute = bMute;
        return this;
    }

    public KdConfConfig setSilence(boolean bSilence) {
        this.bSilence = bSilence;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is sent as the int 1 or 0. The order mute, silence, camera must match the
        // parcel constructor exactly.
        dest.writeInt(isMute() ?  1: 0);
        dest.writeInt(isSilence() ? 1: 0);
        dest.writeInt(isCameraOn() ? 1: 0);
    }

    public static final Creator<KdConfConfig> CREATOR = new Creator<KdConfConfig>() {
        @Override
        public KdConfConfig createFromParcel(Parcel in) {
            return new KdConfConfig(in);
        }

        @Override
        public KdConfConfig[] newArray(int size) {
            return new KdConfConfig[size];
        }
    };

    private KdConfConfig(Parcel in) {
        // Any nonzero int reads back as true, so the 1 and 0 written above round-trip without
        // loss.
        setMute(in.readInt() != 0);
        setSilence(in.readInt() != 0);
        setCameraOn(in.readInt() != 0);
    }
}
