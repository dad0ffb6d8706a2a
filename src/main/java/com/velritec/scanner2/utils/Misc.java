/*
 * Static helpers: a null-safe empty-list check, a picture file name built from the current
 * millisecond time, and a text file name built from the ScanDocMgr title.
 */
package com.velritec.scanner2.utils;

import com.velritec.scanner2.mgr.ScanDocMgr;

import java.util.List;

public class Misc {
    public static boolean isEmptyList(List l) {
        return l == null || l.size() == 0;
    }

    public static String getRandPicName(){
        return System.currentTimeMillis() + ".jpg";
    }

    public static String getRandTxtName() {
        return ScanDocMgr.INSTANCE.getTitle() + ".txt";
    }
}
