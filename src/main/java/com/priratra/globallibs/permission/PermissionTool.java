/*
 * Checks runtime permissions and, if any is missing, asks the system and parks the listener in a
 * static slot until the activity forwards the matching result. The slot holds one listener, so a
 * new request before the result replaces it.
 */
package com.priratra.globallibs.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.priratra.globallibs.listener.IExecListener;

/**
 * Runtime permissions. The activity passes its onRequestPermissionsResult on to this class.
 */
public class PermissionTool {
    private static final int REQUEST_CODE = 20502;
    private static IExecListener<Boolean> pending;

    // The listener gets whether all permissions are granted
    public static void request(Activity activity, String[] permissions, IExecListener<Boolean> listener) {
        // An empty permissions array stays granted and reports true at once, without asking.
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onSuccess(true);
            return;
        }
        pending = listener;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        // An empty result, which the system delivers when the request is interrupted, counts as
        // denied.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        // The slot is cleared before the call, so the listener can start a new request from inside
        // its callback.
        IExecListener<Boolean> l = pending;
        pending = null;
        l.onSuccess(granted);
    }
}
