package com.velritec.scanner2.mgr

import android.app.Application
import com.velritec.scanner2.Constants

/**
 * Holds whether the app started normally (Constants.STATUS_NORMAL) or was force-killed.
 */
class AppStatusManager private constructor() {
    private val appStatus = Constants.STATUS_NORMAL

    fun getAppStatus(): Int = appStatus

    companion object {
        private val instance by lazy { AppStatusManager() }

        fun getInstance(application: Application): AppStatusManager = instance
    }
}
