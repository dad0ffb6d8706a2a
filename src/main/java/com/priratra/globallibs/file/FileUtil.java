package com.priratra.globallibs.file;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.priratra.globallibs.AppInfo;

import java.io.File;

public class FileUtil {

    // Name, size and type of a file or content Uri
    public static FileInfo getFileInfo(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return getFileInfo(uri.getPath());
        }
        FileInfo info = new FileInfo();
        info.fileUri = uri;
        ContentResolver resolver = AppInfo.appContext.getContentResolver();
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int nameCol = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeCol = c.getColumnIndex(OpenableColumns.SIZE);
                if (nameCol >= 0) {
                    info.name = c.getString(nameCol);
                }
                if (sizeCol >= 0) {
                    info.size = c.getLong(sizeCol);
                }
            }
        }
        if (info.name == null) {
            info.name = uri.getLastPathSegment();
        }
        info.mime = resolver.getType(uri);
        if (info.mime == null) {
            info.mime = mimeOf(info.name);
        }
        return info;
    }

    public static FileInfo getFileInfo(String path) {
        File file = new File(path);
        FileInfo info = new FileInfo();
        info.fileUri = Uri.fromFile(file);
        info.name = file.getName();
        info.size = file.length();
        info.mime = mimeOf(info.name);
        return info;
    }

    // A content Uri other apps can read, served by the app's FileProvider
    public static Uri file2uri(File file) {
        String authority = AppInfo.appContext.getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(AppInfo.appContext, authority, file);
    }

    // Path of name.ext in the external cache dir
    public static String getExternalCacheFilePath(String name, String ext) {
        return new File(AppInfo.appContext.getExternalCacheDir(), name + "." + ext).getPath();
    }

    private static String mimeOf(String name) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(name));
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return mime != null ? mime : "application/octet-stream";
    }
}
