/*
 * Client for the backend's document and page endpoints. Each public method builds a params object
 * and posts it through AppClient, with a converter (toJobs, a cast or identity) shaping the
 * response before the listener gets it. Methods that carry page data go through withTasks. On a
 * background thread it registers the entries with the shared TaskDataConverter and lets it process
 * their files. It then builds the task array and hands it to a callback that does the post. A
 * conversion failure reaches the same listener as a request failure.
 */
package com.priratra.globallibs.business;

import android.net.Uri;

import com.priratra.globallibs.entity.JobItemEntity;
import com.priratra.globallibs.listener.IExecListener;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.listener.IUploadListener;
import com.priratra.globallibs.service.AppClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The user's documents (jobs) and their pages (tasks), and server tasks. Page data goes through
 * TaskDataConverter, which uploads its local files and puts their URLs in their place.
 */
public class JobMgr {
    private static JobMgr _instance;

    public static JobMgr getInstance() {
        if (_instance == null) {
            _instance = new JobMgr();
        }
        return _instance;
    }

    /**
     * Converter for job/list responses; the data must be a JSONArray or the cast throws. Each
     * element becomes a JobItemEntity in order, so a two-element array yields two entities, first
     * to last.
     */
    static List<JobItemEntity> toJobs(Object data) {
        JSONArray a = (JSONArray) data;
        List<JobItemEntity> jobs = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            jobs.add(new JobItemEntity(a.optJSONObject(i)));
        }
        return jobs;
    }

    // Newest first
    public void getJobList(int pageSize, int page, IGetDataListener<List<JobItemEntity>> listener) {
        AppClient.post("job/list", AppClient.params("size", pageSize, "page", page), listener, JobMgr::toJobs);
    }

    // Documents in one of these folders; 0 is the top level
    public void getJobListByTag(int pageSize, int page, int[] tagIds, IGetDataListener<List<JobItemEntity>> listener) {
        // All three listing calls hit job/list and differ only in params: tags filters by folder,
        // and ids asks for specific documents.
        AppClient.post("job/list", AppClient.params("size", pageSize, "page", page, "tags", tagIds), listener, JobMgr::toJobs);
    }

    public void getJobs(String[] ids, IGetDataListener<List<JobItemEntity>> listener) {
        AppClient.post("job/list", AppClient.params("ids", ids), listener, JobMgr::toJobs);
    }

    // A new document, one page per input entry; gives {"id"}
    public void saveJob(String title, int type, List<HashMap<String, Object>> input, List<HashMap<String, Object>> output, IGetDataListener<Object> listener) {
        // The post runs inside the withTasks callback, so it is sent only after conversion
        // succeeds, and the raw response is passed through unchanged.
        withTasks(input, output, listener, tasks -> AppClient.post("job/save",
                AppClient.params("title", title, "type", type, "tasks", tasks), listener, d -> d));
    }

    // Appends pages; gives their ids
    public void addTask(int jobId, List<HashMap<String, Object>> input, List<HashMap<String, Object>> output, IGetDataListener<Object> listener) {
        withTasks(input, output, listener, tasks -> AppClient.post("task/add",
                AppClient.params("jobid", jobId, "tasks", tasks), listener, d -> d));
    }

    public void updateJobTask(int jobId, int taskId, HashMap<String, Object> input, HashMap<String, Object> output, IGetDataListener<Object> listener) {
        // Wraps the single input and output in lists so withTasks handles them like a batch, then
        // sends only the first built task under the key task.
        withTasks(Collections.singletonList(input), Collections.singletonList(output), listener, tasks -> AppClient.post("task/update",
                AppClient.params("jobid", jobId, "taskid", taskId, "task", tasks.opt(0)), listener, d -> d));
    }

    public void deleteTask(int jobId, int taskId, IGetDataListener<Object> listener) {
        AppClient.post("task/del", AppClient.params("jobid", jobId, "taskid", taskId), listener, d -> d);
    }

    // Renames
    public void updateJob(String jobId, String title, IGetDataListener<Object> listener) {
        AppClient.post("job/update", AppClient.params("id", jobId, "title", title), listener, d -> d);
    }

    public void delJobItems(List<String> ids, IGetDataListener<Object> listener) {
        AppClient.post("job/del", AppClient.params("ids", ids), listener, d -> d);
    }

    public void delJobItem(String id, IGetDataListener<Object> listener) {
        // A single deletion reuses the batch endpoint with a one-element list.
        delJobItems(Collections.singletonList(id), listener);
    }

    // Puts the documents into the folder; 0 is the top level
    public void moveJob(int[] jobIds, int tagId, IGetDataListener<Object> listener) {
        AppClient.post("job/move", AppClient.params("ids", jobIds, "tag", tagId), listener, d -> d);
    }

    // Runs a server task (bd_ocr, oo_doc2pdf, ali_txt2audio); gives its {"result"}
    public void execTask(String taskName, JSONObject params, IGetDataListener<JSONObject> listener) {
        // The response is cast to JSONObject, so task/exec must answer with an object.
        AppClient.post("task/exec", AppClient.params("task", taskName, "params", params), listener, d -> (JSONObject) d);
    }

    // Local files among the params are uploaded first and sent as their URLs
    public void execTask(String taskName, HashMap<String, Object> params, IGetDataListener<JSONObject> listener) {
        // No outputs are given, so the one task's result is null. Only its query_data, the
        // converted params, is forwarded to the JSONObject overload.
        withTasks(Collections.singletonList(params), Collections.emptyList(), listener,
                tasks -> execTask(taskName, tasks.optJSONObject(0).optJSONObject("query_data"), listener));
    }

    public void uploadFile(Uri uri, IUploadListener listener) {
        // Runs through AppClient.async, and the listener is handed on to FileUploader.
        AppClient.async(() -> FileUploader.getInstance().uploadFile(uri, listener));
    }

    public void uploadContent(String content, IUploadListener listener) {
        AppClient.async(() -> FileUploader.getInstance().uploadContent(content, listener));
    }

    /**
     * Receives the built tasks once conversion has succeeded.
     */
    private interface TasksReady {
        void send(JSONArray tasks);
    }

    // Uploads the files of the entries, then sends one task per input entry:
    // {"query_data": input with URLs, "result": output with URLs}
    private void withTasks(List<HashMap<String, Object>> input, List<HashMap<String, Object>> output, IGetDataListener<?> listener, TasksReady ready) {
        TaskDataConverter conv = TaskDataConverter.getInstance();
        AppClient.async(() -> {
            // Locking the shared converter keeps concurrent withTasks calls from interleaving
            // their add and process steps.
            synchronized (conv) {
                // Inputs and outputs are both registered so process covers the files of each.
                conv.addJobMap(input);
                conv.addJobMap(output);
                conv.process(new IExecListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean ok) {
                        JSONArray tasks = new JSONArray();
                        // One task per input entry: output i pairs with input i, a missing output
                        // gives a null result, and extra outputs are ignored. Example: 3 inputs
                        // and 1 output give 3 tasks, and only the first has a result.
                        for (int i = 0; i < input.size(); i++) {
                            tasks.put(AppClient.params("query_data", conv.convert(input.get(i)),
                                    "result", i < output.size() ? conv.convert(output.get(i)) : null));
                        }
                        ready.send(tasks);
                    }

                    @Override
                    public void onFailure(Object data) {
                        // On failure ready is never called, so nothing is posted and only the
                        // caller's listener hears of it.
                        listener.onFailure(data);
                    }
                });
            }
        });
    }
}
