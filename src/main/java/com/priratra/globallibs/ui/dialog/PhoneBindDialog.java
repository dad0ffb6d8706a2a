package com.priratra.globallibs.ui.dialog;

import android.app.Activity;

import com.priratra.globallibs.listener.IDialogListener;

/**
 * Offers to bind a phone number (SMS code) to the current account: onOK once bound, onCancel when closed.
 */
public class PhoneBindDialog {
    private static PhoneBindDialog _instance;

    public static PhoneBindDialog getInstance() {
        if (_instance == null) {
            _instance = new PhoneBindDialog();
        }
        return _instance;
    }

    public void showDialog(Activity activity, IDialogListener listener) {
        LoginDialog dialog = new LoginDialog();
        dialog.bindListener = listener;
        dialog.pop(activity);
    }
}
