package com.priratra.globallibs.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.priratra.globallibs.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {

    // Writes the bitmap as a JPEG temp file in the cache and returns its Uri
    public static Uri bmp2TmpFile(Bitmap bmp) {
        try {
            File file = File.createTempFile("tmp_", ".jpg", AppInfo.appContext.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // A copy turned by degrees (positive is clockwise)
    public static Bitmap rotate(Bitmap bmp, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }

    public static Bitmap getBitmapByUri(Uri uri) throws IOException {
        try (InputStream in = AppInfo.appContext.getContentResolver().openInputStream(uri)) {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null) {
                throw new IOException("not an image: " + uri);
            }
            return bmp;
        }
    }
}
