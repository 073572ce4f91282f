/*
 * Handles department operations on the node and leaf stores. It turns each (domain moid,
 * department id) pair into a node id with DbUserDomainDepartment.genNodeId. Subtrees are found by
 * querySubUserDomainDepartmentRecurrently, which calls querySubUserDomainDepartments for each
 * level. delete and queryUserCountRecurrently both build on that subtree list, removing or
 * counting the nodes and their leaves. Users are DbLeaf rows attached to a department's node id
 * and wrapped as DbUser.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户域部门数据访问对象
 */
public class DbUserDomainDepartmentDao {

    private DbNodeDao dbNodeDao;
    private DbLeafDao dbLeafDao;

    public DbUserDomainDepartmentDao() {
        dbNodeDao = new DbNodeDao();
        dbLeafDao = new DbLeafDao();
    }

    /**
     * 将需要更新的用户部门的数据，连同其子部门的数据及存储的其子部门的用户
     * 从数据库中删除
     *
     * @param userDomainMoid 用户域moid
     * @param departmentId 需要更新的用户部门id
     */
    public void delete(String userDomainMoid, int departmentId) {

        // The subtree must be collected before anything is deleted, because it is found through
        // parent links of nodes that are about to be removed.
        List<DbUserDomainDepartment> subDepartments =
                querySubUserDomainDepartmentRecurrently(userDomainMoid, departmentId);
        List<String> offNodeIds = new ArrayList<>();

        String offNodeId = DbUserDomainDepartment.genNodeId(userDomainMoid, departmentId);
        offNodeIds.add(offNodeId);
        // Each node is deleted with its own DbNodeDao call, while the leaves of all collected
        // nodes are removed afterwards in one batch.
        dbNodeDao.delete(offNodeId);
        for (DbUserDomainDepartment subDepartment : subDepartments) {
            offNodeIds.add(subDepartment.getNode().getId());
            dbNodeDao.delete(subDepartment.getNode().getId());
        }

        // Removes users attached directly to the department and to every descendant department.
        dbLeafDao.deleteOffNodes(offNodeIds);
    }

    /**
     * 查询用户部门
     * @param userDomainMoid 用户域moid
     * @param departmentId 部门id
     * @return 用户部门，null代表数据库中不存在指定用户部门
     */
    public DbUserDomainDepartment query(String userDomainMoid, int departmentId) {
        DbNode node = dbNodeDao.query(DbUserDomainDepartment.genNodeId(userDomainMoid, departmentId));
        return node != null ? new DbUserDomainDepartment(node) : null;
    }

    /**
     * 递归查询用户部门的子用户部门
     * @param userDomainMoid 用户域MOID
     * @param parentDepartmentId 父用户部门id
     * @return 子用户部门列表，内容为空代表数据库中无子用户部门
     */
    public List<DbUserDomainDepartment> querySubUserDomainDepartmentRecurrently(
            String userDomainMoid, int parentDepartmentId) {
        // Example: children 2 and 3, where 2 has child 4, gives [2, 3, 4]. Direct children come
        // first, then each child's subtree is appended.
        List<DbUserDomainDepartment> allSubDepartments = new ArrayList<>();
        List<DbUserDomainDepartment> subDepartments =
                querySubUserDomainDepartments(userDomainMoid, parentDepartmentId);
        // An empty child list ends the recursion at a leaf department.
        if (!subDepartments.isEmpty()) {
            allSubDepartments.addAll(subDepartments);
            // 递归查询所有子用户部门
            for (DbUserDomainDepartment subDepartment : subDepartments) {
                allSubDepartments.addAll(
                        querySubUserDomainDepartmentRecurrently(
                                subDepartment.getUserDomainMoid(),
                                subDepartment.getDepartmentId()
                        ));
            }
        }
        return allSubDepartments;
    }

    /**
     * 查询用户部门的子用户部门
     * @param userDomainMoid 用户域MOID
     * @param parentDepartmentId 父用户部门id
     * @return 子用户部门列表，内容为空代表数据库中无子用户部门
     */
    public List<DbUserDomainDepartment> querySubUserDomainDepartments(
            String userDomainMoid, int parentDepartmentId) {
        // Every child node is wrapped as a department without a type check. With
        // parentDepartmentId 0 this searches under a department-style id, not the domain node, so
        // top-level departments are listed by DbUserDomainDao.queryTopLevelDepartments instead.
        List<DbNode> subNodes = dbNodeDao.querySubNodes(
                DbUserDomainDepartment.genNodeId(userDomainMoid, parentDepartmentId)
        );
        List<DbUserDomainDepartment> subDepartments = new ArrayList<>();
        for (DbNode node : subNodes) {
            subDepartments.add(new DbUserDomainDepartment(node));
        }
        return subDepartments;
    }

    /**
     * 查询用户部门总用户数，不包括子用户部门
     * @param userDomainMoid 用户域MOID
     * @param departmentId 用户部门id
     * @return 用户部门的用户数
     */
    public int queryUserCount(String userDomainMoid, int departmentId) {
        // Counts only leaves whose node id is exactly this department's id.
        return dbLeafDao.queryCountByNodeId(
                DbUserDomainDepartment.genNodeId(userDomainMoid, departmentId));
    }

    /**
     * 查询用户部门总用户数，包括子用户部门
     * @param userDomainMoid 用户域MOID
     * @param departmentId 用户部门id
     * @return 用户部门的总用户数
     */
    public int queryUserCountRecurrently(String userDomainMoid, int departmentId) {
        // Own users plus one batch count over all descendant ids. Example: 4 direct users and
        // descendants holding 3 and 2 give 9.
        int userCount = queryUserCount(userDomainMoid, departmentId);

        List<DbUserDomainDepartment> allSubDepartments =
                querySubUserDomainDepartmentRecurrently(userDomainMoid, departmentId);

        List<String> allSubDepartmentNodeIds = new ArrayList<>();
        for (DbUserDomainDepartment subDepartment: allSubDepartments) {
            allSubDepartmentNodeIds.add(subDepartment.getNode().getId());
        }
        userCount += dbLeafDao.queryCountByNodeIds(allSubDepartmentNodeIds);

        return userCount;
    }

    /**
     * 查询属于用户部门的的用户列表，不包括子用户部门
     *
     * @param userDomainMoid     用户域moid
     * @param departmentId       用户部门id
     * @return 用户部门用户列表，内容为空代表数据库中该用户部门下无用户
     */
    public List<DbUser> queryUsers(String userDomainMoid, int departmentId) {
        // Only leaves attached directly to this department are returned.
        List<DbLeaf> leaves = dbLeafDao.queryByNodeId(
                DbUserDomainDepartment.genNodeId(userDomainMoid, departmentId));
        List<DbUser> users = new ArrayList<>();
        for (DbLeaf leaf : leaves) {
            users.add(new DbUser(leaf));
        }
        return users;
    }

    /**
     * 存储用户部门
     * @param userDomainDepartment 用户部门
     * @return 用户部门主键
     */
    public long save(DbUserDomainDepartment userDomainDepartment) {
        // Returns whatever DbNodeDao.save reports for the node.
        return dbNodeDao.save(userDomainDepartment.getNode());
    }

    /**
     * 存储用户部门列表
     * @param userDomainDepartments 用户部门列表
     */
    public void save(List<DbUserDomainDepartment> userDomainDepartments) {
        // Collects the nodes so DbNodeDao saves them in one batch call.
        List<DbNode> nodes = new ArrayList<>();
        for (DbUserDomainDepartment dpm : userDomainDepartments) {
            nodes.add(dpm.getNode());
        }
        dbNodeDao.save(nodes);
    }

    private void deleteOffDomain(String domainMoid, int departmentId) {

    }
}
