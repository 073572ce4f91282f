/*
 * Declares the Room queries on the DbLeaf table. They cover inserts and updates that replace on
 * conflict, lookups by id, department, node, domain, public group or jid, substring searches,
 * cursor queries read for their row count, and deletes by node, domain or id. Room implements each
 * method from its annotation, so every column named in the SQL must exist in the DbLeaf table.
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
interface IDbLeafDao {

    /**
     * The REPLACE conflict can only come from the _id primary key, because DbLeaf has no other
     * unique index. A leaf whose _id is new is added as another row even when its id string
     * matches an existing row. The method returns the new row id.
     */
    @Insert(onConflict = REPLACE)
    long insert(DbLeaf bloc);

    /**
     * Returns the row ids in the same order as the input list.
     */
    @Insert(onConflict = REPLACE)
    List<Long> insert(List<DbLeaf> blocs);

    /**
     * Finds the row by its _id primary key and returns how many rows changed, which is 0 when no
     * row has that _id.
     */
    @Update(onConflict = REPLACE)
    int update(DbLeaf node);

    @Query("SELECT * FROM DbLeaf WHERE id = :id AND departmentId = :departmentId")
    List<DbLeaf> queryByIdAndDepId(String id, int departmentId);

    @Query("SELECT * FROM DbLeaf WHERE groupMoid IN (:publicGroupMoids)")
    List<DbLeaf> queryUnderPublicGroupMoids(List<String> publicGroupMoids);

    /**
     * The key is wrapped as '%' || key || '%', so key "li" matches a name "Wang Li". LIKE ignores
     * case only for ASCII letters, and % or _ inside the key act as wildcards. A null key turns
     * each pattern into NULL and returns no rows, while an empty key matches any non-null column.
     */
    @Query("SELECT * FROM DbLeaf WHERE groupMoid IN (:publicGroupMoids) AND ((name LIKE '%' || :key || '%') OR (pinyin LIKE '%' || :key || '%') OR (acronym LIKE '%' || :key || '%') OR (e164 LIKE '%' || :key || '%'))")
    List<DbLeaf> queryUnderPublicGroupMoids(List<String> publicGroupMoids, String key);

    /**
     * This overload takes no key and filters by domain only.
     */
    @Query("SELECT * FROM DbLeaf WHERE domainMoid IN (:domainMoids)")
    List<DbLeaf> queryUnderDomainMoidsByKey(List<String> domainMoids);

    @Query("SELECT * FROM DbLeaf WHERE domainMoid IN (:domainMoids) AND ((name LIKE '%' || :key || '%') OR (pinyin LIKE '%' || :key || '%') OR (acronym LIKE '%' || :key || '%') OR (e164 LIKE '%' || :key || '%'))")
    List<DbLeaf> queryUnderDomainMoidsByKey(List<String> domainMoids, String key);

    @Query("SELECT * FROM DbLeaf WHERE domainMoid IN (:domainMoids) AND jid = :jid")
    List<DbLeaf> queryUnderDomainMoidsByJid(List<String> domainMoids, String jid);

    @Query("SELECT * FROM DbLeaf WHERE nodeId = :nodeId")
    List<DbLeaf> queryByNodeId(String nodeId);

    /**
     * Unlike the list-based searches, this one does not search e164.
     */
    @Query("SELECT * FROM DbLeaf WHERE nodeId = :nodeId AND ((name LIKE '%' || :key || '%') OR (pinyin LIKE '%' || :key || '%') OR (acronym LIKE '%' || :key || '%'))")
    List<DbLeaf> queryByNodeId(String nodeId, String key);

    @Query("SELECT * FROM DbLeaf WHERE nodeId IN (:nodeIds) AND ((name LIKE '%' || :key || '%') OR (pinyin LIKE '%' || :key || '%') OR (acronym LIKE '%' || :key || '%') OR (e164 LIKE '%' || :key || '%'))")
    List<DbLeaf> queryUnderNodeIdsByKey(List<String> nodeIds, String key);

    /**
     * This query matches the same columns as the single-node search, so e164 is left out here too.
     */
    @Query("SELECT * FROM DbLeaf WHERE nodeId IN (:nodeIds) AND ((name LIKE '%' || :key || '%') OR (pinyin LIKE '%' || :key || '%') OR (acronym LIKE '%' || :key || '%'))")
    List<DbLeaf> queryUnderNodeIdsByKeyFuzzily(List<String> nodeIds, String key);

    @Query("SELECT * FROM DbLeaf WHERE nodeId IN (:nodeIds) AND jid = :jid")
    List<DbLeaf> queryUnderNodeIdsByJid(List<String> nodeIds, String jid);

    /**
     * Returns null when no row has this id, and an arbitrary one of the matches when several do.
     */
    @Query("SELECT * FROM DbLeaf WHERE id = :id LIMIT 1")
    DbLeaf queryOneById(String id);

    @Query("SELECT * FROM DbLeaf")
    List<DbLeaf> query();

    /**
     * Returns all matching rows as a Cursor, so callers read getCount. The caller owns the Cursor
     * and must close it.
     */
    @Query("SELECT * FROM DbLeaf WHERE nodeId = :nodeId")
    Cursor queryCountByNodeId(String nodeId);

    @Query("SELECT * FROM DbLeaf WHERE nodeId IN (:nodeIds)")
    Cursor queryCountByNodeIds(List<String> nodeIds);

    /**
     * An empty list deletes every row, because NOT IN () is true even for a NULL nodeId. With a
     * non-empty list, rows whose nodeId is NULL are kept, since NULL NOT IN (...) is NULL.
     */
    @Query("DELETE FROM DbLeaf WHERE nodeId NOT IN (:nodeIds)")
    int deleteNotByNodeIds(List<String> nodeIds);

    @Query("DELETE FROM DbLeaf WHERE nodeId IN (:nodeIds)")
    int deleteByNodeIds(List<String> nodeIds);

    @Query("DELETE FROM DbLeaf WHERE nodeId = :nodeId")
    int deleteByNodeId(String nodeId);

    @Query("DELETE FROM DbLeaf WHERE domainMoid = :domainMoid")
    int deleteByDomainMoid(String domainMoid);

    @Query("DELETE FROM DbLeaf WHERE id = :id")
    int deleteById(String id);

}
