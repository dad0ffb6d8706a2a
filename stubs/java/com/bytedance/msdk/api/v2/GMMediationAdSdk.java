// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2, not served): shows no ads.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public final class GMMediationAdSdk {
    /** Called once the ad configuration is loaded. */
    public interface ConfigCallback {
        void configLoad();
    }

    public static void initialize(Context context, GMAdConfig config) {
    }

    /** There is no remote configuration to wait for: the callback runs at once. */
    public static void registerConfigCallback(ConfigCallback callback) {
        callback.configLoad();
    }
}
