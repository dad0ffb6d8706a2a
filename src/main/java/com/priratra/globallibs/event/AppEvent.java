package com.priratra.globallibs.event;

import android.os.Handler;
import android.os.Looper;

import com.priratra.globallibs.listener.IExecListener;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide events by id. Listeners get the event id on the UI thread.
 */
public class AppEvent {
    private static AppEvent _instance;

    public static AppEvent getInstance() {
        if (_instance == null) {
            _instance = new AppEvent();
        }
        return _instance;
    }

    private static class Entry {
        final int eventId;
        final IExecListener<Integer> listener;

        Entry(int eventId, IExecListener<Integer> listener) {
            this.eventId = eventId;
            this.listener = listener;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public synchronized void addListener(int eventId, IExecListener<Integer> listener) {
        entries.add(new Entry(eventId, listener));
    }

    // Removes the listener from every event it was added to
    public synchronized void removeListener(IExecListener<Integer> listener) {
        entries.removeIf(e -> e.listener == listener);
    }

    public void send(int eventId) {
        uiHandler.post(() -> {
            List<Entry> copy;
            synchronized (this) {
                copy = new ArrayList<>(entries);
            }
            for (Entry e : copy) {
                if (e.eventId == eventId) {
                    e.listener.onSuccess(eventId);
                }
            }
        });
    }
}
