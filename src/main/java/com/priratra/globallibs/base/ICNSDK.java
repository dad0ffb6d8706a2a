/*
 * Contract for WeChat and Alipay login and pay. MainMgr.startSDK calls init, and each operation
 * reports through an IPayLoginListener.
 */
package com.priratra.globallibs.base;

import android.app.Activity;

import com.priratra.globallibs.listener.IPayLoginListener;

import org.json.JSONObject;

/**
 * WeChat login/pay and Alipay, plugged into AppUtil.CNSDK.
 */
public interface ICNSDK {
    void init();

    boolean hasWx();

    void wxlogin(IPayLoginListener listener);

    void wxpay(JSONObject payinfo, IPayLoginListener listener);

    void alipay(Activity activity, String orderInfo, IPayLoginListener listener);
}
