/*
 * Adds a RecyclerView extension that scrolls a LinearLayoutManager list until the given position
 * sits at the top edge. It picks one of three cases from the visible range. When the target is
 * beyond the last visible item, a one-shot scroll listener calls the function again once scrolling
 * stops.
 */
package com.example.fragment.library.base.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * Topping元素
 */
fun RecyclerView.toppingToPosition(position: Int) {
    // Any other layout manager, or none, makes the call do nothing, because the visible range
    // comes from LinearLayoutManager.
    if (this.layoutManager != null && this.layoutManager is LinearLayoutManager) {
        val llManager = layoutManager as LinearLayoutManager
        val firstVisiPosition = llManager.findFirstVisibleItemPosition()
        val lastVisiPosition = llManager.findLastVisibleItemPosition()

        if (position <= firstVisiPosition) {
            // 在小于等于当前位置之前的，直接滚动至item
            smoothScrollToPosition(position)
        } else if (position <= lastVisiPosition) {
            // 在当前可见view position区间的，直接滚动item与top的高度
            val moveY = getChildAt(position - firstVisiPosition).top
            smoothScrollBy(0, moveY)
        } else {
            // 大于当前可见view中最后的位置，则先将view滚动
            smoothScrollToPosition(position)
            // Once the scroll settles, the recursive call re-reads the visible range, so a
            // now-visible target takes the middle branch and is lifted to the top.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The listener removes itself before recursing, so each far scroll
                            // triggers at most one follow-up.
                            removeOnScrollListener(this)
                            toppingToPosition(position)
                        }
                    }
                }
            })

        }
    }
}
