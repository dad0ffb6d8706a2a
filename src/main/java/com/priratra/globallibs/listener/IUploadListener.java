package com.priratra.globallibs.listener;

public interface IUploadListener {
    // url of the uploaded file
    void onSuccess(String url);

    void onFailure(Object data);
}
