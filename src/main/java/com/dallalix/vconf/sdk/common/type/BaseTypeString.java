package com.dallalix.vconf.sdk.common.type;

/**
 * Wraps a single string in basetype, the native JSON shape {"basetype":"..."}; null until set.
 */
public class BaseTypeString {
    public String basetype;

    public BaseTypeString() {
    }

    public BaseTypeString(String basetype) {
        this.basetype = basetype;
    }
}
