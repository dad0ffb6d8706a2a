package com.priratra.globallibs.base;

import com.priratra.globallibs.listener.IExecListener;

import java.util.Map;

/**
 * Analytics SDK the app plugs into AppUtil.appAnalytics.
 */
public interface IAppAnalytics {
    // Before privacy consent
    void preInit();

    // After privacy consent
    void init();

    void getOAID(IExecListener<String> listener);

    void event(String event, Map<String, String> param);

    void setCrashInfo(Map<String, String> map);
}
