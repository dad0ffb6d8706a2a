/*
 * Groups a named folder with its ScanDocBean entries; all fields are reassignable.
 */
package com.velritec.scanner2.bean

data class FolderBean(
    var name: String,
    var scanDocList: ArrayList<ScanDocBean>
)
