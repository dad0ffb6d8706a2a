// Stand-in for CameraX's Preview use case (androidx.camera.core): hands the stand-in camera's
// frame (see Camera) to the surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview {
    /** Receives the frames to show. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        Bitmap frame = Camera.frame();
        if (provider != null && frame != null) provider.onFrame(frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
