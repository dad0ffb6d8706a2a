package com.priratra.globallibs;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.HashMap;

/**
 * App-wide data, filled by init.
 */
public class AppInfo {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static Application application;
    // App id on the backend, from the manifest meta-data "APP_ID"
    public static int appID;
    public static String appVersion;
    public static String appChannel;
    public static int appBuildNumber;

    // channel -> link; "default" is used for channels without their own link
    private static final HashMap<String, String> privacyLinks = new HashMap<>();
    private static final HashMap<String, String> agreementLinks = new HashMap<>();

    public static void init(Application app) {
        application = app;
        appContext = app.getApplicationContext();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            appVersion = info.versionName;
            appBuildNumber = info.versionCode;
        } catch (Exception e) {
            AppUtil.e(e);
        }
        appChannel = AppUtil.getAppChannel(app);
        String id = AppUtil.getMetaVal(app, "APP_ID");
        appID = id == null ? 0 : Integer.parseInt(id);
        // Analytics may pre-initialise before privacy consent; full init comes after consent
        if (AppUtil.appAnalytics != null) {
            AppUtil.appAnalytics.preInit();
        }
    }

    public static void addPrivacyLink(String channel, String url) {
        privacyLinks.put(channel, url);
    }

    public static void addAgreementLink(String channel, String url) {
        agreementLinks.put(channel, url);
    }

    // Privacy link of this build's channel
    public static String getPrivacyLink() {
        return linkOf(privacyLinks);
    }

    // Agreement link of this build's channel
    public static String getAgreementLink() {
        return linkOf(agreementLinks);
    }

    private static String linkOf(HashMap<String, String> links) {
        String url = links.get(appChannel);
        return url != null ? url : links.get("default");
    }
}
