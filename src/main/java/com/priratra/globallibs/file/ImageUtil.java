package com.priratra.globallibs.file;

import android.graphics.Bitmap;
import android.net.Uri;

import com.priratra.globallibs.AppUtil;

import java.io.IOException;

public class ImageUtil {

    // The image at uri, or null when it cannot be read
    public static Bitmap getBitmap(Uri uri) {
        try {
            return BitmapUtils.getBitmapByUri(uri);
        } catch (IOException e) {
            AppUtil.e(e);
            return null;
        }
    }
}
