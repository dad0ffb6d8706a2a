/*
 * Subclasses LinearLayoutManager to make the list loop endlessly: positions wrap modulo itemCount
 * in both directions. After the normal layout, it fills extra views past the trailing edge. Each
 * scroll then fills the incoming edge, shifts every child, and recycles children fully past the
 * outgoing edge. Child order always matches screen order, with index 0 at the leading edge; both
 * fill and recycle rely on this. Scroll calls report the whole delta as consumed, so scrolling has
 * no end stop.
 */
package com.example.fragment.library.base.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class RepeatLayoutManager(val context: Context) : LinearLayoutManager(context) {

    /**
     * RecyclerView的布局发生变化时被调用，比如初始化，adapter调用notify~等，根据orientation分别使用水平或垂直的填充方式
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The parent lays out the ordinary children first, so there are views to extend from;
        // pre-layout passes are left alone.
        super.onLayoutChildren(recycler, state)
        if (itemCount > 0 && !state.isPreLayout) {
            val visibilityView = findViewByPosition(findFirstVisibleItemPosition())
            if (visibilityView == null) return
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // 水平，给layoutdirection 添加像素 max>itemcount
                fillHorizontal(visibilityView.width * itemCount, recycler)
                if (visibilityView.width > width / 2) {
                    val diff = (width - visibilityView.width) / 2
                    // Worked example: width 1000, equal views of 600 with the first at 0..600.
                    // Then diff is 200 and the scroll is 400, so the next view lands at 200..800,
                    // centred.
                    scrollHorizontallyBy(visibilityView.right - diff, recycler, state)
                }
            } else {
                //垂直，给layoutdirection 添加像素 max>itemcount
                fillVertical(visibilityView.height * itemCount, recycler)
                if (visibilityView.height > height / 2) {
                    val diff = (height - visibilityView.height) / 2
                    scrollVerticallyBy(visibilityView.bottom - diff, recycler, state)
                }
            }

        }
    }

    /**
     * 此方法是滚动水平方向布局
     *
     * @param dx 水平方向移动的距离，大于0为手指向左滑动，小于0为手指向右滑动
     */
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        //移动item填充view
        fillHorizontal(dx, recycler)
        //将所有的item平移dx距离
        offsetChildrenHorizontal(-dx)
        //回收view
        recyclerChildView(dx > 0, recycler)
        // Returning the full dx tells RecyclerView nothing was left over, so no edge effect or
        // stop occurs.
        return dx
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        //移动item填充view
        fillVertical(dy, recycler)
        //将所有的item平移dy距离
        offsetChildrenVertical(-dy)
        //回收view
        recyclerChildView(dy > 0, recycler)
        return dy
    }


    /**
     * Positive dx appends views to the right of the last child until the trailing edge covers the
     * area dx will reveal. Negative dx prepends views to the left of child 0 until the leading
     * edge reaches paddingLeft plus dx. Every added view is measured, butted against its neighbour
     * and top-aligned to paddingTop.
     */
    private fun fillHorizontal(dx: Int, recycler: RecyclerView.Recycler) {
        if (childCount == 0) return
        if (dx > 0) {//手指向左滑
            var end = getChildAt(childCount - 1) ?: return
            while (end.right < width - paddingRight + dx) {
                // From the last position itemCount minus 1, this wraps to 0.
                var pos = (getPosition(end) + 1) % itemCount
                if (pos < 0) {
                    pos += itemCount
                }
                val addView = recycler.getViewForPosition(pos)
                addView(addView)
                measureChildWithMargins(addView, 0, 0)
                val left = end.right
                val right = left + getDecoratedMeasuredWidth(addView)
                val top = paddingTop
                val bottom = paddingTop + getDecoratedMeasuredHeight(addView)
                layoutDecorated(addView, left, top, right, bottom)
                end = addView
            }
        } else {//手指向右滑
            var begin = getChildAt(0) ?: return
            while (begin.left > paddingLeft + dx) {
                // Kotlin's remainder keeps the sign, so position 0 gives -1 here. The next line
                // turns that into itemCount minus 1.
                var pos = (getPosition(begin) - 1) % itemCount
                if (pos < 0) {
                    pos += itemCount
                }
                val addView = recycler.getViewForPosition(pos)
                // Inserting at index 0 keeps child order equal to screen order.
                addView(addView, 0)
                measureChildWithMargins(addView, 0, 0)
                val right = begin.left
                val left = right - getDecoratedMeasuredWidth(addView)
                val top = paddingTop
                val bottom = paddingTop + getDecoratedMeasuredHeight(addView)
                layoutDecorated(addView, left, top, right, bottom)
                begin = addView
            }
        }
    }

    /**
     * This is the vertical mirror of fillHorizontal: views stack by top and bottom and align left
     * to paddingLeft.
     */
    private fun fillVertical(dy: Int, recycler: RecyclerView.Recycler) {
        if (childCount == 0) return
        if (dy > 0) {//手指向上滑
            var end = getChildAt(childCount - 1) ?: return
            while (end.bottom < height - paddingBottom + dy) {
                var pos = (getPosition(end) + 1) % itemCount
                if (pos < 0) {
                    pos += itemCount
                }
                val addView = recycler.getViewForPosition(pos)
                addView(addView)
                measureChildWithMargins(addView, 0, 0)
                val left = paddingLeft
                val right = paddingLeft + getDecoratedMeasuredWidth(addView)
                val top = end.bottom
                val bottom = end.bottom + getDecoratedMeasuredHeight(addView)
                layoutDecorated(addView, left, top, right, bottom)
                end = addView
            }
        } else {//手指向下滑
            var begin = getChildAt(0) ?: return
            while (begin.top > paddingTop + dy) {
                var pos = (getPosition(begin) - 1) % itemCount
                if (pos < 0) {
                    pos += itemCount
                }
                val addView = recycler.getViewForPosition(pos)
                addView(addView, 0)
                measureChildWithMargins(addView, 0, 0)
                val left = paddingLeft
                val right = paddingLeft + getDecoratedMeasuredWidth(addView)
                val top = begin.top - getDecoratedMeasuredHeight(addView)
                val bottom = begin.top
                layoutDecorated(addView, left, top, right, bottom)
                begin = addView
            }
        }
    }

    /**
     * When fillEnd is true, it removes leading children that lie wholly before the leading padding
     * edge. Otherwise it removes trailing children wholly past the trailing edge. In each case it
     * stops at the first child still partly inside.
     */
    private fun recyclerChildView(fillEnd: Boolean, recycler: RecyclerView.Recycler) {
        if (fillEnd) {//向左滚动，回收左侧的view
            // Each removal moves the next child to index 0.
            for (i in 0 until childCount) {
                val child = getChildAt(0) ?: return
                if (if (orientation == HORIZONTAL) child.right < paddingLeft else child.bottom < paddingTop) {
                    removeAndRecycleView(child, recycler)
                } else {
                    return
                }
            }
        } else {//向右滚动,回收右侧的view
            for (i in childCount - 1 downTo 0) {
                val child = getChildAt(i) ?: return
                // Removing the last child leaves lower indices unchanged, so the downward loop
                // stays valid.
                if (if (orientation == HORIZONTAL) child.left > width - paddingRight else child.top > height - paddingBottom) {
                    removeAndRecycleView(child, recycler)
                } else {
                    return
                }
            }
        }
    }
}
