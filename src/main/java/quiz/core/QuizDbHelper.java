package quiz.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The quiz database "tamilquiz.db" in the app's databases folder. Its tables (tamil_quiz, the
 * question bank, and DailyQuiz, the day's test) come from the asset of that name: the first time a
 * screen opens the file, they are copied in from the asset.
 */
public class QuizDbHelper {
	public static final String DATABASE_NAME = "tamilquiz.db";

	private final SQLiteDatabase database;

	public QuizDbHelper(Context context) {
		database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
		Cursor tables = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[] {"tamil_quiz"});
		boolean shipped = tables.getCount() > 0;
		tables.close();
		if (!shipped) {
			copyFromAsset(context);
		}
	}

	/**
	 * The screen may already hold the file open, so the asset is not copied over it: its tables
	 * are created and filled in place from an attached copy.
	 */
	private void copyFromAsset(Context context) {
		File copy = new File(context.getCacheDir(), DATABASE_NAME);
		try (InputStream in = context.getAssets().open(DATABASE_NAME); OutputStream out = new FileOutputStream(copy)) {
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the asset " + DATABASE_NAME, e);
		}
		database.execSQL("ATTACH DATABASE ? AS shipped", new Object[] {copy.getPath()});
		try {
			for (String table : new String[] {"tamil_quiz", "DailyQuiz"}) {
				Cursor schema = database.rawQuery("SELECT sql FROM shipped.sqlite_master WHERE type='table' AND name=?", new String[] {table});
				schema.moveToFirst();
				database.execSQL(schema.getString(0));
				schema.close();
				database.execSQL("INSERT INTO main." + table + " SELECT * FROM shipped." + table);
			}
		} finally {
			database.execSQL("DETACH DATABASE shipped");
			copy.delete();
		}
	}

	public Cursor query(String sql) {
		return database.rawQuery(sql, null);
	}
}
