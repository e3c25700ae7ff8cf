package pdfstore.lib.helper;

import android.app.Activity;

/** As PaymentSuccessTask, for a UPI payment that failed: the status screen tells of the failure. */
public class PaymentFailureTask extends PaymentSuccessTask {

    public PaymentFailureTask(Activity activity) {
        super(activity, "TXN_FAILURE");
    }
}
