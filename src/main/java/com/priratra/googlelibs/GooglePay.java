/*
 * Wraps one Play Billing client, kept as a singleton, and publishes store prices, purchases and
 * the owned subscription as LiveData. init must run first: it builds the client, keeps the
 * subscription and in-app product ids and starts the connection. onBillingSetupFinished then
 * queries product details into details and the price LiveData, looks up the owned subscription and
 * replays getSubs calls queued while connecting. buySku launches a flow only for a product whose
 * details have arrived. onPurchasesUpdated ends that flow and publishes the bought product ids,
 * one order per purchase and any newly owned subscription.
 */
package com.priratra.googlelibs;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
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
 * product, "" when none). Without the Play Store billing is unavailable: no prices, no purchases.
 */
public class GooglePay implements IGooglePay, PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static GooglePay _instance;

    public static GooglePay getInstance() {
        if (_instance == null) {
            _instance = new GooglePay();
        }
        return _instance;
    }

    private BillingClient client;
    /**
     * Filled by init. subs also decides which purchases count as the subscription in ownedVip and
     * getSubs.
     */
    private final List<String> subs = new ArrayList<>();
    private final List<String> inapps = new ArrayList<>();
    /**
     * Store details by product id, filled by querySkus. Until the details query answers, buySku
     * finds nothing here and launches no flow.
     */
    private final Map<String, SkuDetails> details = new HashMap<>();
    // getSubs callers waiting for the connection
    private final List<IGetDataListener<List<GoogleOrderInfoEntity>>> waiting = new ArrayList<>();
    /**
     * One LiveData per product id. price creates it on demand, so a caller can observe a price
     * before the store answers, and querySkus later posts into that same object.
     */
    private final Map<String, MutableLiveData<String>> prices = new HashMap<>();
    private final MutableLiveData<String> vip = new MutableLiveData<>();
    private final MutableLiveData<List<String>> purchases = new MutableLiveData<>();
    private final MutableLiveData<GoogleOrderInfoEntity> orders = new MutableLiveData<>();
    /**
     * Starts false. buySku sets it true only when it launches a flow, and onPurchasesUpdated sets
     * it back to false.
     */
    private final MutableLiveData<Boolean> inFlow = new MutableLiveData<>(false);

    @Override
    public void init(Application application, String[] inappSKUs, String[] subscriptionSKUs, String[] consumableSKUs) {
        // setListener(this) routes purchase results to onPurchasesUpdated, and
        // startConnection(this) is answered in onBillingSetupFinished.
        client = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        // Cleared so that a repeated init replaces the product lists instead of appending to them.
        // A null array leaves its list empty.
        subs.clear();
        inapps.clear();
        if (subscriptionSKUs != null) {
            subs.addAll(Arrays.asList(subscriptionSKUs));
        }
        if (inappSKUs != null) {
            inapps.addAll(Arrays.asList(inappSKUs));
        }
        client.startConnection(this);
    }

    // Connected, or not (no Play Store: BILLING_UNAVAILABLE, and every query answers disconnected)
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Runs whatever the setup result is; a failed setup makes these queries fail as well.
        querySkus(BillingClient.SkuType.SUBS, subs);
        querySkus(BillingClient.SkuType.INAPP, inapps);
        // postValue may be called from any thread, so the callback's thread does not matter here.
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS, (r, list) -> vip.postValue(ownedVip(list)));
        // Answers the getSubs calls that were queued while the state was CONNECTING, then empties
        // the queue.
        for (IGetDataListener<List<GoogleOrderInfoEntity>> l : waiting) {
            getSubs(l);
        }
        waiting.clear();
    }

    // Connection lost: queries answer disconnected until the next init
    @Override
    public void onBillingServiceDisconnected() {
    }

    private void querySkus(String type, List<String> skus) {
        // With no ids of this type there is no query, so the prices for this type are never
        // posted.
        if (skus.isEmpty()) {
            return;
        }
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build(), (r, list) -> {
            // With no details list, nothing is stored and the price LiveData keep their current
            // value.
            if (list == null) {
                return;
            }
            for (SkuDetails d : list) {
                details.put(d.getSku(), d);
                price(d.getSku()).postValue(d.getPrice());
            }
        });
    }

    /**
     * Checks only the first product id of each purchase and skips purchases that are not in the
     * PURCHASED state. For example, with subs=[m] and purchases [pending m, purchased m] it
     * returns "m"; with no matching purchase it returns "".
     */
    private String ownedVip(List<Purchase> list) {
        for (Purchase p : list) {
            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED && subs.contains(p.getSkus().get(0))) {
                return p.getSkus().get(0);
            }
        }
        return "";
    }

    /**
     * Builds the entity handed to listeners from the order id, the first product id and the
     * purchase token.
     */
    private static GoogleOrderInfoEntity order(Purchase p) {
        GoogleOrderInfoEntity o = new GoogleOrderInfoEntity();
        o.orderId = p.getOrderId();
        o.productId = p.getSkus().get(0);
        o.purchaseToken = p.getPurchaseToken();
        return o;
    }

    /**
     * synchronized, so two threads asking for the same product get the same LiveData and never two
     * separate ones.
     */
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

    // The owned subscriptions as orders; billing's response code on failure
    @Override
    public void getSubs(IGetDataListener<List<GoogleOrderInfoEntity>> listener) {
        // While CONNECTING, the listener waits in waiting and is answered from
        // onBillingSetupFinished. In any other state the query runs at once.
        if (client.getConnectionState() == BillingClient.ConnectionState.CONNECTING) {
            waiting.add(listener);
            return;
        }
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, list) -> {
            // On a failure only the response code reaches the listener; the purchase list is
            // ignored.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onFailure(result.getResponseCode());
                return;
            }
            List<GoogleOrderInfoEntity> owned = new ArrayList<>();
            for (Purchase p : list) {
                // Unlike ownedVip, this does not check the purchase state, so pending
                // subscriptions are returned as orders too.
                if (subs.contains(p.getSkus().get(0))) {
                    owned.add(order(p));
                }
            }
            listener.onSuccess(owned);
        });
    }

    // Only a product the store has listed can be bought
    @Override
    public void buySku(Activity activity, String skuid, String oddSkuId) {
        SkuDetails d = details.get(skuid);
        // Set to false straight away for a product with no details, so observers never see a flow
        // that did not start.
        inFlow.setValue(d != null);
        if (d != null) {
            client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(d).build());
        }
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
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        // The flow counts as ended for every result, including a cancelled or failed one.
        inFlow.setValue(false);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (Purchase p : list) {
            ids.addAll(p.getSkus());
            // Set once per purchase. An observer that is inactive at that moment receives only the
            // last order.
            orders.setValue(order(p));
        }
        // Holds every product id of every purchase, in the order the list gives them.
        purchases.setValue(ids);
        String owned = ownedVip(list);
        // vip is only ever raised here. A purchase list with no subscription in it keeps the
        // earlier value.
        if (!owned.isEmpty()) {
            vip.setValue(owned);
        }
    }
}
