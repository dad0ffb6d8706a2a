/*
 * Streams the content behind the URI through an MD5 digest in 8 KB chunks, then renders the
 * 16-byte digest as 32 hex characters.
 */
package com.priratra.globallibs.misc;

import android.net.Uri;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.AppUtil;

import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Util {

    // Lower-case hex MD5 of the content at uri, or null on failure
    public static String calculateMD5FromUri(Uri uri) {
        try (InputStream in = AppInfo.appContext.getContentResolver().openInputStream(uri)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // "%02x" pads each byte to two digits and prints it unsigned, so byte 0x0a gives
                // "0a" and byte -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as a missing provider or an unreadable stream, is logged and gives
            // a null result rather than an exception.
            AppUtil.e(e);
            return null;
        }
    }
}
