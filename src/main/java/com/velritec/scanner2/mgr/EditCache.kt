/*
 * Keeps a bounded undo/redo history of bitmaps: add records a new state after the current index
 * and drops any later redo states, while getRevoke and getRecovery step the index back or forward
 * and return the bitmap there.
 */
package com.velritec.scanner2.mgr

import android.graphics.Bitmap

class EditCache {
    // 缓存改变的内容
    private val mCacheList = ArrayList<Bitmap>()

    // 当前bitmap在cacheList中的index,是指向当前Cache
    private var mCurrent: Int = -1

    //最大缓存数量
    val MAX_SIZE = 21

    fun add(bitmap: Bitmap) {
        // At 21 entries the oldest state is dropped first, and the index shifts down so it stays
        // on the same bitmap.
        if (mCacheList.size >= MAX_SIZE) {
            mCacheList.removeFirst()
            mCurrent--
        }

        mCurrent++
        if (mCurrent > getSize() - 1) mCacheList.add(bitmap) else mCacheList[mCurrent] = bitmap

        // 移除后面的残留缓存
        if (mCurrent + 1 <= getSize() - 1)
            for (i in getSize() - 1 downTo mCurrent + 1) mCacheList.removeAt(i)

    }

    fun getRevoke(): Bitmap {
        if (mCurrent > 0) {
            mCurrent--
        }
        return getBitmap()
    }

    fun getRecovery(): Bitmap {
        if (mCurrent >= 0 && mCurrent < getSize() - 1) {
            mCurrent++
        }
        return getBitmap()
    }

    /**
     * Throws while the cache is empty, because mCurrent is then -1.
     */
    fun getBitmap(): Bitmap {
        return mCacheList[mCurrent]
    }

    fun getSize(): Int {
        return mCacheList.size
    }

    fun clear() {
        mCacheList.clear()
        mCurrent = -1
    }
}
