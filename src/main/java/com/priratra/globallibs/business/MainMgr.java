package com.priratra.globallibs.business;

import android.os.Handler;
import android.os.Looper;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.AppStorage;
import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.entity.ServiceErr;
import com.priratra.globallibs.entity.UserInfoEntity;
import com.priratra.globallibs.listener.IExecListener;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.service.AppClient;
import com.priratra.googlelibs.GoogleLogin;
import com.priratra.googlelibs.GooglePay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Framework init and the user's session: visitor or account logins, user info and VIP, settings
 * (cfg). The session (token and user) is kept in AppStorage and restored by appInit.
 */
public class MainMgr {
    private static MainMgr _instance;
    private static final String KEY_TOKEN = "session_token", KEY_USER = "session_user", KEY_PRIVACY = "privacy_agreed";

    public static MainMgr getInstance() {
        if (_instance == null) {
            _instance = new MainMgr();
        }
        return _instance;
    }

    // Without a session, appInit and checkLogin start a visitor session
    public boolean needAutoLogin = true;
    // The privacy agreement must be accepted before the SDKs start
    public boolean needAgreePrivacy = false;

    private boolean inited;
    private final List<IExecListener<Object>> onInited = new ArrayList<>(), onLogin = new ArrayList<>();
    private UserInfoEntity userinfo;
    private JSONObject cfg = new JSONObject();
    private String googleVip;

    // Restores the session, then loads cfg and refreshes the user on a worker; execOnInited
    // callbacks run after that
    public void appInit() {
        inited = false;
        if (hasAgreePrivacy()) {
            startSDK();
        }
        String user = AppStorage.getString(KEY_USER);
        AppClient.token = user == null ? null : AppStorage.getString(KEY_TOKEN);
        userinfo = user == null ? null : new UserInfoEntity(json(user));
        AppUtil.newThread(() -> {
            try {
                cfg = (JSONObject) AppClient.request("cfg", new JSONObject());
                if (isLogin()) {
                    setUser((JSONObject) AppClient.request("user/info", new JSONObject()));
                } else if (needAutoLogin) {
                    setSession((JSONObject) AppClient.request("user/visitor", new JSONObject()));
                }
            } catch (ServiceErr e) {
                AppUtil.e(e.toString());
                // a session the server no longer knows is dropped
                if (e.code == 10001) {
                    logout();
                }
            }
            setInited();
        });
    }

    private synchronized void setInited() {
        inited = true;
        for (IExecListener<Object> l : onInited) {
            runUI(l);
        }
        onInited.clear();
    }

    // Runs l on the UI thread once appInit has finished
    public synchronized void execOnInited(IExecListener<Object> l) {
        if (inited) {
            runUI(l);
        } else {
            onInited.add(l);
        }
    }

    // Runs l on the UI thread once a session exists
    public synchronized void execOnLogin(IExecListener<Object> l) {
        if (isLogin()) {
            runUI(l);
        } else {
            onLogin.add(l);
        }
    }

    private static void runUI(IExecListener<Object> l) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            l.onSuccess(null);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> l.onSuccess(null));
        }
    }

    public boolean hasAgreePrivacy() {
        return !needAgreePrivacy || AppStorage.contains(KEY_PRIVACY);
    }

    // Records the user's acceptance of the privacy agreement and starts the SDKs
    public void agreePrivacy() {
        AppStorage.putString(KEY_PRIVACY, "1");
        startSDK();
    }

    private void startSDK() {
        AppUtil.appAnalytics.init();
        AppUtil.CNSDK.init();
        // The Google Play build signs in and bills through Google; its subscriptions are in the manifest
        if (AppUtil.isGoogle()) {
            String subs = AppUtil.getMetaVal(AppInfo.appContext, "GG_SUBS");
            GoogleMgr.getInstance().init(new GoogleLogin(), GooglePay.getInstance(), false, null,
                    subs == null ? null : subs.split(","));
        }
    }

    // Any session, visitor included
    public boolean isLogin() {
        return AppClient.token != null;
    }

    public boolean isVIP() {
        return (userinfo != null && userinfo.vip) || (googleVip != null && !googleVip.isEmpty());
    }

    // Without a session an empty user (no VIP, no WeChat), as callers read it before any login
    public UserInfoEntity getUserinfo() {
        return userinfo != null ? userinfo : new UserInfoEntity(new JSONObject());
    }

    // Answers whether a session exists; without one and with needAutoLogin, a visitor session is
    // started first
    public void checkLogin(IExecListener<Boolean> l) {
        if (isLogin() || !needAutoLogin) {
            l.onSuccess(isLogin());
            return;
        }
        AppClient.post("user/visitor", new JSONObject(), new IGetDataListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                l.onSuccess(true);
            }

            @Override
            public void onFailure(Object data) {
                AppUtil.e(String.valueOf(data));
                l.onSuccess(false);
            }
        }, d -> setSession((JSONObject) d));
    }

    public void requestUserInfo(IGetDataListener<Boolean> l) {
        AppClient.post("user/info", new JSONObject(), l, d -> setUser((JSONObject) d));
    }

    // Takes the VIP state Google Play billing reports
    public void syncGoogleVip() {
        googleVip = GoogleMgr.getInstance().getGoogleVIP();
    }

    // Ends the session on this device
    public void logout() {
        AppClient.token = null;
        userinfo = null;
        AppStorage.remove(KEY_TOKEN);
        AppStorage.remove(KEY_USER);
    }

    // Deletes the account on the server; call logout after it
    public void cancelAccount(IGetDataListener<Boolean> l) {
        AppClient.post("user/cancel", new JSONObject(), l, d -> true);
    }

    public void sendFeedback(String problem, String contact, IGetDataListener<Boolean> l) {
        AppClient.post("feedback", AppClient.params("problem", problem, "contact", contact), l, d -> true);
    }

    public void requestSMSCode(String phone, IGetDataListener<String> l) {
        AppClient.post("user/code", AppClient.params("phone", phone), l, String::valueOf);
    }

    public void requestEmailCode(String email, IGetDataListener<String> l) {
        AppClient.post("user/code", AppClient.params("email", email), l, String::valueOf);
    }

    // A settings group loaded by appInit, null when absent
    public JSONObject getCfg(String key) {
        return cfg.optJSONObject(key);
    }

    // The login variants start a new session; the bind variants add the credential to the
    // current session's account (resetOld takes it from an account that already has it)
    public void wxLogin(String code, IGetDataListener<Boolean> l) {
        login(AppClient.params("type", "wx", "account", code), l);
    }

    public void wxBindLogin(String code, boolean resetOld, IGetDataListener<Boolean> l) {
        login(AppClient.params("type", "wx", "account", code, "bind", true, "reset", resetOld), l);
    }

    public void phoneLogin(String phone, String code, IGetDataListener<Boolean> l) {
        login(AppClient.params("type", "phone", "account", phone, "code", code), l);
    }

    public void phoneBindLogin(String phone, String code, boolean resetOld, IGetDataListener<Boolean> l) {
        login(AppClient.params("type", "phone", "account", phone, "code", code, "bind", true, "reset", resetOld), l);
    }

    public void emailLogin(String email, String code, IGetDataListener<Boolean> l) {
        login(AppClient.params("type", "email", "account", email, "code", code), l);
    }

    public void emailBindLogin(String email, String code, boolean resetOld, IGetDataListener<Boolean> l) {
        login(AppClient.params("type", "email", "account", email, "code", code, "bind", true, "reset", resetOld), l);
    }

    public void googleLogin(String ggid, JSONObject info, IGetDataListener<Boolean> l) {
        login(AppClient.params("type", "google", "account", ggid, "info", info), l);
    }

    public void googleBindLogin(String ggid, JSONObject info, boolean resetOld, IGetDataListener<Boolean> l) {
        login(AppClient.params("type", "google", "account", ggid, "info", info, "bind", true, "reset", resetOld), l);
    }

    private void login(JSONObject params, IGetDataListener<Boolean> l) {
        AppClient.post("user/login", params, l, d -> setSession((JSONObject) d));
    }

    // {"token", "user"} of a new session
    private boolean setSession(JSONObject session) {
        AppClient.token = session.optString("token");
        AppStorage.putString(KEY_TOKEN, AppClient.token);
        setUser(session.optJSONObject("user"));
        List<IExecListener<Object>> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(onLogin);
            onLogin.clear();
        }
        for (IExecListener<Object> l : waiting) {
            runUI(l);
        }
        return true;
    }

    private boolean setUser(JSONObject user) {
        userinfo = new UserInfoEntity(user);
        AppStorage.putString(KEY_USER, user.toString());
        return true;
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
