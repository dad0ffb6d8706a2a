/*
 * Reads each file fully into memory and posts the bytes in one request per file to the upload
 * endpoint, taking the URL from the reply's data. The connection in flight is kept so
 * cancelCurrent, called from another thread, can disconnect it. A flag makes an upload fail even
 * if its reply arrived before the disconnect.
 */
package com.priratra.globallibs.upload;

import android.net.Uri;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.entity.ServiceErr;
import com.priratra.globallibs.file.FileInfo;
import com.priratra.globallibs.listener.IMultipleUploadListener;
import com.priratra.globallibs.listener.IUploadListener;
import com.priratra.globallibs.service.AppClient;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads files to the backend's storage under a path, which answers each with the file's URL.
 * Uploads run on the caller's thread, one at a time.
 */
public class AliOSS {
    /**
     * Volatile because cancelCurrent reads it from another thread; it is non-null only while a
     * request runs.
     */
    private volatile HttpURLConnection current;
    // Set by a cancel during an upload, which then fails
    private volatile boolean cancelled;

    public void uploadTmpFile(Uri uri, String dirPath, FileInfo fileInfo, IUploadListener listener) {
        uploadFile(uri, dirPath, fileInfo, listener);
    }

    public void uploadContent(String content, String dirPath, int uid, IUploadListener listener) {
        // Each entry point clears the flag first, so a cancel made before an upload starts has no
        // effect on it.
        cancelled = false;
        try {
            // The file is named from uid, so uid 42 is stored as "42.json".
            listener.onSuccess(upload(dirPath, uid + ".json", content.getBytes(StandardCharsets.UTF_8)));
        } catch (ServiceErr e) {
            listener.onFailure(e);
        }
    }

    public void uploadFile(Uri uri, String dirPath, FileInfo fileInfo, IUploadListener listener) {
        cancelled = false;
        String url;
        try {
            url = upload(dirPath, fileInfo.name, read(uri));
        } catch (ServiceErr e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(url);
    }

    // The listener gets the URLs in the order of the files
    public void uploadFiles(List<Uri> uris, String dirPath, List<FileInfo> fileInfos, IMultipleUploadListener listener) {
        List<String> urls = new ArrayList<>();
        cancelled = false;
        try {
            // Stops at the first failure and reports only that failure; URLs of files already sent
            // are dropped. fileInfos needs an entry for every uri.
            for (int i = 0; i < uris.size(); i++) {
                urls.add(upload(dirPath, fileInfos.get(i).name, read(uris.get(i))));
            }
        } catch (ServiceErr e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(urls);
    }

    // Aborts the upload running now; it then fails
    public void cancelCurrent() {
        cancelled = true;
        HttpURLConnection c = current;
        if (c != null) {
            c.disconnect();
        }
    }

    private String upload(String dirPath, String name, byte[] data) throws ServiceErr {
        try {
            // Path and name are URL-encoded, so "a/b c" becomes "a%2Fb+c".
            current = AppClient.open("upload?path=" + URLEncoder.encode(dirPath, "UTF-8")
                    + "&name=" + URLEncoder.encode(name, "UTF-8"));
            // call sends the bytes, always disconnects, and turns a disconnect by cancelCurrent
            // into a ServiceErr; a reply without a url gives "".
            String url = ((JSONObject) AppClient.call(current, "application/octet-stream", data)).optString("url");
            // Catches a reply that arrived before the disconnect took effect.
            if (cancelled) {
                throw new ServiceErr(-1, "cancelled");
            }
            return url;
        } catch (IOException e) {
            throw new ServiceErr(-1, String.valueOf(e));
        } finally {
            current = null;
        }
    }

    private static byte[] read(Uri uri) throws ServiceErr {
        String scheme = uri.getScheme();
        // A URI with no scheme or the file scheme is read from its path; any other URI goes
        // through the content resolver.
        try (InputStream in = scheme == null || scheme.equals("file") ? new FileInputStream(uri.getPath())
                : AppInfo.appContext.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ServiceErr(-1, String.valueOf(e));
        }
    }
}
