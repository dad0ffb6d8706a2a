// Stand-in for GPUImage's threshold edge detection (jp.co.cyberagent.android.gpuimage): grayscale,
// 3x3 Sobel on luminance, then white where 1 - magnitude >= threshold, else black; opaque.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageThresholdEdgeDetectionFilter extends GPUImageFilter {
    private float threshold = 0.9f;

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        // Grayscale pass, stored at 8 bits like a render pass.
        float[] l = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) l[i] = Math.round(Math.max(0f, Math.min(1f, luminance(pixels[i]))) * 255f) / 255f;
        for (int y = 0; y < height; y++) {
            // Neighbours beyond the border repeat the edge pixel.
            int up = Math.max(0, y - 1) * width, mid = y * width, down = Math.min(height - 1, y + 1) * width;
            for (int x = 0; x < width; x++) {
                int left = Math.max(0, x - 1), right = Math.min(width - 1, x + 1);
                float tl = l[up + left], t = l[up + x], tr = l[up + right];
                float ml = l[mid + left], mr = l[mid + right];
                float bl = l[down + left], b = l[down + x], br = l[down + right];
                float h = -tl - 2 * t - tr + bl + 2 * b + br;
                float v = -bl - 2 * ml - tl + br + 2 * mr + tr;
                float m = 1f - (float) Math.sqrt(h * h + v * v);
                pixels[mid + x] = m >= threshold ? 0xffffffff : 0xff000000;
            }
        }
    }
}
