package com.priratra.globallibs.doceditor;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.misc.HelperFunc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Disk cache of the editor's font files. A font missing from the cache is downloaded in the
 * background, so a later request is answered from disk.
 */
public class FontCache {
    private static final String[] FONT_EXTS = {".ttf", ".otf", ".woff", ".woff2"};

    // The cached font for url, or null when url is not a font or not cached yet
    public static WebResourceResponse getCache(Context ctx, String url) {
        String path = url.split("\\?")[0].toLowerCase();
        String ext = null;
        for (String e : FONT_EXTS) {
            if (path.endsWith(e)) {
                ext = e;
            }
        }
        if (ext == null) {
            return null;
        }
        File dir = new File(ctx.getCacheDir(), "fontcache");
        File file = new File(dir, Integer.toHexString(url.hashCode()) + ext);
        if (file.exists()) {
            try {
                return new WebResourceResponse("font/" + ext.substring(1), null, new FileInputStream(file));
            } catch (IOException e) {
                AppUtil.e(e);
                return null;
            }
        }
        dir.mkdirs();
        HelperFunc.safedownload(url, file.getPath(), new IGetDataListener<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(Object data) {
            }
        });
        return null;
    }
}
