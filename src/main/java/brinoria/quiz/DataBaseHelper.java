package brinoria.quiz;

import android.content.ContentValues;
import android.content.Context;

import java.io.IOException;

/**
 * The question database of the older screens ("aptitudequestiondb", table ques), copied from the
 * asset of the same name. createDataBase copies it afresh each time it is called (HomeScreen keeps
 * the bookmarks across that copy itself).
 */
public class DataBaseHelper extends AssetDataBaseHelper {

	public DataBaseHelper(Context context) {
		super(context, "aptitudequestiondb");
	}

	public void createDataBase() throws IOException {
		copyDataBase();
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
}
