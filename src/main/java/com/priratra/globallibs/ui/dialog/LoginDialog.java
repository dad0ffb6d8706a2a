/*
 * Builds one of three forms from a single layout: phone plus SMS code with a WeChat button, e-mail
 * plus code with a Google button, or a phone-only form when a bind listener is set. Code requests
 * and logins go through the managers, and one shared result listener serves every login route; a
 * successful login marks the dialog, shows a tip and closes it. On dismissal, the close and bind
 * listeners are each told once, and the bind listener gets onOK or onCancel according to that
 * mark.
 */
package com.priratra.globallibs.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFragmentDialog;
import com.priratra.globallibs.business.AccountMgr;
import com.priratra.globallibs.business.MainMgr;
import com.priratra.globallibs.listener.IDialogListener;
import com.priratra.globallibs.listener.IExecListener;
import com.priratra.globallibs.listener.IGetDataListener;

/**
 * The login dialog. Default build: phone with an SMS code, and WeChat. Google build: e-mail with a code, and
 * Google. Logins go through AccountMgr, which binds to an existing (visitor) session.
 */
public class LoginDialog extends BaseFragmentDialog {
    private IExecListener<Object> closeListener;
    // Set by PhoneBindDialog: phone binding only, told onOK on success and onCancel otherwise
    IDialogListener bindListener;
    /**
     * Set only by a successful login; onDismiss reads it to choose onOK or onCancel for the bind
     * listener.
     */
    private boolean success;
    /**
     * Kept so that onDestroyView can cancel it.
     */
    private CountDownTimer timer;

    /**
     * Opens the plain login form; bindListener stays null here, so the build decides between phone
     * and e-mail.
     */
    public static LoginDialog popMain(Activity activity) {
        LoginDialog dialog = new LoginDialog();
        dialog.pop(activity);
        return dialog;
    }

    // Told once when the dialog closes, with whether a login exists then
    public void setCloseListener(IExecListener<Object> listener) {
        closeListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_china_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Binding always uses the phone form, even on the Google build, because e-mail mode
        // requires bindListener to be null.
        boolean email = bindListener == null && AppUtil.isGoogle();
        EditText account = view.findViewById(email ? R.id.edit_email : R.id.edit_phone);
        EditText code = view.findViewById(R.id.edit_vcode);
        TextView getCode = view.findViewById(R.id.btn_getvcode);
        view.findViewById(email ? R.id.edit_phone : R.id.edit_email).setVisibility(View.GONE);
        // WeChat shows only for a plain phone login and the Google button only in e-mail mode, so
        // the binding form shows neither.
        view.findViewById(R.id.wxInfo).setVisibility(bindListener == null && !email ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.globalLoginFragment).setVisibility(email ? View.VISIBLE : View.GONE);
        // In phone login without binding, the layout's own title stays.
        if (email || bindListener != null) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(email ? R.string.dialog_emaillogin_title : R.string.after_pay_bind_tip);
        }
        // One listener serves all four login routes, so every success closes the dialog the same
        // way.
        IGetDataListener<Boolean> result = new IGetDataListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                success = true;
                Tips.tip(activity, R.string.tip_login_success);
                close();
            }

            @Override
            public void onFailure(Object data) {
                // A string resource id (e.g. WeChat not installed) is shown as is
                Tips.tip(activity, data instanceof Integer ? (Integer) data : R.string.tip_login_failed);
            }
        };
        getCode.setOnClickListener(v -> {
            String to = account.getText().toString().trim();
            // An empty account field is refused before any request is made, and no countdown
            // starts.
            if (to.isEmpty()) {
                Tips.tip(activity, R.string.tip_fill_out_warn);
                return;
            }
            IGetDataListener<String> sent = new IGetDataListener<String>() {
                @Override
                public void onSuccess(String data) {
                    // The countdown starts only after the code was sent, and it is put on the UI
                    // thread because it changes views.
                    activity.runOnUiThread(() -> startCountdown(getCode));
                }

                @Override
                public void onFailure(Object data) {
                    Tips.tip(activity, R.string.sys_failed);
                }
            };
            if (email) {
                MainMgr.getInstance().requestEmailCode(to, sent);
            } else {
                MainMgr.getInstance().requestSMSCode(to, sent);
            }
        });
        view.findViewById(R.id.btn_login).setOnClickListener(v -> {
            String to = account.getText().toString().trim();
            String c = code.getText().toString().trim();
            // Both fields must be non-empty after trimming; the mode picks the e-mail or the phone
            // login call.
            if (to.isEmpty() || c.isEmpty()) {
                Tips.tip(activity, R.string.tip_fill_out_warn);
            } else if (email) {
                AccountMgr.getInstance().emailLoginV2(activity, to, c, result);
            } else {
                AccountMgr.getInstance().PhoneLoginV2(activity, to, c, result);
            }
        });
        view.findViewById(R.id.wxInfo).setOnClickListener(v -> AccountMgr.getInstance().WXLoginV2(activity, result));
        view.findViewById(R.id.globalLoginFragment).setOnClickListener(v ->
                AccountMgr.getInstance().googleLoginV2(activity, result));
        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> H5Dialog.getInstance().showPrivacy(activity));
        view.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> H5Dialog.getInstance().showAgreement(activity));
        view.findViewById(R.id.closebtn).setOnClickListener(v -> close());
    }

    // The code button waits 60 s before another code can be asked for
    private void startCountdown(TextView button) {
        button.setEnabled(false);
        // Ticks every second for 60 seconds; left is shown in whole seconds by integer division,
        // so 59,400 ms left shows "59s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                button.setText((left / 1000) + "s");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(R.string.button_getvcode);
            }
        }.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full width once the dialog exists; the height follows the
        // content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so it no longer writes to a button whose view has been destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (closeListener != null) {
            // Each listener is cleared before it is called, so a second dismissal cannot notify it
            // again.
            IExecListener<Object> l = closeListener;
            closeListener = null;
            l.onSuccess(MainMgr.getInstance().isLogin());
        }
        if (bindListener != null) {
            IDialogListener l = bindListener;
            bindListener = null;
            // Closing without a successful login, by the close button or the back key, gives
            // onCancel.
            if (success) {
                l.onOK();
            } else {
                l.onCancel();
            }
        }
    }
}
