/*
 * Shows the store listing of one product in a dialog and lets the user buy it through
 * BillingManager. The dialog fills itself only once both its view and callbacks exist:
 * onCreateView calls refreshContent if callbacks were set before it, otherwise the caller must
 * call refreshContent after setting them. refreshContent checks the billing client's set-up code,
 * then asks for the product details asynchronously. The wait screen is then swapped for either the
 * product list or an error text. Cancelling the dialog is passed on to dialogListener.
 */
package app.common.purchase;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import app.common.billing.BillingCallbacks;
import brinoria.quiz.R;
import brinoria.quiz.billing.BillingManager;
import brinoria.quiz.databinding.AcquireFragmentBinding;
import brinoria.quiz.databinding.SkuDetailsRowBinding;

/**
 * Lists the "adremove" product with a buy button that starts the store's purchase flow. It waits
 * (progress) until callbacks are set and the billing set-up has finished, then refreshContent fills it.
 */
public class PurchaseDialog extends DialogFragment {

    /**
     * Product id sent to the store query; the list shows whatever details the store returns for
     * it.
     */
    private static final String PRODUCT_ID = "adremove";

    /**
     * Told only of cancels; onCancel skips it while it is null.
     */
    public PurchaseDialogListener dialogListener;
    public BillingCallbacks callbacks;
    /**
     * The dialog's view, null before onCreateView and after onDestroyView.
     */
    public View contentView;
    /**
     * Cleared in onDestroyView; the query callback checks it, so results that arrive after the
     * view is gone are dropped.
     */
    private AcquireFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AcquireFragmentBinding.inflate(inflater, container, false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        contentView = binding.getRoot();
        // Without callbacks there is no BillingManager to ask yet, so the wait screen stays until
        // refreshContent is called from outside.
        if (callbacks != null) {
            refreshContent();
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        binding = null;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dialogListener != null) {
            dialogListener.onCancel(dialog);
        }
    }

    /**
     * Needs callbacks set and the view created: callbacks is read without a null check, and
     * showError writes to binding before any query is made.
     */
    public void refreshContent() {
        BillingManager billingManager = callbacks.getBillingManager();
        int responseCode = billingManager.getBillingClientResponseCode();
        // Set-up did not end OK. BILLING_UNAVAILABLE gets its own message and any other code gets
        // the default one; no product query is made.
        if (responseCode != BillingResponseCode.OK) {
            showError(responseCode == BillingResponseCode.BILLING_UNAVAILABLE
                    ? R.string.error_billing_unavailable : R.string.error_billing_default);
            return;
        }
        billingManager.queryProductDetailsAsync(PRODUCT_ID, (billingResult, productDetailsList) -> {
            // The answer may arrive after onDestroyView, and with no view left there is nothing to
            // update.
            if (binding == null) {
                return;
            }
            if (billingResult.getResponseCode() != BillingResponseCode.OK) {
                showError(R.string.error_billing_default);
            } else if (productDetailsList == null || productDetailsList.isEmpty()) {
                showError(R.string.error_no_skus);
            } else {
                binding.screenWait.setVisibility(View.GONE);
                binding.errorTextview.setVisibility(View.GONE);
                // Every row's buy button is given the same BillingManager.
                binding.list.setAdapter(new ProductAdapter(productDetailsList, billingManager));
                binding.list.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showError(int messageId) {
        binding.screenWait.setVisibility(View.GONE);
        binding.list.setVisibility(View.GONE);
        binding.errorTextview.setText(messageId);
        binding.errorTextview.setVisibility(View.VISIBLE);
    }

    private static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.RowHolder> {

        private final List<ProductDetails> productDetailsList;
        private final BillingManager billingManager;

        ProductAdapter(List<ProductDetails> productDetailsList, BillingManager billingManager) {
            this.productDetailsList = productDetailsList;
            this.billingManager = billingManager;
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(SkuDetailsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            ProductDetails productDetails = productDetailsList.get(position);
            holder.row.title.setText(productDetails.getTitle());
            holder.row.description.setText(productDetails.getDescription());
            // The price comes from the one-time purchase offer, as it does for an in-app product
            // that is bought once.
            holder.row.price.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
            // Tapping buy hands this row's details to BillingManager, which starts the purchase
            // flow; the dialog does not handle the purchase result itself.
            holder.row.stateButton.setOnClickListener(v -> billingManager.initiatePurchaseFlow(productDetails));
        }

        @Override
        public int getItemCount() {
            return productDetailsList.size();
        }

        static class RowHolder extends RecyclerView.ViewHolder {
            final SkuDetailsRowBinding row;

            RowHolder(SkuDetailsRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
