/*
 * Contract for Google Play billing. Most results come back as LiveData for callers to observe;
 * getSubs is the only one that answers through a listener.
 */
package com.priratra.globallibs.base;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import com.priratra.globallibs.entity.GoogleOrderInfoEntity;
import com.priratra.globallibs.listener.IGetDataListener;

import java.util.List;

/**
 * Google Play billing, given to GoogleMgr.init.
 */
public interface IGooglePay {
    /**
     * The product ids come in three separate lists: in-app, subscription and consumable.
     */
    void init(Application application, String[] inappSKUs, String[] subscriptionSKUs, String[] consumableSKUs);

    LiveData<String> getVIP();

    void getSubs(IGetDataListener<List<GoogleOrderInfoEntity>> listener);

    void buySku(Activity activity, String skuid, String oddSkuId);

    LiveData<String> getSkuPrice(String sku);

    /**
     * newPurchases emits lists of product ids, while newOrders emits one order at a time.
     */
    LiveData<List<String>> newPurchases();

    LiveData<GoogleOrderInfoEntity> newOrders();

    LiveData<Boolean> getBillingFlowInProcess();
}
