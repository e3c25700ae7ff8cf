package shared.core.country;

import android.app.Dialog;
import android.view.View;

/** "No" of the exit confirmation: closes the dialog and stays on the screen. */
public class DialogCancelListener implements View.OnClickListener {
	private final Dialog dialog;

	public DialogCancelListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
