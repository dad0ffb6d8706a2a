package com.priratra.globallibs.doceditor;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.file.BitmapUtils;
import com.priratra.globallibs.file.ImageOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    // The Uris a picker returned: every clip item, or the single data Uri
    public static List<Uri> collectUrisFromData(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    // JPEG copies in the cache, no wider than option.maxWidth, at option.quality; unreadable images are skipped
    public static Uri[] getProcessList(List<Uri> uris, ImageOption option, AppCompatActivity activity) {
        List<Uri> ret = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                Bitmap bmp = BitmapUtils.getBitmapByUri(uri);
                if (option.maxWidth > 0 && bmp.getWidth() > option.maxWidth) {
                    int h = Math.round(bmp.getHeight() * (float) option.maxWidth / bmp.getWidth());
                    bmp = Bitmap.createScaledBitmap(bmp, option.maxWidth, h, true);
                }
                File file = File.createTempFile("pick_", ".jpg", activity.getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, option.quality, out);
                }
                ret.add(Uri.fromFile(file));
            } catch (Exception e) {
                AppUtil.e(e);
            }
        }
        return ret.toArray(new Uri[0]);
    }
}
