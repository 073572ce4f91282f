/*
 * Carries the picker's launch options in a Parcelable: a selection mode (NORMAL or MULTICHOICE)
 * and the e164 values of users that multi-choice must show as locked. The presenter reads it from
 * the view's arguments under TAG. Mode and list are written and read in the same fixed order.
 */
package com.dallalix.kdvmt.rtcsdk.structure.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StructureBundle implements Parcelable  {

    public static final int NORMAL = 0; // 普通
    public static final int MULTICHOICE = 1; // 多选

    /**
     * Key under which the presenter looks up this bundle in the view's arguments Bundle.
     */
    public static final String TAG = "StructureBundle";


    public int mode; // 模式
    public List<String> checkDisableE164s; // 多选模式下，无法操作的用户 e164 号

    public List<String> getCheckDisableE164s() {
        return checkDisableE164s;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Setters return this so a caller can chain them, for example new
     * StructureBundle().setMode(MULTICHOICE).setCheckDisableE164s(list).
     */
    public StructureBundle setCheckDisableE164s(List<String> checkDisableE164s) {
        this.checkDisableE164s = checkDisableE164s;
        return this;
    }

    public StructureBundle setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order (int, then string list) must match the read order in the Parcel constructor,
        // or the mode would be read from list bytes.
        parcel.writeInt(getMode());
        parcel.writeStringList(getCheckDisableE164s());
    }

    /**
     * An unparcelled bundle always gets the non-null temp list. A bundle made with the public
     * constructor keeps a null list until the setter is called.
     */
    private StructureBundle(Parcel parcel) {
        setMode(parcel.readInt());
        List<String> temp = new ArrayList<>();
        parcel.readStringList(temp);
        setCheckDisableE164s(temp);
    }

    /**
     * Leaves mode at 0, which is NORMAL, and the disabled list null.
     */
    public StructureBundle() {

    }

    public static final Creator<StructureBundle> CREATOR = new Creator<StructureBundle>() {

        @Override
        public StructureBundle createFromParcel(Parcel parcel) {
            return new StructureBundle(parcel);
        }

        @Override
        public StructureBundle[] newArray(int i) {
            return new StructureBundle[i];
        }
    };
}
