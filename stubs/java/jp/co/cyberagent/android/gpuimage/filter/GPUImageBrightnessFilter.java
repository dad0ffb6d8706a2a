// Stand-in for GPUImage's brightness filter (jp.co.cyberagent.android.gpuimage): c + brightness.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Unlike upstream, this has no no-argument constructor or setBrightness, so the brightness stays
 * fixed.
 */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    private final float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = argb(c, r(c) + brightness, g(c) + brightness, b(c) + brightness);
        }
    }
}
