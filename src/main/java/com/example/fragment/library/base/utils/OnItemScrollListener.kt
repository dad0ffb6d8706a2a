package com.example.fragment.library.base.utils

/**
 * 滑动到某处位置的回调
 */
interface OnItemScrollListener {
    /**
     * 滑动到指定位置
     * @param position 位置
     */
    fun onItemScroll(position: Int)
}
