/*
 * Keeps one LoadingView, created on first use, and forwards show and close calls to it.
 */
package com.velritec.scanner2.ui.dialog

import android.app.Activity

object LoadingDialog {
    private val loadingView: LoadingView by lazy {
        LoadingView()
    }

    fun show(activity: Activity) {
        loadingView.pop(activity)
    }

    fun close(){
        loadingView.close()
    }

}
