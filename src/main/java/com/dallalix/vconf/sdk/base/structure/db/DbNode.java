/*
 * Room entity for the DbNode table, the tree of structure nodes that leaves are attached to. Each
 * row points to its parent through the string parentId, and the constructor used decides which
 * columns carry data. The moid-based constructor fills moid, parentMoid and version and sets the
 * department fields to -1. The department constructor fills departmentId, parentDepartmentId and
 * domainMoid, leaves the moid fields empty and sets version and leafNum to -1. Room builds rows
 * through the public no-argument constructor, since the other two are marked @Ignore.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "DbNode")
public class DbNode {

    /**
     * Boxed so that a fresh object has a null key, which Room's autoGenerate turns into a new row
     * id on insert. The DAO upserts copy an existing _id in so that the update overwrites that
     * row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer _id;

    /**
     * This is the key used for lookups and parent links. DbPublicGroup builds it from the type,
     * "__" and the moid, so moid "abc" becomes "2__abc".
     */
    @ColumnInfo(name = "id")
    private String id;//节点moid 或 domainMoid+DepartmentId

    @ColumnInfo(name = "parentId")
    private String parentId;//父节点


    /**
     * TYPE_ANY is a query wildcard: DbNodeDao.queryByNameFuzzily drops its type filter when it is
     * given 0. The no-argument constructor also starts type at 0 until a setter or Room fills it.
     */
    @Ignore
    final static int TYPE_ANY = 0; //查询使用的类型，非实际节点类型
    @Ignore
    final static int TYPE_USERDOMAIN = 1;//用户域节点
    @Ignore
    final static int TYPE_PUBLICGROUP = 2; //公共组节点
    /**
     * Department nodes use this type; DbNodeDao.deleteDepartmentsByDomainMoid passes it to select
     * them.
     */
    @Ignore
    final static int TYPE_USERDOMAIN_DEPARTMENT= 3;

    @ColumnInfo(name = "type")
    private Integer type;//类型：用户域 公共组 用户域部门

    /**
     * Set to 0 by the no-argument and moid constructors and to -1 by the department constructor.
     */
    @ColumnInfo(name = "leafNum")
    private Integer leafNum;//子节点数量

    @ColumnInfo(name = "name")
    private String name;//名字

    @ColumnInfo(name = "pinyin")
    private String pinyin;//名字拼音

    @ColumnInfo(name = "acronym")
    private String acronym;//名字首字母


    @ColumnInfo(name = "moid")
    private String moid;//领域 等节点MOID

    @ColumnInfo(name = "parentMoid")
    private String parentMoid;//父节点MOID

    @ColumnInfo(name = "version")
    private Integer version;//版本号

    @ColumnInfo(name = "departmentId")
    private Integer departmentId;//用户域部门

    @ColumnInfo(name = "parentDepartmentId")
    private Integer parentDepartmentId;//用户域部门父节点

    @ColumnInfo(name = "domainMoid")
    private String domainMoid;//子属的用户域的moid


    /**
     * Defaults keep the boxed numeric columns non-null for a row that is built field by field; the
     * string columns stay null until they are set.
     */
    public DbNode() {
        this.type = 0;
        this.leafNum = 0;
        this.version = 0;
        this.departmentId = 0;
        this.parentDepartmentId = 0;
    }

    /**
     * Used for nodes identified by a moid, such as public groups; departmentId and
     * parentDepartmentId are fixed at -1 and domainMoid at "".
     */
    @Ignore
    DbNode(String id, String parentId, int type, int leafNum, String name, String pinyin, String acronym, String moid, String parentMoid, int version) {
        this.id = id;
        this.parentId = parentId;
        this.type = type;
        this.leafNum = leafNum;
        this.name = name;
        this.pinyin = pinyin;
        this.acronym = acronym;
        this.moid = moid;
        this.parentMoid = parentMoid;
        this.version = version;
        this.departmentId = -1;
        this.parentDepartmentId = -1;
        this.domainMoid = "";
    }

    /**
     * Used for user-domain department nodes; leafNum and version are fixed at -1 and both moid
     * fields at "".
     */
    @Ignore
    DbNode(String id, String parentId, int type, String name, String pinyin, String acronym, int departmentId, int parentDepartmentId, String domainMoid) {
        this.id = id;
        this.parentId = parentId;
        this.type = type;
        this.leafNum = -1;
        this.name = name;
        this.pinyin = pinyin;
        this.acronym = acronym;
        this.moid = "";
        this.parentMoid = "";
        this.version = -1;
        this.departmentId = departmentId;
        this.parentDepartmentId = parentDepartmentId;
        this.domainMoid = domainMoid;
    }


    public String getAcronym() {
        return acronym;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getDomainMoid() {
        return domainMoid;
    }

    public String getId() {
        return id;
    }

    public Integer getLeafNum() {
        return leafNum;
    }

    public String getMoid() {
        return moid;
    }

    public String getName() {
        return name;
    }

    public Integer getParentDepartmentId() {
        return parentDepartmentId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentMoid() {
        return parentMoid;
    }

    public String getPinyin() {
        return pinyin;
    }

    public Integer getType() {
        return type;
    }

    public Integer getVersion() {
        return version;
    }

    public Integer get_id() {
        return _id;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setDomainMoid(String domainMoid) {
        this.domainMoid = domainMoid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeafNum(Integer leafNum) {
        this.leafNum = leafNum;
    }

    public void setMoid(String moid) {
        this.moid = moid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentDepartmentId(Integer parentDepartmentId) {
        this.parentDepartmentId = parentDepartmentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentMoid(String parentMoid) {
        this.parentMoid = parentMoid;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    @Ignore
    @Override
    public String toString() {
        // Lists every column, including _id, which stays null until the row is inserted or a key
        // is copied in.
        return "DbNode{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", type=" + type +
                ", leafNum=" + leafNum +
                ", name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", acronym='" + acronym + '\'' +
                ", moid='" + moid + '\'' +
                ", parentMoid='" + parentMoid + '\'' +
                ", version=" + version +
                ", departmentId=" + departmentId +
                ", parentDepartmentId=" + parentDepartmentId +
                ", domainMoid='" + domainMoid + '\'' +
                '}';
    }
}
