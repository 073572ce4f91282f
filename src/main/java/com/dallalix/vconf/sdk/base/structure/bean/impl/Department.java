/*
 * Tree node used for the bloc root, public groups, user domains and their departments, searchable
 * by name, pinyin and acronym. A root id is a fixed prefix followed by a server uid, so whether
 * any id is a root can be tested from its prefix alone.
 */
package com.dallalix.vconf.sdk.base.structure.bean.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.vconf.sdk.base.structure.bean.Node;
import com.dallalix.vconf.sdk.base.structure.bean.Type;

public class Department extends Node {

    /**
     * isTopNodeId holds only while no non-root id starts with this prefix.
     */
    private static final String BLOC_ID_PRE = "bloc~~__";
    /**
     * Pinyin and acronym are left null, so only the name takes part in keyword matching.
     */
    public Department(String id, String parentId, String name) {
        this(id, parentId, name, null, null);
    }
    public Department(String id, String parentId, String name, String pinyin, String acronym) {
        this.id = id;
        this.parentId = parentId;
        this.type = Type.DEPARTMENT;

        this.name = name;
        this.pinyin = pinyin;
        this.acronym = acronym;
    }

    public String name;
    public String pinyin;
    public String acronym;

    public static String getTopNodeIdPre() {
        return BLOC_ID_PRE;
    }
    public static String transformTopNodeId(@NonNull String netMgrServerUid) {
        return BLOC_ID_PRE.concat(netMgrServerUid);
    }
    public static boolean isTopNodeId(@NonNull String nodeId) {
        return nodeId.startsWith(BLOC_ID_PRE);
    }

    /**
     * Uppercases both sides and checks for a substring in name, then pinyin, then acronym; for
     * example, the keyword "ab" matches the acronym "ABC". A null or empty keyword matches every
     * department.
     */
    @Override
    public boolean containsIgnoreCase(@Nullable String str) {
        if(str != null && !str.isEmpty()) {
            String superUpperConKeyword = str.toUpperCase();
            if(name !=null && !name.isEmpty() && name.toUpperCase().contains(superUpperConKeyword)) {
                return true;
            }
            if(pinyin !=null && !pinyin.isEmpty() && pinyin.toUpperCase().contains(superUpperConKeyword)) {
                return true;
            }
            if(acronym !=null && !acronym.isEmpty() && acronym.toUpperCase().contains(superUpperConKeyword)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
