package com.example.fragment.library.base.utils

/**
 * Reports a result code and message back to the caller.
 */
interface ScreenRecordCallback {

    fun onActivityResult(resultCode: Int, message: String)
}
