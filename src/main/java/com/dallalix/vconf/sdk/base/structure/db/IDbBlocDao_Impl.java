/*
 * Implements IDbBlocDao on a RoomDatabase. Inserts bind each DbBloc field to a prepared INSERT OR
 * REPLACE statement, deletes reuse one shared prepared statement, and queries read a cursor back
 * into a new DbBloc. The four list fields pass through EntityTypeConverter in both directions, so
 * its JSON text is what the table holds. Writes run in a transaction that is marked successful
 * only after the statement completes. Each path releases its statement or cursor in finally,
 * whether the call succeeds or throws.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IDbBlocDao_Impl implements IDbBlocDao {
  // Database that every statement and transaction of this DAO runs against.
  private final RoomDatabase __db;

  // Binds a DbBloc's fields to the insert statement and runs it.
  private final EntityInsertionAdapter<DbBloc> __insertionAdapterOfDbBloc;

  // One reusable DELETE statement that is acquired and released around each delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public IDbBlocDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the SQL and the bind positions 1 to 7 below must stay in the same order.
    this.__insertionAdapterOfDbBloc = new EntityInsertionAdapter<DbBloc>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbBloc` (`_id`,`moid`,`name`,`topLevelUserDomains`,`topLevelPublicGroups`,`userDomains`,`publicGroups`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbBloc value) {
        // A null _id is bound as SQL NULL rather than 0.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getMoid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMoid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Each list is turned into JSON text before binding, and a null result is bound as NULL.
        final String _tmp = EntityTypeConverter.list2String(value.getTopLevelUserDomains());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = EntityTypeConverter.list2String(value.getTopLevelPublicGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = EntityTypeConverter.list2String(value.getUserDomains());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = EntityTypeConverter.list2String(value.getPublicGroups());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbBloc WHERE moid == ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int delete(final String moid) {
    // Room's guard against running this blocking call while a suspending transaction is open on
    // the thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null moid binds NULL, and in SQL "moid == NULL" matches no row, so nothing is deleted.
    if (moid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moid);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the change back. The statement is released in either case.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public long insert(final DbBloc DbBloc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE, SQLite deletes a row that conflicts on a unique key before inserting the
      // new one, so the returned id is that of the newly inserted row.
      final long _result = __insertionAdapterOfDbBloc.insertAndReturnId(DbBloc);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbBloc query(final String moid) {
    final String _sql = "SELECT * FROM DbBloc WHERE moid == ?";
    // Takes a query object with one argument slot from Room's pool, and release in finally gives
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moid);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a missing column throws here instead of returning bad
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMoid = CursorUtil.getColumnIndexOrThrow(_cursor, "moid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTopLevelUserDomains = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelUserDomains");
      final int _cursorIndexOfTopLevelPublicGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "topLevelPublicGroups");
      final int _cursorIndexOfUserDomains = CursorUtil.getColumnIndexOrThrow(_cursor, "userDomains");
      final int _cursorIndexOfPublicGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "publicGroups");
      final DbBloc _result;
      // Only the first matching row is read; with no row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DbBloc();
        final Integer _tmpId;
        // A NULL _id stays a null Integer instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.set_id(_tmpId);
        final String _tmpMoid;
        if (_cursor.isNull(_cursorIndexOfMoid)) {
          _tmpMoid = null;
        } else {
          _tmpMoid = _cursor.getString(_cursorIndexOfMoid);
        }
        _result.setMoid(_tmpMoid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final List<String> _tmpTopLevelUserDomains;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopLevelUserDomains)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopLevelUserDomains);
        }
        // The stored JSON text is parsed back into a list through EntityTypeConverter.
        _tmpTopLevelUserDomains = EntityTypeConverter.string2List(_tmp);
        _result.setTopLevelUserDomains(_tmpTopLevelUserDomains);
        final List<String> _tmpTopLevelPublicGroups;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTopLevelPublicGroups)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTopLevelPublicGroups);
        }
        _tmpTopLevelPublicGroups = EntityTypeConverter.string2List(_tmp_1);
        _result.setTopLevelPublicGroups(_tmpTopLevelPublicGroups);
        final List<String> _tmpUserDomains;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserDomains)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserDomains);
        }
        _tmpUserDomains = EntityTypeConverter.string2List(_tmp_2);
        _result.setUserDomains(_tmpUserDomains);
        final List<String> _tmpPublicGroups;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPublicGroups)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPublicGroups);
        }
        _tmpPublicGroups = EntityTypeConverter.string2List(_tmp_3);
        _result.setPublicGroups(_tmpPublicGroups);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
