package shared.core.country;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brinoria.quiz.countryquiz.MainActivity;

/**
 * Search icon, shown while the box holds text: the results are already listed as the user types,
 * so it closes the keyboard and hides the cursor.
 */
public class SearchClickListener implements View.OnClickListener {
	private final MainActivity activity;

	public SearchClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
		activity.searchEdit.setCursorVisible(false);
	}
}
