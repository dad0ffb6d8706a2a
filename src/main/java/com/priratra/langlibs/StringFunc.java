package com.priratra.langlibs;

import com.priratra.globallibs.AppInfo;

public class StringFunc {

    // The app's string resId, formatted with args
    public static String getString(int resId, Object... args) {
        if (args.length == 0) {
            return AppInfo.appContext.getString(resId);
        }
        return AppInfo.appContext.getString(resId, args);
    }
}
