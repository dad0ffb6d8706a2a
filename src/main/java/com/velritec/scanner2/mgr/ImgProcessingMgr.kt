/*
 * Holds a single process-wide list of page bitmaps that callers fill, read by index, replace and
 * remove, and finally turn into file URIs through getResultUris.
 */
package com.velritec.scanner2.mgr

import android.graphics.Bitmap
import android.net.Uri
import com.priratra.globallibs.file.BitmapUtils
import com.priratra.globallibs.file.ImageUtil

object ImgProcessingMgr {
    var id: Int = -1

    // 资源图片列表
    var bitmaps = ArrayList<Bitmap>()

    var initialSize = 0

    var taskids = ArrayList<Int>()

    var title: String = ""

    var needSave: Boolean = true

    fun init() {
    }


    fun add(img: Bitmap) {
        bitmaps.add(img)
    }

    fun add(uri: Uri) {
        val bmp = ImageUtil.getBitmap(uri)
        add(bmp)
    }

    fun remove(i: Int) {
        bitmaps.removeAt(i)
    }

    /**
     * Only bitmaps and taskids are emptied; id, title, initialSize and needSave keep their values.
     */
    fun clear() {
        bitmaps.clear()
        taskids.clear()
    }

    fun getBmp(i: Int): Bitmap {
        return bitmaps[i]
    }

    fun setBmp(i: Int, bitmap: Bitmap) {
        bitmaps[i] = bitmap
    }

    fun getSize(): Int {
        return bitmaps.size
    }

    fun addAll(tempBmps: java.util.ArrayList<Bitmap>) {
        bitmaps.addAll(tempBmps)
    }

    /**
     * Runs BitmapUtils.bmp2TmpFile on every bitmap on each call, so the returned URIs follow list
     * order and index i matches getBmp(i).
     */
    fun getResultUris(): ArrayList<Uri> {
        val ret = ArrayList<Uri>()
        bitmaps.forEach {
            ret.add(BitmapUtils.bmp2TmpFile(it))
        }
        return ret
    }

    fun replace(i: Int, newBmp: Bitmap) {
    }


    fun resize(i: Int, roatation: Int) {

    }
}
