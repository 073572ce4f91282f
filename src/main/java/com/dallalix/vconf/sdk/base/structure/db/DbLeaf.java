/*
 * Room entity for one user entry in the stored structure. A leaf carries the user's contact and
 * portrait strings plus parent keys: a group moid, a department id, a domain moid and a node id.
 * DbBlocDao finds leaves through DbLeafDao by lists of user-domain moids or public-group node ids
 * and turns each one into a DbUser. Room fills rows through the no-arg constructor and the void
 * setters, and code in this package can also use the full constructor.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * There is no unique index, so several rows may share a moid or jid; _id is the only key that
 * tells them apart.
 */
@Entity(
        tableName = "DbLeaf"
)
public class DbLeaf {
    /**
     * Boxed so a new row can carry null and have Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer _id;

    /**
     * id is a string column separate from both the generated _id and moid; this class does not
     * keep the three in step.
     */
    @ColumnInfo(name = "id")
    private String id;
    @ColumnInfo(name = "moid")
    private String moid;
    @ColumnInfo(name = "account")
    private String account;
    @ColumnInfo(name = "name")
    private String name;
    /**
     * pinyin and acronym are also reachable through getNamePinyin and getNameAcronym; both
     * accessor pairs read and write the same two fields.
     */
    @ColumnInfo(name = "pinyin")
    private String pinyin;
    @ColumnInfo(name = "acronym")
    private String acronym;
    @ColumnInfo(name = "brief")
    private String brief;
    @ColumnInfo(name = "devType")
    private String devType;
    @ColumnInfo(name = "e164")
    private String e164;
    @ColumnInfo(name = "email")
    private String email;
    @ColumnInfo(name = "extNum")
    private String extNum;
    @ColumnInfo(name = "jid")
    private String jid;

    @ColumnInfo(name = "mobile")
    private String mobile;
    @ColumnInfo(name = "portrait128")
    private String portrait128;
    @ColumnInfo(name = "portrait40")
    private String portrait40;
    @ColumnInfo(name = "portrait64")
    private String portrait64;
    @ColumnInfo(name = "seat")
    private String seat;
    /**
     * groupMoid, departmentId, domainMoid and nodeId are the parent references; nothing in this
     * class requires any of them to be set.
     */
    @ColumnInfo(name = "groupMoid")
    private String groupMoid;

    /**
     * Starts at 0 rather than null under the no-arg constructor, but setDepartmentId(null) can
     * still store null; the full constructor takes a primitive int, so it always stores a number.
     */
    @ColumnInfo(name = "departmentId")
    private Integer departmentId = 0;
    @ColumnInfo(name = "domainMoid")
    private String domainMoid;
    @ColumnInfo(name = "nodeId")
    private String nodeId;

    /**
     * Constructor Room uses: all columns start null except departmentId, which starts at 0.
     */
    public DbLeaf(){
    }


    public String getAccount() {
        return account;
    }

    public String getAcronym() {
        return acronym;
    }

    public String getBrief() {
        return brief;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getDevType() {
        return devType;
    }

    public String getDomainMoid() {
        return domainMoid;
    }

    public String getE164() {
        return e164;
    }

    public String getEmail() {
        return email;
    }

    public String getExtNum() {
        return extNum;
    }

    public String getGroupMoid() {
        return groupMoid;
    }

    public String getId() {
        return id;
    }

    public String getJid() {
        return jid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoid() {
        return moid;
    }

    public String getName() {
        return name;
    }

    @Ignore
    public String getNameAcronym() {
        return acronym;
    }

    @Ignore
    public String getNamePinyin() {
        return pinyin;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPortrait128() {
        return portrait128;
    }

    public String getPortrait40() {
        return portrait40;
    }

    public String getPortrait64() {
        return portrait64;
    }

    public String getSeat() {
        return seat;
    }

    public Integer get_id() {
        return _id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDomainMoid(String domainMoid) {
        this.domainMoid = domainMoid;
    }

    public void setE164(String e164) {
        this.e164 = e164;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtNum(String extNum) {
        this.extNum = extNum;
    }

    public void setGroupMoid(String groupMoid) {
        this.groupMoid = groupMoid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoid(String moid) {
        this.moid = moid;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike the void setters, these return this so calls can be chained, as in
     * leaf.setNamePinyin(p).setNameAcronym(a).
     */
    @Ignore
    public DbLeaf setNameAcronym(String acronym) {
        this.acronym = acronym;
        return this;
    }

    @Ignore
    public DbLeaf setNamePinyin(String pinyin) {
        this.pinyin = pinyin;
        return this;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPortrait128(String portrait128) {
        this.portrait128 = portrait128;
    }

    public void setPortrait40(String portrait40) {
        this.portrait40 = portrait40;
    }

    public void setPortrait64(String portrait64) {
        this.portrait64 = portrait64;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    /**
     * Package-private static constants; Room does not persist static fields, and nothing in this
     * class reads them.
     */
    @Ignore
    static final int TYPE_PUBLICGROUP_USER = 12;
    @Ignore
    static final int TYPE_USERDOMAIN_USER = 11;


    /**
     * Renders every column in declaration order with string values quoted; a null string prints as
     * 'null' inside the quotes, so it cannot be told apart from the literal text null.
     */
    @Ignore
    @Override
    public String toString() {
        return "DbLeaf{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", moid='" + moid + '\'' +
                ", account='" + account + '\'' +
                ", name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", acronym='" + acronym + '\'' +
                ", brief='" + brief + '\'' +
                ", devType='" + devType + '\'' +
                ", e164='" + e164 + '\'' +
                ", email='" + email + '\'' +
                ", extNum='" + extNum + '\'' +
                ", jid='" + jid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", portrait128='" + portrait128 + '\'' +
                ", portrait40='" + portrait40 + '\'' +
                ", portrait64='" + portrait64 + '\'' +
                ", seat='" + seat + '\'' +
                ", groupMoid='" + groupMoid + '\'' +
                ", departmentId=" + departmentId +
                ", domainMoid='" + domainMoid + '\'' +
                ", nodeId='" + nodeId + '\'' +
                '}';
    }

    @Ignore
    DbLeaf(String id, String moid, String account, String name, String pinyin, String acronym, String brief,
           String devType, String e164, String email, String extNum, String jid, String mobile, String portrait128,
           String portrait40, String portrait64, String seat, String groupMoid, int departmentId, String domainMoid,
           String nodeId) {
        this.id = id;
        this.moid = moid;
        this.account = account;
        this.name = name;
        this.pinyin = pinyin;
        this.acronym = acronym;
        this.brief = brief;
        this.devType = devType;
        this.e164 = e164;
        this.email = email;
        this.extNum = extNum;
        this.jid = jid;
        this.mobile = mobile;
        this.portrait128 = portrait128;
        this.portrait40 = portrait40;
        this.portrait64 = portrait64;
        this.seat = seat;
        this.groupMoid = groupMoid;
        this.departmentId = departmentId;
        this.domainMoid = domainMoid;
        this.nodeId = nodeId;
    }
}
