package com.priratra.globallibs.file;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.listener.IExecListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks files with the system picker. The activity's onActivityResult must be passed to onResult.
 */
public class FileSelector {
    private static final int REQUEST_CODE = 20501;
    private IExecListener<List<FileInfo>> listener;

    // The listener gets the picked files, or null when the picker was cancelled
    public void openAlbum(AppCompatActivity activity, String mime, IExecListener<List<FileInfo>> listener) {
        this.listener = listener;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mime);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        IExecListener<List<FileInfo>> l = listener;
        listener = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            l.onSuccess(null);
            return;
        }
        List<FileInfo> files = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                files.add(FileUtil.getFileInfo(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            files.add(FileUtil.getFileInfo(data.getData()));
        }
        l.onSuccess(files.isEmpty() ? null : files);
    }
}
