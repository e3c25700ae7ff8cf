package quiz.support;

import android.content.Context;
import android.database.Cursor;

/** The daily-test screen's handle on tamilquiz.db: quiz.core's helper under this package's name. */
public class QuizDbHelper extends quiz.core.QuizDbHelper {
	public QuizDbHelper(Context context) {
		super(context);
	}

	public Cursor rawQuery(String sql) {
		return query(sql);
	}
}
