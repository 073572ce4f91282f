/*
 * Public-group operations built on DbNodeDao and DbLeafDao. Each moid is turned into its node id
 * with DbPublicGroup.genNodeId before any lookup. DbNode and DbLeaf rows are wrapped as
 * DbPublicGroup and DbUser on the way out. Groups link to their parents by parentId, so the
 * subgroup and recursive-count methods walk the tree one level per query.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import java.util.ArrayList;
import java.util.List;

public class DbPublicGroupDao {

    private DbNodeDao dbNodeDao;
    private DbLeafDao dbLeafDao;

    public DbPublicGroupDao() {
        this.dbNodeDao = new DbNodeDao();
        this.dbLeafDao = new DbLeafDao();
    }

    /** 删除 */
    public void delete(String moid) {
        String id = DbPublicGroup.genNodeId(moid);
        // Leaves attached to the group's node are deleted first, then the node row; subgroup nodes
        // are not removed.
        dbLeafDao.deleteOffNode(id);
        dbNodeDao.delete(id);
    }

    public boolean isExist(String moid) {
        return dbNodeDao.isExist(DbPublicGroup.genNodeId(moid));
    }

    public DbPublicGroup query(String moid) {
        DbPublicGroup publicGroup = null;
        DbNode dbNode = dbNodeDao.query(DbPublicGroup.genNodeId(moid));
        if (dbNode != null) {
            publicGroup = new DbPublicGroup(dbNode);
        }
        return publicGroup;
    }


    /**
     *  查询公共组下的子公共组
     */
    public List<DbPublicGroup> querySubPublicGroups(String moid) {
        // Every child node is wrapped, whatever its type.
        List<DbNode> list = dbNodeDao.querySubNodes(DbPublicGroup.genNodeId(moid));
        List<DbPublicGroup> result = new ArrayList<>();
        for (DbNode node : list) {
            result.add(new DbPublicGroup(node));
        }
        return result;
    }

    public List<DbPublicGroup> querySubPublicGroupsRecurrently(String moid) {
        List<DbPublicGroup> result;
        result = new ArrayList<>();
        // All direct children come first, then the whole subtree of each child in turn. For A with
        // children B and C, and D under B, the result is B, C, D. One query runs per group
        // visited.
        List<DbPublicGroup> list = querySubPublicGroups(moid);
        if (!list.isEmpty()) {
            result.addAll(list);
            for (DbPublicGroup item:list){
                result.addAll(querySubPublicGroupsRecurrently(item.getMoid()));
            }
        }
        return result;
    }


    /** 查询顶级公共组 */
    public List<DbPublicGroup> queryTopLevelPublicGroups(){
        List<DbNode> list = dbNodeDao.querySpecifiedTypeRootNodes(DbNode.TYPE_PUBLICGROUP);
        List<DbPublicGroup> result = new ArrayList<>();
        for (DbNode node : list) {
            result.add(new DbPublicGroup(node));
        }
        return result;
    }
    /**
     * 查询公共组下的人员数量
     */
    public int queryUserCount(String moid) {
        return dbLeafDao.queryCountByNodeId(DbPublicGroup.genNodeId(moid));
    }

    /**
     * 递归查询公共组及其所有子公共组下的人员数量
     */
    public int queryUserCountRecurrently(String moid) {
        // The total is the group's own count plus the count of each descendant, with one count
        // query per group. Each count covers only leaves attached directly to that group's node
        // id.
        int sum = 0;
        sum += queryUserCount(moid);
        List<DbPublicGroup> groups = querySubPublicGroupsRecurrently(moid);
        for (DbPublicGroup group:groups){
            sum+= queryUserCount(group.getMoid());
        }
        return sum;
    }
    /**
     * 查询公共组下的人员
     */
    public List<DbUser> queryUsers(String moid) {
        List<DbLeaf> list = dbLeafDao.queryByNodeId(DbPublicGroup.genNodeId(moid));
        List<DbUser> result = new ArrayList<>();
        for (DbLeaf leaf : list) {
            result.add(new DbUser(leaf));
        }
        return result;
    }

    /** 保存 */
    public long save(DbPublicGroup publicGroup) {
        // Plain insert of the wrapped node; DbNodeDao.save's return value is passed back
        // unchanged.
        return dbNodeDao.save(publicGroup.getNode());
    }

    /** 保存 列表*/
    public void save(List<DbPublicGroup> publicGroups ) {
        List<DbNode> list = new ArrayList<>();
        for (DbPublicGroup publicGroup : publicGroups) {
            list.add(publicGroup.getNode());
        }
        dbNodeDao.save(list);
    }

    public List<DbPublicGroup> query(List<String> moids) {
        List<String> ids = new ArrayList<>();
        // Each moid is mapped to its node id before the single list query.
        for (String moid : moids) {
            ids.add(DbPublicGroup.genNodeId(moid));
        }
        List<DbNode> list = dbNodeDao.query(ids);
        List<DbPublicGroup> result = new ArrayList<>();
        for (DbNode node : list) {
            result.add(new DbPublicGroup(node));
        }
        return result;
    }

}
