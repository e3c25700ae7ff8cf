/*
 * Dismisses the dialog given to the constructor whenever the view it listens to is clicked, and
 * does nothing else.
 */
package pdfstore.lib.helper;

import android.app.Dialog;
import android.view.View;

/** Cancel of the info dialog: closes it. */
public class InfoCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    public InfoCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
