/*
 * Callback that receives the purchase list after a billing update.
 */
package brinoria.quiz.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingUpdateListener {

    void onPurchasesUpdated(List<Purchase> purchaseList);

}
