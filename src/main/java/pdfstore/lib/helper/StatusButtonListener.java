package pdfstore.lib.helper;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/**
 * The button of the payment-status screen does what its back key does (after a done payment the
 * store opens on My PDF), then the screen closes.
 */
public class StatusButtonListener implements View.OnClickListener {
    private final Activity activity;

    public StatusButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
