package quiz.support;

import android.content.Intent;
import android.view.View;

import brinoria.quiz.Multiplayer_load_qus;
import brinoria.quiz.Play_Game_Page;

/** Practice of the result dialog: leaves the daily test for the practice quiz over the question bank. */
public class PracticeClickListener implements View.OnClickListener {
	private final Play_Game_Page activity;

	public PracticeClickListener(Play_Game_Page activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, Multiplayer_load_qus.class));
		activity.finish();
	}
}
