/*
 * Display and identity fields for one person, copied from a Member.
 */
package com.dallalix.kdvmt.rtcsdk.structure.bean;

public class StructureSimpleUser {

    public String moid;
    public String jid;
    public String name;
    public String e164;
    public String brief;
}
