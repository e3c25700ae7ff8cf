/*
 * Sets up Room's open helper for a second, separate database at schema version 1 with three
 * tables: online_test_table, notification_table and daily_test_table. Its delegate creates the
 * tables on a fresh file. On open it validates each table in that order and stops at the first
 * mismatch, and it relays lifecycle events to the registered callbacks. The tracker watches all
 * three tables, clearAllTables deletes their rows together, and appInternalDao lazily builds one
 * AppInternalDao_Impl that every caller shares.
 */
package brinoria.quiz.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import brinoria.quiz.room.dao.AppInternalDao;
import brinoria.quiz.room.dao.AppInternalDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written in the form Room 2.3's annotation processor generates. Table and column names follow
 * the SQL in AppInternalDao_Impl, not the Kotlin entity annotations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInternalDatabase_Impl extends AppInternalDatabase {
  // Null until the first appInternalDao call. Volatile so other threads see the finished instance
  // without taking the lock.
  private volatile AppInternalDao _appInternalDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is compared with this file's own user_version. It has no tie to the version of the
    // other database in this package.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // With AUTOINCREMENT, SQLite never hands out the id of a deleted row again. NOT NULL must
        // stay, because validation below expects notNull true for this id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `online_test_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `testname` TEXT)");
        // Validation compares column names exactly, so isRead must keep its capital letter in both
        // places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_id` INTEGER, `title` TEXT, `message` TEXT, `bm` TEXT, `date` TEXT, `time` TEXT, `message_type` TEXT, `notification_type` TEXT, `url` TEXT, `isRead` INTEGER)");
        // Unlike the other two tables, this id is AUTOINCREMENT without NOT NULL, and validation
        // expects notNull false. Inserting a null id still gets a number, because an INTEGER
        // PRIMARY KEY column stands for the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_test_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `question_count` INTEGER, `question_ids` TEXT, `user_answers` TEXT, `correct` INTEGER, `wrong` INTEGER, `skipped` INTEGER, `not_attempt` INTEGER, `is_attended` INTEGER, `test_type` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash and the first hash passed to RoomOpenHelper must be identical, or an existing
        // file is rejected when it is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd56dcc93d9b8ab859861ab83c2c83a20')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all three tables before notifying callbacks, so a destructive migration leaves no
        // rows from any of them.
        _db.execSQL("DROP TABLE IF EXISTS `online_test_table`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_table`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_test_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only on a new file, after the three tables exist, so callbacks can insert starting
        // rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and tracking set up before the loop, so callbacks already find
        // an initialised tracker.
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
        // None of the three tables is an FTS table, so there are normally no such triggers to
        // remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Two columns are expected. Extra columns in the file also make equals fail, because the
        // whole column map is compared.
        final HashMap<String, TableInfo.Column> _columnsOnlineTestTable = new HashMap<String, TableInfo.Column>(2);
        // notNull true and primary key position 1, matching `id` INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL.
        _columnsOnlineTestTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineTestTable.put("testname", new TableInfo.Column("testname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineTestTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineTestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineTestTable = new TableInfo("online_test_table", _columnsOnlineTestTable, _foreignKeysOnlineTestTable, _indicesOnlineTestTable);
        final TableInfo _existingOnlineTestTable = TableInfo.read(_db, "online_test_table");
        if (! _infoOnlineTestTable.equals(_existingOnlineTestTable)) {
          return new RoomOpenHelper.ValidationResult(false, "online_test_table(brinoria.quiz.room.entity.OnlineTestEntity).\n"
                  + " Expected:\n" + _infoOnlineTestTable + "\n"
                  + " Found:\n" + _existingOnlineTestTable);
        }
        // Checked only if online_test_table matched, so the first mismatching table decides the
        // error message.
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(11);
        _columnsNotificationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("bm", new TableInfo.Column("bm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("notification_type", new TableInfo.Column("notification_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("notification_table", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "notification_table");
        if (! _infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_table(brinoria.quiz.room.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyTestTable = new HashMap<String, TableInfo.Column>(11);
        // notNull false here mirrors the DDL that omits NOT NULL. Adding NOT NULL on only one side
        // would fail validation.
        _columnsDailyTestTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("question_count", new TableInfo.Column("question_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("question_ids", new TableInfo.Column("question_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("user_answers", new TableInfo.Column("user_answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("correct", new TableInfo.Column("correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("wrong", new TableInfo.Column("wrong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("skipped", new TableInfo.Column("skipped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("not_attempt", new TableInfo.Column("not_attempt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("is_attended", new TableInfo.Column("is_attended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTestTable.put("test_type", new TableInfo.Column("test_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyTestTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyTestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyTestTable = new TableInfo("daily_test_table", _columnsDailyTestTable, _foreignKeysDailyTestTable, _indicesDailyTestTable);
        // Reads the file's actual schema. A file whose tables were made with other columns or
        // types fails the comparison below.
        final TableInfo _existingDailyTestTable = TableInfo.read(_db, "daily_test_table");
        if (! _infoDailyTestTable.equals(_existingDailyTestTable)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_test_table(brinoria.quiz.room.entity.DailyTestEntity).\n"
                  + " Expected:\n" + _infoDailyTestTable + "\n"
                  + " Found:\n" + _existingDailyTestTable);
        }
        // All three tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d56dcc93d9b8ab859861ab83c2c83a20", "5c4c36dab5cd7882b0b4ee540905f480");
    // Built from the DatabaseConfiguration the Room builder filled in; its name becomes the file
    // name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks the three tables, so observers of queries on any of them are notified after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "online_test_table","notification_table","daily_test_table");
  }

  @Override
  public void clearAllTables() {
    // The deletes block on disk work, so a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase, so the invalidation tracker picks up the
      // deletes when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `online_test_table`");
      _db.execSQL("DELETE FROM `notification_table`");
      _db.execSQL("DELETE FROM `daily_test_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the database file before VACUUM
      // rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller's outer transaction is
      // still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters AppInternalDao_Impl needs. Room matches them against those supplied to
    // the builder and fails when one is missing.
    _typeConvertersMap.put(AppInternalDao.class, AppInternalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AppInternalDao appInternalDao() {
    // Unlocked fast path once the DAO exists.
    if (_appInternalDao != null) {
      return _appInternalDao;
    } else {
      // Locks on this database object. The second check keeps two threads that both saw null from
      // each creating a DAO.
      synchronized(this) {
        if(_appInternalDao == null) {
          _appInternalDao = new AppInternalDao_Impl(this);
        }
        return _appInternalDao;
      }
    }
  }
}
