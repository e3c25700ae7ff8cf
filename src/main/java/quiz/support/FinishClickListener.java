package quiz.support;

import android.view.View;

import brinoria.quiz.Play_Game_Page;

/** Finish of the back dialog: ends the daily test. */
public class FinishClickListener implements View.OnClickListener {
	private final Play_Game_Page activity;

	public FinishClickListener(Play_Game_Page activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
