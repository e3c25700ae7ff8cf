package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's ProductDetails (not served here): the store knows a product only
 * by its id, so the title is the id, and the description and price are empty.
 */
public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return productId;
    }

    public String getDescription() {
        return "";
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return new OneTimePurchaseOfferDetails();
    }

    public static final class OneTimePurchaseOfferDetails {
        OneTimePurchaseOfferDetails() {}

        public String getFormattedPrice() {
            return "";
        }
    }
}
