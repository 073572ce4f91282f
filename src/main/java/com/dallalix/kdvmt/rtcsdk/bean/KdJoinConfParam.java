/*
 * Describes a request to join a conference: the conference E164, an optional name and password, a
 * flag for applying to be presenter, an optional KdConfConfig, and an event listener. Every field
 * except the listener goes through a Parcel, and writeToParcel and the private constructor must
 * agree on order. The setters return this so they can be chained.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.api.ntflistener.IKdConfingEventListener;

public final class KdJoinConfParam implements Parcelable {
    public static final String TAG = "KdJoinConfParam";

    /**
     * 会议E164号，必传
     * */
    private String confE164;

    /**
     * 会议名称
     * */
    private String confName;// nullable.
    /**
     * Not set by the four-argument constructor, so it stays null there.
     */
    private String confPwd;// nullable.

    /**
     * 是否申请发送内容权限，默认false
     * */
    private boolean bApplyToBePresenter;

    /**
     * 会议配置，可选
     * */
    private KdConfConfig confConfig;

    /**
     * Not written to the Parcel, so an instance rebuilt through CREATOR always has a null listener
     * and must be given one again with setConfingEventListener.
     */
    private IKdConfingEventListener confingEventListener;

    public KdJoinConfParam() {
    }

    public KdJoinConfParam(@NonNull String confE164, String confName, boolean bApplyToBePresenter,
                           KdConfConfig confConfig) {
        this.confE164 = confE164;
        this.confName = confName;
        this.bApplyToBePresenter = bApplyToBePresenter;
        this.confConfig = confConfig;
    }

    public KdJoinConfParam(@NonNull String confE164, String confName, boolean bApplyToBePresenter,
                           String confPwd, KdConfConfig confConfig) {
        // Reuses the four-argument constructor, then adds the password.
        this(confE164, confName, bApplyToBePresenter, confConfig);
        this.confPwd = confPwd;
    }

    public KdConfConfig getConfConfig() {
        return confConfig;
    }

    public String getConfE164() {
        return confE164;
    }

    public String getConfName() {
        return confName;
    }

    public String getConfPwd() {
        return confPwd;
    }

    public IKdConfingEventListener getConfingEventListener() {
        return confingEventListener;
    }

    public KdJoinConfParam setConfConfig(KdConfConfig confConfig) {
        this.confConfig = confConfig;
        return this;
    }

    public KdJoinConfParam setConfE164(String confE164) {
        this.confE164 = confE164;
        return this;
    }

    public KdJoinConfParam setConfName(String confName) {
        this.confName = confName;
        return this;
    }

    public KdJoinConfParam setConfPwd(String confPwd) {
        this.confPwd = confPwd;
        return this;
    }

    public boolean isApplyToBePresenter() {
        return bApplyToBePresenter;
    }

    public KdJoinConfParam setApplyToBePresenter(boolean bApplyToBePresenter) {
        this.bApplyToBePresenter = bApplyToBePresenter;
        return this;
    }

    public KdJoinConfParam setConfingEventListener(IKdConfingEventListener confingEventListener) {
        this.confingEventListener = confingEventListener;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is E164, name, presenter flag, password, config. The password comes
        // after the flag even though it is declared before, so the read side has to follow this
        // order, not the field order.
        dest.writeString(getConfE164());
        dest.writeString(getConfName());
        // The boolean is sent as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(isApplyToBePresenter() ? 1: 0);
        dest.writeString(getConfPwd());
        // writeParcelable records the class name before the data, so a null config is allowed and
        // reads back as null.
        dest.writeParcelable(getConfConfig(), flags);
    }

    public static final Creator<KdJoinConfParam> CREATOR = new Creator<KdJoinConfParam>() {
        @Override
        public KdJoinConfParam createFromParcel(Parcel in) {
            return new KdJoinConfParam(in);
        }

        @Override
        public KdJoinConfParam[] newArray(int size) {
            return new KdJoinConfParam[size];
        }
    };

    private KdJoinConfParam(Parcel in) {
        setConfE164(in.readString());
        setConfName(in.readString());
        setApplyToBePresenter(in.readInt() != 0);
        setConfPwd(in.readString());
        // The KdConfConfig class loader is passed so that the class name written above can be
        // resolved when reading.
        setConfConfig(in.readParcelable(KdConfConfig.class.getClassLoader()));
    }
}
