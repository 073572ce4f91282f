/*
 * Room implementation of StructureDatabase. It supplies the open helper that creates the three
 * tables, records the schema identity, checks existing tables against the expected columns and
 * indices, and drops tables on a destructive migration. It also registers the three tables with
 * the invalidation tracker so observers hear of writes, and implements clearAllTables. The DAO
 * objects are created lazily on first request and then shared by all callers through volatile
 * fields.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StructureDatabase_Impl extends StructureDatabase {
  // Volatile, so that a thread reading the field outside the lock in the getter sees a fully
  // constructed DAO.
  private volatile IDbBlocDao _iDbBlocDao;

  private volatile IDbNodeDao _iDbNodeDao;

  private volatile IDbLeafDao _iDbLeafDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the version in the @Database annotation. The first hash string
    // passed at the end must equal the value createAllTables writes into room_master_table, and
    // RoomOpenHelper compares the two when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only DbBloc gets a unique index, on moid, so a REPLACE insert into DbBloc can also
        // displace a row that shares its moid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbBloc` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `moid` TEXT, `name` TEXT, `topLevelUserDomains` TEXT, `topLevelPublicGroups` TEXT, `userDomains` TEXT, `publicGroups` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DbBloc_moid` ON `DbBloc` (`moid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbNode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `parentId` TEXT, `type` INTEGER, `leafNum` INTEGER, `name` TEXT, `pinyin` TEXT, `acronym` TEXT, `moid` TEXT, `parentMoid` TEXT, `version` INTEGER, `departmentId` INTEGER, `parentDepartmentId` INTEGER, `domainMoid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbLeaf` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `moid` TEXT, `account` TEXT, `name` TEXT, `pinyin` TEXT, `acronym` TEXT, `brief` TEXT, `devType` TEXT, `e164` TEXT, `email` TEXT, `extNum` TEXT, `jid` TEXT, `mobile` TEXT, `portrait128` TEXT, `portrait40` TEXT, `portrait64` TEXT, `seat` TEXT, `groupMoid` TEXT, `departmentId` INTEGER, `domainMoid` TEXT, `nodeId` TEXT)");
        // room_master_table keeps one row, id 42, holding the identity hash that later opens
        // compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6041fd078563fa233e8899b4d3ce36c')");
      }

      // Runs when Room falls back to a destructive migration. It drops all three tables and then
      // lets each registered callback react.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DbBloc`");
        _db.execSQL("DROP TABLE IF EXISTS `DbNode`");
        _db.execSQL("DROP TABLE IF EXISTS `DbLeaf`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, on a freshly created database file. It only forwards the
      // event to the registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker works on this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before any migration runs. onPostMigrate does
        // nothing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. The first mismatch returns a failure whose message shows both, and
      // RoomOpenHelper then refuses to open the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDbBloc = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 only for
        // _id, 0 otherwise) and default value. Each entry must agree with the CREATE TABLE
        // statement above.
        _columnsDbBloc.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBloc.put("moid", new TableInfo.Column("moid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBloc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBloc.put("topLevelUserDomains", new TableInfo.Column("topLevelUserDomains", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBloc.put("topLevelPublicGroups", new TableInfo.Column("topLevelPublicGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBloc.put("userDomains", new TableInfo.Column("userDomains", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbBloc.put("publicGroups", new TableInfo.Column("publicGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbBloc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbBloc = new HashSet<TableInfo.Index>(1);
        // The index name, uniqueness and column must match the CREATE UNIQUE INDEX statement, or
        // validation fails.
        _indicesDbBloc.add(new TableInfo.Index("index_DbBloc_moid", true, Arrays.asList("moid")));
        final TableInfo _infoDbBloc = new TableInfo("DbBloc", _columnsDbBloc, _foreignKeysDbBloc, _indicesDbBloc);
        final TableInfo _existingDbBloc = TableInfo.read(_db, "DbBloc");
        if (! _infoDbBloc.equals(_existingDbBloc)) {
          return new RoomOpenHelper.ValidationResult(false, "DbBloc(com.dallalix.vconf.sdk.base.structure.db.DbBloc).\n"
                  + " Expected:\n" + _infoDbBloc + "\n"
                  + " Found:\n" + _existingDbBloc);
        }
        // The map capacity of 14 equals the number of DbNode columns put below.
        final HashMap<String, TableInfo.Column> _columnsDbNode = new HashMap<String, TableInfo.Column>(14);
        _columnsDbNode.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("leafNum", new TableInfo.Column("leafNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("acronym", new TableInfo.Column("acronym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("moid", new TableInfo.Column("moid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("parentMoid", new TableInfo.Column("parentMoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("parentDepartmentId", new TableInfo.Column("parentDepartmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbNode.put("domainMoid", new TableInfo.Column("domainMoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbNode = new TableInfo("DbNode", _columnsDbNode, _foreignKeysDbNode, _indicesDbNode);
        final TableInfo _existingDbNode = TableInfo.read(_db, "DbNode");
        if (! _infoDbNode.equals(_existingDbNode)) {
          return new RoomOpenHelper.ValidationResult(false, "DbNode(com.dallalix.vconf.sdk.base.structure.db.DbNode).\n"
                  + " Expected:\n" + _infoDbNode + "\n"
                  + " Found:\n" + _existingDbNode);
        }
        // DbLeaf expects 22 columns, matching the CREATE TABLE statement for DbLeaf.
        final HashMap<String, TableInfo.Column> _columnsDbLeaf = new HashMap<String, TableInfo.Column>(22);
        _columnsDbLeaf.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("moid", new TableInfo.Column("moid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("acronym", new TableInfo.Column("acronym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("brief", new TableInfo.Column("brief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("devType", new TableInfo.Column("devType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("e164", new TableInfo.Column("e164", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("extNum", new TableInfo.Column("extNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("jid", new TableInfo.Column("jid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("portrait128", new TableInfo.Column("portrait128", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("portrait40", new TableInfo.Column("portrait40", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("portrait64", new TableInfo.Column("portrait64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("seat", new TableInfo.Column("seat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("groupMoid", new TableInfo.Column("groupMoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("domainMoid", new TableInfo.Column("domainMoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbLeaf.put("nodeId", new TableInfo.Column("nodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbLeaf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbLeaf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbLeaf = new TableInfo("DbLeaf", _columnsDbLeaf, _foreignKeysDbLeaf, _indicesDbLeaf);
        final TableInfo _existingDbLeaf = TableInfo.read(_db, "DbLeaf");
        if (! _infoDbLeaf.equals(_existingDbLeaf)) {
          return new RoomOpenHelper.ValidationResult(false, "DbLeaf(com.dallalix.vconf.sdk.base.structure.db.DbLeaf).\n"
                  + " Expected:\n" + _infoDbLeaf + "\n"
                  + " Found:\n" + _existingDbLeaf);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6041fd078563fa233e8899b4d3ce36c", "a98a622e1e69af15206a63cac2928755");
    // Reuses the context and file name from Room's configuration and attaches the open callback
    // defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so invalidation is tracked on the three named tables
    // directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbBloc","DbNode","DbLeaf");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so they either all apply or none do. DELETE does
      // not reset the AUTOINCREMENT counters, so new _id values keep growing past earlier ones.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DbBloc`");
      _db.execSQL("DELETE FROM `DbNode`");
      _db.execSQL("DELETE FROM `DbLeaf`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws. If the caller was already inside an outer
      // transaction, that transaction stays open.
      super.endTransaction();
      // Forces a full WAL checkpoint so that the deleted pages are written back to the main file
      // before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so that
    // Room can check that they are supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IDbBlocDao.class, IDbBlocDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IDbNodeDao.class, IDbNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IDbLeafDao.class, IDbLeafDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking. The unlocked read returns the cached DAO quickly, and the second null
  // check inside the lock stops two threads from each creating one. All three getters lock on this
  // same object.
  @Override
  IDbBlocDao getIDbBlocDao() {
    if (_iDbBlocDao != null) {
      return _iDbBlocDao;
    } else {
      synchronized(this) {
        if(_iDbBlocDao == null) {
          _iDbBlocDao = new IDbBlocDao_Impl(this);
        }
        return _iDbBlocDao;
      }
    }
  }

  @Override
  IDbNodeDao getIDbNodeDao() {
    if (_iDbNodeDao != null) {
      return _iDbNodeDao;
    } else {
      synchronized(this) {
        if(_iDbNodeDao == null) {
          _iDbNodeDao = new IDbNodeDao_Impl(this);
        }
        return _iDbNodeDao;
      }
    }
  }

  @Override
  IDbLeafDao getIDbLeafDao() {
    if (_iDbLeafDao != null) {
      return _iDbLeafDao;
    } else {
      synchronized(this) {
        if(_iDbLeafDao == null) {
          _iDbLeafDao = new IDbLeafDao_Impl(this);
        }
        return _iDbLeafDao;
      }
    }
  }
}
