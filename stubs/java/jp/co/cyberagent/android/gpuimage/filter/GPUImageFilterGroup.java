// Stand-in for GPUImage's filter group (jp.co.cyberagent.android.gpuimage): filters run in order.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike upstream, this has no list constructor and no getFilters accessor.
 */
public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters = new ArrayList<>();

    public void addFilter(GPUImageFilter filter) {
        filters.add(filter);
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (GPUImageFilter f : filters) f.apply(pixels, width, height);
    }
}
