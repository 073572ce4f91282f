/*
 * Wraps the node DAO obtained through StructureDatabase.getInstance() with save, upsert, filtered
 * query, delete and existence calls on DbNode rows. updateOrSave matches on the string id alone
 * and rewrites the matching rows in place. queryByNameFuzzily picks one of four DAO queries
 * depending on which filters are set. isExist turns a returned cursor into a yes or no answer.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DbNodeDao {

    private final IDbNodeDao iDbNodeDao;

    public DbNodeDao() {
        iDbNodeDao = StructureDatabase.getInstance().getIDbNodeDao();
    }

    /**
     * 保存结点
     */
    public long save(DbNode node) {

        return iDbNodeDao.insert(node);
    }

    /**
     * 保存结点
     */
    public void save(List<DbNode> nodes) {

        iDbNodeDao.insert(nodes);
    }

    public long updateOrSave(DbNode node) {
        long result = -1;
        // Only the string id is matched. If several rows share it, each one is overwritten with
        // node, node's _id ends as the last match's key, and result is the last update's return
        // value.
        List<DbNode> list = iDbNodeDao.queryById(node.getId());

        if (list == null || list.isEmpty()) {
            result = iDbNodeDao.insert(node);
        } else {
            for (DbNode tempNode : list) {
                node.set_id(tempNode.get_id());
                result = iDbNodeDao.update(node);
            }
        }

        return result;
    }

    public void updateOrSave(List<DbNode> nodes) {
        for (DbNode node :
                nodes) {
            updateOrSave(node);
        }

    }

    public List<DbNode> query() {
        return iDbNodeDao.query();
    }

    public DbNode query(String id) {
        return iDbNodeDao.queryOneById(id);
    }

    public List<DbNode> query(List<String> ids) {
        return iDbNodeDao.queryByIds(ids);
    }

    /**
     * 查询指定类型的根节点
     */
    public List<DbNode> querySpecifiedTypeRootNodes(int operatingSpecifiedType) {
        // Root nodes are looked up by passing the empty string as the parent id.
        return iDbNodeDao.queryByParentIdAndType("", operatingSpecifiedType);
    }

    /**
     * 指定谋父节点下的指定类型的节点
     */
    public List<DbNode> querySpecifiedTypeSubNodes(String pid, int type) {
        return iDbNodeDao.queryByParentIdAndType(pid, type);
    }

    /**
     * 查询指定节点下的子节点
     */
    public List<DbNode> querySubNodes(String pid) {

        return iDbNodeDao.queryByParentId(pid);
    }

    /**
     * 按名称模糊查询节点，type为0时不限类型，belongToId为空时不限父节点
     */
    public List<DbNode> queryByNameFuzzily(String belongToId, String keyword, int type) {
        List<DbNode> result = new ArrayList<>();
        // TYPE_ANY (0) drops the type filter and a null belongToId drops the parent filter. An
        // empty-string belongToId is not null, so it is still passed on as the parent to match.
        if (type == DbNode.TYPE_ANY) {
            if (belongToId != null) {
                result.addAll(iDbNodeDao.queryByParentIdAndNameLike(belongToId, keyword));
            } else {

                result.addAll(iDbNodeDao.queryByNameLike(keyword));
            }
        } else {
            if (belongToId != null) {
                result.addAll(iDbNodeDao.queryByParentIdAndTypeAndNameLike(belongToId, type, keyword));
            } else {

                result.addAll(iDbNodeDao.queryByTypeAndNameLike(type, keyword));
            }
        }

        // A new list is returned each time, so the caller may change it.
        return result;

    }

    /**
     * 通过指定用域id查询的结点
     */
    public List<DbNode> queryUnderDomainMoids(List<String> rootDomainMoids, String key) {

        return iDbNodeDao.queryUnderDomainMoidsByKey(rootDomainMoids, key);
    }

    /**
     * 删除节点
     */
    public long delete(String nodeId) {

        return iDbNodeDao.deleteById(nodeId);
    }

    public long deleteList(List<String> ids) {
        return iDbNodeDao.deleteByIds(ids);
    }

    /**
     * 删除不在指定列表的节点
     */
    public long deleteNotInList(List<String> ids){
        return iDbNodeDao.deleteNotByIds(ids);
    }
    /**
     * 删除指定用户域下的所有部门节点
     */
    public long deleteDepartmentsByDomainMoid(String domainMoid) {
        // Passes TYPE_USERDOMAIN_DEPARTMENT (3) together with domainMoid, so only the department
        // type is targeted.
        return iDbNodeDao.deleteByTypeAndDomainMoid(DbNode.TYPE_USERDOMAIN_DEPARTMENT, domainMoid);
    }

    /**
     * 是否存在节点
     */
    public boolean isExist(String nodeId) {
        int count = 0;
        // A row count above zero means the node exists; a null cursor reads as absent, and the
        // cursor is closed before the method returns.
        Cursor cursor = iDbNodeDao.queryCountById(nodeId);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count > 0;
    }

}
