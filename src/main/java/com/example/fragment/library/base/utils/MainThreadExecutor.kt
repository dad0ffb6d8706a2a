/*
 * Posts each submitted task to a Handler on the main Looper, so it runs later on the Android main
 * thread; one shared instance serves all callers.
 */
package com.example.fragment.library.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor private constructor() : Executor {
    private val handler: Handler

    companion object {
        private val INSTANCE = MainThreadExecutor()

        @JvmStatic
        fun get(): MainThreadExecutor {
            return INSTANCE
        }
    }

    init {
        handler = Handler(Looper.getMainLooper())
    }

    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
