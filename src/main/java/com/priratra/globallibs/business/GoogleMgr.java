/*
 * Holds the Google login and billing helpers handed to init and relays their results to MainMgr
 * and PayMgr. init stores the helpers and, if any SKU list is given, defers billing setup until
 * MainMgr reports login (when needLogin is set) or its initialization. Billing setup starts the
 * pay helper, registers forever observers for the VIP value and new orders, then pushes the
 * current subscription list to PayMgr. One Login overload returns Google profile JSON to its
 * caller; the other completes the account login through MainMgr using the shared loginListener.
 * The remaining public methods forward straight to the pay helper.
 */
package com.priratra.globallibs.business;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.base.IGoogleLogin;
import com.priratra.globallibs.base.IGooglePay;
import com.priratra.globallibs.entity.GoogleOrderInfoEntity;
import com.priratra.globallibs.entity.ServiceErr;
import com.priratra.globallibs.listener.IGetDataListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleMgr {

    private static GoogleMgr _instance;

    public static GoogleMgr getInstance() {
        if (_instance == null) {
            _instance = new GoogleMgr();
        }
        return _instance;
    }

    private IGooglePay googlePay;
    private IGoogleLogin googleLogin;
    /**
     * Chooses whether billing setup waits for MainMgr login or only for MainMgr initialization.
     */
    private boolean needLogin = false;
    private String[] inappSKUs;
    private String[] subscriptionSKUs;
    /**
     * Shared between the Login overloads and accountLogin; each Login call replaces it, so the
     * most recent caller receives the accountLogin result.
     */
    private IGetDataListener loginListener;
    /**
     * Latest VIP value from the billing helper's observer; null after each init until the first
     * emission.
     */
    private String googleVip;

    public String getGoogleVIP() {
        return googleVip;
    }

    /**
     * 初始化 GooglePlay PAY
     */
    public void init(IGoogleLogin googleLogin, IGooglePay googlePay, boolean needLogin, String[] inappSKUs, String[] subscriptionSKUs) {
        this.googleLogin = googleLogin;
        this.googlePay = googlePay;
        this.needLogin = needLogin;
        this.googleVip = null;
        // With both SKU lists null, billing is never set up, but the login and pay helpers and
        // needLogin are still stored.
        if (inappSKUs == null && subscriptionSKUs == null) {
            return;
        }

        this.inappSKUs = inappSKUs;
        this.subscriptionSKUs = subscriptionSKUs;

        if (needLogin) {
            // The lambdas read the fields when they run, so a later init call changes which SKU
            // lists a still-pending setup uses.
            MainMgr.getInstance().execOnLogin(data -> initBillling(this.inappSKUs, this.subscriptionSKUs));
        } else {
            MainMgr.getInstance().execOnInited(data -> initBillling(this.inappSKUs, this.subscriptionSKUs));
        }
    }

    void initBillling(String[] inappSKUs, String[] subscriptionSKUs) {
        googlePay.init(AppInfo.application, inappSKUs, subscriptionSKUs, inappSKUs);

        LiveData<String> vips = googlePay.getVIP();
        // getVIP may return null, in which case no VIP observer is registered.
        if (vips != null) {
            // observeForever has no lifecycle owner, so this observer keeps receiving values until
            // removed. googleVip is set before MainMgr.syncGoogleVip is called.
            vips.observeForever((String newvip) -> {
                AppUtil.d("google vip return:" + newvip);
                googleVip = newvip;
                MainMgr.getInstance().syncGoogleVip();
            });
        }

        LiveData<GoogleOrderInfoEntity> orders = newOrders();
        // Every new order is pushed to PayMgr, and the sync result is ignored.
        orders.observeForever((GoogleOrderInfoEntity entity) -> {
            AppUtil.d("new orders:" + entity.toString());
            PayMgr.getInstance().syncGoogleOrder(entity, new IGetDataListener<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                }

                @Override
                public void onFailure(Object data) {
                }
            });
        });

        // After the observers are in place, the current subscription list is sent once.
        syncSubs();
    }

    void syncSubs() {
        // Both outcomes of the fetch and of PayMgr's sync are ignored.
        getSubsList(new IGetDataListener<List<GoogleOrderInfoEntity>>() {
            @Override
            public void onSuccess(List<GoogleOrderInfoEntity> data) {
                PayMgr.getInstance().syncGoogleOrder(data, new IGetDataListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {}
                    @Override
                    public void onFailure(Object data) {}
                });
            }

            @Override
            public void onFailure(Object data) {
            }
        });
    }

    /**
     * Returns {"googleid": openid, "user": {"name": appopenid}} without contacting MainMgr; that
     * shape matches what AccountMgr.__googleLoginV2 reads. The failure code is replaced by
     * ServiceErr.COMMON.
     */
    public void Login(AppCompatActivity activity, IGetDataListener<JSONObject> listener) {
        loginListener = listener;
        googleLogin.Login(activity, AppUtil.getGGID(), new IGoogleLogin.ILoginListener() {
            @Override
            public void onSuccess(String openid, String appopenid) {
                try {
                    JSONObject userinfo = new JSONObject();
                    userinfo.put("googleid", openid);
                    JSONObject user = new JSONObject();
                    user.put("name", appopenid);
                    userinfo.put("user", user);
                    listener.onSuccess(userinfo);
                } catch (JSONException ex) {
                    AppUtil.e(ex);
                    listener.onFailure(ServiceErr.COMMON);
                }
            }

            @Override
            public void onFailure(int result) {
                listener.onFailure(ServiceErr.COMMON);
            }
        });
    }

    /**
     * This overload completes the account login itself through accountLogin and reports failures
     * as null. Callers holding an AppCompatActivity reach the overload above, because Java picks
     * the most specific parameter type.
     */
    public void Login(Activity activity, IGetDataListener listener) {
        loginListener = listener;
        googleLogin.Login(activity, AppUtil.getGGID(), new IGoogleLogin.ILoginListener() {
            @Override
            public void onSuccess(String openid, String appopenid) {
                accountLogin(openid, appopenid);
            }

            @Override
            public void onFailure(int result) {
                listener.onFailure(null);
            }
        });
    }

    public void handleLoginResult(int requestCode, int resultCode, Intent data) {
        // Before init sets googleLogin, the result is ignored.
        if (googleLogin == null) {
            return;
        }
        googleLogin.handleLoginResult(requestCode, resultCode, data);
    }

    /**
     * The Google id becomes the account id and displayName the user name; a null id fails without
     * calling MainMgr.
     */
    private void accountLogin(String ggid, String displayName) {
        if (ggid == null) {
            loginListener.onFailure(null);
            return;
        }

        JSONObject userinfo = new JSONObject();
        try {
            JSONObject user = new JSONObject();
            user.put("name", displayName);
            userinfo.put("user", user);
        } catch (JSONException ex) {
            AppUtil.e(ex);
            loginListener.onFailure(null);
            return;
        }

        // MainMgr's Boolean result is relayed to loginListener, and any error detail is replaced
        // by null.
        MainMgr.getInstance().googleLogin(ggid, userinfo, new IGetDataListener<Boolean>() {
            @Override
            public void onSuccess(Boolean issuccess) {
                loginListener.onSuccess(issuccess);
            }

            @Override
            public void onFailure(Object data) {
                loginListener.onFailure(null);
            }
        });
    }

    public void getSubsList(final IGetDataListener<List<GoogleOrderInfoEntity>> listener) {
        googlePay.getSubs(new IGetDataListener<List<GoogleOrderInfoEntity>>() {
            @Override
            public void onSuccess(List<GoogleOrderInfoEntity> data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                // The failure detail from the pay helper is dropped, so callers always receive
                // null.
                listener.onFailure(null);
            }
        });
    }

    public void buySku(Activity activity, String skuid) {
        // Passes null as the third argument to the pay helper.
        buySku(activity, skuid, null);
    }

    /**
     * Like the accessors below, this calls googlePay directly and throws NullPointerException if
     * init has not run.
     */
    public void buySku(Activity activity, String skuid, String oddSkuId) {
        googlePay.buySku(activity, skuid, oddSkuId);
    }

    public LiveData<String> getSkuPrice(String sku) {
        return googlePay.getSkuPrice(sku);
    }

    public LiveData<List<String>> newPurchases() {
        return googlePay.newPurchases();
    }

    public LiveData<GoogleOrderInfoEntity> newOrders() {
        return googlePay.newOrders();
    }

    public LiveData<String> getVIP() {
        return googlePay.getVIP();
    }

    public LiveData<Boolean> getBuyResult() {
        // Exposes the pay helper's billing-flow-in-process state under a different name.
        return googlePay.getBillingFlowInProcess();
    }
}
