/*
 * Base activity that, before the parent onCreate runs, reads the app status from AppStatusManager
 * and, when it equals STATUS_FORCE_KILLED, starts LauncherActivity and finishes itself.
 */
package com.velritec.scanner2.base

import android.content.Intent
import android.os.Bundle
import com.velritec.scanner2.Constants
import com.velritec.scanner2.mgr.AppStatusManager
import com.velritec.scanner2.ui.activity.LauncherActivity
import com.priratra.globallibs.base.BaseActivity

open class MyBaseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate so the redirect is decided before the base class sets
        // anything up; super.onCreate still runs afterwards.
        validateAppStatus()
        super.onCreate(savedInstanceState)
    }

    private fun validateAppStatus() {
        val status = AppStatusManager.getInstance(application).getAppStatus()
        if (status == Constants.STATUS_FORCE_KILLED) {
            protectApp()
        }
    }

    private fun protectApp() {
        val intent = Intent(this, LauncherActivity::class.java)
        startActivity(intent)
        finish()
    }
}
