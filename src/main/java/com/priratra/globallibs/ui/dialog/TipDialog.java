/*
 * Shows a yes/no dialog from the shared tip layout, optionally titled, and reports the choice.
 * Each call builds a new dialog on the activity's UI thread, so it can be called from any thread.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priratra.globallibs.R;
import com.priratra.globallibs.listener.IDialogListener;

/**
 * A confirmation dialog: OK gives onOK, cancel (button or back) gives onCancel.
 */
public class TipDialog {
    private static TipDialog _instance;

    /**
     * The instance carries no state; every show overload is static.
     */
    public static TipDialog getInstance() {
        if (_instance == null) {
            _instance = new TipDialog();
        }
        return _instance;
    }

    public static void show(String msg, Activity activity, IDialogListener listener) {
        show(null, msg, activity, listener);
    }

    public static void show(String msg, Fragment fragment, IDialogListener listener) {
        // requireActivity throws if the fragment is not attached, so call this only while it is.
        show(null, msg, fragment.requireActivity(), listener);
    }

    // A null title shows the message only
    public static void show(String title, String msg, Activity activity, IDialogListener listener) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(() -> {
            Dialog d = new Dialog(activity);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.dialog_tip);
            TextView tvTitle = d.findViewById(R.id.tv_title);
            if (title == null) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            ((TextView) d.findViewById(R.id.tv_desc)).setText(msg);
            d.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                // Dismiss does not cancel, so OK leads only to onOK, while the cancel button and
                // the back key go through cancel to onCancel.
                d.dismiss();
                listener.onOK();
            });
            d.findViewById(R.id.tv_cancel).setOnClickListener(v -> d.cancel());
            d.setOnCancelListener(x -> listener.onCancel());
            d.show();
        });
    }
}
