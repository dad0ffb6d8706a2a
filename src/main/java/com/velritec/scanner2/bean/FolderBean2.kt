/*
 * Groups ScanDocBean2 entries under a tag string; all fields are reassignable.
 */
package com.velritec.scanner2.bean

data class FolderBean2(
    var tag: String,
    var scanDocList: ArrayList<ScanDocBean2>
)
