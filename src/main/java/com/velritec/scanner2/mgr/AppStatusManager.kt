package com.velritec.scanner2.mgr

import android.app.Application
import com.velritec.scanner2.Constants

/**
 * Holds whether the app started normally (Constants.STATUS_NORMAL) or was force-killed.
 */
class AppStatusManager private constructor() {
    private var appStatus = Constants.STATUS_NORMAL

    fun getAppStatus(): Int = appStatus

    fun setAppStatus(status: Int) {
        appStatus = status
    }

    companion object {
        private val instance by lazy { AppStatusManager() }

        fun getInstance(application: Application): AppStatusManager = instance
    }
}
