/*
 * Acts as the start screen. It builds SmartCropper's image detector and seeds a freetrial count of
 * 3 when none is stored. It then goes home directly if privacy terms were accepted, or first shows
 * the privacy confirmation listing the camera, phone and storage permissions. The home screen
 * opens only once MainMgr reports that initialisation is done, and the launcher then finishes.
 */
package com.velritec.scanner2.ui.activity

import android.os.Bundle
import com.velritec.scanner2.R
import com.velritec.scanner2.base.MyBaseActivity
import com.velritec.scanner2.mgr.SceneMgr
import com.priratra.globallibs.AppStorage
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.ui.dialog.PrivacyConfirm
import com.priratra.globallibs.ui.dialog.fulldialog.PermissionTextItem
import me.pqpo.smartcropperlib.SmartCropper

/**
 * 启动页面
 */
class LauncherActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init();
    }

    private fun init() {
        //初始化图片检测器
        SmartCropper.buildImageDetector(this)

        // The contains check keeps an existing value from being overwritten on later launches.
        if (!AppStorage.contains("freetrial")) {
            AppStorage.putInt("freetrial", 3)
        }

        //判断用户是否同意
        if (MainMgr.getInstance().hasAgreePrivacy()) {
            enterHome()
        } else {
            showPrivacy()
        }
    }

    private fun enterHome() {
        // Navigation is queued until MainMgr finishes initialising, so the launcher stays open
        // until then.
        MainMgr.getInstance().execOnInited {
            SceneMgr.goHome(this)
            finish()
        }
    }

    private fun showPrivacy() {
        val permissionItems = arrayOf<PermissionTextItem>(
            PermissionTextItem.camera,
            PermissionTextItem.phone,
            PermissionTextItem.sdcard
        )
        // The callback calls finish right after enterHome queues its work, without waiting for
        // MainMgr.
        PrivacyConfirm.showActivity(this, permissionItems, R.mipmap.logo) {
            enterHome()
            //如果用户点击了允许，则进入首页
            finish()
        }
    }
}
