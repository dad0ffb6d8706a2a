// Stand-in for the SmartCropper library (me.pqpo.smartcropperlib, not served; native upstream):
// finds a document's corners from the bitmap's pixels in plain Java.
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

public final class SmartCropper {
    /** Longest side of the grid the pixels are sampled on. */
    private static final int GRID = 256;

    /** Prepares detection; this detector needs no model, so there is nothing to load. */
    public static void buildImageDetector(Context context) {
    }

    /**
     * Corners of the document in bitmap pixels: left-top, right-top, right-bottom, left-bottom.
     * The document is the largest bright region (luminance above Otsu's threshold); its corners are
     * the region's extreme points along x+y and x-y. Falls back to the whole image.
     */
    public static Point[] scan(Bitmap bitmap) {
        if (bitmap == null) throw new IllegalArgumentException("bitmap is null");
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int step = Math.max(1, (Math.max(w, h) + GRID - 1) / GRID);
        int gw = (w + step - 1) / step, gh = (h + step - 1) / step;
        int[] lum = new int[gw * gh];
        int[] hist = new int[256];
        int[] row = new int[w];
        for (int gy = 0; gy < gh; gy++) {
            bitmap.getPixels(row, 0, w, 0, gy * step, w, 1);
            for (int gx = 0; gx < gw; gx++) {
                int c = row[gx * step];
                int l = (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
                lum[gy * gw + gx] = l;
                hist[l]++;
            }
        }
        int threshold = otsu(hist, lum.length);
        // Largest 4-connected bright region.
        int[] label = new int[lum.length];
        int[] queue = new int[lum.length];
        int best = 0, bestSize = 0;
        for (int start = 0, next = 1; start < lum.length; start++) {
            if (label[start] != 0 || lum[start] <= threshold) continue;
            int head = 0, tail = 0;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int i = queue[head++], x = i % gw, y = i / gw;
                int[] around = {x > 0 ? i - 1 : -1, x < gw - 1 ? i + 1 : -1, y > 0 ? i - gw : -1, y < gh - 1 ? i + gw : -1};
                for (int j : around) {
                    if (j >= 0 && label[j] == 0 && lum[j] > threshold) {
                        label[j] = next;
                        queue[tail++] = j;
                    }
                }
            }
            if (tail > bestSize) {
                bestSize = tail;
                best = next;
            }
            next++;
        }
        // No contrast, or too small a region to be a page: the whole image.
        if (threshold >= 255 || bestSize < lum.length / 20) return full(w, h);
        int lt = -1, rt = -1, rb = -1, lb = -1;
        for (int i = 0; i < lum.length; i++) {
            if (label[i] != best) continue;
            int x = i % gw, y = i / gw;
            if (lt < 0 || x + y < lt % gw + lt / gw) lt = i;
            if (rb < 0 || x + y > rb % gw + rb / gw) rb = i;
            if (rt < 0 || x - y > rt % gw - rt / gw) rt = i;
            if (lb < 0 || x - y < lb % gw - lb / gw) lb = i;
        }
        return new Point[]{point(lt, gw, step, w, h), point(rt, gw, step, w, h),
                point(rb, gw, step, w, h), point(lb, gw, step, w, h)};
    }

    private static Point point(int i, int gw, int step, int w, int h) {
        return new Point(Math.min(w, (i % gw) * step), Math.min(h, (i / gw) * step));
    }

    private static Point[] full(int w, int h) {
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    /** Otsu's threshold: the grey level that best separates the histogram into two classes. */
    private static int otsu(int[] hist, int total) {
        long sum = 0;
        for (int i = 0; i < 256; i++) sum += (long) i * hist[i];
        long sumB = 0;
        int wB = 0, threshold = 255;
        double bestVar = 0;
        for (int t = 0; t < 256; t++) {
            wB += hist[t];
            if (wB == 0) continue;
            int wF = total - wB;
            if (wF == 0) break;
            sumB += (long) t * hist[t];
            double mB = (double) sumB / wB, mF = (double) (sum - sumB) / wF;
            double var = (double) wB * wF * (mB - mF) * (mB - mF);
            if (var > bestVar) {
                bestVar = var;
                threshold = t;
            }
        }
        return threshold;
    }
}
