package shared.core.country;

import android.content.Context;

import java.io.IOException;

import brinoria.quiz.countryquiz.DataBaseHelper1;
import brinoria.quiz.countryquiz.MainActivity;

/**
 * Copies the country database from the assets on the main thread for MainActivity.DbCopyTask. The
 * "DB_MOVE_country" flag is set only after a copy that succeeded, so a failed one runs again on the
 * next start.
 */
public class CopyRunnable implements Runnable {

	public CopyRunnable(MainActivity.DbCopyTask task) {
	}

	@Override
	public void run() {
		// The task's progress dialog was made with MainActivity, so its context serves here.
		Context context = AppHelper.progressDialog.getContext();
		try {
			new DataBaseHelper1(context).createDataBase();
			MainActivity.prefs.putInt(context, "DB_MOVE_country", 1);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
