package brinoria.quiz.room.entity

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * This annotation tells Room that our class "DailyTestEntity" represents a table in the database and "dailyTest" is table name
 */
@Parcelize
@Entity(tableName = "dailyTest")
@Keep
data class DailyTestEntity(
    // This annotation auto generate id for us
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    // table column
    var date: String? = null,
    var question_count: Int? = null,
    var question_ids: String? = null,
    var user_answers: String? = null,
    var correct: Int? = null,
    var wrong: Int? = null,
    var skipped: Int? = null,
    var not_attempt: Int? = null,
    var is_attended: Int? = null,
    var testType: Int? = null
) : Parcelable
