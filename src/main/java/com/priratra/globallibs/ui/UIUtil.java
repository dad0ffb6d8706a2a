package com.priratra.globallibs.ui;

/**
 * UI helpers.
 */
public class UIUtil {
    // URL of a small (300 px wide) thumbnail of a stored image
    public static String makeThumb3(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_300";
    }
}
