/*
 * Wraps one of two database helpers, chosen by the status string given at construction.
 * "aptitudequestiondb" uses DataBaseHelper and "aptitudescoredb" uses DataBaseHelper1. For any
 * other value, every method does nothing, and open leaves mDb null. createDatabase and open return
 * this, so the calls can be chained.
 */
package brinoria.quiz;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;

public class TestAdapter {

	protected static final String TAG = "DataAdapter";
	
	/**
	 * Compared with equals in every method, so a null stat throws a NullPointerException on the
	 * first call.
	 */
	String status;
	private final Context mContext;
	private SQLiteDatabase mDb;
	private DataBaseHelper mDbHelper;
	private DataBaseHelper1 mDbHelper1;

	public TestAdapter(Context context,String stat) {
		this.mContext = context;
		this.status = stat;
		mDbHelper = new DataBaseHelper(mContext);
		mDbHelper1 = new DataBaseHelper1(mContext);

	}

	public TestAdapter createDatabase() throws SQLException {
		try {
			if(status.equals("aptitudequestiondb")){
				mDbHelper.createDataBase();
			}else if(status.equals("aptitudescoredb")){
				mDbHelper1.createDataBase();
			}
		} catch (IOException mIOException) {
			Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
			// The checked IOException is rethrown as an Error, which callers catching only
			// Exception will not intercept.
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public TestAdapter open() throws SQLException {
		try {
			if(status.equals("aptitudequestiondb")){
				mDbHelper.openDataBase();
				// The helper is opened and closed before getReadableDatabase is called, so mDb is
				// the handle the helper returns after that close.
				mDbHelper.close();
				mDb = mDbHelper.getReadableDatabase();
			}else if(status.equals("aptitudescoredb")){
				mDbHelper1.openDataBase();
				mDbHelper1.close();
				mDb = mDbHelper1.getReadableDatabase();
			}
		} catch (SQLException mSQLException) {
			Log.e(TAG, "open >>" + mSQLException.toString());
			// The exception is logged and then rethrown unchanged, so callers still see the
			// failure.
			throw mSQLException;
		}
		return this;
	}

	public void close() {
		if(status.equals("aptitudequestiondb")){
			mDbHelper.close();
		}else if(status.equals("aptitudescoredb")){
			mDbHelper1.close();
		}
	}
}
