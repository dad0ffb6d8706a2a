/*
 * Hosts a web-based document editor in a WebView and relays messages between the page's script and
 * the hosting AppCompatActivity. After construction, init must run before the touch, key, change
 * and close paths, because it creates the listener, bridge, clients and ActivityTouchListener
 * those paths use. The page sends JSON messages through the injected bridge's postMessage, which
 * handleMsg dispatches by action. Native code answers by evaluating js_ functions on the UI
 * thread. Edits mark the document changed and store a session in AppStorage, which getLastSession
 * reads back. A save downloads the page-given URL to save_filepath and clears that session.
 */
package com.priratra.globallibs.doceditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.AppStorage;
import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.R;
import com.priratra.globallibs.file.ImageOption;
import com.priratra.globallibs.listener.IDialogListener;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.misc.HelperFunc;
import com.priratra.globallibs.service.AppClient;
import com.priratra.globallibs.ui.dialog.Loading;
import com.priratra.globallibs.ui.dialog.TipDialog;
import com.priratra.globallibs.ui.dialog.Tips;
import com.priratra.langlibs.StringFunc;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "ViewConstructor", "JavascriptInterface" })
public class DocEditorView extends WebView implements ActivityTouchListener.OnUserEventListener {
    private static final String TAG = "DocEditorView";
    // Passed as the expiry argument only when the URL key is stored; the filename and save-path
    // keys are written without one.
    private static final int SESSION_EXPIRE = 3600; // session过期时间
    private static final String SESSION_KEY = "DocEditorView_SESSION";
    private static final String SESSION_FILENAME_KEY = "DocEditorView_FILENAME_SESSION";
    private static final String SESSION_SAVEPATH_KEY = "DocEditorView_SAVEPATH_SESSION";
    // Name under which WebViewBridge is exposed to page script, so the page calls postMessage on
    // this object.
    protected static final String JAVASCRIPT_INTERFACE = "ReactNativeWebView"; // webview的js注入名称
    @SuppressLint("StaticFieldLeak")
    private AppCompatActivity mCurrentActivity;
    // Pending file-chooser callback from the page. It is set in onShowFileChooser, then answered
    // once in onActivityResultAboveL and cleared.
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private boolean isDocLoaded = false; // 文档是否已经加载完
    private boolean isDocChanged = false; // 文档是否发生过改变

    private String save_filepath; // 保存编辑文档的路径
    private String url;
    private EditorListener listener;

    private String filename;

    private static final int FILECHOOSER_RESULTCODE = 101; // 调用手机相册的requestCode

    private ActivityTouchListener activityTouchListener;

    public DocEditorView(Context context) {
        super(context);
        // The context is cast to AppCompatActivity, so any other context type throws
        // ClassCastException here.
        mCurrentActivity = (AppCompatActivity) context;
        this.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showCenterLoading() {
        showCenterLoading("");
    }

    // txt is not used. The overlay is created on the first call, and later calls only make it
    // visible again.
    public void showCenterLoading(String txt) {
        addLoadingView();
        if (llLoading != null) {
            llLoading.setVisibility(VISIBLE);
        }
    }

    // Does nothing until addLoadingView has created the overlay, because llLoading stays null
    // until then.
    public void hideCenterLoading() {
        if (llLoading != null) {
            llLoading.setVisibility(GONE);
        }
    }

    private LinearLayout llLoading;

    private void addLoadingView() {
        if (llLoading == null) {
            // Inflated once and added as a full-size child over the page; llLoading being non-null
            // keeps later calls from adding a second copy.
            View loadingView = inflate(mCurrentActivity, R.layout.layout_global_center_loading, null);
            addView(loadingView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            // If the layout lacks ll_global_center_loading, llLoading stays null and showing or
            // hiding the overlay does nothing.
            llLoading = findViewById(R.id.ll_global_center_loading);
        }
    }

    @SuppressLint("JavascriptInterface")
    public void init(String url, String filename, String save_filepath, EditorListener listener) {
        this.listener = listener;
        this.url = url;
        this.filename = filename;
        this.save_filepath = save_filepath;
        this.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setDomStorageEnabled(true);
        this.setWebViewClient(new EditorWebViewClient());
        this.setWebChromeClient(new EditorChromeClient());
        // Added before loadUrl, so the bridge object already exists when the page's script first
        // runs.
        this.addJavascriptInterface(new WebViewBridge(), JAVASCRIPT_INTERFACE);
        this.loadUrl(this.url);
        // Shows the overlay; EditorWebViewClient.onPageFinished hides it when the page has loaded.
        showCenterLoading();
        if (AppUtil.isDebug()) {
            // Turns on remote debugging of page content for the whole process, in debug builds
            // only.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Created last. dispatchTouchEvent, dispatchKeyEvent, docChanged and closeEditor all
        // dereference it, so they need init to have run first.
        activityTouchListener = new ActivityTouchListener(mCurrentActivity, this);
        isDocLoaded = false;
    }

    // 接收JS消息
    private void onPostMessage(String msg) {
        // Expects a JSON object with a required action and optional url and type; an absent url or
        // type stays null.
        Log.e(TAG, msg);
        String action = null;
        String url = null;
        String type = null;
        JSONObject result = null;
        try {
            result = new JSONObject(msg);
            action = result.getString("action");
            if (result.has("url")) {
                url = result.getString("url");
            }
            if (result.has("type")) {
                type = result.getString("type");
            }
        } catch (JSONException e) {
            AppUtil.e(e);

        }
        // A parse error or a missing action key leaves action null, and such a message is dropped
        // after logging.
        if (result == null || action == null) {
            return;
        }
        handleMsg(url, action, type);
    }

    private void handleMsg(String url, String action, String type) {
        // Every branch gets the same map, in which saveurl may be null; actions not matched below
        // are ignored.
        HashMap<String, String> params = new HashMap<>();
        params.put("saveurl", url);
        params.put("filename", filename);
        params.put("action", action);
        if (action.equals("init")) {
            listener.onEditorCmd(params);
        } else if (action.equals("docloaded")) {
            // Setting this flag enables saveDoc and the save-before-quit path in quitEditor.
            isDocLoaded = true;
            initMenu();
        } else if (action.equals("changed")) {
            docChanged(params);
        } else if (action.equals("menuclick")) {
            menuClick(type);
        }
        // 下载文档
        else if (action.equals("save")) {
            // The download starts with quit false, and the listener is notified right away instead
            // of after the download completes.
            saveFile(url, false);
            docSaved(params);

        } else if (action.equals("quit")) {
            if (url == null) { // 没有修改过
                closeEditor();
            } else {
                showDialog(params);
            }
        }
    }

    /* 初始化自定义菜单 */
    private void initMenu() {
        // Builds {"list":[{"title":...,"type":"paste"},{"title":...,"type":"save"}]} with
        // localized titles and passes it to the page as a string.
        JSONObject params = new JSONObject();
        String str_paste = StringFunc.getString(com.priratra.langlibs.R.string.btn_paste);
        String str_save = StringFunc.getString(com.priratra.langlibs.R.string.btn_save);
        try {
            JSONObject paste = new JSONObject();
            paste.put("title", str_paste);
            paste.put("type", "paste");

            JSONObject save = new JSONObject();
            save.put("title", str_save);
            save.put("type", "save");

            JSONArray list = new JSONArray();
            list.put(paste);
            list.put(save);

            params.put("list", list);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        js_initPopmenu(params.toString());
    }

    /* 文档保存成功 */
    private void docSaved(HashMap<String, String> params) {
        listener.onEditorCmd(params);
    }

    /* 文档内容发生变化 */
    private void docChanged(HashMap<String, String> params) {
        // Runs on every change. Within this class the session is cleared only by closeEditor and
        // by a successful download.
        storeSession(this, filename, save_filepath);
        isDocChanged = true;
        // An edit counts as user activity and resets the same countdown that touches and key
        // presses reset.
        activityTouchListener.userActive();
    }

    /* 关闭，点退出 */
    public void quitEditor() {
        // 如果发生修改过了，就要提示
        // action = quit, url=xxxxx
        if (!isDocLoaded || !isDocChanged) {
            // With nothing loaded or nothing changed there is nothing to save; otherwise
            // js_startDownload(1) is sent and the editor stays open here.
            closeEditor();
        } else { // 修改过，需要调用接口进行保存
            js_startDownload(1);
        }
    }

    /* 是否保存对话框 */
    private void showDialog(HashMap<String, String> params) {
        // Cancel closes without saving. OK forwards params and downloads with quit true. On
        // success resetDocChanged runs before quitEditor, so quitEditor goes straight to
        // closeEditor.
        TipDialog.getInstance().show(
                mCurrentActivity.getString(R.string.SYS_HINT),
                mCurrentActivity.getString(R.string.SAVE_HINT),
                mCurrentActivity, new IDialogListener() {
                    @Override
                    public void onCancel() {
                        closeEditor();
                    }

                    @Override
                    public void onOK() {
                        listener.onEditorCmd(params);
                        saveFile(params.get("saveurl"), true);
                    }
                });
    }

    /* 关闭编辑器 */
    public void closeEditor() {
        // The session is dropped first, so a later getLastSession does not report this document.
        clearSession(); // 删除session

        // 释放编辑器
        js_ReleaseEditor();
        activityTouchListener.close();

        listener.onEditorClose();
    }

    /**
     * 检查上次会话，是否存在文件编辑未完成
     * 
     * @return [url, filename, filepath]
     */
    public static String[] getLastSession() {
        // Only the URL key decides whether a session exists; a missing URL returns null even if a
        // filename or path is still stored.
        String url = AppStorage.getString(SESSION_KEY);
        if (url == null) {
            return null;
        }
        String filename = AppStorage.getString(SESSION_FILENAME_KEY);
        String filepath = AppStorage.getString(SESSION_SAVEPATH_KEY);
        return new String[] { url, filename, filepath };
    }

    // 选择图片后的回调
    public void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // A different request code answers a pending callback with null, so the page can open the
        // chooser again.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = null;
            return;
        }
        // Picked images are collected from the intent, reprocessed with maxWidth 1000 and quality
        // 80, and the resulting URIs are handed to the page.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            List<Uri> uriList = Utils.collectUrisFromData(intent);
            ImageOption options = new ImageOption();
            options.maxWidth = 1000;
            options.quality = 80;
            Uri[] uris = Utils.getProcessList(uriList, options, mCurrentActivity);
            mUploadCallbackAboveL.onReceiveValue(uris);
            mUploadCallbackAboveL = null;
        } else {
            // A cancelled pick is answered with null, so the page can open the chooser again.
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /* Web浏览器 */
    protected class EditorWebViewClient extends WebViewClient {
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // 拦截字体文件缓存
            String url = request.getUrl().toString();
            // Font requests that FontCache can answer are served from it. Anything else returns
            // the default result, so the WebView loads it normally.
            WebResourceResponse response = FontCache.getCache(view.getContext(), url);
            if (response != null)
                return response;
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page load, not only the first.
            hideCenterLoading();
        }
    }

    // js主动保存文档
    public void saveDoc() {
        if (!isDocLoaded || !isDocChanged) {
            return;
        }
        // Cleared before the asynchronous download starts, so an edit made during it sets the flag
        // again through docChanged.
        isDocChanged = false;
        js_startDownload(0);
    }

    public void resetDocChanged() {
        isDocChanged = false;
    }

    // 键盘隐藏事件，监控键盘通知
    public void onKeyboardVisibilityChanged(boolean isVisible) {
        // Only the keyboard hiding is forwarded to the page; showing it sends nothing.
        if (!isVisible) {
            js_inputHide();
        }
    }

    /* 菜单点击事件 */
    private void menuClick(String type) {
    }

    @Override
    public void onUserLeave() {
        // Leaving triggers an automatic save, which saveDoc skips when nothing has changed.
        saveDoc();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // 屏幕点击后，重置倒计时
        activityTouchListener.userActive();
        // Every touch resets the inactivity countdown before normal dispatch.
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // 按键后，重置倒计时
        activityTouchListener.userActive();
        return super.dispatchKeyEvent(e);
    }

    // js方法
    private void js_ReleaseEditor() {
        execJavascript("js_releaseEditor()");
    }

    private void js_startDownload(int quit) {
        execJavascript("js_startDownload(" + quit + ")");
    }

    private void js_initPopmenu(String params) {
        // The JSON is run through AppClient.encodeField before it is placed inside the single
        // quotes of the script.
        execJavascript("js_initPopmenu('" + AppClient.encodeField(params) + "')");
    }

    private void js_inputHide() {
        execJavascript("js_inputHide()");
    }

    private void js_paste() {
        execJavascript("velritecPlugin.PasteText(getClipboardData())");
    }

    private void execJavascript(String script) {
        AppUtil.d(script);
        // Bridge callbacks such as postMessage arrive off the UI thread, and evaluateJavascript
        // has to run on the UI thread, so the call is posted there.
        mCurrentActivity.runOnUiThread(() -> evaluateJavascript(script, null));
    }

    public void execJSMethod(String method) {
        // For example, execJSMethod("paste") evaluates js_paste().
        execJavascript("js_" + method + "()");
    }

    private void saveFile(String url, boolean quit) {
        // A null url, as from a save or quit message without one, shows nothing and downloads
        // nothing.
        if (url == null) {
            return;
        }
        Loading.show(mCurrentActivity, 300);
        HelperFunc.safedownload(url, save_filepath, new IGetDataListener<String>() {
            @Override
            public void onSuccess(String result) {
                // 删除session
                clearSession();
                // The session is cleared at once, while the UI updates run through
                // AppUtil.runDelay with 1000.
                AppUtil.runDelay(1000, () -> {
                    Loading.hide();
                    Tips.tip(mCurrentActivity, R.string.doc_saved_success);
                    resetDocChanged();
                    if (quit) {
                        // resetDocChanged has just run, so quitEditor closes the editor directly
                        // instead of asking the page again.
                        quitEditor();
                    }
                });
            }

            @Override
            public void onFailure(Object e) {
                // A failed download leaves the session in place, so getLastSession can still
                // report the unfinished edit.
                AppUtil.runDelay(1000, () -> {
                    Loading.hide();
                    Tips.tip(mCurrentActivity, R.string.sys_failed);
                });
            }
        });
    }

    // 保存session
    private static void storeSession(DocEditorView view, String filename, String filepath) {
        AppUtil.d("storeSession");
        AppUtil.run(() -> {
            // view.getUrl() is read when the task passed to AppUtil.run executes, not when
            // storeSession is called.
            AppStorage.putString(SESSION_KEY, view.getUrl(), SESSION_EXPIRE);
            AppStorage.putString(SESSION_FILENAME_KEY, filename);
            AppStorage.putString(SESSION_SAVEPATH_KEY, filepath);
        });
    }

    // 清除session
    public static void clearSession() {
        AppUtil.d("clearSession");
        // Only the URL key is removed; the filename and path keys remain but are ignored once it
        // is gone.
        AppStorage.remove(SESSION_KEY);
    }

    /* js注入类 */
    @SuppressLint("JavascriptInterface")
    protected class WebViewBridge {
        // JavaScript调用这个方法发送消息给原生端
        @JavascriptInterface
        public void postMessage(String msg) {
            // Page script calls this on a WebView background thread, which is why replies go
            // through execJavascript's UI-thread post.
            onPostMessage(msg);
        }

        // 取得剪贴板内容
        @JavascriptInterface
        public String getClipboardData() {
            AppUtil.umEvent("get_clipboard");
            // Records the get_clipboard event, then returns the clipboard text to the calling
            // script.
            return HelperFunc.getClipboardContent(AppInfo.appContext);
        }
    }

    /* 文件选择器 */
    protected class EditorChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            // Overwrites any earlier pending callback. Returning true means this code must answer
            // the callback, which onActivityResultAboveL does.
            mUploadCallbackAboveL = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // Goes through the activity's result path, so the activity has to forward its
            // onActivityResult calls to onActivityResultAboveL for the chosen images to reach the
            // page.
            mCurrentActivity.startActivityForResult(
                    Intent.createChooser(intent,
                            "图片选择"),
                    FILECHOOSER_RESULTCODE);
            return true;
        }
    }

    /* 编辑器回调 */
    public interface EditorListener {
        // 编辑器指令
        void onEditorCmd(HashMap<String, String> params);

        // 编辑器关闭
        void onEditorClose();
    }
}
