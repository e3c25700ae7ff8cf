package shared.core.country;

import android.content.Intent;
import android.view.View;

import brinoria.quiz.countryquiz.MainActivity;

/** Quiz button of the country home: opens the quiz setup (qu_selection). */
public class QuizClickListener implements View.OnClickListener {
	private final MainActivity activity;

	public QuizClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClassName(activity, "brinoria.quiz.countryquiz.qu_selection");
		activity.startActivity(intent);
	}
}
