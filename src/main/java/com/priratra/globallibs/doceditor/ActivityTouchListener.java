package com.priratra.globallibs.doceditor;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Watches the user on an activity: reports onUserLeave when the user has been idle for
 * IDLE_MS or the activity goes to the background, and reports keyboard show/hide.
 * userActive restarts the countdown; it may be called from any thread.
 */
public class ActivityTouchListener {
    private static final long IDLE_MS = 10000;

    public interface OnUserEventListener {
        void onUserLeave();

        void onKeyboardVisibilityChanged(boolean isVisible);
    }

    private final AppCompatActivity activity;
    private final OnUserEventListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable idle;
    private final LifecycleEventObserver lifecycleObserver;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean keyboardVisible = false;

    public ActivityTouchListener(AppCompatActivity activity, OnUserEventListener listener) {
        this.activity = activity;
        this.listener = listener;
        idle = listener::onUserLeave;
        lifecycleObserver = (owner, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacks(idle);
                listener.onUserLeave();
            }
        };
        // The keyboard counts as shown when it covers more than a quarter of the window
        layoutListener = () -> {
            View root = activity.getWindow().getDecorView();
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            boolean visible = root.getHeight() - r.bottom > root.getHeight() / 4;
            if (visible != keyboardVisible) {
                keyboardVisible = visible;
                listener.onKeyboardVisibilityChanged(visible);
            }
        };
        handler.post(() -> {
            activity.getLifecycle().addObserver(lifecycleObserver);
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        });
        userActive();
    }

    // Restarts the idle countdown
    public void userActive() {
        handler.removeCallbacks(idle);
        handler.postDelayed(idle, IDLE_MS);
    }

    // Stops watching
    public void close() {
        handler.removeCallbacks(idle);
        handler.post(() -> {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        });
    }
}
