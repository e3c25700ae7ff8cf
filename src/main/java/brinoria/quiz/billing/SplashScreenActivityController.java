/*
 * Turns a billing purchase update into a stored ad-removal flag, then refreshes whichever host
 * activity owns the controller. The inner UpdateListener is given to billing code through
 * getUpdateListener. On each update it scans the purchases, saves the flag and asks a
 * SplashScreenActivity or Billing_Activity host to redraw.
 */
package brinoria.quiz.billing;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.List;

import brinoria.quiz.activity.SplashScreenActivity;
import brinoria.quiz.biling_code.Billing_Activity;
import brinoria.quiz.sharedpreference.SharedPreference;

public class SplashScreenActivityController {

    private static final String TAG = "MHA Controller";
    private static final int TANK_MAX = 4;
    /**
     * Used both as the preferences context and as the refresh target.
     */
    final Activity mActivity;
    private final UpdateListener mUpdateListener = new UpdateListener();
    private int mTank;
    private boolean mIsPremium;
    private boolean mGoldMonthly;
    private boolean mGoldYearly;

    public SplashScreenActivityController(Activity SplashScreenActivity) {
        mActivity = SplashScreenActivity;
    }

    public UpdateListener getUpdateListener() {
        return mUpdateListener;
    }

    public boolean isTankEmpty() {
        return mTank <= 0;
    }

    public boolean isTankFull() {
        return mTank >= TANK_MAX;
    }

    public boolean isPremiumPurchased() {
        return mIsPremium;
    }

    public boolean isGoldMonthlySubscribed() {
        return mGoldMonthly;
    }

    public boolean isGoldYearlySubscribed() {
        return mGoldYearly;
    }

    public void saveData(boolean adRemove) {
        // Always overwrites "adRemoves", so a false value clears an earlier true.
        SharedPreference.INSTANCE.putBoolean(mActivity,"adRemoves", adRemove);
    }

    public class UpdateListener implements BillingUpdateListener {

        /**
         * Private, so only the controller creates it, and it reads the controller's mActivity.
         */
        private UpdateListener() {}

        @Override
        public void onPurchasesUpdated(List<Purchase> purchaseList) {
            // Starts false, so an empty list or one with no matching purchase saves false.
            boolean adRemove = false;
            for (Purchase purchase : purchaseList) {
                // Only a purchase in the PURCHASED state counts, and only the first product of
                // each purchase is compared with "adremove".
                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && "adremove".equals(purchase.getProducts().get(0))) {
                    adRemove=true;
                    // Set to 2 on each match, and left as it was when nothing matches.
                    SharedPreference.INSTANCE.putInt(mActivity,"pur_type",2);
                }
            }
            saveData(adRemove);
            // Any other activity type gets the saved flag but no refresh.
            if (mActivity instanceof SplashScreenActivity) {
                ((SplashScreenActivity) mActivity).showRefreshedUi();
            } else if (mActivity instanceof Billing_Activity) {
                ((Billing_Activity) mActivity).showRefreshedUi();
            }
        }
    }

}
