// Stand-in for SmartCropper's CropImageView (me.pqpo.smartcropperlib, not served): shows the image
// with its crop quad and cuts the quad out with a perspective transform.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * Unlike SmartCropper's view, whose corner anchors the user can drag to adjust the quad, this stub
 * handles no touches, so the quad stays where scan, setCropPoints or setFullImgCrop put it.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private Point[] cropPoints;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.parseColor("#FF0079FF"));
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** Shows the bitmap with its detected corners; may be called from a worker thread. */
    public void setImageToCrop(Bitmap bmp) {
        Point[] points = SmartCropper.scan(bmp);
        Runnable show = () -> {
            bitmap = bmp;
            setImageBitmap(bmp);
            setCropPoints(points);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    /** Uses the four points, or the whole image when they are not four points. */
    public void setCropPoints(Point[] points) {
        if (points == null || points.length != 4 || points[0] == null || points[1] == null
                || points[2] == null || points[3] == null) {
            setFullImgCrop();
            return;
        }
        cropPoints = points;
        invalidate();
    }

    public void setFullImgCrop() {
        if (bitmap == null) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        cropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        invalidate();
    }

    /** The quad warped to a rectangle of its mean edge lengths, or null without image or points. */
    public Bitmap crop() {
        if (bitmap == null || cropPoints == null) return null;
        Point lt = cropPoints[0], rt = cropPoints[1], rb = cropPoints[2], lb = cropPoints[3];
        int w = Math.max(1, Math.round((dist(lt, rt) + dist(lb, rb)) / 2));
        int h = Math.max(1, Math.round((dist(lt, lb) + dist(rt, rb)) / 2));
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, w, 0, w, h, 0, h};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static float dist(Point a, Point b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = getDrawable();
        if (bitmap == null || cropPoints == null || d == null) return;
        // Bitmap pixels -> drawable units -> view, as the image itself is drawn.
        Matrix toView = new Matrix();
        toView.setScale((float) d.getIntrinsicWidth() / bitmap.getWidth(), (float) d.getIntrinsicHeight() / bitmap.getHeight());
        toView.postConcat(getImageMatrix());
        toView.postTranslate(getPaddingLeft(), getPaddingTop());
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = cropPoints[i].x;
            pts[2 * i + 1] = cropPoints[i].y;
        }
        toView.mapPoints(pts);
        float r = linePaint.getStrokeWidth() * 3;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(pts[2 * i], pts[2 * i + 1], pts[2 * j], pts[2 * j + 1], linePaint);
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r, linePaint);
        }
    }
}
