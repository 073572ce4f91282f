/*
 * Holds the filter for a subtree query: which node type to keep, how many levels to descend, and a
 * keyword the node must contain.
 */
package com.dallalix.vconf.sdk.base.structure.bean;

import androidx.annotation.NonNull;

public class Condition {

    // 查找类型
    @Type
    public int type = Type.ANY;

    // 查找深度
    public int deep = DEEP_RECURSION;
    /**
     * Default depth, meaning unlimited; querySubNodes also substitutes it when deep is zero or
     * less.
     */
    public static int DEEP_RECURSION = Integer.MAX_VALUE;

    // 包含此文字
    public String keyword;

    @NonNull
    @Override
    public String toString() {
        return "Condition{" +
                "type=" + type +
                ", deep=" + deep +
                ", keyword='" + keyword + '\'' +
                '}';
    }
}
