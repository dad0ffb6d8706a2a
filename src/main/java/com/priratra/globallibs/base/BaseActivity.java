package com.priratra.globallibs.base;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.business.GoogleMgr;
import com.priratra.globallibs.event.AppEvent;
import com.priratra.globallibs.file.FileInfo;
import com.priratra.globallibs.file.FileSelector;
import com.priratra.globallibs.listener.IExecListener;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.ui.dialog.Loading;
import com.priratra.globallibs.ui.dialog.Tips;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: status bar, tips, loading, UI-thread runs, app events, album, Google login.
 * tip, showLoading and hideLoading may be called from worker threads.
 */
public class BaseActivity extends AppCompatActivity {
    private final List<IExecListener<Integer>> eventListeners = new ArrayList<>();
    private FileSelector fileSelector;

    // Default status bar: dark icons
    public void initStatusBar() {
        initStatusBar(true);
    }

    public void initStatusBar(boolean isDark) {
        initStatusBar(isDark, null);
    }

    /**
     * isDark: dark status bar icons. fillView: the view placed under the status bar; it gets the bar's height
     * and the content is laid out behind the transparent bar.
     */
    public void initStatusBar(boolean isDark, View fillView) {
        int flags = isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
        if (fillView != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            ViewGroup.LayoutParams lp = fillView.getLayoutParams();
            lp.height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            fillView.setLayoutParams(lp);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().setStatusBarColor(isDark ? Color.WHITE : Color.BLACK);
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public void tip(String msg) {
        Tips.tip(this, msg);
    }

    public void tip(int resId) {
        Tips.tip(this, resId);
    }

    public void showLoading() {
        Loading.show(this);
    }

    public void hideLoading() {
        Loading.hide();
    }

    public void runUI(Runnable r) {
        runOnUiThread(r);
    }

    // Subscribes to an AppEvent id until this activity is destroyed
    public void addListener(int eventId, IExecListener<Integer> listener) {
        eventListeners.add(listener);
        AppEvent.getInstance().addListener(eventId, listener);
    }

    // Opens the system picker; the listener gets the picked files, or null when nothing was picked
    public void openAlbum(String mime, IExecListener<List<FileInfo>> listener) {
        if (fileSelector == null) {
            fileSelector = new FileSelector();
        }
        fileSelector.openAlbum(this, mime, listener);
    }

    // Gives {"googleid": ..., "user": {"name": ...}} through GoogleMgr
    public void googleLogin(IGetDataListener<JSONObject> listener) {
        GoogleMgr.getInstance().Login(this, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fileSelector != null) {
            fileSelector.onResult(requestCode, resultCode, data);
        }
        GoogleMgr.getInstance().handleLoginResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (IExecListener<Integer> l : eventListeners) {
            AppEvent.getInstance().removeListener(l);
        }
        eventListeners.clear();
    }
}
