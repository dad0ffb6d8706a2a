// Stand-in for GPUImage's saturation filter (jp.co.cyberagent.android.gpuimage): mix(L, c, s).
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Unlike upstream, this has no no-argument constructor or setSaturation, so the saturation stays
 * fixed.
 */
public class GPUImageSaturationFilter extends GPUImageFilter {
    private final float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float l = luminance(c);
            pixels[i] = argb(c, l + (r(c) - l) * saturation, l + (g(c) - l) * saturation,
                    l + (b(c) - l) * saturation);
        }
    }
}
