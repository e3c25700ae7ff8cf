package pdfstore.lib.helper;

import android.app.Dialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import brinoria.pdf.store.library.MainProductView;

/**
 * Runs on the UI thread after the store's server answered a payment request
 * (pgRedirect_gpay.php). The answer is a JSON object with the order's "order_id" and "last_id";
 * both are kept (the payment result is reported with them) and the UPI payment for the order
 * starts in the UPI app of the given type. Any other answer ends with a toast.
 */
public class UpiPaymentTask implements Runnable {
    private final String[] response;
    private final SharedPreference prefs;
    private final Context context;
    private final Dialog dialog;
    private final String type;

    public UpiPaymentTask(String[] response, SharedPreference prefs, Context context, Dialog dialog, String type) {
        this.response = response;
        this.prefs = prefs;
        this.context = context;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void run() {
        Utils.dismissLoading();
        try {
            JSONObject order = new JSONObject(response[0]);
            prefs.putString(context, "order_id", order.getString("order_id"));
            prefs.putString(context, "last_id", order.getString("last_id"));
            MainProductView.startUpiPayment(context, order.getString("order_id"), dialog, type);
        } catch (JSONException e) {
            Utils.showToast(context, "Something went wrong... Please try again...");
        }
    }
}
