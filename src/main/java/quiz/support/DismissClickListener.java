package quiz.support;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog and stays on the test. */
public class DismissClickListener implements View.OnClickListener {
	private final Dialog dialog;

	public DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
