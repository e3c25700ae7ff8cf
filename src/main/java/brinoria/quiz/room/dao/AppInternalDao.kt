/*
 * A Room DAO for the app's own database, which holds daily test results, online test records and
 * notifications. Rows go in as entity objects through @Insert. They are read back as Cursors, as
 * LiveData or as a single entity. A daily test row is inserted first. It can later be found by
 * date and type, then scored through updateDailyTest using its generated id.
 */
package brinoria.quiz.room.dao

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import brinoria.quiz.room.entity.DailyTestEntity
import brinoria.quiz.room.entity.NotificationEntity
import brinoria.quiz.room.entity.OnlineTestEntity

@Dao
interface AppInternalDao {
    @Insert
    fun insertOnlineTest(onlineTestEntity: OnlineTestEntity)

    @Query("SELECT * FROM onlineTest")
    fun getOnlineTest(): Cursor

    @Insert
    fun insertDailyTest(dailyTestEntity: DailyTestEntity)

    /**
     * Ordering by descending id returns the newest 30 records of the given test type first.
     */
    @Query("SELECT * FROM dailyTest WHERE testType = :testType ORDER BY id DESC LIMIT 30")
    fun getDailyTests(testType: Int): Cursor

    @Query("UPDATE dailyTest SET correct = :correct, wrong = :wrong, skipped = :skipped, not_attempt = :not_attempt, is_attended = :is_attended WHERE id = :id")
    fun updateDailyTest(
        id: Int,
        correct: Int,
        wrong: Int,
        skipped: Int,
        not_attempt: Int,
        is_attended: Int
    )

    /**
     * LIMIT 1 returns at most one row, even when several records share the same date and test
     * type.
     */
    @Query("SELECT * FROM dailyTest WHERE date = :date AND testType = :testType LIMIT 1")
    fun getDailyTests(date: String, testType: Int): Cursor

    @Insert
    fun insertNotification(notificationEntity: NotificationEntity)

    /**
     * Room maps the first row of this newest-first result, which is the notification with the
     * highest id.
     */
    @Query("SELECT * FROM NotificationEntity ORDER BY id DESC LIMIT 50")
    fun getNotification(): NotificationEntity

    @Query("SELECT * FROM NotificationEntity ORDER BY id DESC LIMIT 50")
    fun getAllNotifications(): Cursor

    /**
     * The LiveData re-runs the query and emits a fresh list of up to 50 unread notifications
     * whenever the table changes.
     */
    @Query("SELECT * FROM NotificationEntity WHERE is_read = 0 ORDER BY id DESC LIMIT 50")
    fun getAllUnreadNotifications(): LiveData<List<NotificationEntity>>

    @Query("UPDATE NotificationEntity SET is_read = :isRead WHERE id = :notificationId")
    fun updateNotification(notificationId: Int, isRead: Int)

    /**
     * Runs the same update as updateNotification.
     */
    @Query("UPDATE NotificationEntity SET is_read = :isRead WHERE id = :id")
    fun updateNotificationWithId(id: Int, isRead: Int)

    /**
     * Every id in the list is removed in one statement; ids that do not exist are ignored.
     */
    @Query("DELETE FROM NotificationEntity WHERE id IN (:id)")
    fun deleteNotification(id: List<Int>)
}
