/*
 * Carries an applicant's name and e164 string and lets it be passed as an Android Parcelable.
 * writeToParcel writes name and then e164, and the private Parcel constructor reads them back in
 * that same order, so the two must change together. The setters return this so calls can be
 * chained.
 */
package com.dallalix.kdvmt.rtcsdk.conf.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 申请人。
 *
 */
public class ApplyMan implements Parcelable {
    /**
     * Entry point the framework uses when unparcelling; each instance is built by the private
     * Parcel constructor.
     */
    public static final Creator<ApplyMan> CREATOR = new Creator<ApplyMan>() {
        @Override
        public ApplyMan createFromParcel(Parcel in) {
            return new ApplyMan(in);
        }

        @Override
        public ApplyMan[] newArray(int size) {
            return new ApplyMan[size];
        }
    };

    public String getE164() {
        return e164;
    }

    public ApplyMan setE164(String e164) {
        this.e164 = e164;
        return this;
    }

    public String getName() {
        return name;
    }

    public ApplyMan setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * These fields are public as well as reachable through the accessors, and either may be null
     * because no constructor or setter checks its input.
     */
    public String e164, name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getE164());
    }

    public ApplyMan(String name, String e164) {
        this.name = name;
        this.e164 = e164;
    }

    private ApplyMan(Parcel in) {
        setName(in.readString());
        setE164(in.readString());
    }

    public ApplyMan() {
    }
}
