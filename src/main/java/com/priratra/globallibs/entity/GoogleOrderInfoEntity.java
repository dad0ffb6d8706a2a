package com.priratra.globallibs.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Google Play purchase, as sent to the server.
 */
public class GoogleOrderInfoEntity {
    public String orderId;
    public String productId;
    public String purchaseToken;

    public JSONObject toJSON() {
        try {
            return new JSONObject().put("id", orderId).put("sku", productId).put("token", purchaseToken);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
