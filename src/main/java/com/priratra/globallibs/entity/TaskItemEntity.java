package com.priratra.globallibs.entity;

import org.json.JSONObject;

/**
 * A page of a document: query_data holds its "img" URL and "password".
 */
public class TaskItemEntity {
    public int id;
    public JSONObject query_data;

    public TaskItemEntity(JSONObject o) {
        id = o.optInt("id");
        query_data = o.optJSONObject("query_data");
        if (query_data == null) {
            query_data = new JSONObject();
        }
    }
}
