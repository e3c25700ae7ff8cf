package app.common.purchase;

import android.content.DialogInterface;

import brinoria.quiz.biling_code.Billing_Activity;

/**
 * Closes Billing_Activity when the user cancels its purchase dialog (back or a touch outside), so the
 * home screen gets its result and re-reads "adRemoves".
 */
public class PurchaseDialogListener implements DialogInterface.OnCancelListener {

    private final Billing_Activity activity;

    public PurchaseDialogListener(Billing_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
