package com.priratra.globallibs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persistent key/value store. A value put with an expiry is gone once it expires.
 */
public class AppStorage {
    private static final String EXPIRE_SUFFIX = "__expire";

    private static SharedPreferences prefs() {
        return AppInfo.appContext.getSharedPreferences("AppStorage", Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        return !expired(key) && prefs().contains(key);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).remove(key + EXPIRE_SUFFIX).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).remove(key + EXPIRE_SUFFIX).apply();
    }

    // The value expires expireSeconds from now
    public static void putString(String key, String value, long expireSeconds) {
        long expireAt = System.currentTimeMillis() + expireSeconds * 1000;
        prefs().edit().putString(key, value).putLong(key + EXPIRE_SUFFIX, expireAt).apply();
    }

    // Returns null when absent or expired
    public static String getString(String key) {
        return expired(key) ? null : prefs().getString(key, null);
    }

    // Removes the key when its expiry has passed
    private static boolean expired(String key) {
        long expireAt = prefs().getLong(key + EXPIRE_SUFFIX, 0);
        if (expireAt != 0 && expireAt < System.currentTimeMillis()) {
            remove(key);
            return true;
        }
        return false;
    }

    public static void remove(String key) {
        prefs().edit().remove(key).remove(key + EXPIRE_SUFFIX).apply();
    }
}
