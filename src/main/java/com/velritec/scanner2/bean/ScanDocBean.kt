/*
 * Holds one document's integer image id, name, date text and page count.
 */
package com.velritec.scanner2.bean

data class ScanDocBean(
    var imgId: Int,
    var name: String,
    var date: String,
    var page: Int
)
