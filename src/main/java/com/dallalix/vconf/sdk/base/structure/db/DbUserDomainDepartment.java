/*
 * Wraps a DbNode of type TYPE_USERDOMAIN_DEPARTMENT that is identified by its owning domain's moid
 * together with a department number. Ids take the form type constant, "__", domain moid, "_",
 * department id. The public constructor derives the parent link: a parent department id of 0 links
 * to the domain node itself, and any other value links to that department in the same domain.
 * Getters read from the node and setters write to it and return this. No public setter changes the
 * department id, the parent or the domain.
 */
package com.dallalix.vconf.sdk.base.structure.db;

/**
 * 用户域部门，对用户域部门的基本信息封装
 */
public class DbUserDomainDepartment {

    /**
     * SEPARATOR follows the type constant and SEPARATOR2 sits between the domain moid and the
     * department number.
     */
    private final static String SEPARATOR = "__";
    private final static String SEPARATOR2 = "_";

    private DbNode node;

    /**
     * 用于Dao类convert@Node数据
     * @param node Dao类已从数据库中query到的@Node数据
     */
    DbUserDomainDepartment(DbNode node) {
        this.node = node;
    }

    /**
     * 生成{@link #node 内部所封装node}的id
     * @param userDomainMoid 用户域的moid
     * @param departmentId 部门号
     * @return {@link #node 内部所封装node}的id
     */
    public static String genNodeId(String userDomainMoid, int departmentId) {
        // Example: domain "m1" and department 7 give TYPE_USERDOMAIN_DEPARTMENT followed by
        // "__m1_7". Department numbers are therefore unique only within one domain.
        return DbNode.TYPE_USERDOMAIN_DEPARTMENT + SEPARATOR + userDomainMoid + SEPARATOR2 + departmentId;
    }

    /**
     * 判断指定结点是否为用户域部门结点
     * @param id 用户域部门结点id
     * @return true，是；false，不是。
     */
    public static boolean isUserDomainDepartment(String id) {
        // Only the prefix is checked, and null gives false.
        return id != null && id.startsWith(DbNode.TYPE_USERDOMAIN_DEPARTMENT+SEPARATOR);
    }

    public String getAcronym() {
        return node.getAcronym();
    }

    public int getDepartmentId() {
        return node.getDepartmentId();
    }

    public String getName() {
        return node.getName();
    }

    public DbNode getNode() {
        return node;
    }

    public int getParentDepartmentId() {
        return node.getParentDepartmentId();
    }

    public String getPinyin() {
        return node.getPinyin();
    }

    public String getUserDomainMoid() {
        return node.getDomainMoid();
    }

    public DbUserDomainDepartment setAcronym(String acronym) {
        node.setAcronym(acronym);
        return this;
    }

    public DbUserDomainDepartment setName(String name) {
        node.setName(name);
        return this;
    }

    DbUserDomainDepartment setNode(DbNode node) {
        this.node = node;
        return this;
    }

    public DbUserDomainDepartment setPinyin(String pinyin) {
        node.setPinyin(pinyin);
        return this;
    }

    @Override
    public String toString() {
        return node != null ? node.toString() : "";
    }

    /**
     * Example: department 7 with parent 0 in domain "m1" gets the domain node id for "m1" as its
     * parent, while parent 3 gives the department id ending "__m1_3".
     */
    public DbUserDomainDepartment(String name, String pinyin, String acronym, int departmentId,
                                  int parentDepartmentId, String userDomainMoid) {
        // 结点类型3：用户域部门；父部门id为0时父结点为用户域
        this.node = new DbNode(
                genNodeId(userDomainMoid, departmentId),
                parentDepartmentId == 0 ? DbUserDomain.genNodeId(userDomainMoid)
                        : genNodeId(userDomainMoid, parentDepartmentId),
                DbNode.TYPE_USERDOMAIN_DEPARTMENT,
                name,
                pinyin,
                acronym,
                departmentId,
                parentDepartmentId,
                userDomainMoid
        );
    }
}
