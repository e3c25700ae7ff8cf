/*
 * Keeps one SQLiteDatabase handle to a prebuilt database file, opened lazily through db(), which
 * every query and update of the subclasses goes through. openDataBase copies the asset into the
 * app's databases folder when the file is missing, then opens it read-write directly.
 * SQLiteOpenHelper's own create path is never used, so onCreate and onUpgrade have nothing to do.
 */
package brinoria.quiz;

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
 * What the older screens' two databases share: a database file copied from the asset of the same
 * name, opened on first use, and raw queries on it.
 */
abstract class AssetDataBaseHelper extends SQLiteOpenHelper {

	protected final String DB_NAME;
	protected final Context myContext;
	private SQLiteDatabase myDataBase;

	AssetDataBaseHelper(Context context, String name) {
		super(context, name, null, 1);
		this.DB_NAME = name;
		this.myContext = context;
	}

	protected void copyDataBase() throws IOException {
		File out = myContext.getDatabasePath(DB_NAME);
		// On a fresh install the databases folder may not exist yet; creating it lets the output
		// stream open the file.
		out.getParentFile().mkdirs();
		InputStream in = myContext.getAssets().open(DB_NAME);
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
	public void openDataBase() throws SQLException {
		if (!myContext.getDatabasePath(DB_NAME).exists()) {
			try {
				copyDataBase();
			} catch (IOException e) {
				// A partly written file would pass the exists check on the next call, so it is
				// removed before the error is rethrown as SQLException.
				myContext.getDatabasePath(DB_NAME).delete();
				throw new SQLException("Unable to copy " + DB_NAME + ": " + e);
			}
		}
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	protected SQLiteDatabase db() {
		// Opens on first use and again after close(), which sets the handle to null.
		if (myDataBase == null || !myDataBase.isOpen()) {
			openDataBase();
		}
		return myDataBase;
	}

	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		// Callers that go through SQLiteOpenHelper get the copied file, not a database the helper
		// would create empty.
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

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
