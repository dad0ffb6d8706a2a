// Stand-in for CameraX's CameraSelector (androidx.camera.core). The stand-in has one camera, at
// the back, so every selector picks it.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return DEFAULT_BACK_CAMERA;
        }
    }
}
