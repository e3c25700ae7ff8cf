package shared.core.country;

import android.app.ProgressDialog;

/**
 * Holds the progress dialog that MainActivity.DbCopyTask shows while the country database is
 * copied.
 */
public class AppHelper {
	public static ProgressDialog progressDialog;
}
