// Stand-in for the app's picture-editor module (com.example.miaow.picture.editor, not in the
// tree): shows a picture; touch draws strokes (GRAFFITI), erases them (ERASER) or moves the
// sticker (STICKER); saveBitmap renders picture,
// strokes and sticker at the picture's size.
package com.example.miaow.picture.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.miaow.picture.editor.bean.StickerAttrs;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureEditorView extends View {
    public enum Mode {GRAFFITI, ERASER, STICKER}

    /** Stroke width on screen, in dp, at parent scale 1. */
    private static final float BASE_WIDTH_DP = 20f;

    private Bitmap image;
    private Mode mode = Mode.GRAFFITI;
    private float parentScale = 1f;
    private int graffitiColor = Color.RED;
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private StickerAttrs sticker;
    /** Sticker's top-left corner and scale, in picture pixels. */
    private float stickerX, stickerY, stickerScale = 1f;
    private float lastX, lastY;
    private final Matrix toView = new Matrix();

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public PictureEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the picture from the path, or else from the Uri, and drops earlier edits. */
    public void setBitmapPathOrUri(String path, Uri uri) {
        if (path == null && uri != null && "file".equals(uri.getScheme())) path = uri.getPath();
        if (path != null) {
            image = BitmapFactory.decodeFile(path);
        } else {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                image = null;
            }
        }
        strokes.clear();
        undone.clear();
        invalidate();
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public float getParentScale() {
        return parentScale;
    }

    /** Strokes are the base width divided by this scale. */
    public void setParentScale(float parentScale) {
        this.parentScale = parentScale;
    }

    public void setGraffitiColor(int color) {
        graffitiColor = color;
    }

    public void graffitiUndo() {
        if (strokes.isEmpty()) return;
        undone.add(strokes.remove(strokes.size() - 1));
        invalidate();
    }

    public void graffitiRedo() {
        if (undone.isEmpty()) return;
        strokes.add(undone.remove(undone.size() - 1));
        invalidate();
    }

    /** Places the sticker at the picture's centre, at most half the picture wide. */
    public void setSticker(StickerAttrs sticker) {
        this.sticker = sticker;
        if (image != null) {
            Bitmap b = sticker.getBitmap();
            stickerScale = Math.min(1f, image.getWidth() / 2f / b.getWidth());
            stickerX = (image.getWidth() - b.getWidth() * stickerScale) / 2;
            stickerY = (image.getHeight() - b.getHeight() * stickerScale) / 2;
        }
        invalidate();
    }

    /** The picture with strokes and sticker, at the picture's own size. */
    public Bitmap saveBitmap() {
        Bitmap out = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        render(new Canvas(out));
        return out;
    }

    private void render(Canvas canvas) {
        canvas.drawBitmap(image, 0, 0, null);
        // Strokes on their own layer, so the eraser clears strokes and leaves the picture.
        int layer = canvas.saveLayer(0, 0, image.getWidth(), image.getHeight(), null);
        for (Stroke s : strokes) canvas.drawPath(s.path, s.paint);
        canvas.restoreToCount(layer);
        if (sticker != null) {
            Matrix m = new Matrix();
            m.setScale(stickerScale, stickerScale);
            m.postTranslate(stickerX, stickerY);
            canvas.drawBitmap(sticker.getBitmap(), m, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) return;
        // Fit the picture inside the view, centred.
        float scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
        toView.setScale(scale, scale);
        toView.postTranslate((getWidth() - image.getWidth() * scale) / 2, (getHeight() - image.getHeight() * scale) / 2);
        canvas.save();
        canvas.concat(toView);
        render(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) return false;
        Matrix toImage = new Matrix();
        toView.invert(toImage);
        float[] p = {event.getX(), event.getY()};
        toImage.mapPoints(p);
        if (mode == Mode.GRAFFITI || mode == Mode.ERASER) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                Stroke s = new Stroke();
                s.paint.setStyle(Paint.Style.STROKE);
                s.paint.setStrokeCap(Paint.Cap.ROUND);
                s.paint.setStrokeJoin(Paint.Join.ROUND);
                s.paint.setStrokeWidth(BASE_WIDTH_DP * getResources().getDisplayMetrics().density
                        / parentScale / toView.mapRadius(1f));
                if (mode == Mode.ERASER) s.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                else s.paint.setColor(graffitiColor);
                s.path.moveTo(p[0], p[1]);
                strokes.add(s);
                undone.clear();
            } else if (!strokes.isEmpty()) {
                strokes.get(strokes.size() - 1).path.lineTo(p[0], p[1]);
            }
        } else if (mode == Mode.STICKER && sticker != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                stickerX += p[0] - lastX;
                stickerY += p[1] - lastY;
            }
            lastX = p[0];
            lastY = p[1];
        } else {
            return false;
        }
        invalidate();
        return true;
    }
}
