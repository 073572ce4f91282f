/*
 * Searches the stored structure under one bloc. Each search loads the bloc row by moid and walks
 * its top-level user domains and public groups down through all sub-levels. It then passes the
 * collected domain moids or group node ids to DbLeafDao or DbNodeDao in a single query and wraps
 * each hit as a DbUser or DbUserDomainDepartment. Nothing is kept between calls: each helper
 * creates its own DAO and reads the bloc row again.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import java.util.ArrayList;
import java.util.List;

public class DbBlocDao {

    /**
     * Taken once from the StructureDatabase singleton at construction and reused by every call.
     */
    public IDbBlocDao iDbBlocDao;
    public DbBlocDao() {
        this.iDbBlocDao = StructureDatabase.getInstance().getIDbBlocDao();
    }


    /**
     * delete, query and save forward straight to IDbBlocDao; the searches below treat a null from
     * query as an unknown bloc.
     */
    public int delete(String moid) {
        return iDbBlocDao.delete(moid);
    }

    public DbBloc query(String moid) {
        return iDbBlocDao.query(moid);
    }

    /**
     * Because moid is uniquely indexed, saving a second bloc with an existing moid depends on how
     * IDbBlocDao.insert handles conflicts.
     */
    public long save(DbBloc dbBloc){
        return iDbBlocDao.insert(dbBloc);
    }



    private void calibrate(){

    }

    /**递归查询公共组列表
     */
    private List<DbPublicGroup> queryAllPubGroups(String blocMoid){
        List<DbPublicGroup> res = new ArrayList<>();

        DbBloc bloc = query(blocMoid);
        // An unknown bloc yields an empty list, not null, so callers can iterate it without a
        // check.
        if (bloc == null){
            return res;
        }
        DbPublicGroupDao dbPublicGroupDao = new DbPublicGroupDao();

        List<String> topLevelGroups = bloc.getTopLevelPublicGroups();
        if (topLevelGroups.isEmpty()) return res;
        List<DbPublicGroup> topPublicGroups = dbPublicGroupDao.query(topLevelGroups);
        res.addAll(topPublicGroups);
        // The result holds all top-level groups first, then each group's descendants in turn, with
        // no duplicates removed; for example, top levels [A, B] with A having child A1 give [A, B,
        // A1].
        for (DbPublicGroup group : topPublicGroups){
            List<DbPublicGroup> subClasses = dbPublicGroupDao.querySubPublicGroupsRecurrently(group.getMoid());
            res.addAll(subClasses);
        }
        return res;
    }

    /**递归查询用户域列表
     */
    private List<DbUserDomain> queryAllUserDomains(String blocMoid){
        // Same shape as queryAllPubGroups, applied to user domains: top levels first, then each
        // one's sub-domains.
        List<DbUserDomain> res = new ArrayList<>();

        DbBloc bloc = query(blocMoid);
        if (bloc == null){
            return res;
        }
        DbUserDomainDao dbUserDomainDao = new DbUserDomainDao();

        List<String> topLevelDomains = bloc.getTopLevelUserDomains();
        if (topLevelDomains.isEmpty()) return res;
        List<DbUserDomain> topUserDomains = dbUserDomainDao.query(topLevelDomains);
        res.addAll(topUserDomains);
        for (DbUserDomain domain : topUserDomains){
            List<DbUserDomain> subClasses = dbUserDomainDao.querySubUserDomainsRecurrently(domain.getMoid());
            res.addAll(subClasses);
        }
        return res;
    }

    /**递归查找所有用户域/公共组下的"用户"
     * @param blocMoid
     * @param keyword
     * @return
     */
    public List<DbUser> searchUser(String blocMoid, String keyword){
        // null means the bloc is unknown, while an empty list means the bloc exists but nothing
        // matched; callers must tell the two apart.
        List<DbUser> res = null;

        DbBloc dbBloc = query(blocMoid);
        if (dbBloc == null){
            return null;
        }
        else{
            res = new ArrayList<>();
        }

        // The whole flattened domain tree is searched in one query; for example, top level [D1]
        // with child D2 gives moids [D1, D2].
        List<DbUserDomain> allUserDomains = queryAllUserDomains(blocMoid);
        List<String> allUserDomainsMoids = new ArrayList<>();
        for (DbUserDomain dbUserDomain : allUserDomains){
            allUserDomainsMoids.add(dbUserDomain.getMoid());
        }

        // Skipped when there are no domains, so DbLeafDao is never called with an empty list.
        if (!allUserDomainsMoids.isEmpty()){
            List<DbLeaf> leaves = new DbLeafDao().queryUnderDomainMoids(allUserDomainsMoids, keyword);
            for (DbLeaf leaf : leaves){
                DbUser dbUser = new DbUser(leaf);
                res.add(dbUser);
            }
        }





        // Public-group users are matched by each group's node id, not its moid, so every group
        // here needs a non-null node.
        List<DbPublicGroup> allGroups = queryAllPubGroups(blocMoid);
        List<String> allGroupNodes = new ArrayList<>();
        for (DbPublicGroup dbPublicGroup : allGroups){
            allGroupNodes.add(dbPublicGroup.getNode().getId());
        }
        if (!allGroupNodes.isEmpty()){
            List<DbLeaf> leaves = new DbLeafDao().queryUnderNodeIds(allGroupNodes, keyword);
            for (DbLeaf leaf : leaves){
                DbUser dbUser = new DbUser(leaf);
                res.add(dbUser);
            }
        }
        // Domain hits come before public-group hits; a user found both ways appears twice, because
        // no step removes duplicates.
        return res;

    }

    /**递归按jid查找所有用户域/公共组下的"用户"
     * @param blocMoid
     * @param keyword
     * @return
     */
    public List<DbUser> searchUserByJid(String blocMoid, String keyword){
        // Same flow and return contract as searchUser; only the ByJid leaf queries differ.
        List<DbUser> res = null;

        DbBloc dbBloc = query(blocMoid);
        if (dbBloc == null){
            return null;
        }
        else{
            res = new ArrayList<>();
        }

        List<DbUserDomain> allUserDomains = queryAllUserDomains(blocMoid);
        List<String> allUserDomainsMoids = new ArrayList<>();
        for (DbUserDomain dbUserDomain : allUserDomains){
            allUserDomainsMoids.add(dbUserDomain.getMoid());
        }

        if (!allUserDomainsMoids.isEmpty()) {
            List<DbLeaf> leaves = new DbLeafDao().queryUnderDomainMoidsByJid(allUserDomainsMoids, keyword);
            for (DbLeaf leaf : leaves){
                DbUser dbUser = new DbUser(leaf);
                res.add(dbUser);
            }
        }


        List<DbPublicGroup> allGroups = queryAllPubGroups(blocMoid);
        List<String> allGroupNodes = new ArrayList<>();
        for (DbPublicGroup dbPublicGroup : allGroups){
            allGroupNodes.add(dbPublicGroup.getNode().getId());
        }
        if (!allGroupNodes.isEmpty()){
            List<DbLeaf> leaves = new DbLeafDao().queryUnderNodeIdsByJid(allGroupNodes, keyword);
            for (DbLeaf leaf : leaves){
                DbUser dbUser = new DbUser(leaf);
                res.add(dbUser);
            }
        }

        return res;
    }

    /**递归查找所有用户域“部门”
     * @param blocMoid
     * @param keyword
     * @return
     */
    public List<DbUserDomainDepartment> searchUserDomainDepartments(String blocMoid, String keyword){
        // Unlike the user searches, this returns null for a null bloc moid or keyword before any
        // lookup.
        if (blocMoid == null || keyword == null) return null;

        List<DbUserDomainDepartment> res = null;

        DbBloc dbBloc = query(blocMoid);
        if (dbBloc == null){
            return null;
        }
        else{
            res = new ArrayList<>();
        }

        List<DbUserDomain> allUserDomains = queryAllUserDomains(blocMoid);
        List<String> allUserDomainsMoids = new ArrayList<>();
        for (DbUserDomain dbUserDomain : allUserDomains){
            allUserDomainsMoids.add(dbUserDomain.getMoid());
        }

        if (!allUserDomainsMoids.isEmpty()) {
            // Public groups are not consulted here; each matching DbNode under the domains is
            // wrapped as a DbUserDomainDepartment.
            List<DbNode> u1 = new DbNodeDao().queryUnderDomainMoids(allUserDomainsMoids, keyword);
            for (DbNode node : u1){
                DbUserDomainDepartment dep = new DbUserDomainDepartment(node);
                res.add(dep);
            }
        }
        return res;
    }
}
