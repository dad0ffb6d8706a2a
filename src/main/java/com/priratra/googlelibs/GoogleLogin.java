/*
 * Starts Google sign-in with the default options and turns its result into a listener callback.
 * Login keeps the listener and opens the sign-in screen under RC_SIGN_IN. The host activity must
 * pass its onActivityResult arguments to handleLoginResult, which reports the account id and
 * display name on success, or the ApiException's status code on failure.
 */
package com.priratra.googlelibs;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.priratra.globallibs.base.IGoogleLogin;

/**
 * Google sign-in for GoogleMgr: openid is the account id, appopenid its display name.
 */
public class GoogleLogin implements IGoogleLogin {
    /**
     * Request code that ties the sign-in screen to its answer; handleLoginResult returns at once
     * for any other code.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Replaced by each Login call, so a second Login before the first answer arrives sends that
     * answer to the newer listener.
     */
    private ILoginListener listener;

    // Play services' sign-in screen answers the activity's onActivityResult
    @Override
    public void Login(Activity activity, String ggid, ILoginListener listener) {
        this.listener = listener;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), RC_SIGN_IN);
    }

    @Override
    public void handleLoginResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            listener.onSuccess(account.getId(), account.getDisplayName());
        } catch (ApiException e) {
            listener.onFailure(e.getStatusCode());
        }
    }
}
