// Stands in for Google Play billing (the Play Billing Library and the Play Store, neither here): it
// answers at once, knows the store's price of this app's products from the table below, finds no
// purchase on the account, and ends every purchase flow as cancelled: nothing is ever paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final int OK = 0, USER_CANCELED = 1;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    // The store's catalogue: product id -> price text
    private static final Map<String, String> PRICES = Map.of("yearly_vip_freetrial", "$29.99", "monthly_vip", "$4.99");

    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    // Price text of each product the store knows
    public Map<String, String> queryPrices(List<String> productIds) {
        Map<String, String> prices = new HashMap<>();
        for (String id : productIds) {
            if (PRICES.containsKey(id)) {
                prices.put(id, PRICES.get(id));
            }
        }
        return prices;
    }

    public void launchBillingFlow(Activity activity, String productId) {
        listener.onPurchasesUpdated(USER_CANCELED, null);
    }

    // Purchases the signed-in Play account owns
    public List<Purchase> queryPurchases() {
        return new ArrayList<>();
    }
}
