/*
 * Keeps one Path with its own Paint per finger stroke, redraws them all in onDraw, and on request
 * renders them onto a bitmap just large enough to hold them. onTouchEvent starts a stroke on
 * ACTION_DOWN and extends the newest one on move and up. The first finished stroke sets isTouched
 * and tells the listener, and clear resets both. resizeBitmap reads the same list, so it returns
 * null until a stroke has ended.
 */
package com.velritec.scanner2.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The signature pad: draws the finger's strokes and gives them back cropped to what was drawn.
 */
class DrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var paintColor: Int = Color.BLACK
    /**
     * In dp: each ACTION_DOWN converts it with the screen density, so 6 at density 2 gives a 12 px
     * stroke.
     */
    var paintWidth: Int = 6
    private val paths = ArrayList<Pair<Path, Paint>>()
    private var isTouched = false
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Told true once something is drawn and false after clear.
     */
    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun getIsTouched(): Boolean = isTouched

    fun clear() {
        paths.clear()
        isTouched = false
        listener?.invoke(false)
        invalidate()
    }

    /**
     * The strokes on a transparent bitmap cropped to their bounds, or null when nothing is drawn.
     */
    val resizeBitmap: Bitmap?
        get() {
            // isTouched is set only on ACTION_UP, so a stroke still in progress before the first
            // lift gives null.
            if (!isTouched) return null
            val bounds = RectF()
            val b = RectF()
            paths.forEachIndexed { i, (path, paint) ->
                path.computeBounds(b, true)
                // The box grows by the whole stroke width on each side. A line from (20,40) to
                // (120,40) with a 6 px stroke gives 14..126 by 34..46, which is a 112 by 12
                // bitmap.
                b.inset(-paint.strokeWidth, -paint.strokeWidth)
                if (i == 0) bounds.set(b) else bounds.union(b)
            }
            // At least one pixel, since createBitmap rejects a zero width or height.
            val w = bounds.width().toInt().coerceAtLeast(1)
            val h = bounds.height().toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.translate(-bounds.left, -bounds.top)
            paths.forEach { (path, paint) -> canvas.drawPath(path, paint) }
            return bitmap
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paths.forEach { (path, paint) -> canvas.drawPath(path, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = paintColor
                    strokeWidth = paintWidth * resources.displayMetrics.density
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                }
                // Each stroke keeps its own Paint, so a change to paintColor or paintWidth affects
                // only later strokes.
                paths.add(Pair(Path().apply { moveTo(event.x, event.y) }, paint))
            }
            MotionEvent.ACTION_MOVE -> paths.lastOrNull()?.first?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                paths.lastOrNull()?.first?.lineTo(event.x, event.y)
                if (!isTouched) {
                    isTouched = true
                    listener?.invoke(true)
                }
            }
        }
        invalidate()
        // Returning true keeps the view receiving the move and up events of the gesture.
        return true
    }
}
