/*
 * Connects the app's analytics interface to the UMConfigure/MobclickAgent SDK, and reads a device
 * OAID through MdidSdkHelper. preInit reads the app key from manifest meta-data and the channel,
 * pre-initialises the SDK and loads the OAID library. init then does the full setup, guarded by a
 * static flag. event forwards to MobclickAgent. getOAID caches the first OAID it gets, so later
 * calls answer at once.
 */
package com.priratra;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.base.IAppAnalytics;
import com.priratra.globallibs.listener.IExecListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class AnalyticsSDK implements IAppAnalytics {
    static final String UM_APPKEY = "UM_APPKEY";
    /**
     * This flag is static and shared by every instance, so a later init call in the same process
     * skips the setup.
     */
    static boolean hasUMInit = false;
    /**
     * Stays null until a supported supplier reports an OAID, so listeners can receive null.
     */
    private String oaid;

    @Override
    public void preInit() {
        String appKey = AppUtil.getMetaVal(AppInfo.appContext, UM_APPKEY);
        String channelValue = AppUtil.getAppChannel(AppInfo.appContext);
        UMConfigure.preInit(AppInfo.appContext, appKey, channelValue);
        try {
            JLibrary.InitEntry(AppInfo.appContext);
        } catch (Throwable e) {
            AppUtil.e("oaid init err");
        }
    }

    @Override
    public void init() {
        if (!hasUMInit) {
            String appKey = AppUtil.getMetaVal(AppInfo.appContext, UM_APPKEY);
            String channelValue = AppUtil.getAppChannel(AppInfo.appContext);
            UMConfigure.init(AppInfo.appContext, appKey, channelValue, UMConfigure.DEVICE_TYPE_PHONE, null);
            hasUMInit = true;
        }
    }

    @Override
    public void getOAID(IExecListener<String> listener) {
        if (oaid != null) {
            listener.onSuccess(oaid);
        } else {
            try {
                MdidSdkHelper.InitSdk(AppInfo.appContext, true, (isSupported, supplier) -> {
                    // Only a non-null supplier that reports support fills the cache. Otherwise the
                    // listener still fires, with null on a first call.
                    if (supplier != null && supplier.isSupported()) {
                        oaid = supplier.getOAID();
                    }
                    listener.onSuccess(oaid);
                });
            } catch (Throwable e) {
                AppUtil.e("get oaid err");
                // As when OAID is unsupported, the listener gets null.
                listener.onSuccess(oaid);
            }
        }
    }


    @Override
    public void event(String event, Map<String, String> param) {
        MobclickAgent.onEvent(AppInfo.appContext, event, param);
    }

    @Override
    public void setCrashInfo(Map<String, String> map) {

    }
}
