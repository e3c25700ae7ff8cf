/*
 * Opens a purchase dialog over an activity that also sets up a billing manager and acts as the
 * dialog's billing callbacks. onCreate builds the splash-screen controller first, because its
 * update listener is passed into the BillingManager, and then shows the dialog. The dialog gets
 * this activity as callbacks, and refreshes its content, only once the manager's response code is
 * above -1. showRefreshedUi repeats that step after each purchase list, and onResume re-queries
 * purchases when the code is 0.
 */
package brinoria.quiz.biling_code;

import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.common.purchase.PurchaseDialog;
import app.common.purchase.PurchaseDialogListener;
import app.common.billing.BillingCallbacks;
import brinoria.quiz.billing.BillingManager;
import brinoria.quiz.billing.SplashScreenActivityController;

public class Billing_Activity extends AppCompatActivity implements BillingCallbacks {

    public SplashScreenActivityController billingSetup;
    public PurchaseDialog purchaseDialog;
    public BillingManager billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingSetup = new SplashScreenActivityController(this);
        // After recreation the fragment manager restores the dialog under the tag "dialog", so
        // that instance is reused instead of a second one being shown.
        if (savedInstanceState != null) {
            purchaseDialog = (PurchaseDialog) getSupportFragmentManager().findFragmentByTag("dialog");
        }
        billingClient = new BillingManager(this, billingSetup.getUpdateListener());
        showPurchaseDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (billingClient != null && billingClient.getBillingClientResponseCode() == 0) {
            billingClient.queryPurchases();
        }
    }

    public void showPurchaseDialog() {
        Log.d("onPurchaseButtonClicked", "Purchase button clicked.");

        if (purchaseDialog == null) {
            purchaseDialog = new PurchaseDialog();
        }

        // Added, not hidden, and its view attached to a window and visible
        Fragment dialogFragment = purchaseDialog;
        boolean isPurchaseDialogVisible = dialogFragment != null && dialogFragment.isAdded() && !dialogFragment.isHidden()
                && dialogFragment.getView() != null && dialogFragment.getView().getWindowToken() != null
                && dialogFragment.getView().getVisibility() == View.VISIBLE;
        if (!isPurchaseDialogVisible) {
            FragmentManager fragmentManager = getFragmentManager();
            purchaseDialog.show(getSupportFragmentManager(), "dialog");
            fragmentManager.executePendingTransactions();
            // Set only when this call shows the dialog; a call that finds it already visible
            // leaves the current listener in place.
            purchaseDialog.dialogListener = new PurchaseDialogListener(this);
            if (billingClient != null && billingClient.getBillingClientResponseCode() > -1) {
                purchaseDialog.callbacks = this;
                // contentView stays null until the dialog has built its view, so an early refresh
                // is skipped here and left to a later showRefreshedUi call.
                if (purchaseDialog.contentView != null) {
                    purchaseDialog.refreshContent();
                }
            }
        }
    }

    /**
     * Called by the billing controller after each purchase list: the set-up has finished, so the
     * dialog gets its callbacks and refreshes its content.
     */
    public void showRefreshedUi() {
        if (purchaseDialog != null && billingClient != null && billingClient.getBillingClientResponseCode() > -1) {
            purchaseDialog.callbacks = this;
            if (purchaseDialog.contentView != null) {
                purchaseDialog.refreshContent();
            }
        }
    }

    /**
     * Returns null only if asked before onCreate has created the manager.
     */
    @Override
    public BillingManager getBillingManager() {
        return billingClient;
    }
}
