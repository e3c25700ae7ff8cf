package quiz.support;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brinoria.quiz.Play_Game_Page;

import java.util.Arrays;

/**
 * The server's answer: a JSON array of the day's questions (id, question, option1 to option4,
 * ans_position, category, date). A test of another date than the stored one replaces DailyQuiz
 * (each question also goes into tamil_quiz, where the answers are recorded); the same day's test
 * keeps the rows already answered. Then the screen plays what is left.
 */
public class DailyTestResponseListener implements Response.Listener<String> {
	private final Play_Game_Page activity;
	private final String date;
	private final ProgressDialog dialog;

	public DailyTestResponseListener(Play_Game_Page activity, String date, ProgressDialog dialog) {
		this.activity = activity;
		this.date = date;
		this.dialog = dialog;
	}

	@Override
	public void onResponse(String response) {
		dialog.dismiss();
		try {
			JSONArray rows = new JSONArray(response);
			if (rows.length() > 0 && !rows.getJSONObject(0).getString("date").equals(date)) {
				activity.database.execSQL("DELETE FROM DailyQuiz");
				for (int i = 0; i < rows.length(); i++) {
					JSONObject row = rows.getJSONObject(i);
					Object[] values = {row.getInt("id"), row.getString("question"), row.getString("option1"), row.getString("option2"),
							row.getString("option3"), row.getString("option4"), row.getString("ans_position"), row.getString("category")};
					activity.database.execSQL("INSERT INTO DailyQuiz (id, question, option1, option2, option3, option4, ans_position, category, date, checking)"
							+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, '0')", append(values, row.getString("date")));
					activity.database.execSQL("INSERT OR IGNORE INTO tamil_quiz (id, question, option1, option2, option3, option4, ans_position, category, checking)"
							+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, '0')", values);
				}
			}
		} catch (JSONException e) {
			Toast.makeText(activity, "The daily test could not be read", Toast.LENGTH_SHORT).show();
		}
		activity.loadQuestions();
		showData(activity);
	}

	private static Object[] append(Object[] values, Object last) {
		Object[] all = Arrays.copyOf(values, values.length + 1);
		all[values.length] = last;
		return all;
	}

	/** The questions, or the "no test" text when none is left to play. */
	static void showData(Play_Game_Page activity) {
		boolean any = activity.questions.size() > 0;
		activity.dataLayout.setVisibility(any ? View.VISIBLE : View.GONE);
		activity.noDataView.setVisibility(any ? View.GONE : View.VISIBLE);
	}
}
