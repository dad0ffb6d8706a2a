/*
 * Holds one document's image Uris with its name, date string, page count and tag.
 */
package com.velritec.scanner2.bean

import android.net.Uri

data class ScanDocBean2(
    var uriList: ArrayList<Uri>,
    var name: String,
    var date: String,
    var page: Int,
    var tag: String
)
