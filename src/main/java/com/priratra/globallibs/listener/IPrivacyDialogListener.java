package com.priratra.globallibs.listener;

/**
 * A dialog listener whose agreement and privacy links can be tapped.
 */
public interface IPrivacyDialogListener extends IDialogListener {
    boolean onAgreement();

    boolean onPrivacy();
}
