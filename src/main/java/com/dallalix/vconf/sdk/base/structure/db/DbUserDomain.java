/*
 * Wraps a DbNode of type TYPE_USERDOMAIN and presents its fields as user-domain properties, with
 * setters that return this so calls can be chained. Node ids take the form type constant, "__",
 * moid, so genNodeId, isUserDomain and the moid setters must agree on that format. DAOs wrap
 * already queried nodes through the package-private constructor. Callers use the public
 * constructors, which derive both the node's own id and its parent id from moids. Every getter and
 * setter reads or writes the wrapped node directly, so changes show up in whatever is later passed
 * to DbNodeDao.save.
 */
package com.dallalix.vconf.sdk.base.structure.db;

/**
 * 用户域，对用户域的基本信息封装
 */
public class DbUserDomain {

    /**
     * Joins the type constant and the moid in node ids and also forms the prefix tested by
     * isUserDomain; ids saved with a different separator would no longer match either.
     */
    private final static String SEPARATOR = "__";

    private DbNode node;

    /**
     * 用于Dao类convert@Node数据
     * @param node Dao类已从数据库中query到的@Node数据
     */
    DbUserDomain(DbNode node) {
        this.node = node;
    }

    /**
     * 生成{@link #node 内部所封装node}的id
     * @param moid 用户域的moid
     * @return {@link #node 内部所封装node}的id
     */
    public static String genNodeId(String moid) {
        // Example: moid "m1" gives TYPE_USERDOMAIN followed by "__m1". The same moid always maps
        // to the same id, which is how the DAOs look a domain up without any other key.
        return DbNode.TYPE_USERDOMAIN + SEPARATOR + moid;
    }

    /**
     * 判断指定结点是否为用户域结点
     * @param id 用户域结点id
     * @return true，是；false，不是。
     */
    public static boolean isUserDomain(String id) {
        // Only the prefix is checked, not whether such a node exists; null gives false instead of
        // throwing.
        return id != null && id.startsWith(DbNode.TYPE_USERDOMAIN+ SEPARATOR);
    }

    public String getAcronym() {
        return node.getAcronym();
    }

    public String getMoid() {
        return node.getMoid();
    }

    public String getName() {
        return node.getName();
    }

    public DbNode getNode() {
        return node;
    }

    public String getParentMoid() {
        return node.getParentMoid();
    }

    public String getPinyin() {
        return node.getPinyin();
    }

    /**
     * 获取用户域的用户数
     *
     * @return 用户域的用户数
     */
    public int getUserNum() {
        // The user count is the node's stored leafNum, so it is whatever was last set and saved,
        // not a live count of leaves.
        return node.getLeafNum();
    }

    public int getVersion() {
        return node.getVersion();
    }

    public DbUserDomain setAcronym(String acronym) {
        node.setAcronym(acronym);
        return this;
    }

    public DbUserDomain setMoid(String moid) {
        // The node id is rebuilt from the new moid so that id and moid stay consistent; saving
        // afterwards writes under the new id rather than the old one.
        node.setId(genNodeId(moid));
        node.setMoid(moid);
        return this;
    }

    public DbUserDomain setName(String name) {
        node.setName(name);
        return this;
    }

    DbUserDomain setNode(DbNode node) {
        this.node = node;
        return this;
    }

    public DbUserDomain setParentMoid(String parentMoid) {
        // The parent id is always built as a user-domain id, so a domain's parent can only be
        // another domain.
        node.setParentId(DbUserDomain.genNodeId(parentMoid));
        node.setParentMoid(parentMoid);
        return this;
    }

    public DbUserDomain setPinyin(String pinyin) {
        node.setPinyin(pinyin);
        return this;
    }

    /**
     * 设置用户域的用户数
     *
     * @param userNum 用户域的用户数
     * @return 用户域对象
     */
    public DbUserDomain setUserNum(int userNum) {
        node.setLeafNum(userNum);
        return this;
    }

    public DbUserDomain setVersion(int version) {
        node.setVersion(version);
        return this;
    }

    @Override
    public String toString() {
        return node != null ? node.toString() : "";
    }

    public DbUserDomain(String name, String pinyin, String acronym, String moid, String parentMoid,
                        int version) {
        // Delegates with a leaf count of 0.
        this(name, pinyin, acronym, moid, parentMoid, version, 0);
    }

    /**
     * Builds the node's own id from moid and its parent link from parentMoid, both with genNodeId,
     * and stores leafNum as the user count.
     */
    public DbUserDomain(String name, String pinyin, String acronym, String moid, String parentMoid,
                        int version, int leafNum) {
        // 结点类型1：用户域
        node = new DbNode(
                genNodeId(moid),
                genNodeId(parentMoid),
                DbNode.TYPE_USERDOMAIN,
                leafNum,
                name,
                pinyin,
                acronym,
                moid,
                parentMoid,
                version
        );
    }
}
