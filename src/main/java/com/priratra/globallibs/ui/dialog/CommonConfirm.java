/*
 * Builds a new dialog on each call from the shared tip layout with the title hidden. It shows a
 * message, an OK button and an optional cancel button, and reports the choice to a listener.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.priratra.globallibs.R;
import com.priratra.globallibs.listener.IPrivacyDialogListener;

/**
 * A message with an OK button and, unless its text is empty, a cancel button.
 */
public class CommonConfirm {
    private static CommonConfirm _instance;

    public static CommonConfirm getInstance() {
        if (_instance == null) {
            _instance = new CommonConfirm();
        }
        return _instance;
    }

    public void showDialog(Activity activity, String content, String okText, String cancelText,
                           IPrivacyDialogListener listener) {
        // Each call makes a fresh dialog; the singleton keeps no dialog state.
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_tip);
        d.findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) d.findViewById(R.id.tv_desc)).setText(content);
        TextView ok = d.findViewById(R.id.tv_ok);
        ok.setText(okText);
        ok.setOnClickListener(v -> {
            // OK dismisses rather than cancels, so the cancel listener does not fire and the
            // listener hears only onOK.
            d.dismiss();
            listener.onOK();
        });
        TextView cancel = d.findViewById(R.id.tv_cancel);
        // Hiding the cancel button does not make the dialog uncancelable: the back key still
        // cancels it and calls onCancel.
        if (cancelText == null || cancelText.isEmpty()) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText);
        }
        cancel.setOnClickListener(v -> d.cancel());
        d.setOnCancelListener(x -> listener.onCancel());
        d.show();
    }
}
