package com.dallalix.vconf.sdk.common.type;

/**
 * Wraps a single int in basetype, the native JSON shape {"basetype":1}; 0 until set.
 */
public class BaseTypeInt {
    public int basetype;

    public BaseTypeInt() {
    }

    public BaseTypeInt(int basetype) {
        this.basetype = basetype;
    }
}
