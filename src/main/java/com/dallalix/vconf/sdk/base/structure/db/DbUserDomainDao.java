/*
 * Maps user-domain operations onto the generic node and leaf stores. Each moid is turned into a
 * node id with DbUserDomain.genNodeId before DbNodeDao is called, and returned nodes are wrapped
 * as DbUserDomain or DbUserDomainDepartment. Hierarchy queries follow parent links: direct
 * children come from querySpecifiedTypeSubNodes filtered by node type, and the recursive variants
 * call themselves, or DbUserDomainDepartmentDao, once per child. The DAO owns its own DbNodeDao
 * and DbLeafDao, created in the constructor.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户域数据访问对象
 */
public class DbUserDomainDao {

    private DbNodeDao dbNodeDao;
    private DbLeafDao dbLeafDao;

    public DbUserDomainDao() {
        dbNodeDao = new DbNodeDao();
        dbLeafDao = new DbLeafDao();
    }

    /**
     * 将用户域的数据，连同其用户部门的数据及存储的用户
     * 从数据库中删除
     *
     * @param domainMoid 需要删除用户域的moid
     */
    public void delete(String domainMoid) {
        // Leaves go first, then department nodes, then the domain node itself. Sub-domains are not
        // removed by this method.
        dbLeafDao.deleteOffDomianMoid(domainMoid);
        dbNodeDao.deleteDepartmentsByDomainMoid(domainMoid);
        dbNodeDao.delete(DbUserDomain.genNodeId(domainMoid));
    }

    /**
     * 仅将用户域自身结点从数据库中删除
     *
     * @param moid 用户域moid
     */
    public void deleteSelf(String moid) {
        // Leaves and department nodes of the domain are left in place.
        dbNodeDao.delete(DbUserDomain.genNodeId(moid));
    }

    /**
     * 检查用户域是否存在
     * @param moid 用户域moid
     * @return true，存在；false，不存在。
     */
    public boolean isExist(String moid) {
        return dbNodeDao.isExist(DbUserDomain.genNodeId(moid));
    }

    /**
     * 查询用户域
     * @param moid 用户域moid
     * @return 用户域，null代表数据库中不存在指定用户域
     */
    public DbUserDomain query(String moid) {
        DbNode node = dbNodeDao.query(DbUserDomain.genNodeId(moid));
        // Returns null when no node exists under the derived id.
        return node != null ? new DbUserDomain(node) : null;
    }

    /**
     * 查询用户域所有的用户部门，包括顶级用户部门及其递归子用户部门
     * @param userDomainMoid 用户域MOID
     * @return 用户部门列表，内容为空代表数据库中该用户域下无用户部门
     */
    public List<DbUserDomainDepartment> queryAllDepartments(String userDomainMoid) {
        // The result holds all top-level departments first, then each one's full subtree. Example:
        // top-level A and B, where A has child A1, gives [A, B, A1].
        List<DbUserDomainDepartment> allDepartments = new ArrayList<>();
        List<DbUserDomainDepartment> topLevelDepartments = queryTopLevelDepartments(userDomainMoid);
        allDepartments.addAll(topLevelDepartments);
        // A fresh department DAO is created for each call, which in turn creates its own node and
        // leaf DAOs.
        DbUserDomainDepartmentDao dao = new DbUserDomainDepartmentDao();
        for (DbUserDomainDepartment topLevelDpm : topLevelDepartments) {
            allDepartments.addAll(
                    dao.querySubUserDomainDepartmentRecurrently(
                            topLevelDpm.getUserDomainMoid(), topLevelDpm.getDepartmentId()));
        }
        return allDepartments;
    }

    /**
     * 查询用户域的子用户域
     * @param userDomainMoid 用户域MOID
     * @return 子用户域列表，内容为空代表数据库中该用户域下无子用户域
     */
    public List<DbUserDomain> querySubUserDomains(String userDomainMoid) {
        // The type filter keeps departments whose parent is this domain out of the result.
        List<DbNode> subNodes = dbNodeDao.querySpecifiedTypeSubNodes(
                DbUserDomain.genNodeId(userDomainMoid),
                DbNode.TYPE_USERDOMAIN
        );
        List<DbUserDomain> subUserDomains = new ArrayList<>();
        for (DbNode node : subNodes) {
            subUserDomains.add(new DbUserDomain(node));
        }
        return subUserDomains;
    }

    /**
     * 递归查询用户域的子用户域
     *
     * @param userDomainMoid 用户域MOID
     * @return 子用户域列表，内容为空代表数据库中该用户域下无子用户域
     */
    public List<DbUserDomain> querySubUserDomainsRecurrently(String userDomainMoid) {
        // Direct children come first, then each child's descendants are appended in turn.
        // Recursion depth follows the domain tree, so the parent links must form a tree and
        // contain no cycle.
        List<DbUserDomain> allSubUserDomains = new ArrayList<>();
        List<DbUserDomain> subUserDomains = querySubUserDomains(userDomainMoid);
        allSubUserDomains.addAll(subUserDomains);
        for (DbUserDomain subUD : subUserDomains) {
            allSubUserDomains.addAll(querySubUserDomainsRecurrently(subUD.getMoid()));
        }
        return allSubUserDomains;
    }

    /**
     * 查询用户域的顶级用户部门
     * @param userDomainMoid 用户域MOID
     * @return 用户部门列表，内容为空代表数据库中该用户域下无用户部门
     */
    public List<DbUserDomainDepartment> queryTopLevelDepartments(String userDomainMoid) {
        List<DbNode> subNodes = dbNodeDao.querySpecifiedTypeSubNodes(
                DbUserDomain.genNodeId(userDomainMoid),
                DbNode.TYPE_USERDOMAIN_DEPARTMENT
        );
        List<DbUserDomainDepartment> subDepartments = new ArrayList<>();
        for (DbNode node : subNodes) {
            subDepartments.add(new DbUserDomainDepartment(node));
        }
        return subDepartments;
    }

    /**
     * 查询顶级用户域
     *
     * @return 用户域列表，内容为空代表数据库中无顶级用户域
     */
    public List<DbUserDomain> queryTopLevelUserDomains() {
        List<DbNode> subNodes = dbNodeDao.querySpecifiedTypeSubNodes(
                DbUserDomain.genNodeId(""),
                DbNode.TYPE_USERDOMAIN
        );
        List<DbUserDomain> subUserDomains = new ArrayList<>();
        for (DbNode node : subNodes) {
            subUserDomains.add(new DbUserDomain(node));
        }
        return subUserDomains;
    }

    /**
     * 递归查询用户域总用户数，包括子用户域
     *
     * @param userDomainMoid 用户域moid
     * @return 总用户数，数据库中不存在该用户域时为0
     */
    public int queryUserNumRecurrently(String userDomainMoid) {
        // A missing domain yields 0 at once, without querying sub-domains.
        DbUserDomain userDomain = query(userDomainMoid);
        if (userDomain == null) {
            return 0;
        }

        List<DbUserDomain> allSubUserDomains = querySubUserDomainsRecurrently(userDomainMoid);

        // Sums the stored userNum values, not actual leaves. Example: domain 5, children 3 and 2,
        // grandchild 1 gives 11. The result is only as current as those saved counts.
        int userNumRecurrently = userDomain.getUserNum();
        for (DbUserDomain subUD : allSubUserDomains) {
            userNumRecurrently += subUD.getUserNum();
        }

        return userNumRecurrently;
    }

    /**
     * 存储用户域
     * @param userDomain 用户域
     * @return 用户域主键
     */
    public long save(DbUserDomain userDomain) {
        // Returns whatever DbNodeDao.save reports for the node.
        return dbNodeDao.save(userDomain.getNode());
    }

    /**
     * 存储用户域列表
     * @param userDomains 用户域列表
     */
    public void save(List<DbUserDomain> userDomains) {
        // Collects the nodes so DbNodeDao saves them in one batch call.
        List<DbNode> nodes = new ArrayList<>();
        for (DbUserDomain userDomain : userDomains) {
            nodes.add(userDomain.getNode());
        }
        dbNodeDao.save(nodes);
    }

    /**
     * 查询用户域列表
     *
     * @param moids 待查询的用户域moid列表
     * @return 数据库中存在的用户域
     */
    public List<DbUserDomain> query(List<String> moids) {
        // Only the nodes that DbNodeDao.query returns are wrapped, so the result can be shorter
        // than moids when some domains are not stored.
        List<String> ids = new ArrayList<>();
        for (String moid : moids) {
            ids.add(DbUserDomain.genNodeId(moid));
        }
        List<DbNode> nodes = dbNodeDao.query(ids);
        List<DbUserDomain> userDomains = new ArrayList<>();
        for (DbNode node : nodes) {
            userDomains.add(new DbUserDomain(node));
        }
        return userDomains;
    }
}
