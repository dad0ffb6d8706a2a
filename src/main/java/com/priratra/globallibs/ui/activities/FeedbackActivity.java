/*
 * Collects a problem description and a contact, requires both to be non-empty after trimming, and
 * hands them to the feedback call. On success it shows a thank-you tip and closes; on failure it
 * shows a generic tip and stays open.
 */
package com.priratra.globallibs.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseActivity;
import com.priratra.globallibs.business.MainMgr;
import com.priratra.globallibs.listener.IGetDataListener;

/**
 * The feedback screen: a problem and a contact, sent through MainMgr.
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * The screen reads nothing from its intent, so no extras are needed.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        initStatusBar();
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Both fields are trimmed, so input of only spaces counts as empty. The problem is checked
        // first, so with both fields empty only its tip shows.
        String problem = ((EditText) findViewById(R.id.edit)).getText().toString().trim();
        String contact = ((EditText) findViewById(R.id.contact)).getText().toString().trim();
        if (problem.isEmpty()) {
            tip(R.string.feedback_title_not_null);
            return;
        }
        if (contact.isEmpty()) {
            tip(R.string.contact_title_not_null);
            return;
        }
        MainMgr.getInstance().sendFeedback(problem, contact, new IGetDataListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                tip(R.string.feedback_tip);
                // Only success closes the screen; the failure branch leaves the entered text in
                // place for another try.
                runUI(() -> finish());
            }

            @Override
            public void onFailure(Object data) {
                tip(R.string.sys_failed);
            }
        });
    }
}
