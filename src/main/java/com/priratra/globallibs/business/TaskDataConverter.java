/*
 * Prepares job data for reporting by uploading any Uri values as files and replacing them with the
 * returned urls. addJobMap records each distinct Uri in a map held by the singleton, with a null
 * url meaning not yet uploaded, and process then uploads the pending ones in sequence through
 * JobMgr. convert turns a map into JSON using the urls gathered, so it should run after process
 * has succeeded. convertResult also uploads that JSON as content and reports the resulting url,
 * and its list form collects every url before reporting.
 */
package com.priratra.globallibs.business;

import android.net.Uri;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.listener.IExecListener;
import com.priratra.globallibs.listener.IUploadListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskDataConverter {

    private static TaskDataConverter _instance;

    public static TaskDataConverter getInstance() {
        if (_instance == null) {
            _instance = new TaskDataConverter();
        }
        return _instance;
    }

    /**
     * Maps each Uri to its uploaded url, with null marking a file still to upload; entries are
     * never removed, so urls from earlier jobs are reused.
     */
    HashMap<Uri, String> uriMap = new HashMap<>();

    public void addJobMap(List<HashMap<String, Object>> jobData) {
        for (HashMap<String, Object> data : jobData) {
            addJobMap(data);
        }
    }

    /**
     * Only Uri values are recorded, and a Uri already present keeps its url, so it is not queued
     * again once uploaded.
     */
    public void addJobMap(HashMap<String, Object> jobData) {
        if (jobData == null) {
            return;
        }
        listener = null;
        for (Map.Entry<String, Object> entry : jobData.entrySet()) {
            if (entry.getValue() instanceof Uri) {
                Uri key = (Uri) entry.getValue();
                if (!uriMap.containsKey(key)) {
                    uriMap.put(key, null);
                }
            }
        }
    }

    IExecListener<Boolean> listener;

    public void process(IExecListener<Boolean> listener_) {
        listener = listener_;
        __process(listener_);
    }

    // Uploads pending files one at a time, recursing until every Uri has a url. The chain keeps
    // its own listener, so a job added meanwhile does not take it away.
    private void __process(IExecListener<Boolean> listener) {
        for (Map.Entry<Uri, String> entry : uriMap.entrySet()) {
            Uri fileuri = entry.getKey();
            // Only the first pending entry is handled here; after its upload succeeds the scan
            // restarts from the start. With three pending Uris this runs four scans, the last one
            // finding none and reporting success.
            if (entry.getValue() == null) {
                JobMgr.getInstance().uploadFile(fileuri, new IUploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        uriMap.put(fileuri, url);
                        __process(listener);
                    }

                    @Override
                    public void onFailure(Object s) {
                        // A failed upload ends the chain and its Uri stays null, so a later
                        // process call retries it and skips the ones already uploaded.
                        listener.onFailure(s);
                    }
                });
                return;
            }
        }
        // Reached when nothing is pending, including when the map is empty.
        listener.onSuccess(true);
    }

    public JSONObject convert(HashMap<String, Object> data) {
        if (data == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String key = entry.getKey();
            try {
                if (entry.getValue() instanceof Uri) {
                    Uri uri = (Uri) entry.getValue();
                    // A Uri with no url yet gives null, and Android's JSONObject.put removes the
                    // key for a null value, so the field is absent from the JSON.
                    json.put(key, uriMap.get(uri));
                } else {
                    json.put(key, entry.getValue());
                }
            } catch (Exception e) {
                // A value that put rejects is left out, and the rest of the map is still
                // converted.
                AppUtil.t(e);
            }
        }
        return json;
    }

    public JSONArray convert(List<HashMap<String, Object>> datas) {
        JSONArray jsonArray = new JSONArray();
        for (HashMap<String, Object> data : datas) {
            // A null map becomes a null element.
            jsonArray.put(convert(data));
        }

        return jsonArray;
    }

    public void convertResult(HashMap<String, Object> data, IExecListener<String> listener) {
        // A null map reports a null url without uploading anything.
        if (data == null) {
            listener.onSuccess(null);
            return;
        }
        JSONObject json = convert(data);
        String content = json.toString();
        JobMgr.getInstance().uploadContent(content, new IUploadListener() {
            @Override
            public void onSuccess(String fileurl) {
                listener.onSuccess(fileurl);
            }

            @Override
            public void onFailure(Object s) {
                listener.onFailure(s);
            }
        });
    }

    public void convertResult(List<HashMap<String, Object>> datas, IExecListener<JSONArray> listener) {
        // Held in a one-element array so the callbacks can decrement it; with 3 maps it counts 3,
        // 2, 1, 0 and reports on the third success.
        int[] total = new int[]{datas.size()};
        JSONArray jsonArray = new JSONArray();
        if (total[0] == 0) {
            listener.onSuccess(jsonArray);
            return;
        }
        for (HashMap<String, Object> data : datas) {
            convertResult(data, new IExecListener<String>() {
                @Override
                public void onSuccess(String fileurl) {
                    total[0]--;
                    // Urls are appended in the order uploads finish, which need not match the
                    // input order.
                    jsonArray.put(fileurl);
                    if (total[0] == 0) {
                        listener.onSuccess(jsonArray);
                    }
                }

                @Override
                public void onFailure(Object s) {
                    // A failure leaves the count above zero, so success is never reported, and
                    // each failing item calls onFailure in turn.
                    listener.onFailure(s);
                }
            });
        }
    }
}
