/*
 * Two consent prompts, each built fresh on every call. The full-screen prompt lists the given
 * permission items under the app's icon and name, cannot be backed out of, and records consent
 * before running the listener. The small prompt leaves the recording to its listener and lets the
 * listener take over the two legal links.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.R;
import com.priratra.globallibs.business.MainMgr;
import com.priratra.globallibs.listener.IExecListener;
import com.priratra.globallibs.listener.IPrivacyDialogListener;
import com.priratra.globallibs.ui.dialog.fulldialog.PermissionTextItem;

/**
 * Privacy consent: the full-screen one on first start (showActivity) and a small prompt (showSmallDialog).
 */
public class PrivacyConfirm {
    private static PrivacyConfirm _instance;

    public static PrivacyConfirm getInstance() {
        if (_instance == null) {
            _instance = new PrivacyConfirm();
        }
        return _instance;
    }

    /**
     * Agreeing records the consent in MainMgr and then runs listener; disagreeing finishes the activity.
     */
    public static void showActivity(Activity activity, PermissionTextItem[] items, int iconRes,
                                    IExecListener<Object> listener) {
        // The activity theme makes the dialog fill the screen, and the name shown below is the
        // application label. setCancelable(false) leaves agree and disagree as the only ways out.
        Dialog d = new Dialog(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        d.setContentView(R.layout.privacy_full_dialog);
        d.setCancelable(false);
        ((ImageView) d.findViewById(R.id.img_logo)).setImageResource(iconRes);
        ((TextView) d.findViewById(R.id.txt_appname)).setText(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        LinearLayout container = d.findViewById(R.id.ll_item_container);
        for (PermissionTextItem item : items) {
            // Each row is inflated with the container as parent but not attached, so it gets the
            // container's layout params; rows are then added in array order, and an empty array
            // shows no rows.
            View v = LayoutInflater.from(activity).inflate(R.layout.privacy_full_dialog_permission_text_item, container, false);
            ((ImageView) v.findViewById(R.id.img_icon)).setImageResource(item.icon);
            ((TextView) v.findViewById(R.id.tv_desc)).setText(item.text);
            container.addView(v);
        }
        d.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> H5Dialog.getInstance().showPrivacy(activity));
        d.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> H5Dialog.getInstance().showAgreement(activity));
        d.findViewById(R.id.agree).setOnClickListener(v -> {
            d.dismiss();
            // The dialog is dismissed and consent recorded, in that order, before the listener
            // runs.
            MainMgr.getInstance().agreePrivacy();
            listener.onSuccess(null);
        });
        d.findViewById(R.id.disagree).setOnClickListener(v -> {
            d.dismiss();
            // Disagreeing never calls the listener; finishing the activity is the only outcome.
            activity.finish();
        });
        d.show();
    }

    /**
     * Agree gives onOK, disagree onCancel. A link the listener does not handle (returns false) opens in H5Dialog.
     */
    public void showSmallDialog(AppCompatActivity activity, IPrivacyDialogListener listener) {
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.privacy_confirm_dialog);
        // Tapping a link leaves this dialog open; the listener returns true when it has shown the
        // page itself.
        d.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {
            if (!listener.onPrivacy()) {
                H5Dialog.getInstance().showPrivacy(activity);
            }
        });
        d.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> {
            if (!listener.onAgreement()) {
                H5Dialog.getInstance().showAgreement(activity);
            }
        });
        d.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // OK dismisses rather than cancels, so onCancel does not also fire after onOK.
            d.dismiss();
            listener.onOK();
        });
        d.findViewById(R.id.tv_cancel).setOnClickListener(v -> d.cancel());
        // The cancel button and the back key both cancel the dialog, which gives onCancel.
        d.setOnCancelListener(x -> listener.onCancel());
        d.show();
    }
}
