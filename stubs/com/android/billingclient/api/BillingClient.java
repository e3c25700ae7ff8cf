package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing's BillingClient (not served here): a store that holds no purchase.
 * Every answer is posted to the main thread. startConnection finishes OK; queryPurchasesAsync answers
 * OK with an empty list; queryProductDetailsAsync lists each asked product by its id only (the id as
 * title, no description, no price); launchBillingFlow never buys: the flow ends USER_CANCELED.
 *
 * TEST ONLY: {@link #testOwnedProductId} is the one way to make the store "paid". Only test code sets
 * it (no app code, resource or setting reads or writes it); it is null by default. While it holds a
 * product id, the store holds that product as PURCHASED: queryPurchasesAsync answers it, and a purchase
 * flow for it ends ITEM_ALREADY_OWNED. Tests set it back to null when done.
 */
public class BillingClient {

    /** TEST ONLY (see the header): the product the store holds as purchased; null = none. */
    public static volatile String testOwnedProductId;

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        String owned = testOwnedProductId;
        if (owned != null) {
            purchases.add(new Purchase(owned, Purchase.PurchaseState.PURCHASED));
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** The outcome is posted to the PurchasesUpdatedListener (with no purchases) and also returned. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.getProductId();
        BillingResult result = new BillingResult(productId != null && productId.equals(testOwnedProductId)
                ? BillingResponseCode.ITEM_ALREADY_OWNED : BillingResponseCode.USER_CANCELED);
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, Collections.<Purchase>emptyList()));
        }
        return result;
    }
}
