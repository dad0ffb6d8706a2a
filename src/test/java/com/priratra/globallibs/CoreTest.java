/*
 * Runs the framework's helpers in a Robolectric application after AppInfo is initialised. The
 * tests cover bitmap and file helpers, the font cache against a local HTTP server, the idle-leave
 * listener on a live activity, and the document editor web view through its JavaScript bridge.
 * Background work is awaited by polling in 100 ms steps for up to five seconds. Main-thread work
 * is awaited by idling the main looper.
 */
package com.priratra.globallibs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.constant.AppConstants;
import com.priratra.globallibs.doceditor.ActivityTouchListener;
import com.priratra.globallibs.doceditor.DocEditorView;
import com.priratra.globallibs.doceditor.FontCache;
import com.priratra.globallibs.doceditor.Utils;
import com.priratra.globallibs.file.BitmapUtils;
import com.priratra.globallibs.file.FileInfo;
import com.priratra.globallibs.file.FileUtil;
import com.priratra.globallibs.file.ImageOption;
import com.priratra.langlibs.StringFunc;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// The framework core on its own: storage, events, threads, files, strings, Alipay, editor helpers.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppInfo.init(app);
    }

    @Test
    public void bitmapsAndFiles() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Uri uri = BitmapUtils.bmp2TmpFile(bmp);
        Bitmap back = BitmapUtils.getBitmapByUri(uri);
        assertEquals(40, back.getWidth());
        // Turning the 40 by 20 bitmap by 90 degrees makes its height 40.
        assertEquals(40, BitmapUtils.rotate(back, 90).getHeight());
        FileInfo info = FileUtil.getFileInfo(uri);
        assertEquals("image/jpeg", info.mime);
        assertTrue(info.size > 0);
        assertTrue(AppConstants.getUriUniqueID(uri).matches("UriUniqueID_[0-9a-f]{32}"));
        assertEquals("content", FileUtil.file2uri(new java.io.File(uri.getPath())).getScheme());
        // The singular label fills its placeholder with the given text.
        assertEquals("3 selected", StringFunc.getString(com.priratra.langlibs.R.string.lb_selected_item_singular, "3"));
        // picked images are scaled to the editor's max width
        ImageOption option = new ImageOption();
        option.maxWidth = 20;
        option.quality = 80;
        // With maxWidth 20, the 40 by 20 picture is scaled by half, so its height becomes 10.
        Uri[] out = Utils.getProcessList(Utils.collectUrisFromData(new Intent().setData(uri)), option,
                Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        assertEquals(10, BitmapUtils.getBitmapByUri(out[0]).getHeight());
    }

    @Test
    public void fontCacheFillsFromDownload() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/f.woff", ex -> {
            ex.sendResponseHeaders(200, 4);
            ex.getResponseBody().write(new byte[] {1, 2, 3, 4});
            ex.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/f.woff";
        assertNull(FontCache.getCache(app, "http://localhost/page.html"));
        // A page url and the font's first lookup both miss. The loop then expects the font's entry
        // to appear later, within 50 tries of 100 ms.
        assertNull(FontCache.getCache(app, url));
        WebResourceResponse r = null;
        for (int i = 0; i < 50 && r == null; i++) {
            Thread.sleep(100);
            r = FontCache.getCache(app, url);
        }
        server.stop(0);
        // Four bytes means the cached response holds the whole download.
        assertEquals(4, r.getData().readAllBytes().length);
    }

    @Test
    public void userLeavesAfterIdleOrPause() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        int[] leaves = {0};
        ActivityTouchListener l = new ActivityTouchListener(c.get(), new ActivityTouchListener.OnUserEventListener() {
            public void onUserLeave() {
                leaves[0]++;
            }

            public void onKeyboardVisibilityChanged(boolean isVisible) {
            }
        });
        // Nine idle seconds, then userActive, then nine more make 18 seconds without a leave, so
        // userActive restarts the idle timer. The leave after one more second puts the limit
        // between 9 and 10 seconds.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        l.userActive();
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(0, leaves[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, leaves[0]);
        // Pausing the activity counts as a leave by itself, without waiting for the timer.
        c.pause();
        assertEquals(2, leaves[0]);
        l.close();
    }

    @Test
    public void docEditorKeepsSessionAndCloses() throws Exception {
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DocEditorView view = new DocEditorView(act);
        List<String> cmds = new ArrayList<>();
        view.init("http://localhost/editor.html", "a.docx", "/tmp/a.docx", new DocEditorView.EditorListener() {
            public void onEditorCmd(HashMap<String, String> params) {
                cmds.add(params.get("action"));
            }

            public void onEditorClose() {
                cmds.add("close");
            }
        });
        // the page talks through the ReactNativeWebView bridge
        Object bridge = shadowOf(view).getJavascriptInterface("ReactNativeWebView");
        // The bridge's class need not be public, so the method is made accessible before it is
        // invoked.
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, "{\"action\":\"init\"}");
        post.invoke(bridge, "{\"action\":\"docloaded\"}");
        // The script is checked only after the queued main-thread work has run.
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().startsWith("js_initPopmenu("));
        post.invoke(bridge, "{\"action\":\"changed\"}");
        // the session is written in the background
        String[] session = null;
        // Polls until the session's third entry, the file path, is filled or five seconds pass.
        for (int i = 0; i < 50 && (session == null || session[2] == null); i++) {
            Thread.sleep(100);
            session = DocEditorView.getLastSession();
        }
        assertEquals(Arrays.asList("http://localhost/editor.html", "a.docx", "/tmp/a.docx"), Arrays.asList(session));
        // a quit without a url closes without saving
        post.invoke(bridge, "{\"action\":\"quit\"}");
        ShadowLooper.idleMainLooper();
        assertNull(DocEditorView.getLastSession());
        assertEquals("js_releaseEditor()", shadowOf(view).getLastEvaluatedJavascript());
        // Only init and quit reach the listener, as onEditorCmd and onEditorClose; docloaded and
        // changed do not.
        assertEquals(Arrays.asList("init", "close"), cmds);
        // a cancelled pick, or another request's result, answers the page with null
        Uri[][] picked = {new Uri[0]};
        // The callback slot starts as an empty array, so null afterwards shows the chooser was
        // answered with null.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, v -> picked[0] = v, null);
        view.onActivityResultAboveL(101, Activity.RESULT_CANCELED, null);
        assertNull(picked[0]);
        picked[0] = new Uri[0];
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, v -> picked[0] = v, null);
        // Even RESULT_OK gives null when the request code is 5 rather than the 101 used above.
        view.onActivityResultAboveL(5, Activity.RESULT_OK, new Intent());
        assertNull(picked[0]);
    }
}
