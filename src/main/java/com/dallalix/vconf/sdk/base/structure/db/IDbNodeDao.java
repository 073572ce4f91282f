/*
 * Declares the Room queries on the DbNode table. They cover inserts and updates that replace on
 * conflict, lookups by id, parent, type and name pattern, a cursor query read for its row count,
 * and deletes by id, by a list of ids, or by type and domain.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
interface IDbNodeDao {

    /**
     * DbNode has no unique index besides _id, so REPLACE conflicts only on the _id primary key,
     * and a node with a new _id is added even if its id repeats.
     */
    @Insert(onConflict = REPLACE)
    long insert(DbNode bloc);

    @Insert(onConflict = REPLACE)
    List<Long> insert(List<DbNode> blocs);

    @Update(onConflict = REPLACE)
    int update(DbNode node);

    @Query("SELECT * FROM DbNode WHERE domainMoid IN (:domainMoids) AND ((name LIKE '%' || :key || '%') OR (pinyin LIKE '%' || :key || '%') OR (acronym LIKE '%' || :key || '%'))")
    List<DbNode> queryUnderDomainMoidsByKey(List<String> domainMoids, String key);

    /**
     * The id column is not unique, so this can return several rows. queryOneById keeps only one of
     * them, or returns null when none match.
     */
    @Query("SELECT * FROM DbNode WHERE id = :id")
    List<DbNode> queryById(String id);

    @Query("SELECT * FROM DbNode WHERE id = :id LIMIT 1")
    DbNode queryOneById(String id);

    @Query("SELECT * FROM DbNode WHERE parentId = :parentId")
    List<DbNode> queryByParentId(String parentId);

    /**
     * The key is used as the LIKE pattern unchanged, so callers must add the wildcards themselves.
     * For example, "abc" matches only a name equal to abc, ignoring ASCII case, while "%abc%"
     * matches any name containing it.
     */
    @Query("SELECT * FROM DbNode WHERE parentId = :parentId AND (name LIKE :key)")
    List<DbNode> queryByParentIdAndNameLike(String parentId, String key);

    @Query("SELECT * FROM DbNode WHERE parentId = :parentId AND type = :type")
    List<DbNode> queryByParentIdAndType(String parentId, int type);

    @Query("SELECT * FROM DbNode WHERE parentId = :parentId AND type = :type AND (name LIKE :key)")
    List<DbNode> queryByParentIdAndTypeAndNameLike(String parentId, int type, String key);

    @Query("SELECT * FROM DbNode WHERE id IN (:ids)")
    List<DbNode> queryByIds(List<String> ids);

    @Query("SELECT * FROM DbNode")
    List<DbNode> query();

    /**
     * Returns the matching rows as a Cursor for counting. The caller must close it.
     */
    @Query("SELECT * FROM DbNode WHERE id = :id")
    Cursor queryCountById(String id);

    @Query("SELECT * FROM DbNode WHERE name LIKE :key")
    List<DbNode> queryByNameLike(String key);

    @Query("SELECT * FROM DbNode WHERE type = :type AND (name LIKE :key)")
    List<DbNode> queryByTypeAndNameLike(int type, String key);


    @Query("DELETE FROM DbNode WHERE id IN (:ids)")
    int deleteByIds(List<String> ids);

    /**
     * An empty list deletes every node. With a non-empty list, rows whose id is NULL survive.
     */
    @Query("DELETE FROM DbNode WHERE id NOT IN (:ids)")
    int deleteNotByIds(List<String> ids);

    @Query("DELETE FROM DbNode WHERE id = :id")
    int deleteById(String id);

    @Query("DELETE FROM DbNode WHERE type = :type AND domainMoid = :domainMoid")
    int deleteByTypeAndDomainMoid(int type, String domainMoid);

}
