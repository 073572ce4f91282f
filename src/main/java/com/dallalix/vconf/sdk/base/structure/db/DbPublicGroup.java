/*
 * Presents a public group as a view over one DbNode of type TYPE_PUBLICGROUP, reading and writing
 * straight through to that node. Node ids are built from moids by genNodeId, and the moid setters
 * rewrite the matching id so the two stay paired. The wrapped node is what DbPublicGroupDao saves
 * and reads back.
 */
package com.dallalix.vconf.sdk.base.structure.db;

/**
 * 公共组
 */
public class DbPublicGroup {

    private static final String SEPARATOR = "__";

    /**
     * The node is shared, not copied: changes made through this wrapper land on the same DbNode
     * that was passed in or that getNode returns.
     */
    private DbNode node;//一个 公共组 相当于就是一个 节点

    DbPublicGroup(DbNode node) {
        this.node = node;
    }

    public DbPublicGroup(String name, String pinyin, String acronym, String moid, String parentMoid, int version) {
        String id = genNodeId(moid);
        String parentId = genNodeId(parentMoid);
        // leafNum starts at 0. parentId is built from parentMoid in the same way as the group's
        // own id.
        this.node = new DbNode(id, parentId, DbNode.TYPE_PUBLICGROUP, 0, name, pinyin, acronym, moid, parentMoid, version);
    }

    public static String genNodeId(String moid) {
        // The int 2 is joined with the separator and the moid, so moid "abc" gives "2__abc" and a
        // null moid gives "2__null".
        return DbNode.TYPE_PUBLICGROUP + SEPARATOR + moid;
    }

    public static boolean isPublicGroup(String id) {
        // A null id is rejected; any other id counts when it starts with "2__", whatever follows.
        return id != null && id.startsWith(DbNode.TYPE_PUBLICGROUP + SEPARATOR);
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

    /**
     * 慎用此方法 供模块内的适配层使用
     *
     * @return DbNode
     */
    public DbNode getNode() {
        return node;
    }

    public String getParentMoid() {
        return node.getParentMoid();
    }

    public String getPinyin() {
        return node.getPinyin();
    }

    public int getVersion() {
        return node.getVersion();
    }

    public DbPublicGroup setAcronym(String acronym) {
        node.setAcronym(acronym);
        return this;
    }

    public DbPublicGroup setMoid(String moid) {
        // The id and the moid are changed together, so lookups through genNodeId(moid) keep
        // finding this node.
        node.setId(genNodeId(moid));
        node.setMoid(moid);
        return this;
    }

    public DbPublicGroup setName(String name) {
        node.setName(name);
        return this;
    }

    /**
     * 供给模块内部使用 具体原因 看{@link DbPublicGroup#getNode() }
     *
     * @param node DbNode
     * @return DbPublicGroup
     */
    DbPublicGroup setNode(DbNode node) {
        this.node = node;
        return this;
    }

    public DbPublicGroup setParentMoid(String parentMoid) {
        // Kept in step with parentMoid, so child queries by the parent's node id still match.
        node.setParentId(genNodeId(parentMoid));
        node.setParentMoid(parentMoid);
        return this;
    }

    public DbPublicGroup setPinyin(String pinyin) {
        node.setPinyin(pinyin);
        return this;
    }

    public DbPublicGroup setVersion(int version) {
        node.setVersion(version);
        return this;
    }

    @Override
    public String toString() {
        return node != null ? node.toString() : "";
    }

}
