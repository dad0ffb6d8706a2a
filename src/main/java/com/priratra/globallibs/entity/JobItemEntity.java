package com.priratra.globallibs.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A document (job) with its pages (tasks), or a folder (tag) when it comes from TagMgr.
 */
public class JobItemEntity {
    public int id;
    public String title;
    // seconds
    public long ctime;
    // id of the document's folder as text, "0" for none
    public String tag;
    // number of documents in a folder
    public int tagCnt;
    // a folder's documents, filled by the caller
    public List<JobItemEntity> childs;
    public List<TaskItemEntity> tasks = new ArrayList<>();

    public JobItemEntity(JSONObject o) {
        id = o.optInt("id");
        title = o.optString("title");
        ctime = o.optLong("ctime");
        tag = o.optString("tag", "0");
        tagCnt = o.optInt("tagCnt");
        JSONArray a = o.optJSONArray("tasks");
        for (int i = 0; a != null && i < a.length(); i++) {
            tasks.add(new TaskItemEntity(a.optJSONObject(i)));
        }
    }
}
