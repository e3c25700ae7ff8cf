/*
 * Stores and reads the app's own records through Room: online test names, notifications and daily
 * test results. Inserts go through EntityInsertionAdapter objects that bind each entity field to
 * its column in order. Each insert runs inside a transaction as INSERT OR IGNORE, so a row that
 * clashes with an existing key or constraint is skipped without error. Updates reuse shared
 * compiled statements, which are released after each transaction. Reads either return a raw Cursor
 * for the caller to close, map one row into a NotificationEntity, or produce LiveData that
 * re-queries whenever notification_table changes.
 */
package brinoria.quiz.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import brinoria.quiz.room.entity.DailyTestEntity;
import brinoria.quiz.room.entity.NotificationEntity;
import brinoria.quiz.room.entity.OnlineTestEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInternalDao_Impl implements AppInternalDao {
  // Provides the transactions, the cursors and the invalidation tracker that drives the LiveData
  // query.
  private final RoomDatabase db;

  // Each insertion adapter keeps its INSERT statement compiled and binds one entity per insert
  // call.
  private final EntityInsertionAdapter<OnlineTestEntity> __insertionAdapterOfOnlineTestEntity;

  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final EntityInsertionAdapter<DailyTestEntity> __insertionAdapterOfDailyTestEntity;

  // Each of the three reusable UPDATE statements is acquired, bound, run and released within a
  // single method call.
  private final SharedSQLiteStatement updateNotificationWithIdStatement;

  private final SharedSQLiteStatement updateNotificationStatement;

  private final SharedSQLiteStatement updateDailyTestStatement;

  public AppInternalDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfOnlineTestEntity = new EntityInsertionAdapter<OnlineTestEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 gets whatever key
        // the table assigns for a NULL id instead of a literal 0.
        return "INSERT OR IGNORE INTO `online_test_table` (`id`,`testname`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineTestEntity value) {
        // id is bound directly with no null check, unlike testname.
        stmt.bindLong(1, value.getId());
        if (value.getTestName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTestName());
        }
      }
    };
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(db) {
      @Override
      public String createQuery() {
        // Lists eleven columns; bind below fills indices 1 to 11 in exactly this order, so adding
        // or moving a column means changing both places together.
        return "INSERT OR IGNORE INTO `notification_table` (`id`,`notification_id`,`title`,`message`,`bm`,`date`,`time`,`message_type`,`notification_type`,`url`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Every field after id is nullable and binds NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getNotificationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNotificationId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getBm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBm());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageType());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotificationType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.isRead() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isRead());
        }
      }
    };
    this.__insertionAdapterOfDailyTestEntity = new EntityInsertionAdapter<DailyTestEntity>(db) {
      @Override
      public String createQuery() {
        // Unlike the other two inserts, id has no nullif wrapper, so the id value is stored as
        // given.
        return "INSERT OR IGNORE INTO `daily_test_table` (`id`,`date`,`question_count`,`question_ids`,`user_answers`,`correct`,`wrong`,`skipped`,`not_attempt`,`is_attended`,`test_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTestEntity value) {
        // This id can be null, so it is checked before binding, unlike the ids of the other two
        // entities.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getQuestion_count() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuestion_count());
        }
        if (value.getQuestion_ids() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion_ids());
        }
        if (value.getUser_answers() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_answers());
        }
        if (value.getCorrect() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCorrect());
        }
        if (value.getWrong() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWrong());
        }
        if (value.getSkipped() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSkipped());
        }
        if (value.getNot_attempt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNot_attempt());
        }
        if (value.is_attended() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.is_attended());
        }
        if (value.getTestType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTestType());
        }
      }
    };
    // Sets the read state on the single row matched by its primary id.
    this.updateNotificationWithIdStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "update notification_table set isRead=? where id=?";
        return _query;
      }
    };
    // Matches notification_id rather than id, so it updates every row that carries that
    // notification id.
    this.updateNotificationStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "update notification_table set isRead=? where notification_id=?";
        return _query;
      }
    };
    // Writes five result columns on one row; date, question_ids, user_answers and test_type are
    // left untouched.
    this.updateDailyTestStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE daily_test_table set correct=?,wrong=?,skipped=?,not_attempt=?,is_attended=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertOnlineTest(final OnlineTestEntity onlineTestEntity) {
    // Insert and transaction run together, so an exception inside insert skips
    // setTransactionSuccessful and endTransaction rolls the insert back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfOnlineTestEntity.insert(onlineTestEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertNotification(final NotificationEntity notificationEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(notificationEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertDailyTest(final DailyTestEntity dailyTestEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfDailyTestEntity.insert(dailyTestEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateNotificationWithId(final int id, final int isRead) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateNotificationWithIdStatement.acquire();
    int _argIndex = 1;
    // isRead is bound first and id second, matching the order of the ? marks in the UPDATE.
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateNotificationWithIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateNotification(final int notification_id, final int isRead) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateNotificationStatement.acquire();
    int _argIndex = 1;
    // Same binding order as updateNotificationWithId; only the WHERE column differs.
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, notification_id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateNotificationStatement.release(_stmt);
    }
  }

  @Override
  public void updateDailyTest(final int id, final int correct, final int wrong, final int skipped,
      final int not_attempt, final int is_attended) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateDailyTestStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, correct);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, wrong);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, skipped);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, not_attempt);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, is_attended);
    _argIndex = 6;
    // id is bound last, at index 6, because its ? sits in the WHERE clause after the five SET
    // values.
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Freeing the statement after the transaction, even on exceptions, lets the next call reuse
      // it instead of compiling a new one.
      updateDailyTestStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NotificationEntity>> getAllUnreadNotifications() {
    // Selects only id, so each returned entity has every other field null; observers can rely only
    // on the list size and the ids.
    final String _sql = "SELECT id from notification_table where isRead=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches notification_table: whenever Room's invalidation tracker sees that
    // table change, call() runs again and emits a fresh list. The false argument means the query
    // is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"notification_table"}, false, new Callable<List<NotificationEntity>>() {
      @Override
      protected void finalize() {
        // The query object must outlive every re-run of call(), so it goes back to Room's pool
        // only when this callable is garbage collected.
        _statement.release();
      }

      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Capacity is preset to the row count so the list never has to grow.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            // Only id is known here; the other ten constructor arguments are null because those
            // columns were not selected.
            final NotificationEntity _item = new NotificationEntity(_tmpId,null,null,null,null,null,null,null,null,null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Cursor getAllNotifications() {
    // Returns the newest rows first by id; notification_id, message_type, notification_type and
    // url are not among the selected columns.
    final String _sql = "SELECT id,title,message,bm,date,time,isRead from notification_table order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.query(_statement);
  }

  @Override
  public NotificationEntity getNotification() {
    // Treats the highest id as the latest notification; an empty table makes the method return
    // null.
    final String _sql = "SELECT * from notification_table order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * gives no fixed order; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfBm = CursorUtil.getColumnIndexOrThrow(_cursor, "bm");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final NotificationEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpNotificationId;
        // Nullable integer columns are checked with isNull first, because getInt would read a NULL
        // as 0 instead of keeping it null.
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpBm;
        if (_cursor.isNull(_cursorIndexOfBm)) {
          _tmpBm = null;
        } else {
          _tmpBm = _cursor.getString(_cursorIndexOfBm);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        }
        _result = new NotificationEntity(_tmpId,_tmpNotificationId,_tmpTitle,_tmpMessage,_tmpBm,_tmpDate,_tmpTime,_tmpMessageType,_tmpNotificationType,_tmpUrl,_tmpIsRead);
      } else {
        // With no rows, the caller gets null rather than an entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Cursor-returning reads, this method closes the cursor and releases its query
      // itself, whether it succeeds or fails.
      _statement.release();
    }
  }

  @Override
  public Cursor getOnlineTest() {
    final String _sql = "SELECT testname from online_test_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.query(_statement);
  }

  @Override
  public Cursor getDailyTests(final int type) {
    // Returns full rows of one test_type, newest id first; the caller must close the cursor.
    final String _sql = "SELECT * FROM daily_test_table where test_type=? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return db.query(_statement);
  }

  @Override
  public Cursor getDailyTests(final String date, final int type) {
    // Returns ids of tests stored with exactly this date string and type. A null date binds NULL,
    // which date= never matches, so the cursor comes back empty.
    final String _sql = "SELECT id FROM daily_test_table where date=? and test_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    return db.query(_statement);
  }

  @Override
  public void deleteNotification(final List<Integer> id) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from notification_table where id in(");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call rather than shared, because the SQL text changes with the list
    // length; e.g. ids [3, 7] give "in(?,?)". An empty list gives in(), which deletes nothing.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : id) {
      // A null entry binds NULL, which matches no row inside the IN list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of these queries or inserts need type converters.
    return Collections.emptyList();
  }
}
