/*
 * Builds the SQLite side of VovaDB and its DAOs. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, validates and opens the schema described by TABLES and onValidateSchema,
 * and opens the configured file through the configured helper factory. createInvalidationTracker
 * names the same three tables so RoomRx's flowables can watch them. Each DAO getter creates its
 * DAO once and returns that instance afterwards.
 */
package com.vv.bodylib.vbody.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vv.bodylib.vbody.database.dao.OrderSearchTagDao;
import com.vv.bodylib.vbody.database.dao.OrderSearchTagDao_Impl;
import com.vv.bodylib.vbody.database.dao.TagDao;
import com.vv.bodylib.vbody.database.dao.TagDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.GoodsDetailTimeDownDao;
import unnamed.GoodsDetailTimeDownDaoImpl;

/** What Room's annotation processor generates from VovaDB (no processor runs in this build). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VovaDB_Impl extends VovaDB {
  // Each row pairs a table name with its CREATE statement. createAllTables, dropAllTables and
  // clearAllTables all walk this array, but onValidateSchema and the tracker list their tables
  // separately.
  private static final String[][] TABLES = {
      {"search_history", "CREATE TABLE IF NOT EXISTS `search_history` (`value` TEXT NOT NULL, `name` TEXT, `vova_link` TEXT, `type` TEXT, `event` TEXT, `icon` TEXT, `icon_size` TEXT, PRIMARY KEY(`value`))"},
      {"order_search_history", "CREATE TABLE IF NOT EXISTS `order_search_history` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))"},
      {"GoodsDetailTimeDown", "CREATE TABLE IF NOT EXISTS `GoodsDetailTimeDown` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `virtual_goods_id` INTEGER NOT NULL, `user_id` TEXT, `time_stamp` TEXT)"}};

  private volatile TagDao _tagDao;

  private volatile OrderSearchTagDao _orderSearchTagDao;

  private volatile GoodsDetailTimeDownDao _goodsDetailTimeDownDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version and matches VovaDB's. The hash written to
    // room_master_table must equal the hash passed after the delegate, or opening an existing file
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String[] _table : TABLES) {
          _db.execSQL(_table[1]);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f52094bed7c17a94ebb20146d5fbbea')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String[] _table : TABLES) {
          // Runs when Room rebuilds the schema destructively, and each registered callback is then
          // told of it.
          _db.execSQL("DROP TABLE IF EXISTS `" + _table[0] + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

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
        // The connection is stored and the tracker set up before any callback runs, so
        // invalidation reporting is in place before callbacks touch the tables.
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
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the shape the entities expect. Each table is read back from the file and
        // compared, and the first mismatch returns a failed result showing the expected and found
        // shapes.
        final TableInfo[] _expected = {
            table("search_history", col("value", "TEXT", true, 1), col("name", "TEXT", false, 0), col("vova_link", "TEXT", false, 0),
                col("type", "TEXT", false, 0), col("event", "TEXT", false, 0), col("icon", "TEXT", false, 0), col("icon_size", "TEXT", false, 0)),
            table("order_search_history", col("value", "TEXT", true, 1)),
            table("GoodsDetailTimeDown", col("id", "INTEGER", true, 1), col("virtual_goods_id", "INTEGER", true, 0),
                col("user_id", "TEXT", false, 0), col("time_stamp", "TEXT", false, 0))};
        for (TableInfo _info : _expected) {
          final TableInfo _existing = TableInfo.read(_db, _info.name);
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _info.name + "(" + _info.name + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f52094bed7c17a94ebb20146d5fbbea", "0f52094bed7c17a94ebb20146d5fbbea");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // primaryKeyPosition is 1 for the first key column and 0 for a column outside the key. No
  // default value is declared.
  private static TableInfo.Column col(String name, String type, boolean notNull, int primaryKeyPosition) {
    return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
  }

  private static TableInfo table(String name, TableInfo.Column... columns) {
    // Columns are keyed by name, so a repeated name keeps only the last one. No foreign keys or
    // indexes are expected.
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
    for (TableInfo.Column _column : columns) {
      _columns.put(_column.name, _column);
    }
    return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only these three names can be observed through
    // createFlowable.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
        "search_history", "order_search_history", "GoodsDetailTimeDown");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String[] _table : TABLES) {
        // Rows are deleted but the tables stay. SQLite keeps the AUTOINCREMENT counter of
        // GoodsDetailTimeDown, so if the last id was 7, the next stored row gets 8.
        _db.execSQL("DELETE FROM `" + _table[0] + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint's cursor is closed at once because only its side effect is wanted. VACUUM
      // is skipped while an outer transaction is still open, as SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TagDao tagDao() {
    // Once the DAO exists it is returned without locking. The check repeats inside the lock so two
    // threads cannot each create one.
    if (_tagDao != null) {
      return _tagDao;
    }
    synchronized (this) {
      if (_tagDao == null) {
        _tagDao = new TagDao_Impl(this);
      }
      return _tagDao;
    }
  }

  @Override
  public OrderSearchTagDao orderSearchTagDao() {
    if (_orderSearchTagDao != null) {
      return _orderSearchTagDao;
    }
    synchronized (this) {
      if (_orderSearchTagDao == null) {
        _orderSearchTagDao = new OrderSearchTagDao_Impl(this);
      }
      return _orderSearchTagDao;
    }
  }

  @Override
  public GoodsDetailTimeDownDao goodsDetailTimeDownDao() {
    if (_goodsDetailTimeDownDao != null) {
      return _goodsDetailTimeDownDao;
    }
    synchronized (this) {
      if (_goodsDetailTimeDownDao == null) {
        _goodsDetailTimeDownDao = new GoodsDetailTimeDownDaoImpl(this);
      }
      return _goodsDetailTimeDownDao;
    }
  }
}
