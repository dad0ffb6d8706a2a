/*
 * Keeps at most one dialog and one scheduled show in static fields that only runnables on the main
 * looper touch, so calls from any thread take effect in queue order.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.R;

/**
 * The app-wide loading indicator: one at a time. show and hide are callable from any thread.
 */
public class Loading {
    private static final Handler ui = new Handler(Looper.getMainLooper());
    private static Dialog dialog;
    private static Runnable pending;

    public static void show(AppCompatActivity activity) {
        show(activity, 0);
    }

    // Shows after delayMs, unless hide comes first
    public static void show(AppCompatActivity activity, int delayMs) {
        // Clearing first means a repeated show replaces the earlier dialog or schedule. Hide's
        // work is queued ahead of the new schedule, so it cannot cancel the new one.
        hide();
        Runnable r = () -> {
            pending = null;
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loading);
            // The back key cannot dismiss the indicator; only hide removes it.
            dialog.setCancelable(false);
            dialog.show();
        };
        ui.post(() -> {
            pending = r;
            // Example: show(a, 500) followed by hide 200 ms later removes r before it runs, so no
            // dialog ever appears.
            ui.postDelayed(r, delayMs);
        });
    }

    public static void hide() {
        ui.post(() -> {
            if (pending != null) {
                ui.removeCallbacks(pending);
                pending = null;
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        });
    }
}
