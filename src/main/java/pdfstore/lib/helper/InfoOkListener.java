package pdfstore.lib.helper;

import android.app.Dialog;
import android.view.View;

/** OK of the info dialog: closes it. */
public class InfoOkListener implements View.OnClickListener {
    private final Dialog dialog;

    public InfoOkListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
