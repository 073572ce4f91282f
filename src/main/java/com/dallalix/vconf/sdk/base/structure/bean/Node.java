/*
 * Base tree node, linked to its parent only by id, with a keyword test.
 */
package com.dallalix.vconf.sdk.base.structure.bean;

public abstract class Node {
    public String id;
    @Type
    public int type;
    public String parentId;

    public abstract boolean containsIgnoreCase(String text);
}
