package brinoria.quiz.room.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import brinoria.quiz.room.dao.AppDao
import brinoria.quiz.room.migration.MigrationVersionOne

// This annotation tells the Room that this class is the database
@Database(entities = [], views = [], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    // Creates instance of the dao
    abstract fun appDao(): AppDao

    companion object {
        private const val databaseName = "gkquiz.db"

        // creating instance of the db
        @Volatile
        private var INSTANCE: AppDatabase? = null

        // creating lock object to synchronize threads
        private val LOCK = Any()

        /**
         * The volatile read skips the lock once the instance exists. The lock only guards first
         * construction.
         */
        fun getInstance(context: Context): AppDatabase {
            // elvis operator
            return INSTANCE ?: synchronized(LOCK) {
                // Tables come from the bundled gkquiz.db asset. Room copies it only when no
                // database file exists yet, because entities is empty.
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    databaseName
                )
                    .createFromAsset(databaseName)
                    .addMigrations(MigrationVersionOne())
                    .build().also { INSTANCE = it }
            }
        }
    }
}
