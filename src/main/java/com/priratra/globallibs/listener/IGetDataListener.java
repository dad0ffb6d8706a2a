package com.priratra.globallibs.listener;

public interface IGetDataListener<T> {
    void onSuccess(T data);

    void onFailure(Object data);
}
