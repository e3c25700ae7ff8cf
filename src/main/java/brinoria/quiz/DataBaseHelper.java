package brinoria.quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The question database of the older screens ("aptitudequestiondb", table ques), copied from the
 * asset of the same name. createDataBase copies it afresh each time it is called (HomeScreen keeps
 * the bookmarks across that copy itself).
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "aptitudequestiondb";
	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	public void createDataBase() throws IOException {
		copyDataBase(myContext, DB_NAME);
	}

	static void copyDataBase(Context context, String name) throws IOException {
		File out = context.getDatabasePath(name);
		out.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(name);
		OutputStream os = new FileOutputStream(out);
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			os.write(buffer, 0, n);
		}
		os.close();
		in.close();
	}

	/** Opens the database file, copying it from assets first if it is not there yet. */
	static SQLiteDatabase open(Context context, String name) {
		File f = context.getDatabasePath(name);
		if (!f.exists()) {
			try {
				copyDataBase(context, name);
			} catch (IOException e) {
				throw new SQLException("Unable to copy " + name + ": " + e);
			}
		}
		return SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	public void openDataBase() throws SQLException {
		myDataBase = open(myContext, DB_NAME);
	}

	private SQLiteDatabase db() {
		if (myDataBase == null || !myDataBase.isOpen()) {
			openDataBase();
		}
		return myDataBase;
	}

	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		return db();
	}

	@Override
	public synchronized void close() {
		if (myDataBase != null) {
			myDataBase.close();
			myDataBase = null;
		}
	}

	public Cursor getQry(String qry) {
		return db().rawQuery(qry, null);
	}

	public void executeSql(String sql) {
		db().execSQL(sql);
	}

	/** flag "1" bookmarks the question, "0" removes the bookmark (column field). */
	public void update_Bookmark(String table, String quesId, String flag) {
		ContentValues values = new ContentValues();
		values.put("field", flag);
		db().update(table, values, "quesid=?", new String[]{quesId});
	}

	/** Stores the user's answer (for example "a2") for the question. */
	public void update_questionTab_by_user_ans(String table, String quesId, String ans) {
		ContentValues values = new ContentValues();
		values.put("user_ans", ans);
		db().update(table, values, "quesid=?", new String[]{quesId});
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
