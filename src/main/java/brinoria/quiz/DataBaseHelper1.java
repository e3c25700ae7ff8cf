package brinoria.quiz;

import android.content.ContentValues;
import android.content.Context;

import java.io.IOException;

/**
 * The score database of the older screens ("aptitudescoredb": tables topics, daily_test,
 * app_open), copied from the asset of the same name only when the app has none yet, so the
 * user's scores survive a new version.
 */
public class DataBaseHelper1 extends AssetDataBaseHelper {

	public DataBaseHelper1(Context context) {
		super(context, "aptitudescoredb");
	}

	public void createDataBase() throws IOException {
		if (!myContext.getDatabasePath(DB_NAME).exists()) {
			copyDataBase();
		}
	}

	/** Rating the app unlocks every topic. */
	public void update_IfUserRateedOurApp() {
		ContentValues values = new ContentValues();
		values.put("status", "1");
		db().update("topics", values, null, null);
	}

	/** Remembers where the practice of a topic stopped. */
	public void update_practice_last_ques(String topic, String pos) {
		ContentValues values = new ContentValues();
		values.put("quesposition", pos);
		db().update("topics", values, "name=?", new String[]{topic});
	}

	/** Stores a topic's practice result and marks it played. */
	public void updateTopics(String topic, int correct, int wrong, int skipped, int notAttempt) {
		ContentValues values = new ContentValues();
		values.put("correct", String.valueOf(correct));
		values.put("wrong", String.valueOf(wrong));
		values.put("skipped", String.valueOf(skipped));
		values.put("notattempt", String.valueOf(notAttempt));
		values.put("played", 1);
		db().update("topics", values, "name=?", new String[]{topic});
	}

	public void insert_daily_test_result(String date, int correct, int wrong, int skipped, int notAttempt,
			int total, String randomArray, int notid) {
		ContentValues values = new ContentValues();
		values.put("date", date);
		putResult(values, correct, wrong, skipped, notAttempt, total, randomArray);
		values.put("notid", String.valueOf(notid));
		db().insert("daily_test", null, values);
	}

	public void update_daily_test_result(int correct, int wrong, int skipped, int notAttempt, int total,
			String randomArray, String date) {
		ContentValues values = new ContentValues();
		putResult(values, correct, wrong, skipped, notAttempt, total, randomArray);
		db().update("daily_test", values, "date=?", new String[]{date});
	}

	private static void putResult(ContentValues values, int correct, int wrong, int skipped, int notAttempt,
			int total, String randomArray) {
		values.put("correct", String.valueOf(correct));
		values.put("wrong", String.valueOf(wrong));
		values.put("skipped", String.valueOf(skipped));
		values.put("notattempt", String.valueOf(notAttempt));
		values.put("total", String.valueOf(total));
		values.put("random_array", randomArray);
	}
}
