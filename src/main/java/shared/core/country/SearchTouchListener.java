package shared.core.country;

import android.view.MotionEvent;
import android.view.View;

import brinoria.quiz.countryquiz.MainActivity;

/**
 * Touching the search box shows its cursor; the touch is not consumed, so the box still takes the
 * focus and opens the keyboard.
 */
public class SearchTouchListener implements View.OnTouchListener {
	private final MainActivity activity;

	public SearchTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.searchEdit.setCursorVisible(true);
		return false;
	}
}
