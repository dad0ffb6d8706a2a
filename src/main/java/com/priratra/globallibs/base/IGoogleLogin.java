package com.priratra.globallibs.base;

import android.app.Activity;
import android.content.Intent;

/**
 * Google sign-in, given to GoogleMgr.init.
 */
public interface IGoogleLogin {
    void Login(Activity activity, String ggid, ILoginListener listener);

    // Forwarded from the activity's onActivityResult
    void handleLoginResult(int requestCode, int resultCode, Intent data);

    interface ILoginListener {
        void onSuccess(String openid, String appopenid);

        void onFailure(int result);
    }
}
