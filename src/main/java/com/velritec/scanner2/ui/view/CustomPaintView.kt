package com.velritec.scanner2.ui.view

import android.content.Context
import android.util.AttributeSet
import com.xinlan.imageeditlibrary.editimage.view.CustomPaintView

/**
 * The eraser's paint view: the library view with the width given as an Int.
 */
class CustomPaintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomPaintView(context, attrs) {
    fun setWidth(width: Int) {
        setWidth(width.toFloat())
    }
}
