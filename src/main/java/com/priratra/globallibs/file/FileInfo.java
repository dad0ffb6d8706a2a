package com.priratra.globallibs.file;

import android.net.Uri;

/**
 * A local file: where it is, its name, size in bytes and MIME type.
 */
public class FileInfo {
    public Uri fileUri;
    public String name;
    public long size;
    public String mime;
}
