/*
 * Wraps a ConfingBottombarConfig as the conference screen's configuration and carries it through a
 * Parcel. The nested config is written with writeParcelable and read back using
 * ConfingBottombarConfig's class loader, so it is rebuilt through that class's own CREATOR. The
 * four-boolean setter is a shortcut that builds a fresh bottom-bar config and replaces any earlier
 * one rather than changing it.
 */
package com.dallalix.kdvmt.rtcsdk.conf.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会议配置。
 *
 */
public class ConfingConfig implements Parcelable {

    public static final String TAG = "ConfingConfig";


    public static final Creator<ConfingConfig> CREATOR = new Creator<ConfingConfig>() {
        @Override
        public ConfingConfig createFromParcel(Parcel in) {
            return new ConfingConfig(in);
        }

        @Override
        public ConfingConfig[] newArray(int size) {
            return new ConfingConfig[size];
        }
    };

    public ConfingBottombarConfig getConfingBottombarConfig() {
        return confingBottombarConfig;
    }

    public ConfingConfig setConfingBottombarConfig(ConfingBottombarConfig confingBottombarConfig) {
        this.confingBottombarConfig = confingBottombarConfig;
        return this;
    }

    /**
     * This field is null until one of the setters runs, and writeParcelable records a null so that
     * readParcelable returns null for it.
     */
    private ConfingBottombarConfig confingBottombarConfig;

    @Override
    public String toString() {
        return "ConfingConfig{" +
                "confingBottombarConfig=" + confingBottombarConfig +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getConfingBottombarConfig(), flags);
    }

    private ConfingConfig(Parcel in) {
        // The class loader is passed so the framework can find the CREATOR of the nested class.
        setConfingBottombarConfig((ConfingBottombarConfig) in.readParcelable(ConfingBottombarConfig.class.getClassLoader()));
    }

    public ConfingConfig setConfingBottombarConfig(boolean mute, boolean silence, boolean cameraOn, boolean inviteSupport) {
        // For example, (false, false, true, true) gives the same flags as a new no-arg
        // ConfingBottombarConfig, since those are its defaults.
        this.confingBottombarConfig = new ConfingBottombarConfig().setMute(mute).setSilence(silence).setCameraOn(cameraOn).setInviteSupport(inviteSupport);
        return this;
    }

    public ConfingConfig() {
    }
}
