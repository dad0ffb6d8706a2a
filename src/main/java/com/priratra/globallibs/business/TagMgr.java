package com.priratra.globallibs.business;

import com.priratra.globallibs.entity.JobItemEntity;
import com.priratra.globallibs.listener.IGetDataListener;
import com.priratra.globallibs.service.AppClient;

import org.json.JSONObject;

import java.util.List;

/**
 * Folders (tags) of the user's documents. A folder comes as a JobItemEntity with its tagCnt.
 */
public class TagMgr {
    private static TagMgr _instance;

    public static TagMgr getInstance() {
        if (_instance == null) {
            _instance = new TagMgr();
        }
        return _instance;
    }

    public void getTagListWithTagCnt(int page, int pageSize, IGetDataListener<List<JobItemEntity>> listener) {
        AppClient.post("tag/list", AppClient.params("page", page, "size", pageSize), listener, JobMgr::toJobs);
    }

    // Gives the new folder's id; a name in use fails
    public void createTag(String title, IGetDataListener<Integer> listener) {
        AppClient.post("tag/create", AppClient.params("title", title), listener, d -> ((JSONObject) d).getInt("id"));
    }

    // Renames; a name in use fails
    public void updateTag(int id, String title, IGetDataListener<JSONObject> listener) {
        AppClient.post("tag/update", AppClient.params("id", id, "title", title), listener, d -> (JSONObject) d);
    }

    // Documents left in a deleted folder go to the top level
    public void deleteTag(int[] ids, IGetDataListener<JSONObject> listener) {
        AppClient.post("tag/del", AppClient.params("ids", ids), listener, d -> (JSONObject) d);
    }

    public void getJobFromTag(int page, int pageSize, int tagId, IGetDataListener<List<JobItemEntity>> listener) {
        JobMgr.getInstance().getJobListByTag(pageSize, page, new int[]{tagId}, listener);
    }

    // Puts the documents into the folder; 0 is the top level
    public void updateJobTag(int[] jobIds, int tagId, IGetDataListener<JSONObject> listener) {
        AppClient.post("job/move", AppClient.params("ids", jobIds, "tag", tagId), listener, d -> (JSONObject) d);
    }
}
