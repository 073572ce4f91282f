/*
 * Describes an outgoing call by the peer's E164 number and an optional KdConfConfig, with chained
 * setters. Both values go through a Parcel in the same order on write and read.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class KdMakeCallParam implements Parcelable {

    public static final String TAG = "KdMakeCallParam";

    private String peerE164;//e164

    /**
     * 会议配置，可选
     * */
    private KdConfConfig confConfig;

    public KdMakeCallParam() {
    }

    public KdConfConfig getConfConfig() {
        return confConfig;
    }

    public String getPeerE164() {
        return peerE164;
    }

    public KdMakeCallParam setConfConfig(KdConfConfig confConfig) {
        this.confConfig = confConfig;
        return this;
    }

    public KdMakeCallParam setPeerE164(String peerE164) {
        this.peerE164 = peerE164;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getPeerE164());
        // writeParcelable stores the class name with the config, so a null config is allowed and
        // comes back as null.
        dest.writeParcelable(getConfConfig(), flags);
    }

    public static final Creator<KdMakeCallParam> CREATOR = new Creator<KdMakeCallParam>() {
        @Override
        public KdMakeCallParam createFromParcel(Parcel in) {
            return new KdMakeCallParam(in);
        }

        @Override
        public KdMakeCallParam[] newArray(int size) {
            return new KdMakeCallParam[size];
        }
    };

    private KdMakeCallParam(Parcel in) {
        setPeerE164(in.readString());
        // Must read the peer number first, then the config, to match writeToParcel. The
        // KdConfConfig class loader lets the written class name be resolved.
        setConfConfig(in.readParcelable(KdConfConfig.class.getClassLoader()));
    }
}
