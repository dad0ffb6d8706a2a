// Stand-in for CameraX's PreviewView (androidx.camera.view): shows the camera's frames.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends ImageView {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Shows a single still frame as a bitmap, where CameraX streams live frames to a surface.
        return this::setImageBitmap;
    }
}
