/*
 * Carries a terminal's E164 number and alias, with chained setters, and moves the pair through an
 * Android Parcel. writeToParcel and the private parcel constructor must handle the two strings in
 * the same order.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KdBeInvitedConfParam implements Parcelable {

    public static final String TAG = "KdBeInvitedConfParam";

    /**
     * 终端E164号
     * */
    private String e164;

    /**
     * 终端别名
     * */
    private String alias;

    public KdBeInvitedConfParam() {
    }

    public String getAlias() {
        return alias;
    }

    public String getE164() {
        return e164;
    }

    public KdBeInvitedConfParam setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public KdBeInvitedConfParam setE164(String e164) {
        this.e164 = e164;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The E164 number is written first and the alias second. If only one side's order changed,
        // the two values would swap when read back.
        dest.writeString(getE164());
        dest.writeString(getAlias());
    }

    public static final Creator<KdBeInvitedConfParam> CREATOR = new Creator<KdBeInvitedConfParam>() {
        @Override
        public KdBeInvitedConfParam createFromParcel(Parcel in) {
            return new KdBeInvitedConfParam(in);
        }

        @Override
        public KdBeInvitedConfParam[] newArray(int size) {
            return new KdBeInvitedConfParam[size];
        }
    };

    /**
     * Used only by CREATOR. A field that was null when written comes back as null, because
     * readString returns what writeString stored.
     */
    private KdBeInvitedConfParam(Parcel in) {
        setE164(in.readString());
        setAlias(in.readString());
    }
}
