/*
 * Builds storage path prefixes of the form "<root>/<appID>/<uid>/" and hands each upload to one
 * AliOSS instance; cancelUpload acts on that same instance. Temporary uploads from a Uri go under
 * "temp_files/". File, content and multi-file uploads, and the String-path temporary upload, go
 * under "user_storage/". The user id comes from MainService unless a caller passes one explicitly.
 * With appID demo and UID 7, a temporary file lands under "temp_files/demo/7/".
 */
package com.priratra.globallibs.business;

import android.net.Uri;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.file.FileInfo;
import com.priratra.globallibs.file.FileUtil;
import com.priratra.globallibs.listener.IMultipleUploadListener;
import com.priratra.globallibs.listener.IUploadListener;
import com.priratra.globallibs.upload.AliOSS;

import java.util.List;

public class FileUploader {
    private static FileUploader _instance;

    public static FileUploader getInstance() {
        if (_instance == null) {
            _instance = new FileUploader();
        }
        return _instance;
    }

    private AliOSS oss;

    public FileUploader() {
        this.oss = new AliOSS();
    }

    /**
     * 上传临时文件
     */
    public void uploadTempFile(Uri uri, int usrid, final IUploadListener listener) {
        FileInfo fileInfo = FileUtil.getFileInfo(uri);
        // Resolves file info from the Uri and delegates to the overload that keeps the
        // caller-supplied user id.
        uploadTempFile(uri, fileInfo, usrid, listener);
    }

    /**
     * 上传临时文件
     */
    public void uploadTempFile(Uri filePath, final IUploadListener listener) {
        FileInfo fileInfo = FileUtil.getFileInfo(filePath);
        // Resolves file info and delegates to the overload that takes the user id from
        // MainService.
        uploadTempFile(filePath, fileInfo, listener);
    }

    /**
     * 上传本地文件
     */
    public void uploadTempFile(String filePath, final IUploadListener listener) {
        // Despite its name, this overload targets user_storage, not temp_files, and the string
        // path is parsed as a Uri for the upload.
        FileInfo fileInfo = FileUtil.getFileInfo(filePath);
        int usrid = MainService.getInstance().getUID();
        String modulepath = AppInfo.appID + "/" + usrid + "/";
        String path = "user_storage/" + modulepath;
        oss.uploadTmpFile(Uri.parse(filePath), path, fileInfo, listener);
    }

    /**
     * 上传临时文件
     */
    public void uploadTempFile(Uri filePath, FileInfo fileInfo, final IUploadListener listener) {
        //每个应用单独一个目录，而不是所有应用放在temp_files目录
        int usrid = MainService.getInstance().getUID();
        String modulepath = AppInfo.appID + "/" + usrid + "/";
        String path = "temp_files/" + modulepath;
        oss.uploadTmpFile(filePath, path, fileInfo, listener);
    }


    /**
     * 上传临时文件
     */
    public void uploadTempFile(Uri filePath, FileInfo fileInfo, int usrid, final IUploadListener listener) {
        // Uses the given usrid instead of the MainService UID, so the directory follows the
        // caller's id rather than the current session's.
        String modulepath = AppInfo.appID + "/" + usrid + "/";
        String path = "temp_files/" + modulepath;
        oss.uploadTmpFile(filePath, path, fileInfo, listener);
    }

    /**
     * 上传文件内容
     */
    public void uploadContent(String content, final IUploadListener listener) {
        int usrid = MainService.getInstance().getUID();
        String modulepath = AppInfo.appID + "/" + usrid + "/";
        String path = "user_storage/" + modulepath;
        // The user id is passed to AliOSS separately as well as embedded in the path.
        oss.uploadContent(content, path, usrid, listener);
    }

    /**
     * 上传文件
     */
    public void uploadFile(Uri filePath, final IUploadListener listener) {
        FileInfo fileInfo = FileUtil.getFileInfo(filePath);
        uploadFile(filePath, fileInfo, listener);
    }

    /**
     * 上传文件
     */
    public void uploadFile(Uri filePath, FileInfo fileInfo, final IUploadListener listener) {
        int usrid = MainService.getInstance().getUID();
        String modulepath = AppInfo.appID + "/" + usrid + "/";
        String path = "user_storage/" + modulepath;
        oss.uploadFile(filePath, path, fileInfo, listener);
    }


    /**
     * 上传多个文件
     */
    public void uploadFiles(List<Uri> files, List<FileInfo> fileInfos, final IMultipleUploadListener listener) {
        int usrid = MainService.getInstance().getUID();
        String modulepath = AppInfo.appID + "/" + usrid + "/";
        String path = "user_storage/" + modulepath;
        // All files in the batch share one user_storage prefix built from the current UID.
        oss.uploadFiles(files, path, fileInfos, listener);
    }

    public void cancelUpload() {
        this.oss.cancelCurrent();
    }

}
