/*
 * Sends server-side jobs through JobMgr.execTask under a fixed task name and relays each result to
 * the caller's listener. OCR requests take an extra preparation path. The task parameters are
 * registered with the shared TaskDataConverter and the converter processes them. Only after that
 * succeeds are they converted into request params and wrapped with the chosen endpoint URL.
 * Document conversion and text-to-audio pass the caller's parameters straight to JobMgr.
 */
package com.priratra.globallibs.business;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.entity.JobItemEntity;
import com.priratra.globallibs.listener.IExecListener;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.upload.AliOSS;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ApiTaskMgr {
    private static ApiTaskMgr _instance;

    /**
     * OCR endpoint URLs; __ocr puts exactly one of them in the request's "apiUrl" field.
     */
    final String GENERAL_OCR = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    final String ACCURATE_OCR = "https://aip.baidubce.com/rest/2.0/ocr/v1/accurate_basic";

    private List<JobItemEntity> joblist;

    private AliOSS oss;

    public ApiTaskMgr() {
        this.oss = new AliOSS();
    }

    public static ApiTaskMgr getInstance() {
        if (_instance == null) {
            _instance = new ApiTaskMgr();
        }
        return _instance;
    }

    /**
     * ocrType 1 selects the accurate endpoint and any other value the general one. The job sent is
     * {"apiUrl": url, "params": converted params} under task name "bd_ocr".
     */
    private void __ocr(int ocrType, HashMap<String, Object> taskparam, IGetDataListener<JSONObject> listener) {
        // addJobMap, process and convert all act on this one shared converter instance.
        TaskDataConverter paramsDataConverter = TaskDataConverter.getInstance();
        paramsDataConverter.addJobMap(taskparam);
        TaskDataConverter.getInstance().process(new IExecListener<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                // Conversion runs only after process reports success, so a process failure reaches
                // the listener without any job being sent.
                JSONObject params = paramsDataConverter.convert(taskparam);
                JSONObject ro = new JSONObject();
                try {
                    if (ocrType == 1) {
                        ro.put("apiUrl", ACCURATE_OCR);
                    } else {
                        ro.put("apiUrl", GENERAL_OCR);
                    }

                    ro.put("params", params);
                } catch (Exception ex) {
                    AppUtil.t(ex);
                    return;
                }

                JobMgr.getInstance().execTask("bd_ocr", ro, new IGetDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Object data) {
                        listener.onFailure(data);
                    }
                });
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    /**
     * Type 1 picks ACCURATE_OCR; the inner listener only relays both outcomes.
     */
    public void accurateOcr(HashMap<String, Object> taskparam, IGetDataListener<JSONObject> listener) {
        __ocr(1, taskparam, new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    /**
     * Type 0 falls to the else branch, so GENERAL_OCR is used.
     */
    public void ocr(HashMap<String, Object> taskparam, IGetDataListener<JSONObject> listener) {
        __ocr(0, taskparam, new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }

    /**
     * The HashMap is handed to execTask as is, without the TaskDataConverter step the OCR calls
     * use.
     */
    public void text2word(HashMap<String, Object> taskparam, IGetDataListener<JSONObject> listener) {
        JobMgr.getInstance().execTask("oo_doc2pdf", taskparam, new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }


    /**
     * Unlike the other tasks, this one takes its parameters already as a JSONObject and sends them
     * under "ali_txt2audio".
     */
    public void text2audio(JSONObject taskparam, IGetDataListener<JSONObject> listener) {
        JobMgr.getInstance().execTask("ali_txt2audio", taskparam, new IGetDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onFailure(data);
            }
        });
    }
}
