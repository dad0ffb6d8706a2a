// Stand-in for GPUImage's base filter (jp.co.cyberagent.android.gpuimage): passes pixels through.
// Subclasses compute the upstream shaders' formulas on ARGB pixels, RGB taken in [0,1].
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    /** Filters the ARGB pixels of a width x height image in place. */
    public void apply(int[] pixels, int width, int height) {
    }

    static float r(int c) {
        return ((c >> 16) & 0xff) / 255f;
    }

    static float g(int c) {
        return ((c >> 8) & 0xff) / 255f;
    }

    static float b(int c) {
        return (c & 0xff) / 255f;
    }

    /** Luminance as the shaders weigh it. */
    static float luminance(int c) {
        return 0.2125f * r(c) + 0.7154f * g(c) + 0.0721f * b(c);
    }

    /** Packs [0,1] channels, clamped and rounded to 8 bits, with the given pixel's alpha. */
    static int argb(int alphaFrom, float r, float g, float b) {
        return (alphaFrom & 0xff000000) | (to8(r) << 16) | (to8(g) << 8) | to8(b);
    }

    private static int to8(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }
}
