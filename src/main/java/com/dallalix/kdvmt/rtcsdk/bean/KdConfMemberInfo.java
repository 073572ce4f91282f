/*
 * Describes one conference member by four strings: e164, moid, alias and email. It is final and
 * Parcelable, and writeToParcel and the private parcel constructor must use the same field order.
 * KdCreateConfParam uses CREATOR to read lists of these members.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class KdConfMemberInfo implements Parcelable {
    /**
     *
     * e164
     * */
    private String e164;

    private String moid;
    /**
     * 别名
     * */
    private String alias;

    /**
     * email
     * */
    private String email;

    public KdConfMemberInfo() {
    }

    public String getAlias() {
        return alias;
    }

    public String getE164() {
        return e164;
    }

    public String getEmail() {
        return email;
    }

    public String getMoid() {
        return moid;
    }

    public KdConfMemberInfo setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public KdConfMemberInfo setE164(String e164) {
        this.e164 = e164;
        return this;
    }

    public KdConfMemberInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    public KdConfMemberInfo setMoid(String moid) {
        this.moid = moid;
        return this;
    }

    /**
     * A null field is printed as the text null, so an unset number shows as e164='null'.
     */
    @Override
    public String toString() {
        return "KdConfMemberInfo{" +
                "e164='" + e164 + '\'' +
                ", moid='" + moid + '\'' +
                ", alias='" + alias + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order is e164, moid, alias, email. The parcel constructor reads exactly this
        // sequence, so adding a field means changing both places at the same position.
        dest.writeString(e164);
        dest.writeString(moid);
        dest.writeString(alias);
        dest.writeString(email);
    }

    public static final Creator<KdConfMemberInfo> CREATOR = new Creator<KdConfMemberInfo>() {
        @Override
        public KdConfMemberInfo createFromParcel(Parcel in) {
            return new KdConfMemberInfo(in);
        }

        @Override
        public KdConfMemberInfo[] newArray(int size) {
            return new KdConfMemberInfo[size];
        }
    };

    /**
     * Assigns the fields directly instead of using the chained setters, which has the same effect.
     */
    private KdConfMemberInfo(Parcel in) {
        e164 = in.readString();
        moid = in.readString();
        alias = in.readString();
        email = in.readString();
    }
}
