/*
 * Adapts the ICNSDK interface to the WxSDK and AliSDK helpers. Each login or pay call wraps the
 * caller's IPayLoginListener in the helper's own listener type. Success maps to onSuccess with a
 * name or order id, and failure maps to onFailure with an int code. init must run before hasWx,
 * wxlogin or wxpay, because those read the WX API object that WxSDK.init creates.
 */
package com.priratra.cnlibs;

import android.app.Activity;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.base.ICNSDK;
import com.priratra.globallibs.listener.IPayLoginListener;

import org.json.JSONObject;

public class CNSDK implements ICNSDK {

    @Override
    public void init() {
        WxSDK.init(AppUtil.getWXID(), AppInfo.appContext);
    }

    @Override
    public boolean hasWx() {
        return WxSDK.isWXInstalled();
    }

    @Override
    public void wxlogin(IPayLoginListener listener) {
        WxSDK.login(new ILoginListener() {
            @Override
            public void loginSuccess(String name) {
                listener.onSuccess(name);
            }

            @Override
            public void loginFailed(int code) {
                listener.onFailure(code);
            }
        });
    }

    @Override
    public void wxpay(JSONObject payinfo, IPayLoginListener listener) {
        WxSDK.pay(payinfo, new IPayListener() {
            @Override
            public void success(String orderId) {
                listener.onSuccess(orderId);
            }

            @Override
            public void failed(int code) {
                listener.onFailure(code);
            }
        });
    }

    @Override
    public void alipay(Activity activity, String orderInfo, IPayLoginListener listener) {
        // AliSDK.pay is handed to AppUtil.run instead of being called directly on this thread, so
        // the listener can fire after alipay has returned.
        AppUtil.run(() -> {
            AliSDK.pay(activity, orderInfo, new IPayListener() {
                @Override
                public void success(String orderId) {
                    listener.onSuccess(orderId);
                }

                @Override
                public void failed(int code) {
                    listener.onFailure(code);
                }
            });
        });
    }
}
