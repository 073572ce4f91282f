package com.dallalix.vconf.sdk.common.type;

/**
 * Wraps a single boolean in basetype, the native JSON shape {"basetype":true}; false until set.
 */
public class BaseTypeBool {
    public boolean basetype;

    public BaseTypeBool() {
    }

    public BaseTypeBool(boolean basetype) {
        this.basetype = basetype;
    }
}
