/*
 * Turns a string or a string resource into a short toast posted through the activity.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short messages (toasts). Callable from any thread.
 */
public class Tips {
    public static void tip(Activity activity, int resId) {
        // The resource is resolved to text on the calling thread before the toast is queued.
        tip(activity, activity.getString(resId));
    }

    public static void tip(Activity activity, String msg) {
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }
}
