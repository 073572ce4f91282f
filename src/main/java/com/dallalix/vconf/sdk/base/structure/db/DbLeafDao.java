/*
 * Wraps the leaf DAO obtained through StructureDatabase.getInstance(), passing most calls straight
 * through and adding upsert and batched counting and search on top. updateOrSave looks rows up by
 * id plus department id, then inserts or rewrites the matches in place. The counting methods turn
 * each returned cursor into its row count and close it. queryCountByNodeIds and
 * queryFuzzilyUnderNodeIds cut long node-id lists into slices of at most MAX_COUNT_PER_ONCE ids
 * and merge the results of each slice.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DbLeafDao {

    private final IDbLeafDao iDbLeafDao;
    /**
     * Largest number of node ids that the two batched methods hand to the underlying DAO in one
     * call.
     */
    private final int MAX_COUNT_PER_ONCE = 900;

    public DbLeafDao() {
        // The DAO is looked up once, here, and reused by every method of this instance.
        iDbLeafDao = StructureDatabase.getInstance().getIDbLeafDao();
    }

    public long save(DbLeaf dbLeaf) {
        return iDbLeafDao.insert(dbLeaf);
    }

    public void save(List<DbLeaf> dbLeaves) {
        iDbLeafDao.insert(dbLeaves);
    }

    /**
     * 数据库中没有会插入，有则更新
     */
    public long updateOrSave(DbLeaf dbLeaf) {
        long result = -1;
        // Matching uses both the id and the department id, so the same id under another department
        // counts as a separate row.
        List<DbLeaf> list = iDbLeafDao.queryByIdAndDepId(dbLeaf.getId(), dbLeaf.getDepartmentId());
        if (list == null || list.isEmpty()) {
            result = iDbLeafDao.insert(dbLeaf);
        } else {
            // Each matching row is overwritten with dbLeaf's content. dbLeaf's _id is set to that
            // row's key before each update, so the caller's object is changed and ends up holding
            // the last match's _id, and result is the last update's return value.
            for (DbLeaf leaf : list) {
                dbLeaf.set_id(leaf.get_id());
                result = iDbLeafDao.update(dbLeaf);
            }
        }
        return  result;
    }

    public void updateOrSave(List<DbLeaf> dbLeaves) {
        // Each element costs one lookup and one write; nothing here is batched.
        for (DbLeaf leaf : dbLeaves) {
            updateOrSave(leaf);
        }
    }

    public List<DbLeaf> query() {
        return iDbLeafDao.query();
    }

    public DbLeaf query(String moid) {
        return iDbLeafDao.queryOneById(moid);
    }

    public List<DbLeaf> queryByNodeId(String nodeId) {
        return iDbLeafDao.queryByNodeId(nodeId);
    }

    public List<DbLeaf> queryByNodeId(String nodeId, String key) {
        return iDbLeafDao.queryByNodeId(nodeId, key);
    }

    public int queryCountByNodeId(String nodeId) {
        int count = 0;
        Cursor cursor = iDbLeafDao.queryCountByNodeId(nodeId);
        if (cursor != null) {
            // The count is the number of rows the cursor holds, not a value read out of it; a null
            // cursor gives 0.
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * 分批查询，每批最多900个节点
     */
    public int queryCountByNodeIds(List<String> nodeIds) {
        int count = 0;
        int from = 0;
        int size = nodeIds.size();
        // size is the number of ids left beyond the current slice, and the loop runs while more
        // than one full slice remains. For 2000 ids: size 1100 queries [0,900), then size 200
        // queries [900,1800), then size -700 stops the loop, and the tail call below takes
        // [1800,2000).
        size = size - MAX_COUNT_PER_ONCE;
        while (size > 0) {
            int to = from + MAX_COUNT_PER_ONCE;
            Cursor cursor = iDbLeafDao.queryCountByNodeIds(nodeIds.subList(from, to));
            if (cursor != null) {
                count += cursor.getCount();
                cursor.close();
            }
            from = to;
            size = size - MAX_COUNT_PER_ONCE;
        }
        // The tail slice is always queried: 900 ids skip the loop and arrive here as [0,900), and
        // an empty list sends an empty sublist.
        Cursor cursor = iDbLeafDao.queryCountByNodeIds(nodeIds.subList(from, nodeIds.size()));
        if (cursor != null) {
            count += cursor.getCount();
            cursor.close();
        }
        return count;

    }

    public int delete(String leafId) {
        return iDbLeafDao.deleteById(leafId);
    }


    /**
     * 删除不在指定节点下的所有人员
     */
    public long deleteNotInNodes(List<String> nodeIds) {
        return iDbLeafDao.deleteNotByNodeIds(nodeIds);
    }

    /**
     * 删除指定用户域moid下的人员
     */
    public long deleteOffDomianMoid(String domianMoid) {
        return iDbLeafDao.deleteByDomainMoid(domianMoid);
    }

    /**
     * 删除指定节点下的所有的的人员
     */
    public int deleteOffNode(String nodeId) {
        return iDbLeafDao.deleteByNodeId(nodeId);
    }

    /**
     * 删除指定节点列表下的所有人员
     */
    public long deleteOffNodes(List<String> ids) {
            return iDbLeafDao.deleteByNodeIds(ids);
    }

    public List<DbLeaf> queryUnderNodeIds(List<String> rootNodeIds, String key) {

        return iDbLeafDao.queryUnderNodeIdsByKey(rootNodeIds, key);
    }

    public List<DbLeaf> queryUnderNodeIdsByJid(List<String> rootNodeIds, String jid) {
        return iDbLeafDao.queryUnderNodeIdsByJid(rootNodeIds, jid);
    }

    public List<DbLeaf> queryUnderDomainMoids(List<String> rootDomainMoids) {
        return iDbLeafDao.queryUnderDomainMoidsByKey(rootDomainMoids);
    }

    public List<DbLeaf> queryUnderDomainMoids(List<String> rootDomainMoids, String key) {
        return iDbLeafDao.queryUnderDomainMoidsByKey(rootDomainMoids, key);
    }

    public List<DbLeaf> queryUnderDomainMoidsByJid(List<String> rootDomainMoids, String jid) {
        return iDbLeafDao.queryUnderDomainMoidsByJid(rootDomainMoids, jid);
    }

    /**
     * 分批查询，每批最多900个节点
     */
    public List<DbLeaf> queryFuzzilyUnderNodeIds(List<String> nodeIds, String keyword) {
        int from = 0;
        int size = nodeIds.size();
        // Same slicing as queryCountByNodeIds. Each slice's results are appended in slice order to
        // a single list.
        size = size - MAX_COUNT_PER_ONCE;
        List<DbLeaf> result = new ArrayList<>();
        while (size > 0) {
            int to = from + MAX_COUNT_PER_ONCE;

            List<DbLeaf> tempResult = iDbLeafDao.queryUnderNodeIdsByKeyFuzzily(nodeIds.subList(from, to), keyword);
            result.addAll(tempResult);
            from = to;
            size = size - MAX_COUNT_PER_ONCE;
        }
        List<DbLeaf> tempResult = iDbLeafDao.queryUnderNodeIdsByKeyFuzzily(nodeIds.subList(from, nodeIds.size()), keyword);
        result.addAll(tempResult);
        return result;
    }


    public List<DbLeaf> queryUnderPublicGroupMoids(List<String> rootPublicGroupMoids) {
        return iDbLeafDao.queryUnderPublicGroupMoids(rootPublicGroupMoids);

    }

    public List<DbLeaf> queryUnderPublicGroupMoids(List<String> rootPublicGroupMoids, String key) {
        return iDbLeafDao.queryUnderPublicGroupMoids(rootPublicGroupMoids, key);
    }

}
