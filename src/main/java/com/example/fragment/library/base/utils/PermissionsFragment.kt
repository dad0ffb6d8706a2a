/*
 * Requests runtime permissions and reports one combined outcome to a PermissionsCallback.
 * requestPermissions saves the list and callback, then reports allow at once if all are already
 * granted. Otherwise it launches the system request, whose result handler reads the same saved
 * list and callback. The launcher is registered in init because registration must happen before
 * the fragment is created. requireContext needs the fragment attached.
 */
package com.example.fragment.library.base.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionsFragment : Fragment() {
    private val launcher: ActivityResultLauncher<Array<String>>
    /**
     * Replaced on each request; the result handler filters entries by it.
     */
    private var permissions: MutableList<String> = ArrayList()

    private var callback: PermissionsCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(): PermissionsFragment {
            return PermissionsFragment()
        }
    }

    init {
        launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                // An empty result map (a cancelled request) reports deny.
                var allAllow = map.isNotEmpty()
                for (entry in map.entries) {
                    // Only permissions from the current request count.
                    if (permissions.contains(entry.key) && !entry.value) {
                        allAllow = false
                    }
                }
                if (allAllow) callback?.allow() else callback?.deny()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that a result arriving after destruction calls no one.
        callback = null
    }

    /**
     * 请求权限
     * @param permissions 权限数组
     * @param callback [PermissionsCallback]
     */
    fun requestPermissions(permissions: Array<String>, callback: PermissionsCallback) {
        this.permissions.clear()
        this.permissions.addAll(permissions)
        this.callback = callback
        if (!hasPermissions(requireContext())) {
            launcher.launch(permissions)
        } else {
            this.callback?.allow()
        }
    }

    /**
     * 判断是否有该权限
     * @param context [Context]
     * @return `true` 有权限
     */
    private fun hasPermissions(context: Context): Boolean {
        // An empty list passes, so an empty request reports allow without launching.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
