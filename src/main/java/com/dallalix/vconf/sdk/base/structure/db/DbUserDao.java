package com.dallalix.vconf.sdk.base.structure.db;

import java.util.ArrayList;
import java.util.List;

/**
 * 终端用户数据访问对象
 */
public class DbUserDao {

    private DbLeafDao dbLeafDao;

    public DbUserDao() {
        dbLeafDao = new DbLeafDao();
    }

    /**
     * 查询公共组群用户
     * @param moid 公共组群用户的moid
     * @return 公共组群用户
     */
    public DbUser queryPublicGroupUser(String moid) {
        DbLeaf leaf = dbLeafDao.query(DbUser.genPubGroupLeafId(moid));
        // Returns null when no leaf exists under the public-group id, so callers must check the
        // result before use.
        return leaf != null ? new DbUser(leaf) : null;
    }

    /**
     * 查询用户域用户
     * @param moid 用户域用户的moid
     * @return 用户域用户
     */
    public DbUser queryUserDomainUser(String moid) {
        DbLeaf leaf = dbLeafDao.query(DbUser.genDomainLeafId(moid));
        // The same moid gives a different leaf id than in the public-group lookup, so the two
        // queries never return each other's user.
        return leaf != null ? new DbUser(leaf) : null;
    }

    /**
     * 存储用户
     * @param user 用户
     * @return 主键
     */
    public long save(DbUser user) {
        DbLeaf leaf = user.getDbLeaf();
        return dbLeafDao.save(leaf);
    }

    /**
     * 存储用户列表
     * @param dbUsers 用户列表
     */
    public void save(List<DbUser> dbUsers) {
        List<DbLeaf> leaves = new ArrayList<>();
        for (DbUser user : dbUsers) {
            leaves.add(user.getDbLeaf());
        }
        // All leaves are handed over in one call.
        dbLeafDao.save(leaves);
    }
}
