/*
 * Carries one flag for the password-entry UI, saying whether the initial password has already been
 * tried, as a Parcelable. The flag is written as 1 or 0, and any non-zero int reads back as true.
 * The setter returns this so it can be chained when the parameter is built.
 */
package com.dallalix.kdvmt.rtcsdk.conf.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 输入密码的ui参数
 */
public class PasswordUiParam implements Parcelable {

    public static final String TAG = "PasswordUiParam";

    public static final Creator<PasswordUiParam> CREATOR = new Creator<PasswordUiParam>() {
        @Override
        public PasswordUiParam createFromParcel(Parcel in) {
            return new PasswordUiParam(in);
        }

        @Override
        public PasswordUiParam[] newArray(int size) {
            return new PasswordUiParam[size];
        }
    };

    public boolean isHasTriedInitPassword() {
        return hasTriedInitPassword;
    }

    public PasswordUiParam setHasTriedInitPassword(boolean hasTriedInitPassword) {
        this.hasTriedInitPassword = hasTriedInitPassword;
        return this;
    }

    /**
     * This field is public and defaults to false, so a no-arg instance reports false from
     * isHasTriedInitPassword.
     */
    public boolean hasTriedInitPassword;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isHasTriedInitPassword() ? 1 : 0);
    }

    private PasswordUiParam(Parcel in) {
        setHasTriedInitPassword(in.readInt() != 0);
    }

    public PasswordUiParam() {
    }
}
