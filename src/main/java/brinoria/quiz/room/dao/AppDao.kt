/*
 * A Room DAO over the bundled quiz tables that returns raw Cursors. Topics rows are picked by
 * their status value ('Study', 'Basic' or 'Practice'). Questions rows are picked by topic match,
 * by id list or as a random sample. The DAO also writes practice scores and bookmark flags back by
 * row id.
 */
package brinoria.quiz.room.dao

import android.database.Cursor

import androidx.room.Dao
import androidx.room.Query

@Dao
interface AppDao {

    /**
     * The topic is matched as a substring of the topic column, so "Hist" matches "History", and
     * only rows with status 'Study' are returned.
     */
    @Query("SELECT * FROM Topics WHERE topic LIKE '%' || :topic || '%' AND status = 'Study'")
    fun getQuestions(topic: String): Cursor

    @Query("SELECT * FROM Topics WHERE status = 'Basic'")
    fun getTakeTest(): Cursor

    @Query("SELECT * FROM Topics WHERE status = 'Practice'")
    fun getPractice(): Cursor

    /**
     * All six counters for the row with this id are overwritten; if no row has the id, nothing
     * changes.
     */
    @Query("UPDATE Topics SET correct = :correct, wrong = :wrong, skipped = :skipped, not_attempt = :not_attempt, is_attended = :is_attended, last_attended = :last_attended WHERE id = :id")
    fun updatePractice(id: Int, correct: Int, wrong: Int, skipped: Int, not_attempt: Int, is_attended: Int, last_attended: Int)

    @Query("SELECT * FROM Topics WHERE status = 'Study'")
    fun getTopics(): Cursor

    /**
     * The LEFT JOIN keeps every matching question, and isBookmark is 1 when a Bookmark row
     * references the question and 0 otherwise.
     */
    @Query("SELECT Questions.*, (CASE WHEN Bookmark.question_id IS NULL THEN 0 Else 1 End) as isBookmark FROM Questions LEFT JOIN Bookmark ON Questions.id = Bookmark.question_id WHERE topic_id LIKE '%' || :topic || '%'")
    fun getPracticeQuestions(topic: String): Cursor

    @Query("UPDATE Questions SET isBookmark = :isBookmark WHERE id = :questionId")
    fun updateBookmark(questionId: Int, isBookmark: Int)

    @Query("SELECT * FROM Questions WHERE id IN (:questionIds)")
    fun getDailyTest(questionIds: List<Int>): Cursor

    @Query(
        "SELECT * FROM Questions WHERE topic_id IN (:topics) ORDER BY random() LIMIT :questionLimit"
    )
    /**
     * topic_id must equal one of the given topics exactly, and the rows are shuffled before
     * questionLimit caps how many come back.
     */
    fun getTestQuestions(topics: List<String>, questionLimit: String): Cursor

    @Query(
        "SELECT * FROM Questions WHERE topic_id LIKE '%' || :questionLimit || '%' ORDER BY random() LIMIT 20"
    )
    /**
     * The argument is matched as a substring of topic_id, and the row count is fixed at 20 random
     * questions.
     */
    fun getNotificationDailyTest(questionLimit: String): Cursor

    // Bookmark
    @Query("SELECT Questions.* FROM Questions INNER JOIN Bookmark ON Questions.id = Bookmark.question_id")
    fun getBookmarkQuestions(): Cursor
}
