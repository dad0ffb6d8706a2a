/*
 * Routes WeChat, phone, email and Google sign-in requests to MainMgr. It uses MainMgr's bind-login
 * call when a session already exists and its plain login call otherwise. Every entry point first
 * stores the calling activity in currentLoginActivity, and all four bind calls receive the shared
 * resetOldAccount flag. It also builds a version label string from AppInfo and the current user
 * id.
 */
package com.priratra.globallibs.business;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.entity.ServiceErr;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.listener.IPayLoginListener;

import org.json.JSONObject;

public class AccountMgr {
    private static AccountMgr _instance;
    public AppCompatActivity currentLoginActivity;
    /**
     * Forwarded unchanged to each bind-login call; it is read nowhere else in this class.
     */
    public boolean resetOldAccount = false;

    public static AccountMgr getInstance() {
        if (_instance == null) {
            _instance = new AccountMgr();
        }
        return _instance;
    }


    /**
     * Produces two lines: "Version <appVersion>", then channel, build number and UID joined by
     * dashes. For example, version 2.1, channel store, build 15 and UID 42 give "Version
     * 2.1\nstore-15-42".
     */
    public String getBottomVersion(){
        String versionText = "Version " + AppInfo.appVersion;
        versionText += ("\n" + AppInfo.appChannel);

        versionText += ("-" + AppInfo.appBuildNumber + "-" + MainService.getInstance().getUID());

        return versionText;
    }

    /**
     * A visitor session counts as logged in but not registered, so this is true only for a
     * logged-in non-visitor user.
     */
    public boolean isRegistered() {
        if(!MainMgr.getInstance().isLogin()){
            return false;
        }
        return !MainMgr.getInstance().getUserinfo().isVisitor();
    }

    public void WXLoginV2(AppCompatActivity activity, final IGetDataListener<Boolean> listener) {
        currentLoginActivity = activity;
        // Fails fast with a string resource id when WeChat is absent, before any SDK login starts.
        if (!AppUtil.CNSDK.hasWx()) {
            listener.onFailure(R.string.wechat_not_installed);
            return;
        }

        AppUtil.CNSDK.wxlogin(new IPayLoginListener() {
            @Override
            public void onSuccess(Object data) {
                // The SDK success payload is cast to String and passed to MainMgr unchanged as the
                // login code.
                String code = (String) data;
                if(MainMgr.getInstance().isLogin()){
                    MainMgr.getInstance().wxBindLogin(code, resetOldAccount, listener);
                }
                else{
                    MainMgr.getInstance().wxLogin(code, listener);
                }
            }

            @Override
            public void onCancel(Object data) {
                // Cancellation is reported as a failure carrying a string resource id, while SDK
                // failures below pass their payload through as is.
                listener.onFailure(R.string.wechat_login_user_cancel);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    public void PhoneLoginV2(AppCompatActivity activity, String phoneNum, String phoneCode, final IGetDataListener<Boolean> listener) {
        currentLoginActivity = activity;
        if(MainMgr.getInstance().isLogin()){
            MainMgr.getInstance().phoneBindLogin(phoneNum, phoneCode, resetOldAccount, listener);
        }
        else{
            MainMgr.getInstance().phoneLogin(phoneNum, phoneCode, listener);
        }
    }

    public void emailLoginV2(AppCompatActivity activity, String email, String code, final IGetDataListener<Boolean> listener){
        currentLoginActivity = activity;
        if(MainMgr.getInstance().isLogin()){
            MainMgr.getInstance().emailBindLogin(email, code, resetOldAccount, listener);
        }
        else{
            MainMgr.getInstance().emailLogin(email, code, listener);
        }
    }

    public void googleLoginV2(AppCompatActivity activity, IGetDataListener<Boolean>listener){
        currentLoginActivity = activity;
        ((BaseActivity)activity).googleLogin(new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject info) {
                __googleLoginV2(info, listener);
            }

            @Override
            public void onFailure(Object data) {
                // The Google failure detail is dropped and replaced with ServiceErr.COMMON.
                listener.onFailure(ServiceErr.COMMON);
            }
        });
    }

    private void __googleLoginV2(JSONObject info, IGetDataListener<Boolean>listener){
        // optString yields an empty string when "googleid" is absent. The whole info object is
        // also forwarded, so MainMgr receives the remaining fields too.
        String ggid = info.optString("googleid");
        if(MainMgr.getInstance().isLogin()){
            MainMgr.getInstance().googleBindLogin(ggid, info, resetOldAccount, listener);
        }
        else{
            MainMgr.getInstance().googleLogin(ggid, info, listener);
        }
    }
}
