/*
 * Builds Room's open helper for a database that holds topics_table and question_table at schema
 * version 1. The delegate passed to RoomOpenHelper creates those tables and stamps
 * room_master_table on a fresh file. On open it checks an existing file's tables column by column
 * against the expected TableInfo, and it forwards create, open and destructive-migration events to
 * the registered callbacks. The invalidation tracker watches both tables, clearAllTables empties
 * them in one transaction, and appDao hands out a single AppDao_Impl created on first use.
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
import brinoria.quiz.room.dao.AppDao;
import brinoria.quiz.room.dao.AppDao_Impl;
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
 * Written in the form Room 2.3's annotation processor generates. The schema is the one
 * AppDao_Impl and MigrationVersionOne use, and the one the bundled gkquiz.db asset holds. The
 * asset ships with user_version 1 and this identity hash in room_master_table, so Room opens it
 * as is.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked read in appDao sees an instance that another thread has fully built.
  private volatile AppDao _appDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the file's
    // user_version to decide whether to create the tables, migrate or open the file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is nullable and id is the sole primary key. These DDL strings must agree
        // with the TableInfo built in onValidateSchema, or a freshly created file fails validation
        // on its next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topics_table` (`id` INTEGER, `name` TEXT, `image_name` TEXT, `is_active` INTEGER, `question_count` INTEGER, `correct` INTEGER, `wrong` INTEGER, `skipped` INTEGER, `not_attempt` INTEGER, `is_attended` INTEGER, `last_attended` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question_table` (`ques_id` INTEGER, `question` TEXT, `option1` TEXT, `option2` TEXT, `option3` TEXT, `option4` TEXT, `answer` TEXT, `answer_pos` INTEGER, `is_active` INTEGER, `daily_test_attended` INTEGER, `topic` TEXT, `is_bookmarked` INTEGER, PRIMARY KEY(`ques_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that RoomOpenHelper checks on later opens. It must equal
        // the first hash passed to the RoomOpenHelper constructor below, or the open is rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ae41de0b17280e0b2403f14510bd8c7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables and then tells each registered callback, so a destructive migration
        // loses every topic and question row.
        _db.execSQL("DROP TABLE IF EXISTS `topics_table`");
        _db.execSQL("DROP TABLE IF EXISTS `question_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run after createAllTables, and only when the file is brand new.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the RoomDatabase and starts invalidation tracking before
        // any callback sees the database.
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
        // The schema declares no FTS tables, so there are normally no such triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 11 matches the eleven columns put below. Each Column gives name, type,
        // notNull, primary key position and default. notNull is false throughout, as the DDL has
        // no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTopicsTable = new HashMap<String, TableInfo.Column>(11);
        // Primary key position 1 marks id as the only key column, matching PRIMARY KEY(`id`).
        _columnsTopicsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("question_count", new TableInfo.Column("question_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("correct", new TableInfo.Column("correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("wrong", new TableInfo.Column("wrong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("skipped", new TableInfo.Column("skipped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("not_attempt", new TableInfo.Column("not_attempt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("is_attended", new TableInfo.Column("is_attended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicsTable.put("last_attended", new TableInfo.Column("last_attended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicsTable = new TableInfo("topics_table", _columnsTopicsTable, _foreignKeysTopicsTable, _indicesTopicsTable);
        // TableInfo.read takes the real columns from the file, and equals compares the whole
        // column map. A column missing from the file, an extra one, or a nullability difference
        // fails the check.
        final TableInfo _existingTopicsTable = TableInfo.read(_db, "topics_table");
        if (! _infoTopicsTable.equals(_existingTopicsTable)) {
          // A mismatch stops the open. Room raises it as an IllegalStateException carrying this
          // expected-versus-found text.
          return new RoomOpenHelper.ValidationResult(false, "topics_table(brinoria.quiz.room.entity.TopicsEntity).\n"
                  + " Expected:\n" + _infoTopicsTable + "\n"
                  + " Found:\n" + _existingTopicsTable);
        }
        // The same check for question_table, reached only after topics_table matched: twelve
        // columns, with ques_id as the key.
        final HashMap<String, TableInfo.Column> _columnsQuestionTable = new HashMap<String, TableInfo.Column>(12);
        _columnsQuestionTable.put("ques_id", new TableInfo.Column("ques_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("option1", new TableInfo.Column("option1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("option2", new TableInfo.Column("option2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("option3", new TableInfo.Column("option3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("option4", new TableInfo.Column("option4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("answer_pos", new TableInfo.Column("answer_pos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("daily_test_attended", new TableInfo.Column("daily_test_attended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionTable.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionTable = new TableInfo("question_table", _columnsQuestionTable, _foreignKeysQuestionTable, _indicesQuestionTable);
        final TableInfo _existingQuestionTable = TableInfo.read(_db, "question_table");
        if (! _infoQuestionTable.equals(_existingQuestionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "question_table(brinoria.quiz.room.entity.QuizEntity).\n"
                  + " Expected:\n" + _infoQuestionTable + "\n"
                  + " Found:\n" + _existingQuestionTable);
        }
        // Reached only when both tables match, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ae41de0b17280e0b2403f14510bd8c7", "ec7f4247fcd371a287eedf80ac49213b");
    // The helper takes the configured database name for its file and the RoomOpenHelper as its
    // callback, so every create, upgrade and open event passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so a factory set up there, such as
    // one that first copies a bundled asset, decides how the file is opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names the two tables whose writes the tracker reports to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "topics_table","question_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `topics_table`");
      _db.execSQL("DELETE FROM `question_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, even after a failed delete. VACUUM cannot run
      // inside a transaction, hence the inTransaction check for a caller's outer transaction still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes AppDao_Impl says it needs. Room checks these
    // against the converters given to the builder.
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AppDao appDao() {
    // Double-checked locking: a fast path without the lock, then a second null check under it, so
    // two racing threads create only one AppDao_Impl.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
