/*
 * Backend calls for orders, SKUs, usage counts and behaviour reports, each one a single
 * AppClient.post. Every post names a backend path, builds its parameters with AppClient.params,
 * and passes a converter that turns the response data into the value the listener receives. The
 * four payment methods differ only in the "pay" kind they hand to order. getUID reads the user
 * that MainMgr keeps for the session.
 */
package com.priratra.globallibs.business;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.entity.GoogleOrderInfoEntity;
import com.priratra.globallibs.entity.UserInfoEntity;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.service.AppClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The backend's account-side calls: orders, SKUs, paid-usage counts and behaviour reports.
 */
public class MainService {
    private static MainService _instance;

    public static MainService getInstance() {
        // Created on the first call and reused afterwards.
        if (_instance == null) {
            _instance = new MainService();
        }
        return _instance;
    }

    // Id of the signed-in user, 0 without one
    public int getUID() {
        UserInfoEntity user = MainMgr.getInstance().getUserinfo();
        return user == null ? 0 : user.id;
    }

    // The order's WeChat payment request
    public void wxPay(String price, String sku, IGetDataListener<JSONObject> listener) {
        // Sent with the pay kind "wx"; the ali variants below send "ali", "alizb" and "alizbv2" to
        // the same order path.
        order("wx", price, sku, listener);
    }

    // The order's Alipay request is in "data"
    public void aliPay(String price, String sku, IGetDataListener listener) {
        order("ali", price, sku, listener);
    }

    public void aliPayZB(String price, String sku, IGetDataListener listener) {
        order("alizb", price, sku, listener);
    }

    public void aliPayZBV2(String price, String sku, IGetDataListener listener) {
        order("alizbv2", price, sku, listener);
    }

    private void order(String pay, String price, String sku, IGetDataListener<JSONObject> listener) {
        // The converter casts the response data to a JSONObject before the listener gets it.
        AppClient.post("order/create", AppClient.params("pay", pay, "price", price, "sku", sku), listener, d -> (JSONObject) d);
    }

    // Reports a user behaviour; the result is only logged
    public void uploadBehaviour(int type) {
        // Success is ignored; only a failure is logged.
        AppClient.post("behaviour", AppClient.params("type", type), new IGetDataListener<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(Object data) {
                AppUtil.e(String.valueOf(data));
            }
        }, d -> d);
    }

    // {"list": [sku, ...]} for these SKU ids or types
    public void getSkuList(int[] types, IGetDataListener<JSONObject> listener) {
        AppClient.post("sku/list", AppClient.params("types", types), listener, d -> (JSONObject) d);
    }

    // {"remain": uses left}
    public void getConsumeStat(IGetDataListener<JSONObject> listener) {
        AppClient.post("consume/stat", new JSONObject(), listener, d -> (JSONObject) d);
    }

    public void ConsumeSku(String sku, IGetDataListener<JSONObject> listener) {
        AppClient.post("consume/sku", AppClient.params("sku", sku), listener, d -> (JSONObject) d);
    }

    public void ConsumeRefund(String orderID, String reason, IGetDataListener<JSONObject> listener) {
        AppClient.post("consume/refund", AppClient.params("orderid", orderID, "reason", reason), listener, d -> (JSONObject) d);
    }

    // {"list": [order, ...]}
    public void getListOrder(IGetDataListener listener) {
        // The data reaches the listener as it came, not cast, because the listener is untyped.
        AppClient.post("order/list", new JSONObject(), listener, d -> d);
    }

    public void googleOrderSync(List<GoogleOrderInfoEntity> orders, IGetDataListener listener) {
        // Each order becomes one array entry, in list order, so an empty list sends an empty
        // array.
        JSONArray list = new JSONArray();
        for (GoogleOrderInfoEntity order : orders) {
            list.put(order.toJSON());
        }
        AppClient.post("order/google", AppClient.params("orders", list), listener, d -> d);
    }
}
