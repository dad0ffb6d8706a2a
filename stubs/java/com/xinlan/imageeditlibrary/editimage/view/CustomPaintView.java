// Stand-in for the xinlan image-edit library (com.xinlan.imageeditlibrary, not served): a view
// the user draws finger strokes on; the strokes land on paintBit, a bitmap of the view's size.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomPaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap paintBit;
    private Canvas paintCanvas;
    private float lastX, lastY;

    public CustomPaintView(Context context) {
        this(context, null);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The strokes drawn so far; null before the view is measured. */
    public Bitmap getPaintBit() {
        return paintBit;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** Clears all strokes. */
    public void reset() {
        if (paintBit != null) paintBit.eraseColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        if (w > 0 && h > 0 && (paintBit == null || paintBit.getWidth() != w || paintBit.getHeight() != h)) {
            paintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBit);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintBit != null) canvas.drawBitmap(paintBit, 0, 0, null);
    }

    /** Each finished stroke counts as a click. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && paintCanvas != null) {
            paintCanvas.drawLine(lastX, lastY, x, y, paint);
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
