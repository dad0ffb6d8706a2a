/*
 * Starts the mediation ad SDK a single time, using the application context from AppInfo and a
 * configuration built in this class. init stores the app id and name in static fields that
 * buildV2Config reads, so they must be set before a config is built. buildV2Config combines fixed
 * user-segment values, Pangle and GDT options, a fixed privacy policy, the device's Android id and
 * an optional local JSON config read from the assets file gmconfig. Debug builds also switch on
 * the SDK's debug mode.
 */
package com.priratra.cnadlibs;

import android.content.Context;
import android.content.res.AssetManager;
import android.provider.Settings;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.AppUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GMAdManagerHolder {

    /**
     * Set once initialize has been called, so a later init call updates appId and appName but does
     * not start the SDK again.
     */
    private static boolean sInit;
    static String appId;
    static String appName;

    /**
     * The fields are assigned before doInit because buildV2Config reads them instead of taking
     * them as parameters.
     */
    public static void init(String appId_, String appName_) {
        appId = appId_;
        appName = appName_;
        doInit();
    }

    private static void doInit() {
        if (!sInit) {
            Context context = AppInfo.appContext;
            GMMediationAdSdk.initialize(context, buildV2Config(context));
            // The callback only reports that the SDK has loaded its configuration; nothing in this
            // class waits for it.
            GMMediationAdSdk.registerConfigCallback(() -> {
                AppUtil.d("GMMediationAdSdk configLoad");
            });
            sInit = true;
        }
    }

    private static GMPrivacyConfig getPrivacyConfig() {
        return new GMPrivacyConfig() {
            @Override
            public GMAdConstant.ADULT_STATE getAgeGroup() {
                return GMAdConstant.ADULT_STATE.AGE_ADULT; // 设置广告受众是否为成人
            }

            @Override
            public String getMacAddress() {
                // 不提供mac地址
                return "";
            }

            /**
             * 是否允许使用ANDROID_ID/IMEI/MEID进行个性化推荐
             *
             * @return true 允许
             * @return false 不允许
             */
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }
        };
    }

    /**
     * Reads the static appId and appName, so calling it before init yields a config whose app id
     * and name are null.
     */
    public static GMAdConfig buildV2Config(Context context) {
        // 穿山甲配置用户个人信息
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        userInfoForSegment.setUserId("msdk-demo");
        userInfoForSegment.setChannel("msdk-channel");
        userInfoForSegment.setSubChannel("msdk-sub-channel");
        userInfoForSegment.setAge(999);
        userInfoForSegment.setCustomInfos(new HashMap<>());

        // Stays null when gmconfig cannot be read or its text does not parse as a JSON object, and
        // that null is passed on to the builder.
        JSONObject customLocalConfig = null;
        try {
            customLocalConfig = new JSONObject(getJson("gmconfig", context));
        } catch (JSONException ignored) {
        }

        HashMap<String, Object> localExtra = new HashMap<>();

        GMAdConfig.Builder builder = new GMAdConfig.Builder()  // 定义配置
                .setAppId(appId)
                .setAppName(appName)
                .setPublisherDid(getAndroidId(context))
                .setConfigUserInfoForSegment(userInfoForSegment) // 配置个人信息
                .setPangleOption(new GMPangleOption.Builder() // 穿山甲配置
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .build())
                .setGdtOption(new GMGdtOption.Builder() // 优量汇配置
                        .setWxInstalled(false)
                        .setOpensdkVer(null)
                        .setSupportH265(false)
                        .setSupportSplashZoomout(false)
                        .build())
                .setPrivacyConfig(getPrivacyConfig()) // 配置用户隐私权限
                .setLocalExtra(localExtra) // 加入额外配置
                .setCustomLocalConfig(customLocalConfig);

        // Only debug builds turn on the SDK debug mode; ADN test mode stays off even then.
        if (AppUtil.isDebug()) {
            builder.setDebug(true)
                   .setOpenAdnTest(false);
        }

        return builder.build();
    }

    /**
     * Returns null when the lookup throws, after the exception is passed to AppUtil.e.
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.System.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            AppUtil.e(e);
        }
        return androidId;
    }

    /**
     * Reads the whole asset as one string; readLine drops line breaks, so lines are joined
     * directly, which JSON text tolerates.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException the text read so far is returned, which may be nothing.
            AppUtil.e(e);
        }
        return stringBuilder.toString();
    }

}
