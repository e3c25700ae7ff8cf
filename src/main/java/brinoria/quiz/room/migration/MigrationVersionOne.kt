/*
 * Room migration from schema version 1 to 2 that rebuilds question_table and topics_table into a
 * fixed column layout. For each table it first creates the table if it is absent, copies every row
 * by column name into a _new table, drops the original and renames the copy into its place. The
 * question table is handled first, then the topics table, with the same steps. Each cursor is
 * closed in a finally block whether or not its copy succeeds.
 */
package brinoria.quiz.room.migration

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The constructor arguments make Room run this object when a database stored at version 1 is
 * opened by code that expects version 2.
 */
class MigrationVersionOne : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // On a database that has no question_table yet, this creates an empty one, so the select
        // below does not fail on a missing table.
        database.execSQL("CREATE TABLE IF NOT EXISTS " +
                "question_table " +
                "(ques_id INTEGER,question TEXT,option1 TEXT,option2 TEXT,option3 TEXT,option4 TEXT,answer TEXT,answer_pos INTEGER,is_active INTEGER,daily_test_attended INTEGER,topic TEXT,is_bookmarked INTEGER,PRIMARY KEY(ques_id))"
        )

        // Existing rows are copied into a freshly created table, which then replaces the old one
        val questionCursor: Cursor? = database.query("select * from question_table")
        try {
        // The table is rebuilt even when empty, so it always takes the declared schema.
        if (questionCursor != null) {
            // The column order here must match the twelve placeholders in the insert below,
            // because the insert binds values by position, not by name.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "question_table_new (" +
                    "ques_id INTEGER," +
                    "question TEXT," +
                    "option1 TEXT,option2 TEXT,option3 TEXT,option4 TEXT,answer TEXT," +
                    "answer_pos INTEGER," +
                    "is_active INTEGER," +
                    "daily_test_attended INTEGER," +
                    "topic TEXT," +
                    "is_bookmarked INTEGER," +
                    "PRIMARY KEY(ques_id)" +
                    ")")

            // Rows are visited by absolute position from 0 to count - 1, so a table with 3 rows
            // visits positions 0, 1 and 2.
            for (i in 0 until questionCursor.count) {
                questionCursor.moveToPosition(i)

                // getColumnIndexOrThrow finds each column by name in the old table, so the old
                // column order does not matter, but a missing column throws
                // IllegalArgumentException before the drop is reached.
                database.execSQL(
                    "insert into question_table_new values(?,?,?,?,?,?,?,?,?,?,?,?)",
                    arrayOf<Any?>(
                            questionCursor.getInt(questionCursor.getColumnIndexOrThrow("ques_id")),
                            questionCursor.getString(questionCursor.getColumnIndexOrThrow("question")),
                            questionCursor.getString(questionCursor.getColumnIndexOrThrow("option1")),
                            questionCursor.getString(questionCursor.getColumnIndexOrThrow("option2")),
                            questionCursor.getString(questionCursor.getColumnIndexOrThrow("option3")),
                            questionCursor.getString(questionCursor.getColumnIndexOrThrow("option4")),
                            questionCursor.getString(questionCursor.getColumnIndexOrThrow("answer")),
                            questionCursor.getInt(questionCursor.getColumnIndexOrThrow("answer_pos")),
                            questionCursor.getInt(questionCursor.getColumnIndexOrThrow("is_active")),
                            questionCursor.getInt(questionCursor.getColumnIndexOrThrow("daily_test_attended")),
                            questionCursor.getString(questionCursor.getColumnIndexOrThrow("topic")),
                            questionCursor.getInt(questionCursor.getColumnIndexOrThrow("is_bookmarked"))))
            }
            // The cursor is freed here before its table is dropped, and the finally block closes
            // it again on every path.
            questionCursor.close()

            // The drop must come before the rename, because the name question_table stays taken
            // until the original table is gone.
            database.execSQL("drop table question_table")
            database.execSQL("alter table question_table_new rename to question_table" )
        }
        } finally {
            // This runs on success and on failure, so the cursor is also closed when a copy throws
            // before the explicit close.
            questionCursor?.close()
        }

        // Same rebuild as question_table: create if absent, then copy the contents, if any, into a
        // table with the declared schema.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "topics_table " +
                    "(    id INTEGER,    name TEXT,    " +
                    "image_name TEXT,    is_active INTEGER,    " +
                    "question_count INTEGER,    correct INTEGER,    " +
                    "wrong INTEGER,    skipped INTEGER,    not_attempt INTEGER,    " +
                    "is_attended INTEGER,    last_attended INTEGER,    " +
                    "PRIMARY KEY(id)    )"
        )

        // This query runs only after the question_table swap has finished, so a failure from here
        // on leaves question_table already rebuilt.
        val topicsCursor: Cursor? = database.query("select * from topics_table")
        try {
        if (topicsCursor != null) {
            // The eleven columns match, in order, the eleven placeholders in the insert below.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "topics_table_new (" +
                    "    id INTEGER," +
                    "    name TEXT," +
                    "    image_name TEXT," +
                    "    is_active INTEGER," +
                    "    question_count INTEGER," +
                    "    correct INTEGER," +
                    "    wrong INTEGER," +
                    "    skipped INTEGER," +
                    "    not_attempt INTEGER," +
                    "    is_attended INTEGER," +
                    "    last_attended INTEGER," +
                    "    PRIMARY KEY(id)" +
                    "    )")

            for (i in 0 until topicsCursor.count) {
                topicsCursor.moveToPosition(i)

                database.execSQL(
                    "insert into topics_table_new values(?,?,?,?,?,?,?,?,?,?,?)",
                    arrayOf<Any?>(
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("id")),
                            topicsCursor.getString(topicsCursor.getColumnIndexOrThrow("name")),
                            topicsCursor.getString(topicsCursor.getColumnIndexOrThrow("image_name")),
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("is_active")),
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("question_count")),
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("correct")),
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("wrong")),
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("skipped")),
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("not_attempt")),
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("is_attended")),
                            topicsCursor.getInt(topicsCursor.getColumnIndexOrThrow("last_attended"))))
            }
            topicsCursor.close()

            // The same drop-then-rename order as for question_table leaves topics_table holding
            // only the copied rows under the new schema.
            database.execSQL("drop table topics_table")
            database.execSQL("alter table topics_table_new rename to topics_table" )
        }
        } finally {
            topicsCursor?.close()
        }
    }
}
