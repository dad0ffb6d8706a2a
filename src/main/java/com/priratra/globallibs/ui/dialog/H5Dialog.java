/*
 * Each call builds a new dialog with a title bar, a back button and a WebView that loads the given
 * URL; the singleton keeps nothing between shows.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.priratra.globallibs.AppInfo;
import com.priratra.globallibs.R;

/**
 * Shows the privacy policy or the user agreement (the links registered in AppInfo for this channel) in a
 * full-screen WebView.
 */
public class H5Dialog {
    private static H5Dialog _instance;

    public static H5Dialog getInstance() {
        if (_instance == null) {
            _instance = new H5Dialog();
        }
        return _instance;
    }

    public void showPrivacy(Activity activity) {
        show(activity, activity.getString(R.string.privacy_policy), AppInfo.getPrivacyLink());
    }

    public void showAgreement(Activity activity) {
        show(activity, activity.getString(R.string.user_agreement), AppInfo.getAgreementLink());
    }

    private void show(Activity activity, String title, String url) {
        // The no-action-bar AppCompat theme makes the dialog fill the screen instead of floating.
        Dialog d = new Dialog(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        d.setContentView(R.layout.h5_dialog);
        ((TextView) d.findViewById(R.id.tv_title)).setText(title);
        d.findViewById(R.id.back).setOnClickListener(v -> d.dismiss());
        WebView web = d.findViewById(R.id.webView);
        // With a plain WebViewClient, links followed on the page load inside this WebView instead
        // of handing off to another app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(url);
        d.show();
    }
}
