package shared.core.country;

import android.app.Dialog;
import android.view.View;

import brinoria.quiz.countryquiz.MainActivity;

/**
 * "Yes" of the exit confirmation, which MainActivity shows only once its interstitial has loaded:
 * shows that interstitial and leaves the screen.
 */
public class ExitClickListener implements View.OnClickListener {
	private final MainActivity activity;
	private final Dialog dialog;

	public ExitClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.interstitialAd.show();
		activity.finish();
	}
}
