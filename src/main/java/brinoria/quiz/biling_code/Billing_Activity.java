package brinoria.quiz.biling_code;

import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import b.b.c.j_2;

import app.common.purchase.BillingSetup;
import app.common.purchase.PurchaseDialog;
import app.common.purchase.PurchaseDialogListener;
import app.common.billing.BillingClient;
import app.common.billing.BillingConnectionListener;
import app.common.billing.BillingCallbacks;

/**
 * Shows the purchase dialog on create and repeats a billing request on each resume.
 */
public class Billing_Activity extends j_2 implements BillingCallbacks {

    public BillingSetup billingSetup;
    public PurchaseDialog purchaseDialog;
    public BillingClient billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingSetup = new BillingSetup(this);
        // After recreation, the dialog is looked up by the tag "dialog", the same tag
        // showPurchaseDialog adds it under. This avoids stacking a second copy.
        if (savedInstanceState != null) {
            purchaseDialog = (PurchaseDialog) l().c("dialog");
        }
        billingClient = new BillingClient(this, billingSetup.updateListener);
        showPurchaseDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs only while responseCode is exactly 0.
        if (billingClient != null && billingClient.responseCode == 0) {
            billingClient.executeRequest(new BillingConnectionListener(billingClient));
        }
    }

    public void showPurchaseDialog() {
        Log.d("onPurchaseButtonClicked", "Purchase button clicked.");

        if (purchaseDialog == null) {
            purchaseDialog = new PurchaseDialog();
        }

        // Added, not hidden, and its view attached to a window and visible
        Fragment dialogFragment = purchaseDialog;
        boolean isPurchaseDialogVisible = dialogFragment != null && dialogFragment.C() && !dialogFragment.z
                && dialogFragment.G != null && dialogFragment.G.getWindowToken() != null
                && dialogFragment.G.getVisibility() == View.VISIBLE;
        // A dialog that is already on screen is left alone, so repeated calls never show it twice.
        if (!isPurchaseDialogVisible) {
            FragmentManager fragmentManager = getFragmentManager();
            purchaseDialog.m0(l(), "dialog");
            fragmentManager.executePendingTransactions();
            purchaseDialog.dialogListener = new PurchaseDialogListener(this);
            // Callbacks are attached only once responseCode is above -1. Content is refreshed only
            // if the dialog's view already exists.
            if (billingClient != null && billingClient.responseCode > -1) {
                purchaseDialog.callbacks = this;
                if (purchaseDialog.contentView != null) {
                    purchaseDialog.refreshContent();
                }
            }
        }
    }
}
