package com.priratra.googlelibs;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.priratra.globallibs.base.IGoogleLogin;

/**
 * Google sign-in for GoogleMgr: openid is the account id, appopenid its display name.
 */
public class GoogleLogin implements IGoogleLogin {
    @Override
    public void Login(Activity activity, String ggid, ILoginListener listener) {
        GoogleSignIn.signIn(activity, ggid, new GoogleSignIn.Callback() {
            @Override
            public void onSignIn(String id, String displayName) {
                listener.onSuccess(id, displayName);
            }

            @Override
            public void onError(int code) {
                listener.onFailure(code);
            }
        });
    }

    // Sign-in answers through its callback, not through an activity result
    @Override
    public void handleLoginResult(int requestCode, int resultCode, Intent data) {
    }
}
