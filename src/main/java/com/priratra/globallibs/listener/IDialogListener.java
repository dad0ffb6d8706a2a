package com.priratra.globallibs.listener;

public interface IDialogListener {
    void onOK();

    void onCancel();

    default void onFailed(Object data) {
    }
}
