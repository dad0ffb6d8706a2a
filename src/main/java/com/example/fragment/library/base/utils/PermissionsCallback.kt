/*
 * Receives the outcome of a permission request: allow or deny.
 */
package com.example.fragment.library.base.utils

interface PermissionsCallback {
    /**
     * 允许
     */
    fun allow()

    /**
     * 拒绝
     */
    fun deny()
}
