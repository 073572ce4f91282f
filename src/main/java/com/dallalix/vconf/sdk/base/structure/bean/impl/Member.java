/*
 * Leaf node for a person, holding contact, seat, portrait and device fields copied straight from
 * the transfer records, and searchable by name, pinyin, acronym and the e164 value.
 */
package com.dallalix.vconf.sdk.base.structure.bean.impl;

import com.dallalix.vconf.sdk.base.structure.bean.Node;
import com.dallalix.vconf.sdk.base.structure.bean.Type;

public class Member extends Node {

    /**
     * Every field is passed by position, and all the parameters are Strings, so a swapped pair
     * still compiles. id and parentId are the tree ids built by NodeModelCache, moid is the raw
     * user moid, and deviceType may be null, as it is for public-group users.
     */
    public Member(String id, String parentId,
                  String moid,
                  String jid,
                  String account,
                  String email,
                  String e164,
                  String mobile,
                  String name,
                  String pinyin,
                  String acronym,
                  String extNum,
                  String seat,
                  String brief,
                  String portrait40,
                  String portrait64,
                  String portrait128,
                  String deviceType) {
        this.id = id;
        this.parentId = parentId;
        this.type = Type.MEMBER;

        this.moid = moid;
        this.jid = jid;
        this.account = account;
        this.email = email;
        this.e164 = e164;
        this.mobile = mobile;
        this.name = name;
        this.pinyin = pinyin;
        this.acronym = acronym;
        this.extNum = extNum;
        this.seat = seat;
        this.brief = brief;
        this.portrait40 = portrait40;
        this.portrait64 = portrait64;
        this.portrait128 = portrait128;
        this.deviceType = deviceType;
    }

    public String moid;
    public String jid;
    public String account;
    public String email;
    public String e164;
    public String mobile;
    /**
     * NodeModelCache computes pinyin and acronym from the trimmed name once, so changing name
     * later leaves searches matching the old spelling.
     */
    public String name;
    public String pinyin;
    public String acronym;
    public String extNum;
    public String seat;
    public String brief;
    public String portrait40;
    public String portrait64;
    public String portrait128;
    public String deviceType;

    /**
     * Follows the same rule as Department, with e164 tried last; for example, the keyword "0571"
     * matches a member whose e164 contains it even when the name does not. A null or empty keyword
     * matches every member.
     */
    @Override
    public boolean containsIgnoreCase(String str) {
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
            if(e164 !=null && !e164.isEmpty() && e164.toUpperCase().contains(superUpperConKeyword)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
