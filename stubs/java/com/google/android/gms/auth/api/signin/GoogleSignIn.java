// Stands in for Google sign-in (Play services, not here; no Google account on this machine): signing
// in answers at once with this device's local account, a stable id kept in the app's preferences.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.UUID;

public class GoogleSignIn {
    public interface Callback {
        void onSignIn(String id, String displayName);

        void onError(int code);
    }

    public static void signIn(Activity activity, String clientId, Callback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("google_signin", Activity.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        callback.onSignIn(id, "Local user");
    }
}
