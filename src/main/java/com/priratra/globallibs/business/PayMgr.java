/*
 * Runs in-app payments and per-use consumption against the app's backend. For Alipay it first
 * makes sure the user is registered or logged in, and for WeChat that a WeChat account is bound.
 * It then asks MainService for an order, hands that order to AppUtil.CNSDK to collect payment, and
 * finally refreshes user info through MainMgr before reporting to the caller's listener. The
 * singleton also caches the SKU catalogue and the remaining consumption count as shared state;
 * initSku must succeed before the SKU lookups are used. Google Play orders are pushed to the
 * server singly or in batches, then user info is refreshed and an app event is sent.
 */
package com.priratra.globallibs.business;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.constant.AppConstants;
import com.priratra.globallibs.entity.GoogleOrderInfoEntity;
import com.priratra.globallibs.entity.SkuInfoEntity;
import com.priratra.globallibs.event.AppEvent;
import com.priratra.globallibs.listener.IDialogListener;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.listener.IPayLoginListener;
import com.priratra.globallibs.ui.dialog.PhoneBindDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayMgr {

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static PayMgr _instance;
    /**
     * Filled only by initSku and null until its first successful fetch; getSkuList and getSkuInfo
     * iterate it directly, so initSku must have succeeded before either is called.
     */
    List<SkuInfoEntity> skuList;
    /**
     * Last "remain" value reported by the server; it stays 0 until GetConsumeStat or
     * syncConsumeRemain succeeds.
     */
    int consumeRemain = 0;

    public static PayMgr getInstance(){
        if(_instance == null){
            _instance = new PayMgr();
        }
        return _instance;
    }

    // payType 1: Alipay, 2: WeChat
    public void pay(Activity activity, int payType, String price, String sku, int aliPayVersion, IGetDataListener listener){
        // Any payType other than 1 or 2 does nothing and never calls the listener; the WeChat
        // branch casts activity, so it must be an AppCompatActivity.
        if(payType == 1){
            PayMgr.getInstance().aliPay2Bind(activity, aliPayVersion, price, sku, listener);
        } else if (payType == 2) {
            PayMgr.getInstance().wxBind2Pay((AppCompatActivity)activity, price, sku, listener);
        }
    }

    public void wxPay(String price, String sku, IGetDataListener listener){
         MainService.getInstance().wxPay(price, sku, listener);
    }

    public  void aliPay(String price, String sku, IGetDataListener listener){
         MainService.getInstance().aliPay(price, sku, listener);
    }

    public  void aliPayZB(String price, String sku, IGetDataListener listener){
        MainService.getInstance().aliPayZB(price, sku, listener);
    }

    /**
     * Chooses the backend order endpoint by version: ALIPAY_GAMA (2) goes to aliPay,
     * ALIPAY_ZHANGBEI_V2 (3) goes to aliPayZBV2, and anything else, including ALIPAY_ZHANGBEI (1)
     * or an unknown value, goes to aliPayZB.
     */
    public void aliPay(int version, String price, String sku, IGetDataListener listener){
        if(version == AppConstants.ALIPAY_GAMA){
            MainService.getInstance().aliPay(price, sku, listener);
        } else if (version == AppConstants.ALIPAY_ZHANGBEI_V2){
            MainService.getInstance().aliPayZBV2(price, sku, listener);
        } else {
            MainService.getInstance().aliPayZB(price, sku, listener);
        }
    }
    /**
     * 微信先绑定再充值
     */
    public void wxBind2Pay(AppCompatActivity activity, String price, String sku, IGetDataListener listener){
        // When user info says WeChat is not bound, a WeChat login runs first; any success result
        // continues to payment, and a login failure goes straight to the caller's listener.
        if(!MainMgr.getInstance().getUserinfo().hasBindWx()){
            AccountMgr.getInstance().WXLoginV2(activity, new IGetDataListener<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    __wxBind2Pay(price, sku, listener);
                }

                @Override
                public void onFailure(Object data) {
                    listener.onFailure(data);
                }
            });
        } else {
            __wxBind2Pay(price, sku, listener);
        }
    }

    /**
     * Two steps: the server creates a WeChat order, then the SDK pays using that order JSON. On
     * success, behaviour 13 is uploaded and requestUserInfo receives the caller's listener, so the
     * caller gets the refresh result rather than the payment result. Both cancel and SDK failure
     * arrive at the caller as onFailure.
     */
    private void __wxBind2Pay(String price, String sku, IGetDataListener listener){
        MainService.getInstance().wxPay(price, sku, new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                AppUtil.CNSDK.wxpay(data, new IPayLoginListener() {
                    @Override
                    public void onSuccess(Object result) {
                        MainService.getInstance().uploadBehaviour(13);
                        MainMgr.getInstance().requestUserInfo(listener);
                    }

                    @Override
                    public void onCancel(Object result) {
                        listener.onFailure(result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        // reports the order data rather than the SDK error
                        listener.onFailure(data);
                    }
                });
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }


    /**
     * 支付宝先绑定再充值
     */
    public void aliPay2Bind(Activity activity, int aliPayVersion, String price, String sku, IGetDataListener listener) {

        // Registered users go straight to payment; everyone else passes through checkLogin, and a
        // false result fails with a "please log in first" message.
        if (AccountMgr.getInstance().isRegistered()) {
            __aliPay2Cele(activity, aliPayVersion, price, sku, listener);
        } else {
            MainMgr.getInstance().checkLogin(ret -> {
                if (!ret) {
                    listener.onFailure("请先登录");
                } else {
                    __aliPay2Cele(activity, aliPayVersion, price, sku, listener);
                }
            });
        }
    }

    /**
     * The order response's "data" field is the string passed to the Alipay SDK; failure at either
     * the order step or the SDK step, or a cancel, is forwarded to the caller unchanged.
     */
    private void __aliPay2Cele(Activity activity, int aliPayVersion, String price, String sku, IGetDataListener listener) {
        aliPay(aliPayVersion, price, sku, new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                String result = data.optString("data");
                AppUtil.CNSDK.alipay(activity, result, new IPayLoginListener() {
                    @Override
                    public void onSuccess(Object data1) {
                        MainService.getInstance().uploadBehaviour(13);
                        // Registered users only refresh user info; unregistered users see the
                        // phone-bind dialog first, where both OK and cancel continue to the
                        // refresh and only a dialog failure reports onFailure.
                        if(AccountMgr.getInstance().isRegistered()){
                            MainMgr.getInstance().requestUserInfo(listener);
                            return;
                        }

                        PhoneBindDialog.getInstance().showDialog(activity, new IDialogListener() {
                            @Override
                            public void onCancel() {
                                MainMgr.getInstance().requestUserInfo(listener);
                            }

                            @Override
                            public void onOK() {
                                MainMgr.getInstance().requestUserInfo(listener);
                            }

                            @Override
                            public void onFailed(Object data) {
                                listener.onFailure(data);
                            }
                        });

                    }

                    @Override
                    public void onCancel(Object data) {
                        listener.onFailure(data);
                    }

                    @Override
                    public void onFailure(Object data) {
                        listener.onFailure(data);
                    }
                });
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    /**
     * A cached non-empty list short-circuits with success, so types is ignored once the catalogue
     * is loaded; an empty cached list causes a new fetch.
     */
    public void initSku(int[] types, IGetDataListener<Boolean> listener){

        if(skuList != null && skuList.size() > 0){
            listener.onSuccess(true);
            return;
        }

        MainService.getInstance().getSkuList(types,  new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {

                JSONArray arr = data.optJSONArray("list");
                // The list is replaced, not merged, so after a fetch it holds exactly the entries
                // in that response's "list" array.
                skuList = new ArrayList<>();
                for(int i=0; i<arr.length(); i++){
                    SkuInfoEntity si = new SkuInfoEntity(arr.optJSONObject(i));
                    skuList.add(si);
                }
                listener.onSuccess(true);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    /**
     * Returns a new list holding the cached entries whose type matches, in cache order; it is
     * empty when none match.
     */
    public List<SkuInfoEntity> getSkuList(int type){
        List<SkuInfoEntity> l = new ArrayList<>();
        for(int i=0; i<skuList.size(); i++){
            SkuInfoEntity e = skuList.get(i);
            if(e.type == type){
                l.add(e);
            }
        }
        return l;
    }

    /**
     * Linear search that returns the first entry with a matching id, or null when there is none.
     */
    public SkuInfoEntity getSkuInfo(int id){
        for(int i=0; i<skuList.size(); i++){
            SkuInfoEntity e = skuList.get(i);
            if(e.id == id){
                return e;
            }
        }
        return null;
    }

    //标准版：判断用户支付AP次数
    public void GetConsumeStat(IGetDataListener<JSONObject> listener){
        // Stores "remain" (0 when the key is absent, via optInt), then passes the whole response
        // JSON on to the caller.
        MainService.getInstance().getConsumeStat(new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                consumeRemain = data.optInt("remain");
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    //标准版：获取用户支付AP次数
    public void syncConsumeRemain(IGetDataListener<Integer> listener){
        // Performs the same fetch as GetConsumeStat but also sends app event 10010 after
        // consumeRemain is updated and before the listener runs, so handlers see the new value. A
        // null listener is allowed.
        MainService.getInstance().getConsumeStat(new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                consumeRemain = data.optInt("remain");
                AppEvent.getInstance().send(10010);
                if(listener != null){
                    listener.onSuccess(consumeRemain);
                }
            }

            @Override
            public void onFailure(Object data) {
                if(listener != null){
                    listener.onFailure(data);
                }
            }
        });
    }

    //标准版: 获取用户AP次数
    public int getConsumeRemain(){
        return consumeRemain;
    }

    //标准版：支付AP次数
    public void consumeSku(String sku, IGetDataListener<JSONObject> listener){
        // Does not change consumeRemain; call syncConsumeRemain afterwards if the updated count is
        // needed.
        MainService.getInstance().ConsumeSku(sku, new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    //标准版：AP退款
    public void consumeRefund(String orderID, String reason, IGetDataListener<JSONObject> listener){
        MainService.getInstance().ConsumeRefund(orderID, reason, new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    //标准版：查询用户的AP购买记录
    public void getCListOrder(IGetDataListener listener){
        MainService.getInstance().getListOrder(new IGetDataListener() {
            @Override
            public void onSuccess(Object data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    //标准版，Android用的Google支付，单个提交
    public void syncGoogleOrder(GoogleOrderInfoEntity order, IGetDataListener<Boolean> listener){
        // A null order reports onSuccess(null), neither true nor false, so the listener must cope
        // with a null Boolean.
        if(order == null){
            listener.onSuccess(null);
            return;
        }
        List<GoogleOrderInfoEntity> l = new ArrayList<>();
        l.add(order);
        syncGoogleOrder(l, listener);
    }

    //标准版，Android用的Google支付，批量提交
    public void syncGoogleOrder(List<GoogleOrderInfoEntity> orders, IGetDataListener<Boolean> listener){
        // An empty batch likewise reports onSuccess(null) without contacting the server.
        if(orders.size() <= 0){
            listener.onSuccess(null);
            return;
        }

        // After the server accepts the orders, user info is refreshed; only when that refresh
        // succeeds is event 20001 sent and true delivered. A failure at either step goes to
        // onFailure.
        MainService.getInstance().googleOrderSync(orders, new IGetDataListener() {
            @Override
            public void onSuccess(Object data) {
                MainMgr.getInstance().requestUserInfo(new IGetDataListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        AppEvent.getInstance().send(20001);
                        listener.onSuccess(true);
                    }

                    @Override
                    public void onFailure(Object data) {
                        listener.onFailure(data);
                    }
                });
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });

    }
}
