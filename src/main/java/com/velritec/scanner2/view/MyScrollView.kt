/*
 * A ScrollView that can be locked and that reports its vertical scroll direction. When scrolling
 * is disabled, it consumes its own touch events without scrolling; otherwise touches go to
 * ScrollView. Each change in vertical position calls the listener with the new y, the old y and
 * whether y grew.
 */
package com.velritec.scanner2.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class MyScrollView : ScrollView {
    private var scrollAble = true
    var myScrollViewListener: ScrollListener? = null

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet) {}
    constructor(context: Context?, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)  {}

    fun setScroll(scrollAble: Boolean) {
        this.scrollAble = scrollAble
    }

    fun setOnMyScrollListener(myScrollViewListener: ScrollListener?) {
        this.myScrollViewListener = myScrollViewListener
    }

    // 禁止滑动时直接消费触摸事件
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true claims the event, so the gesture ends here without scrolling.
        return if (!scrollAble) true else super.onTouchEvent(ev)
    }

    // 滑动时回调当前与之前的y值及滑动方向
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        // isUp is true when y increases: going from 100 to 140 calls onMyScrollView(140, 100,
        // true). A change that leaves y the same does not call the listener.
        if (oldy < y) {
            if (myScrollViewListener != null) {
                myScrollViewListener!!.onMyScrollView(y, oldy, true)
            }
        } else if (oldy > y) {
            if (myScrollViewListener != null) {
                myScrollViewListener!!.onMyScrollView(y, oldy, false)
            }
        }
    }


    interface ScrollListener {
        fun onMyScrollView(y: Int, oldy: Int, isUp: Boolean)
    }
}
