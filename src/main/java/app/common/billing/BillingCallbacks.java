package app.common.billing;

import brinoria.quiz.billing.BillingManager;

/**
 * Given to PurchaseDialog by the activity that runs the billing, so the dialog can reach its BillingManager.
 */
public interface BillingCallbacks {

    BillingManager getBillingManager();
}
