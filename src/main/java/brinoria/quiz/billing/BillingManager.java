/*
 * Wraps a Play Billing client for one activity. The constructor builds the client with this object
 * as its purchase listener and starts the connection; an OK set-up at once restores owned in-app
 * purchases, and the set-up code can be read through getBillingClientResponseCode. Callers fetch a
 * ProductDetails with queryProductDetailsAsync and pass it to initiatePurchaseFlow. The store
 * answers in onPurchasesUpdated, which forwards OK purchase lists to the update listener and turns
 * failures into dialogs on the activity.
 */
package brinoria.quiz.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import brinoria.quiz.R;

/**
 * Connects Play Billing on construction and then queries the purchases; every purchase list the
 * store answers OK (a query or a finished purchase flow) goes to the [BillingUpdateListener].
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";
    /**
     * The response code until the connection has finished its set-up.
     */
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;

    private final Activity mActivity;
    private final BillingUpdateListener mUpdateListener;
    private final BillingClient mBillingClient;
    /**
     * Written only by the connection callbacks: the set-up code when set-up finishes, and -1 again
     * after a disconnect. The connection is started only in the constructor.
     */
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    public BillingManager(Activity activity, BillingUpdateListener updateListener) {
        mActivity = activity;
        mUpdateListener = updateListener;
        // Registering this object as the listener routes every purchase-flow result to
        // onPurchasesUpdated below.
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                mBillingClientResponseCode = billingResult.getResponseCode();
                Log.d(TAG, "Setup finished. Response code: " + mBillingClientResponseCode);
                // Any other set-up code is only stored and logged, and no purchases are restored.
                if (mBillingClientResponseCode == BillingResponseCode.OK) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;
            }
        });
    }

    /**
     * BILLING_MANAGER_NOT_INITIALIZED until the set-up has finished, then the set-up's response code.
     */
    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    /**
     * Restores the in-app purchases the store holds and hands them to the listener.
     */
    public void queryPurchases() {
        // The query is asynchronous and covers in-app products only, so subscriptions never reach
        // the listener from here.
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                        mUpdateListener.onPurchasesUpdated(purchases);
                    } else {
                        // A failed query reaches only the log; the update listener is not called.
                        Log.w(TAG, "Purchase query failed. Response code: " + billingResult.getResponseCode());
                    }
                });
    }

    /**
     * Asks the store for the details of one in-app product. The caller's listener gets the raw
     * result, whatever its response code, and the ProductDetails in it is what
     * initiatePurchaseFlow expects.
     */
    public void queryProductDetailsAsync(String productId, ProductDetailsResponseListener listener) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        mBillingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                listener);
    }

    /**
     * Starts the store's purchase flow; its outcome arrives in onPurchasesUpdated, which alerts on
     * every outcome but a purchase or a cancel.
     */
    public void initiatePurchaseFlow(ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams
                .newBuilder().setProductDetails(productDetails).build();
        // The result returned by launchBillingFlow is ignored; the outcome reaches
        // onPurchasesUpdated.
        mBillingClient.launchBillingFlow(mActivity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productDetailsParams)).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingResponseCode.OK) {
            // An OK result with a null list is dropped without notice.
            if (purchases != null) {
                mUpdateListener.onPurchasesUpdated(purchases);
            }
        } else if (responseCode == BillingResponseCode.USER_CANCELED) {
            Log.i(TAG, "The user cancelled the purchase flow.");
        } else if (responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The store already holds the purchase: say so and restore it.
            alert(R.string.alert_already_purchased);
            queryPurchases();
        } else if (responseCode == BillingResponseCode.BILLING_UNAVAILABLE) {
            alert(R.string.error_billing_unavailable);
        } else {
            // Every other code gets the generic billing error message.
            alert(R.string.error_billing_default);
        }
    }

    private void alert(int messageId) {
        // Skipped when the activity is finishing, so a late store callback does not open a dialog
        // over a closing screen; the null click listener makes the OK button simply dismiss the
        // dialog.
        if (!mActivity.isFinishing()) {
            new AlertDialog.Builder(mActivity).setMessage(messageId).setNeutralButton("OK", null).show();
        }
    }
}
