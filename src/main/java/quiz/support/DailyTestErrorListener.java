package quiz.support;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import brinoria.quiz.Play_Game_Page;

/** No answer from the server: says so and plays what is stored of the day's test. */
public class DailyTestErrorListener implements Response.ErrorListener {
	private final Play_Game_Page activity;
	private final ProgressDialog dialog;

	public DailyTestErrorListener(Play_Game_Page activity, ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		dialog.dismiss();
		Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
		activity.loadQuestions();
		DailyTestResponseListener.showData(activity);
	}
}
