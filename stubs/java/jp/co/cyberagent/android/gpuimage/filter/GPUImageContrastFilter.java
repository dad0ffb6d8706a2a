// Stand-in for GPUImage's contrast filter (jp.co.cyberagent.android.gpuimage): (c - 0.5) * k + 0.5.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Unlike upstream, this has no default-contrast constructor or setContrast, so the factor stays
 * fixed.
 */
public class GPUImageContrastFilter extends GPUImageFilter {
    private final float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = argb(c, (r(c) - 0.5f) * contrast + 0.5f, (g(c) - 0.5f) * contrast + 0.5f,
                    (b(c) - 0.5f) * contrast + 0.5f);
        }
    }
}
