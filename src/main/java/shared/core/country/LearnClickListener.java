package shared.core.country;

import android.content.Intent;
import android.view.View;

import brinoria.quiz.countryquiz.Learn_activity;
import brinoria.quiz.countryquiz.MainActivity;

/** Learn button of the country home: opens the list of all countries. */
public class LearnClickListener implements View.OnClickListener {
	private final MainActivity activity;

	public LearnClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, Learn_activity.class));
	}
}
