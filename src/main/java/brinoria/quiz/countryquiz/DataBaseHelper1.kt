/*
 * Manages the country quiz SQLite database: it installs a prebuilt countryquiz.db from the app
 * assets or from an external-storage folder, opens it, and runs raw queries and statements against
 * it. The constructor must run first, because it sets the shared DB_PATH that checkDataBase and
 * the copy methods build the file path from. createDataBase or copyDataBase replaces the file,
 * after which getQry, executeSql or openDataBase read it. close releases both the helper's
 * connection and the one openDataBase opened.
 */
package brinoria.quiz.countryquiz

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Database version 3 is passed to SQLiteOpenHelper; onCreate and onUpgrade both only add the
 * app_open table when it is missing.
 */
class DataBaseHelper1(private val mContext: Context) :
    SQLiteOpenHelper(mContext, DB_NAME, null, 3) {

    private var mDataBase: SQLiteDatabase? = null
    /**
     * Holds the cursor from the latest getQry call; each call replaces it.
     */
    var c: Cursor? = null
    var mPreferences: SharedPreferences? = null

    init {

        // Both branches end in "/databases/", so DB_PATH + DB_NAME forms a full file path; API 17
        // and later take the data directory from applicationInfo instead of building it from the
        // package name.
        if (Build.VERSION.SDK_INT >= 17) {
            DB_PATH =
                mContext.applicationInfo.dataDir + "/databases/"
            System.out.println("----database check 1")
        } else {
            DB_PATH =
                "/data/data/" + mContext.packageName + "/databases/"
            System.out.println("----database check 2")
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS app_open(date text, time text, isnet text)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("CREATE TABLE IF NOT EXISTS app_open(date text, time text, isnet text)")
    }

    /**
     * Runs the query on the helper's readable connection and returns the cursor, or null when
     * rawQuery throws SQLException.
     */
    fun getQry(qry: String): Cursor? {

        // On SQLException this returns null.
        try {
            val mDataBase = this.readableDatabase
            c = mDataBase.rawQuery(qry, null)
        } catch (e: SQLException) {
            c = null
            println("SQLException---------")
        }

        return c
    }

    fun executeSql(qry: String) {

        val mDataBase = this.readableDatabase
        mDataBase.execSQL(qry)
    }

    @Throws(IOException::class)
    fun createDataBase() {
        // Deleting an existing file first lets the asset copy replace an installed database; the
        // second check stays true only if the delete failed, and then nothing is copied.
        if (checkDataBase()) {

            File(DB_PATH + DB_NAME).delete()
        }

        val dbExist = checkDataBase()

        if (!dbExist) {


            // Opening and closing through the helper creates the databases directory and a file,
            // so the FileOutputStream in copyDataBaseLocal has a place to write.
            this.readableDatabase
            this.close()
            copyDataBaseLocal()

            Log.e(TAG, "countryquiz.db database created")
        }
    }

    @Throws(IOException::class)
    fun copyDataBase() {

        val Extstr = Environment.getExternalStorageDirectory().toString()

        // The source is read from the Brinoria/GK_Quiz folder on external storage.
        val dir = File(Extstr + "/Brinoria/GK_Quiz/")
        val from = File(dir, DB_NAME)
        val mInput: InputStream =FileInputStream(from)

        try {
            if (checkDataBase()) {

                File(DB_PATH + DB_NAME).delete()

            }

            //create a blank db at the destination
            //by opening the db
            mContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).close()

            val outputFileName = DB_PATH + DB_NAME
            val mOutput = FileOutputStream(outputFileName)
            try {
                var buffer = ByteArray(1024)
                var length:Int
                // read returns -1 at end of stream, which ends the loop.
                while (mInput.read(buffer).also { length = it } > 0) {
                    mOutput.write(buffer, 0, length)
                }
                mOutput.flush()
            } finally {
                mOutput.close()
            }
        } finally {
            mInput.close()
        }

        // The external source file is removed only after the copy finished without throwing.
        File("$Extstr/Brinoria/GK_Quiz/$DB_NAME").delete()



    }

    @Throws(IOException::class)
    fun copyDataBaseLocal() {
        //Open your local db as the input stream
        val mInput = mContext.assets.open("countryquiz/$DB_NAME")
        try {
            // Path to the just created empty db
            val outFileName = DB_PATH + DB_NAME
            //Open the empty db as the output stream
            val mOutput = FileOutputStream(outFileName)
            try {
                //transfer bytes from the inputfile to the outputfile
                val buffer = ByteArray(1024)
                var length: Int = 0
                // A 2500-byte asset is written in chunks of 1024, 1024 and 452 bytes.
                while (mInput.read(buffer).also { length = it } > 0) {
                    mOutput.write(buffer, 0, length)
                }
                //Close the streams
                mOutput.flush()
            } finally {
                mOutput.close()
            }
        } finally {
            mInput.close()
        }
    }

    @Throws(SQLException::class)
    fun openDataBase() : Boolean {
        val mPath = DB_PATH + DB_NAME
        // Opens the file directly, apart from the helper's own connection; CREATE_IF_NECESSARY
        // makes an empty database if no file exists yet.
        mDataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY)
        return mDataBase != null
    }

    @Synchronized
    override fun close() {
        // The connection from openDataBase is closed before the helper's own one.
        if (mDataBase != null)
            mDataBase!!.close()
        super.close()
    }

    companion object {
        private val TAG = "DataBaseHelper"
        /**
         * Shared by all instances and set by each constructor, so it holds the app path only after
         * a helper has been constructed.
         */
        private var DB_PATH = ""
        private val DB_NAME = "countryquiz.db"

        /**
         * Only tests that the file exists; it neither opens it nor checks its contents.
         */
        fun checkDataBase(): Boolean {
            return File(DB_PATH + DB_NAME).exists()
        }
    }


}
