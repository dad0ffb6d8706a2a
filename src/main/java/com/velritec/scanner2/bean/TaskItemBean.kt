/*
 * Holds one task entry: a single Uri with its date string, page and tag.
 */
package com.velritec.scanner2.bean

import android.net.Uri

data class TaskItemBean(
    var uri: Uri,
    var date: String,
    var page: Int,
    var tag: String
)
