/*
 * A bottom sheet shown through the host activity's support fragment manager. It records each
 * AppEvent subscription it makes so that all of them can be dropped together when its view is
 * destroyed.
 */
package com.priratra.globallibs.base;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priratra.globallibs.event.AppEvent;
import com.priratra.globallibs.listener.IDialogListener;
import com.priratra.globallibs.listener.IExecListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet dialog. close never calls the listener; app events are heard until the view is destroyed.
 */
public class BaseBottomDialog extends BottomSheetDialogFragment {
    public IDialogListener listener;
    private final List<IExecListener<Integer>> eventListeners = new ArrayList<>();

    public void pop(Activity activity, IDialogListener listener) {
        this.listener = listener;
        // The activity must be a FragmentActivity. Showing is posted to the UI thread, so pop can
        // be called from any thread.
        activity.runOnUiThread(() ->
                show(((FragmentActivity) activity).getSupportFragmentManager(), "BaseBottomDialog"));
    }

    public void close() {
        // Reuses BaseFragmentDialog's dismissal, which does nothing once the sheet has no
        // activity.
        BaseFragmentDialog.safeHide(this);
    }

    public void addListener(int eventId, IExecListener<Integer> l) {
        eventListeners.add(l);
        AppEvent.getInstance().addListener(eventId, l);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before super stops events from reaching a sheet whose view is gone.
        for (IExecListener<Integer> l : eventListeners) {
            AppEvent.getInstance().removeListener(l);
        }
        eventListeners.clear();
        super.onDestroyView();
    }
}
