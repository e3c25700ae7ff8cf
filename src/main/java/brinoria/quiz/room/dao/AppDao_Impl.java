/*
 * Runs the quiz app's SQL against a Room database: it writes practice results and bookmark flags,
 * and it reads topics, question sets and random test selections. The two writes reuse compiled
 * statements held in fields. Each write binds its arguments in the order the ? marks appear and
 * runs inside a transaction. Every read binds its arguments into a RoomSQLiteQuery and returns a
 * raw Cursor, which the caller must move through and close.
 */
package brinoria.quiz.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // Database that every statement and query runs on; it also provides the transaction calls around
  // each write.
  private final RoomDatabase db;

  // Compiled once and reused across calls through acquire and release; holds the seven-argument
  // practice-result UPDATE.
  private final SharedSQLiteStatement updatePracticeStatement;

  // Uses the same reuse scheme for the two-argument bookmark UPDATE.
  private final SharedSQLiteStatement updateBookmarkStatement;

  public AppDao_Impl(RoomDatabase db) {
    this.db = db;
    this.updatePracticeStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE topics_table set correct=?,wrong=?,skipped=?,not_attempt=?,is_attended=?,last_attended=? where id=?";
        return _query;
      }
    };
    this.updateBookmarkStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "update question_table set is_bookmarked=? where ques_id=?";
        return _query;
      }
    };
  }

  @Override
  public void updatePractice(final int id, final int correct, final int wrong, final int skipped,
      final int not_attempt, final int is_attended, final int last_attended) {
    // Room's guard: throws when the calling thread is inside a suspending (coroutine) transaction,
    // where this blocking write is not allowed.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updatePracticeStatement.acquire();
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
    _stmt.bindLong(_argIndex, last_attended);
    _argIndex = 7;
    // id is bound last because its ? sits in the WHERE clause after the six SET values; e.g.
    // updatePractice(5, 8, 2, ...) writes correct=8 and wrong=2 on the row with id=5.
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release runs after the transaction ends, even on an exception, so the shared statement is
      // free for the next call; without it, later calls would each compile a new statement.
      updatePracticeStatement.release(_stmt);
    }
  }

  @Override
  public void updateBookmark(final int ques_id, final int isBookmarked) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateBookmarkStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isBookmarked);
    _argIndex = 2;
    // The bookmark flag is bound first and the question id second, matching the order of the two ?
    // marks.
    _stmt.bindLong(_argIndex, ques_id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateBookmarkStatement.release(_stmt);
    }
  }

  @Override
  public Cursor getTopics() {
    // cast(id as int) orders ids numerically; with ids "2" and "10", text order would put "10"
    // first, while the cast puts 2 first.
    final String _sql = "SELECT id,name,image_name from topics_table where is_active='1' order by cast(id as int)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The caller owns the returned Cursor and must close it.
    return db.query(_statement);
  }

  @Override
  public Cursor getPractice() {
    // The inner join drops topics that have no matching question rows. COUNT(qt.topic) counts
    // question rows per topic, whatever each question's is_active value; e.g. a topic with 12
    // question rows reports question_count 12.
    final String _sql = "SELECT tt.id,tt.name,tt.image_name,COUNT(qt.topic) as question_count,tt.correct,tt.wrong,tt.skipped,tt.not_attempt,tt.is_attended,tt.last_attended FROM question_table as qt join topics_table as tt on tt.name=qt.topic and tt.is_active='1' GROUP BY tt.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.query(_statement);
  }

  @Override
  public Cursor getTakeTest() {
    // Uses the same join and count as getPractice, without the score columns.
    final String _sql = "SELECT tt.id,tt.name,tt.image_name,COUNT(qt.topic) as question_count FROM question_table as qt join topics_table as tt on tt.name=qt.topic and tt.is_active='1' GROUP BY tt.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.query(_statement);
  }

  @Override
  public Cursor getQuestions(final String topic) {
    final String _sql = "select question,option1,option2,option3,option4,answer_pos from question_table where topic=? and is_active=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null topic binds NULL, and topic=NULL is never true in SQL, so the cursor comes back
    // empty.
    if (topic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic);
    }
    return db.query(_statement);
  }

  @Override
  public Cursor getPracticeQuestions(final String topic) {
    final String _sql = "select question,option1,option2,option3,option4,answer_pos,topic,is_bookmarked from question_table where topic=? and is_active=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic);
    }
    return db.query(_statement);
  }

  @Override
  public Cursor getTestQuestions(final List<String> topic, final String question_count) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ques_id,question,option1,option2,option3,option4,answer_pos,topic,is_bookmarked from question_table where topic in(");
    final int _inputSize = topic.size();
    // Adds one ? per list entry; for topics [A, B] and question_count "10", the SQL ends "in(?,?)
    // and is_active=1  order by random() limit ?" with three arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordering by random() with a LIMIT picks a different random subset of matching questions on
    // each call.
    _stringBuilder.append(") and is_active=1  order by random() limit ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : topic) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LIMIT argument always sits after the topic placeholders, at index size+1 (3 in the
    // example above), and is bound as text.
    _argIndex = 1 + _inputSize;
    if (question_count == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question_count);
    }
    return db.query(_statement);
  }

  @Override
  public Cursor getBookmarkQuestions() {
    final String _sql = "select ques_id,question,option1,option2,option3,option4,answer_pos,topic,is_bookmarked from question_table where is_bookmarked=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.query(_statement);
  }

  @Override
  public Cursor getNotificationDailyTest(final String question_count) {
    // Draws question_count random active questions from all topics at once.
    final String _sql = "select ques_id,question,option1,option2,option3,option4,answer_pos,topic,is_bookmarked from question_table where is_active=1  order by random() limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (question_count == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question_count);
    }
    return db.query(_statement);
  }

  @Override
  public Cursor getDailyTest(final List<Integer> id) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ques_id,question,option1,option2,option3,option4,answer_pos,topic,is_bookmarked from question_table where ques_id in(");
    // Placeholder and argument counts both equal the list size; an empty list yields in(), which
    // SQLite treats as matching no rows.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and is_active=1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : id) {
      // A null entry binds NULL, which never matches inside an IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return db.query(_statement);
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of these queries need type converters.
    return Collections.emptyList();
  }
}
