package shared.core.country;

import android.content.Intent;
import android.view.View;

import brinoria.quiz.countryquiz.MainActivity;

/** Favourite button of the country home: opens the list of favourite countries. */
public class FavouriteClickListener implements View.OnClickListener {
	private final MainActivity activity;

	public FavouriteClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClassName(activity, "brinoria.quiz.countryquiz.favourite");
		activity.startActivity(intent);
	}
}
