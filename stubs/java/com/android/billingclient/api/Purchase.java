// Stands in for the Play Billing Library's Purchase (not served): a paid order of one product.
package com.android.billingclient.api;

public class Purchase {
    private final String orderId, productId, purchaseToken;

    public Purchase(String orderId, String productId, String purchaseToken) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
