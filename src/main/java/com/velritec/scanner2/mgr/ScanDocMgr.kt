/*
 * Keeps the pages of the document being scanned or edited in one process-wide object shared
 * between screens. Callers fill bitmaps through add and addAll and may record one task id per page
 * in taskids, which is index-aligned with bitmaps. getTaskid returns -1 for a page with no
 * recorded id. clear resets every field except needSave, so callers set needSave themselves after
 * clearing.
 */
package com.velritec.scanner2.mgr

import android.graphics.Bitmap
import android.net.Uri
import com.priratra.globallibs.file.BitmapUtils
import com.priratra.globallibs.file.ImageUtil

/**
 * 临时存储的用户扫描进来的图片，用于主页的扫描以及编辑页进行使用
 */
object ScanDocMgr {
    /**
     * docid
     */
    var id: Int = -1

    var title = ""

    /**
     * 目的是当保存时才会存储至文件列表
     */
    var needSave = true

    /**
     * 存储显示在编辑页的bitmap
     */
    var bitmaps = arrayListOf<Bitmap>()

    /**
     * 任务id，如果和图片位置一直代表AI进行过解析了
     * 比如带初始化的bitmap有10个，那么taskIds也应该有10个
     * 一张添加的taskIds应该也有一张，没有则说明任务未被进行过
     */
    var taskids = arrayListOf<Int>()

    /**
     * 不参与处理和保存，仅作摄像头扫描时存储原始图层数量
     */
    var initialSize = 0

    var password = ""

    var result: String? = null

    fun clear() {
        id = -1
        title = ""
        bitmaps.clear()
        taskids.clear()
        initialSize = 0
        password = ""
        result = null
    }

    fun getBmp(pos: Int): Bitmap {
        return bitmaps[pos]
    }

    fun setBmp(pos: Int, bmp: Bitmap) {
        bitmaps[pos] = bmp
    }

    fun getSize(): Int {
        return bitmaps.size
    }

    fun addAll(tempBmps: List<Bitmap>) {
        bitmaps.addAll(tempBmps)
    }

    fun getTaskid(position: Int): Int {
        if (position >= taskids.size) {
            return -1
        }
        return taskids[position]
    }

    /**
     * 获取分享文件
     */
    val resultUris: java.util.ArrayList<Uri> get() {
        // Each read converts every page through BitmapUtils.bmp2TmpFile again, so the work repeats
        // on every access.
        val uris = arrayListOf<Uri>()
        bitmaps.forEach { bmp ->
            val file = BitmapUtils.bmp2TmpFile(bmp)
            uris.add(file)
        }
        return uris
    }

    fun init() {
    }

    fun add(img: Bitmap) {
        bitmaps.add(img);
    }

    /**
     * Drops the page's task id and decrements initialSize only when that page had one, so taskids
     * stays aligned with bitmaps for the earlier pages.
     */
    fun delete(index: Int) {
        bitmaps.removeAt(index)
        if (index < taskids.size) {
            taskids.removeAt(index)
            initialSize--
        }
    }

    fun add(uri: Uri) {
        val bmp = ImageUtil.getBitmap(uri)
        add(bmp)
    }

    /**
     * Unlike delete, this leaves taskids and initialSize unchanged.
     */
    fun remove(i: Int) {
        bitmaps.removeAt(i);
    }
}
