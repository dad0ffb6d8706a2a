/*
 * Static wrapper over the WX open SDK. init stores the app id, creates the shared IWXAPI and
 * registers the app, then registers again whenever the refresh broadcast arrives. login and pay
 * store the caller's listener in a public static field before sending their request, so it stays
 * reachable after the method returns. A newer call replaces the older listener. init must come
 * before any other method, since each one reads wxApi.
 */
package com.priratra.cnlibs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WxSDK {

    private static String AppID;

    public static IPayListener payListener;
    public static ILoginListener loginListener;

    public static void init(String id, Context ctx) {
        AppID = id;
        wxApi = WXAPIFactory.createWXAPI(ctx, AppID, false);

        registerApp();

        // The receiver is anonymous and not kept in a field, so it stays registered for as long as
        // the passed context lives.
        ctx.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                registerApp();
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public static void registerApp() {
        wxApi.registerApp(AppID);
    }

    public static IWXAPI wxApi;

    public static void login(ILoginListener listener) {
        loginListener = listener;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_priratra";
        wxApi.sendReq(req);
    }

    public static void pay(JSONObject pay, IPayListener listener) {
        payListener = listener;
        PayReq request = new PayReq();
        // optString does not throw when a key is absent, so a missing payment field is not caught
        // here and the request is sent anyway.
        request.appId = pay.optString("appid");
        request.partnerId = pay.optString("partnerid");
        request.prepayId = pay.optString("prepayid");
        request.packageValue = pay.optString("package");
        request.nonceStr = pay.optString("noncestr");
        request.timeStamp = pay.optString("timestamp");
        request.sign = pay.optString("sign");
        wxApi.sendReq(request);
    }

    public static boolean isWXInstalled() {
        return wxApi.isWXAppInstalled();
    }

    public static void goKf(String corpId, String kfUrl) {
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = kfUrl;
        wxApi.sendReq(req);
    }
}
