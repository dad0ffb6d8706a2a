// Stand-in for CameraX's Camera (androidx.camera.core; the served one needs a camera device).
// The stand-in camera sees one frame: the image file named by the System property "camera.frame"
// (a path). With the property unset or the file unreadable there is no frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface Camera {
    /** The current frame, or null when none is set. */
    static Bitmap frame() {
        String path = System.getProperty("camera.frame");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
