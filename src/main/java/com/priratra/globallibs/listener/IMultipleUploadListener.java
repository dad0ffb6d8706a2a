package com.priratra.globallibs.listener;

import java.util.List;

public interface IMultipleUploadListener {
    // urls in the order of the files
    void onSuccess(List<String> urls);

    void onFailure(Object data);
}
