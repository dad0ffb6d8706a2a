package com.priratra.globallibs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.priratra.globallibs.base.IAppAnalytics;
import com.priratra.globallibs.base.ICNSDK;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static helpers: SDK holders, threads, logs and manifest values.
 */
public class AppUtil {
    private static final String TAG = "priratra";
    // Channel of a build whose manifest names none
    private static final String DEFAULT_CHANNEL = "default";
    // Channel of the Google Play build
    private static final String GOOGLE_CHANNEL = "gp";

    public static ICNSDK CNSDK;
    public static IAppAnalytics appAnalytics;

    private static final Handler uiHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService worker = Executors.newCachedThreadPool();

    // Runs r on a new worker thread
    public static void newThread(Runnable r) {
        new Thread(r).start();
    }

    // Runs r in the background
    public static void run(Runnable r) {
        worker.execute(r);
    }

    // Runs r on the UI thread while the fragment is still added
    public static void run(Fragment fragment, Runnable r) {
        uiHandler.post(() -> {
            if (fragment.isAdded()) {
                r.run();
            }
        });
    }

    // Runs r on the UI thread after ms milliseconds
    public static void runDelay(long ms, Runnable r) {
        uiHandler.postDelayed(r, ms);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable ex) {
        Log.e(TAG, String.valueOf(ex.getMessage()), ex);
    }

    // Logs the throwable with its stack trace
    public static void t(Throwable ex) {
        Log.w(TAG, Log.getStackTraceString(ex));
    }

    // Application meta-data value as text, or null when absent
    public static String getMetaVal(Context ctx, String key) {
        try {
            ApplicationInfo info = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object val = meta == null ? null : meta.get(key);
            return val == null ? null : String.valueOf(val);
        } catch (PackageManager.NameNotFoundException ex) {
            e(ex);
            return null;
        }
    }

    // Channel from the meta-data "CHANNEL"
    public static String getAppChannel(Context ctx) {
        String channel = getMetaVal(ctx, "CHANNEL");
        return channel == null ? DEFAULT_CHANNEL : channel;
    }

    // WeChat app id from the meta-data "WX_APPID"
    public static String getWXID() {
        String id = getMetaVal(AppInfo.appContext, "WX_APPID");
        return id == null ? "" : id;
    }

    // Google sign-in client id from the meta-data "GG_CLIENTID"
    public static String getGGID() {
        String id = getMetaVal(AppInfo.appContext, "GG_CLIENTID");
        return id == null ? "" : id;
    }

    public static boolean isDebug() {
        return (AppInfo.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isGoogle() {
        return isGoogle(AppInfo.appContext);
    }

    // True in the Google Play build (channel "gp")
    public static boolean isGoogle(Context ctx) {
        return GOOGLE_CHANNEL.equals(getAppChannel(ctx));
    }

    // Sends an analytics event without parameters
    public static void umEvent(String event) {
        if (appAnalytics != null) {
            appAnalytics.event(event, new HashMap<>());
        }
    }
}
