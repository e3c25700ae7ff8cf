package pdfstore.lib.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Yes of the exit dialog: closes the dialog and leaves the store (see Utils.closeStore). */
public class ExitYesListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public ExitYesListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Utils.closeStore(activity);
    }
}
