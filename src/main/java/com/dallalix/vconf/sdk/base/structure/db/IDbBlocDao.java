/*
 * Room DAO contract for DbBloc rows looked up by moid: delete returns the number of rows removed,
 * insert replaces a conflicting row and returns a row id, and query returns one row.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
interface IDbBlocDao {
    @Query("DELETE FROM DbBloc WHERE moid == :moid")
    int delete(String moid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DbBloc bloc);

    @Query("SELECT * FROM DbBloc WHERE moid == :moid")
    DbBloc query(String moid);
}
