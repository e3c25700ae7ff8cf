package brinoria.quiz.room.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import brinoria.quiz.room.dao.AppInternalDao
import brinoria.quiz.room.entity.DailyTestEntity
import brinoria.quiz.room.entity.NotificationEntity
import brinoria.quiz.room.entity.OnlineTestEntity

// This annotation tells the Room that this class is the database
@Database(entities = [DailyTestEntity::class, OnlineTestEntity::class, NotificationEntity::class], version = 1, exportSchema = false)
abstract class AppInternalDatabase : RoomDatabase() {

    // Creates instance of the appInternalDao
    abstract fun appInternalDao(): AppInternalDao

    companion object {
        /**
         * This file is separate from gkquiz.db, so test history and notifications live apart from
         * the bundled quiz data.
         */
        private const val databaseName = "myDB.db"

        // creating instance of the db
        @Volatile
        private var INSTANCE: AppInternalDatabase? = null

        // creating lock object to synchronize threads
        private val LOCK = Any()

        /**
         * Same pattern as AppDatabase: a volatile fast path, then a locked build on first use.
         */
        fun getInstance(context: Context): AppInternalDatabase {
            // elvis operator
            return INSTANCE ?: synchronized(LOCK) {
                // No migrations are registered. Changing the entities or the version without one
                // makes Room throw when the database opens.
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    AppInternalDatabase::class.java,
                    databaseName
                )
                    .build().also { INSTANCE = it }
            }
        }
    }
}
