// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle): binds the use cases
// to the stand-in camera (see androidx.camera.core.Camera), which is always available.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static InstanceFuture getInstance(Context context) {
        return new InstanceFuture();
    }

    /** Nothing is held between binds. */
    public void unbindAll() {
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview, ImageCapture imageCapture) {
        return new Camera() {
        };
    }

    /** The provider's future; it is complete from the start. */
    public static final class InstanceFuture {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return INSTANCE;
        }
    }
}
