package pdfstore.lib.helper;

import android.app.Activity;
import android.content.Intent;

import brinoria.pdf.store.library.PayementStatus;

/**
 * Runs on the UI thread once a UPI payment the UPI app reported as successful has been sent to
 * the store's server: closes the loading dialog and shows the payment status of the product
 * being bought.
 */
public class PaymentSuccessTask implements Runnable {
    private final Activity activity;
    private final String status;

    public PaymentSuccessTask(Activity activity) {
        this(activity, "TXN_SUCCESS");
    }

    PaymentSuccessTask(Activity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void run() {
        Utils.dismissLoading();
        Intent intent = new Intent(activity, PayementStatus.class);
        intent.putExtra("message", status);
        intent.putExtra("product_id", new SharedPreference().getString(activity, "PDR_STORE_BUY_product_id"));
        activity.startActivity(intent);
    }
}
