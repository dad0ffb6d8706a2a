/*
 * Holds one folder's id, title and tagcont as process-wide mutable state, with id starting at -1.
 */
package com.velritec.scanner2.mgr

object FolderMgr {
    var id = -1
    var title: String = ""
    var tagcont: Int = 0
}
