/*
 * Registers the legal page links, installs the analytics and CN SDK objects, initializes AppInfo
 * and the framework at process start. The default agreement and privacy links are registered
 * first, with vivo, oppo, meizu and huawei sharing their own privacy page. Next come the SDK
 * objects on AppUtil, then AppInfo.init, then the MainMgr login and privacy flags and finally
 * appInit. The backend host is set in the companion object.
 */
package com.velritec.scanner2

import android.app.Application
import com.priratra.AnalyticsSDK
import com.priratra.cnlibs.CNSDK
import com.priratra.globallibs.AppInfo
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.AccountMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.service.AppClient

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        //协议链接
        AppInfo.addAgreementLink("default", "http://www.legal.example/yinsi/wzsmyonghu.html")

        //隐私链接
        AppInfo.addPrivacyLink("default", "http://www.legal.example/yinsi/wzsmyinsi.html")

        //部分厂商渠道使用单独的隐私链接
        AppInfo.addPrivacyLink("vivo", "http://www.legal.example/yinsi/wzsmpzyinsi.html")
        AppInfo.addPrivacyLink("oppo", "http://www.legal.example/yinsi/wzsmpzyinsi.html")
        AppInfo.addPrivacyLink("meizu", "http://www.legal.example/yinsi/wzsmpzyinsi.html")
        AppInfo.addPrivacyLink("huawei", "http://www.legal.example/yinsi/wzsmpzyinsi.html")

        //Analytics
        AppUtil.appAnalytics = AnalyticsSDK()

        //CN SDK
        AppUtil.CNSDK = CNSDK()

        //初始化App信息
        AppInfo.init(this)

        //建议一些账号相关的配置在AppInit之前设置好
        MainMgr.getInstance().needAutoLogin = false    //不自动登录
        MainMgr.getInstance().needAgreePrivacy = true //需要同意协议


        //框架初始化
        MainMgr.getInstance().appInit()

        //重置旧的账号配置
        AccountMgr.getInstance().resetOldAccount = true
    }

    companion object {
        /**
         * Runs when the App class is initialized, so AppClient.HOST is already set before onCreate
         * runs.
         */
        init {
            //全局设置后台域名
            AppClient.HOST = "https://backend.example/priratra_"
        }
    }
}
