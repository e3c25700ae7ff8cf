package quiz.support;

import android.view.View;

import brinoria.quiz.Play_Game_Page;

/** Exit of the result dialog: leaves the daily test. */
public class ExitClickListener implements View.OnClickListener {
	private final Play_Game_Page activity;

	public ExitClickListener(Play_Game_Page activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
