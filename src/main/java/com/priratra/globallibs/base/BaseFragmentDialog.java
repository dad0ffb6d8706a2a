package com.priratra.globallibs.base;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.priratra.globallibs.listener.IDialogListener;

/**
 * Base of the app's dialog fragments. pop shows the dialog under the tag "BaseFragmentDialog" (activities pass
 * their results to that tag). close and safeHide never call the listener; subclasses report to it themselves.
 */
public class BaseFragmentDialog extends DialogFragment {
    public IDialogListener listener;

    public void pop(Activity activity) {
        pop(activity, null);
    }

    // May be called from a worker thread
    public void pop(Activity activity, IDialogListener listener) {
        this.listener = listener;
        activity.runOnUiThread(() ->
                show(((FragmentActivity) activity).getSupportFragmentManager(), "BaseFragmentDialog"));
    }

    public void close() {
        safeHide(this);
    }

    // Dismisses on the UI thread, also after the activity saved its state
    public static void safeHide(DialogFragment dialog) {
        if (dialog.getActivity() == null) {
            return;
        }
        dialog.getActivity().runOnUiThread(() -> {
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        });
    }
}
