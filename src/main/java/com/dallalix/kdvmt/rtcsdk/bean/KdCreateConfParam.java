/*
 * Collects what is needed to create a conference: name, duration, an optional password and a
 * member list. All of it can be sent through a Parcel. The member list has only private accessors,
 * so in this class it is filled only by the parcel constructor and read only by writeToParcel.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class KdCreateConfParam implements Parcelable {

    /**
     * 会议name，必传
     * */
    private String confName;

    /**
     * 会议时长，必传
     * */
    private int duration;

    /**
     * 会议密码，可选
     * */
    private String confPwd;

    /**
     * 指定被叫终端列表，可选
     * */
    private List<KdConfMemberInfo> kdConfMemberInfoList;

    public KdCreateConfParam() {
    }

    /**
     * Leaves confPwd and the member list null.
     */
    public KdCreateConfParam(@NonNull String confName, int duration) {
        this.confName = confName;
        this.duration = duration;
    }

    /**
     * Same as the two-argument form, but also sets the password. The member list is still null.
     */
    public KdCreateConfParam(@NonNull String confName, int duration, String confPwd) {
        this.confName = confName;
        this.duration = duration;
        this.confPwd = confPwd;
    }

    public String getConfName() {
        return confName;
    }

    public String getConfPwd() {
        return confPwd;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Private, like its setter. Callers cannot read or supply members directly.
     */
    private List<KdConfMemberInfo> getKdConfMemberInfoList() {
        return kdConfMemberInfoList;
    }

    public KdCreateConfParam setConfName(String confName) {
        this.confName = confName;
        return this;
    }

    public KdCreateConfParam setConfPwd(String confPwd) {
        this.confPwd = confPwd;
        return this;
    }

    public KdCreateConfParam setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    private KdCreateConfParam setKdConfMemberInfoList(List<KdConfMemberInfo> kdConfMemberInfoList) {
        this.kdConfMemberInfoList = kdConfMemberInfoList;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, duration, password, member list. The parcel constructor must read in
        // this same sequence.
        dest.writeString(getConfName());
        dest.writeInt(getDuration());
        dest.writeString(getConfPwd());
        // Writes each KdConfMemberInfo through its own writeToParcel.
        dest.writeTypedList(getKdConfMemberInfoList());
    }

    public static final Creator<KdCreateConfParam> CREATOR = new Creator<KdCreateConfParam>() {
        @Override
        public KdCreateConfParam createFromParcel(Parcel in) {
            return new KdCreateConfParam(in);
        }

        @Override
        public KdCreateConfParam[] newArray(int size) {
            return new KdCreateConfParam[size];
        }
    };

    private KdCreateConfParam(Parcel in) {
        setConfName(in.readString());
        setDuration(in.readInt());
        setConfPwd(in.readString());
        // Starts from a fresh ArrayList, so a rebuilt instance always has a non-null list, even if
        // the sender's list was null.
        List<KdConfMemberInfo> list = new ArrayList<>();
        in.readTypedList(list, KdConfMemberInfo.CREATOR);
        setKdConfMemberInfoList(list);
    }
}
