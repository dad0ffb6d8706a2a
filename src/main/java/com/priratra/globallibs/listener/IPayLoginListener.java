package com.priratra.globallibs.listener;

public interface IPayLoginListener {
    void onSuccess(Object data);

    void onCancel(Object data);

    void onFailure(Object data);
}
