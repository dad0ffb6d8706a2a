// Stand-in for GPUImage's grayscale filter (jp.co.cyberagent.android.gpuimage): (L, L, L).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            float l = luminance(pixels[i]);
            pixels[i] = argb(pixels[i], l, l, l);
        }
    }
}
