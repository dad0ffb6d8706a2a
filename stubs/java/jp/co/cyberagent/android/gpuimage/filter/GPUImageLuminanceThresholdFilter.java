// Stand-in for GPUImage's luminance threshold filter (jp.co.cyberagent.android.gpuimage): white where
// the luminance reaches the threshold, else black; alpha kept.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLuminanceThresholdFilter extends GPUImageFilter {
    private final float threshold;

    public GPUImageLuminanceThresholdFilter(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            float v = luminance(pixels[i]) >= threshold ? 1f : 0f;
            pixels[i] = argb(pixels[i], v, v, v);
        }
    }
}
