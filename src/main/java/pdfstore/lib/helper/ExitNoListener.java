package pdfstore.lib.helper;

import android.app.Dialog;
import android.view.View;

/** No of the exit dialog: closes the dialog and stays in the store. */
public class ExitNoListener implements View.OnClickListener {
    private final Dialog dialog;

    public ExitNoListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
