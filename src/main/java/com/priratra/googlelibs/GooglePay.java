package com.priratra.googlelibs;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.priratra.globallibs.base.IGooglePay;
import com.priratra.globallibs.entity.GoogleOrderInfoEntity;
import com.priratra.globallibs.listener.IGetDataListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Google Play billing for GoogleMgr: store prices, purchases and the owned subscription (the VIP
 * product, "" when none).
 */
public class GooglePay implements IGooglePay, BillingClient.PurchasesUpdatedListener {
    private static GooglePay _instance;

    public static GooglePay getInstance() {
        if (_instance == null) {
            _instance = new GooglePay();
        }
        return _instance;
    }

    private BillingClient client;
    private final List<String> subs = new ArrayList<>();
    private final Map<String, MutableLiveData<String>> prices = new HashMap<>();
    private final MutableLiveData<String> vip = new MutableLiveData<>();
    private final MutableLiveData<List<String>> purchases = new MutableLiveData<>();
    private final MutableLiveData<GoogleOrderInfoEntity> orders = new MutableLiveData<>();
    private final MutableLiveData<Boolean> inFlow = new MutableLiveData<>(false);

    @Override
    public void init(Application application, String[] inappSKUs, String[] subscriptionSKUs, String[] consumableSKUs) {
        client = new BillingClient(application, this);
        List<String> all = new ArrayList<>();
        subs.clear();
        if (subscriptionSKUs != null) {
            subs.addAll(Arrays.asList(subscriptionSKUs));
            all.addAll(subs);
        }
        if (inappSKUs != null) {
            all.addAll(Arrays.asList(inappSKUs));
        }
        for (Map.Entry<String, String> e : client.queryPrices(all).entrySet()) {
            price(e.getKey()).postValue(e.getValue());
        }
        vip.postValue(ownedVip(client.queryPurchases()));
    }

    private String ownedVip(List<Purchase> list) {
        for (Purchase p : list) {
            if (subs.contains(p.getProductId())) {
                return p.getProductId();
            }
        }
        return "";
    }

    private static GoogleOrderInfoEntity order(Purchase p) {
        GoogleOrderInfoEntity o = new GoogleOrderInfoEntity();
        o.orderId = p.getOrderId();
        o.productId = p.getProductId();
        o.purchaseToken = p.getPurchaseToken();
        return o;
    }

    private synchronized MutableLiveData<String> price(String sku) {
        MutableLiveData<String> p = prices.get(sku);
        if (p == null) {
            p = new MutableLiveData<>();
            prices.put(sku, p);
        }
        return p;
    }

    @Override
    public LiveData<String> getVIP() {
        return vip;
    }

    // The owned subscriptions as orders
    @Override
    public void getSubs(IGetDataListener<List<GoogleOrderInfoEntity>> listener) {
        List<GoogleOrderInfoEntity> list = new ArrayList<>();
        for (Purchase p : client.queryPurchases()) {
            if (subs.contains(p.getProductId())) {
                list.add(order(p));
            }
        }
        listener.onSuccess(list);
    }

    @Override
    public void buySku(Activity activity, String skuid, String oddSkuId) {
        inFlow.setValue(true);
        client.launchBillingFlow(activity, skuid);
    }

    @Override
    public LiveData<String> getSkuPrice(String sku) {
        return price(sku);
    }

    @Override
    public LiveData<List<String>> newPurchases() {
        return purchases;
    }

    @Override
    public LiveData<GoogleOrderInfoEntity> newOrders() {
        return orders;
    }

    @Override
    public LiveData<Boolean> getBillingFlowInProcess() {
        return inFlow;
    }

    // Billing's answer to a purchase flow, on the UI thread
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> list) {
        inFlow.setValue(false);
        if (responseCode != BillingClient.OK || list == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (Purchase p : list) {
            ids.add(p.getProductId());
            orders.setValue(order(p));
        }
        purchases.setValue(ids);
        String owned = ownedVip(list);
        if (!owned.isEmpty()) {
            vip.setValue(owned);
        }
    }
}
