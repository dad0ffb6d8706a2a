package com.velritec.scanner2.utils

import com.priratra.globallibs.AppInfo
import java.io.File

/**
 * Files the app writes for the camera and for sharing, named by Misc, in the app's cache.
 */
object FileUtils {
    fun makePicFile(): File = File(cacheDir(), Misc.getRandPicName())

    fun makeTxtFile(): File = File(cacheDir(), Misc.getRandTxtName())

    private fun cacheDir(): File = AppInfo.appContext.externalCacheDir ?: AppInfo.appContext.cacheDir
}
