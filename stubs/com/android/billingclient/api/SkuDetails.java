// Stand-in for the billing library (no store here): one product's details.
package com.android.billingclient.api;

public class SkuDetails {
    private final String productId;
    private final String price;

    public SkuDetails(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    public String c() {
        return productId;
    }

    public String b() {
        return price;
    }

    @Override
    public String toString() {
        return "SkuDetails(" + productId + ", " + price + ")";
    }
}
