/*
 * Pairs a StructureSimpleUser with one of four selection states used by the multi-choice list. The
 * State annotation limits the state argument and field to those constants at source level only.
 */
package com.dallalix.kdvmt.rtcsdk.structure.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class StructureCheckSimpleUser {

    /**
     * SOURCE retention means the annotation is checked by lint and is absent from the compiled
     * class.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @IntDef({UNCHECKED, CHECKED, DISABLE_UNCHECKED, DISABLE_CHECKED})
    public @interface State {
    }

    public static final int UNCHECKED = 0; // 未选中
    public static final int CHECKED = 1; // 选中
    public static final int DISABLE_UNCHECKED = 2; // 置灰未选中
    public static final int DISABLE_CHECKED = 3; // 置灰选中

    public StructureSimpleUser user;

    /**
     * Defaults to UNCHECKED when the one-argument constructor is used.
     */
    @State
    public int state = UNCHECKED;

    public StructureCheckSimpleUser(StructureSimpleUser user) {
        this.user = user;
    }

    public StructureCheckSimpleUser(StructureSimpleUser user, @State int state) {
        this.user = user;
        this.state = state;
    }
}
