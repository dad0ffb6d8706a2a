/*
 * A singleton that wraps JobMgr and TagMgr calls for scanned-document jobs and tags, and reports
 * each asynchronous IGetDataListener result to the caller through an IExecListener. The
 * list-fetching methods rebuild the shared collections in MyData and then send
 * Constants.EVT_LIST_UPDATE through AppEvent, so views can refresh. The save, add and update
 * methods read the current scan session from ScanDocMgr (resultUris, password, id, taskids,
 * initialSize), so that state must be filled in before they are called. Every task payload pairs
 * an input map holding an image Uri and the password with an output map holding the same Uri.
 */
package com.velritec.scanner2.mgr

import android.net.Uri
import android.util.Log
import com.velritec.scanner2.Constants
import com.velritec.scanner2.data.MyData
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.JobMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.business.TagMgr
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.event.AppEvent
import com.priratra.globallibs.listener.IExecListener
import com.priratra.globallibs.listener.IGetDataListener
import org.json.JSONObject

object AppMgr {
    /**
     * Holds the "scanner2" config from MainMgr. It stays null until init() runs, and this object
     * only logs it.
     */
    private var cfg: JSONObject? = null
    private val jobMgr = JobMgr.getInstance()
    /**
     * Job type passed with every saveJob call.
     */
    private val jobtype = 10

    fun init() {
        cfg =
            MainMgr.getInstance().getCfg("scanner2");
        Log.d("AppMgr", "init: " + cfg);
    }

    /**
     * MyData.tagList is reset before the null check, so a null result leaves it empty, and neither
     * the event nor the listener fires.
     */
    fun getTagList(listener: IExecListener<Boolean>) {
        TagMgr.getInstance().getTagListWithTagCnt(1, 1000,
            object : IGetDataListener<MutableList<JobItemEntity>> {
                override fun onSuccess(dataObj: MutableList<JobItemEntity>?) {
                    MyData.tagList = ArrayList();
                    dataObj ?: return;
                    MyData.tagList = dataObj as ArrayList<JobItemEntity>;
                    AppEvent.getInstance().send(Constants.EVT_LIST_UPDATE);
                    listener.onSuccess(true);
                }

                override fun onFailure(reasonObj: Any?) {
                    listener.onFailure(null);
                    AppUtil.e(reasonObj.toString())
                }
            });
    }

    fun updateTag(id: Int, title: String, listener: IExecListener<Boolean>) {
        TagMgr.getInstance().updateTag(id, title,
            object : IGetDataListener<JSONObject?> {
                override fun onSuccess(dataObj: JSONObject?) {
                    // The lambda supplies only the success path, so the caller hears of success
                    // only after the tags have been refetched and MyData.tagList replaced.
                    getTagList { listener.onSuccess(true) };
                }

                override fun onFailure(reasonObj: Any?) {
                    listener.onFailure(null);
                }
            });
    }

    /**
     * Unlike updateTag, this does not reload MyData.tagList, so callers must refresh it
     * themselves.
     */
    fun deleteTags(tagIds: List<Int>, listener: IExecListener<Boolean>) {
        TagMgr.getInstance().deleteTag(tagIds.toIntArray(),
            object : IGetDataListener<JSONObject?> {
                override fun onSuccess(dataObj: JSONObject?) {
                    listener.onSuccess(true);
                }

                override fun onFailure(reasonObj: Any?) {
                    listener.onFailure(null);
                    AppUtil.e(reasonObj.toString())
                }
            });
    }

    /**
     * Passes the job list and the failure reason through unchanged, and does not touch MyData.
     */
    fun getJobFromTag(id: Int, listener: IGetDataListener<MutableList<JobItemEntity>>) {
        TagMgr.getInstance().getJobFromTag(
            1, 1000, id,
            object : IGetDataListener<MutableList<JobItemEntity>> {
                override fun onSuccess(dataObj: MutableList<JobItemEntity>?) {
                    listener.onSuccess(dataObj);
                }

                override fun onFailure(reasonObj: Any?) {
                    listener.onFailure(reasonObj);
                }
            });
    }

    /**
     * Has no listener, so callers cannot wait on it: the outcome is only logged.
     */
    fun updateJobTag(jobIds: List<Int>, tagId: Int) {
        TagMgr.getInstance().updateJobTag(jobIds.toIntArray(), tagId,
            object : IGetDataListener<JSONObject?> {
                override fun onSuccess(dataObj: JSONObject?) {
                    AppUtil.d(dataObj.toString())
                }

                override fun onFailure(reasonObj: Any?) {
                    AppUtil.e(reasonObj.toString())
                }
            });
    }

    /**
     * Splits the fetched jobs three ways. Every job goes to jobListAll in the order received. A
     * job whose tag is the string "0" goes to jobList. Any other tag is parsed to an Int, and the
     * job joins that key's bucket in jobMap. For example, tags "0", "3", "3" give jobList one job,
     * jobMap[3] two jobs and jobListAll three.
     */
    fun getJobList(listener: IExecListener<Boolean>) {
        jobMgr.getJobList(1000, 1,
            object : IGetDataListener<MutableList<JobItemEntity>?> {
                override fun onSuccess(dataObj: MutableList<JobItemEntity>?) {
                    MyData.jobList = ArrayList();
                    MyData.jobMap = HashMap();
                    MyData.jobListAll = ArrayList();
                    // A null or empty result still replaces all three collections with empty ones
                    // and sends the update event.
                    if (dataObj?.isNotEmpty() == true) {
                        for (job in dataObj) {
                            MyData.jobListAll.add(job);
                            if ("0" == job.tag) {
                                MyData.jobList.add(job);
                            } else {
                                // toInt throws NumberFormatException if a tag is not a decimal
                                // integer.
                                val tagId = job.tag.toInt();
                                // Creates a bucket the first time a tag id appears, so that the
                                // add below has a list.
                                if (MyData.jobMap[tagId] == null) {
                                    MyData.jobMap[tagId] = ArrayList();
                                }
                                MyData.jobMap[tagId]?.add(job);
                            }
                        }
                    }
                    AppEvent.getInstance().send(Constants.EVT_LIST_UPDATE);

                    listener.onSuccess(true);
                }

                override fun onFailure(reasonObj: Any?) {
                    AppUtil.e(reasonObj.toString())
                    listener.onFailure(null);
                }
            });
    }

    /**
     * 保存任务
     */
    fun saveJob(filename: String, listener: IExecListener<Boolean>) {
        // Exceeding the limit is reported as onSuccess(false), not onFailure, so callers can tell
        // it apart from a request error. Ten bitmaps pass and eleven are rejected. The count
        // checked is bitmaps, while the payload is built from resultUris.
        if (ScanDocMgr.bitmaps.size > 10) {
            listener.onSuccess(false);
            return;
        }
        // 打包数据
        val input: MutableList<HashMap<String, Any?>> = ArrayList()
        val output: MutableList<HashMap<String, Any?>> = ArrayList()
        // Builds one input/output pair for each result Uri, keeping the page order.
        for (imgUri in ScanDocMgr.resultUris) {
            val outputItem: HashMap<String, Any?> = HashMap()
            val inputItem: HashMap<String, Any?> = HashMap()
            inputItem["img"] = imgUri
            inputItem["password"] = ScanDocMgr.password
            outputItem["img"] = imgUri
            input.add(inputItem);
            output.add(outputItem);
        }

        jobMgr.saveJob(filename, jobtype, input, output,
            object : IGetDataListener<Any?> {
                override fun onSuccess(dataObj: Any?) {
                    listener.onSuccess(true);
                }

                override fun onFailure(reasonObj: Any?) {
                    listener.onFailure(null);
                    AppUtil.e(reasonObj.toString())
                }
            });
    }

    fun deleteJobs(jobIds: List<String>, listener: IExecListener<Boolean>) {
        jobMgr.delJobItems(jobIds,
            object : IGetDataListener<Any?> {
                override fun onSuccess(dataObj: Any?) {
                    listener.onSuccess(true);
                }

                override fun onFailure(reasonObj: Any?) {
                    // Unlike the other failure paths here, this one passes false instead of null.
                    listener.onFailure(false);
                    AppUtil.e(reasonObj.toString())
                }
            });
    }

    fun updateJobTitle(id: Int, title: String, listener: IExecListener<Boolean>) {
        JobMgr.getInstance().updateJob(id.toString(), title,
            object : IGetDataListener<Any?> {
                override fun onSuccess(dataObj: Any?) {
                    listener.onSuccess(true);
                }

                override fun onFailure(reasonObj: Any?) {
                    listener.onFailure(null);
                    AppUtil.e(reasonObj.toString())
                }
            });
    }

    fun updateTask(taskid: Int, listener: IExecListener<Boolean>) {

        // 修改
        val id = ScanDocMgr.id
        // The position of taskid in taskids is used as the index into resultUris, so the two lists
        // must stay parallel.
        val index = ScanDocMgr.taskids.indexOf(taskid)
        // A taskid that is not in the session counts as success, and nothing is sent.
        if (index == -1) {
            listener.onSuccess(true)
            return
        }
        val resultUris: ArrayList<Uri> = ScanDocMgr.resultUris

        val input: HashMap<String, Any?> = HashMap()
        val output: HashMap<String, Any?> = HashMap()
        input["img"] = resultUris.get(index)
        input["password"] = ScanDocMgr.password
        output["img"] = resultUris.get(index)
        JobMgr.getInstance().updateJobTask(
            id, taskid,
            input, output,
            object : IGetDataListener<Any?> {
                override fun onSuccess(dataObj: Any?) {
                    listener.onSuccess(true);
                }

                override fun onFailure(reasonObj: Any?) {
                    listener.onFailure(null);
                }
            })
    }

    fun deleteTask(index: Int, listener: IExecListener<Boolean>) {
        // index is a position in taskids. If it is past the end, or no job is loaded (id -1), the
        // call reports success without deleting anything.
        if (ScanDocMgr.taskids.size > index && ScanDocMgr.id != -1) {
            // 删除
            val taskid: Int = ScanDocMgr.taskids.get(index)
            JobMgr.getInstance().deleteTask(ScanDocMgr.id, taskid,
                object : IGetDataListener<Any?> {
                    override fun onSuccess(dataObj: Any?) {
                        // Starts a job-list reload without waiting for it, so the caller's success
                        // can arrive before MyData is rebuilt.
                        getJobList {};
                        listener.onSuccess(true);
                    }

                    override fun onFailure(reasonObj: Any?) {
                        AppUtil.e(reasonObj.toString())
                        listener.onFailure(null);
                    }
                });
            return;
        }
        listener.onSuccess(true);
    }

    /**
     * Updates tasks one at a time. The next update starts only from the previous one's success
     * callback. Start with i = 0. For [5, 7], updateTask(5) runs, then updateTask(7), then i
     * reaches 2 and the caller gets success.
     */
    fun updateTasks(taskids: ArrayList<Int>, i: Int, listener: IExecListener<Boolean>) {
        if (i == taskids.size) {
            listener.onSuccess(true);
            return;
        }
        updateTask(taskids[i]) { updateTasks(taskids, i + 1, listener) };
    }

    fun addTasks(listener: IExecListener<Boolean>) {
        // Pages at or below initialSize already belong to the job. Only pages added after loading
        // are uploaded. If there are no new pages, the call reports success.
        if (ScanDocMgr.initialSize >= ScanDocMgr.bitmaps.size) {
            listener.onSuccess(true);
            return;
        }
        // More than ten new pages give onSuccess(false), as in saveJob.
        if (ScanDocMgr.bitmaps.size - ScanDocMgr.initialSize > 10) {
            listener.onSuccess(false);
            return;
        }
        // 添加
        val resultUris = ScanDocMgr.resultUris
        val input: MutableList<HashMap<String, Any?>> = ArrayList()
        val output: MutableList<HashMap<String, Any?>> = ArrayList()
        // For example, with initialSize 3 and five result Uris, only indices 3 and 4 are sent.
        for (i in ScanDocMgr.initialSize until resultUris.size) {
            val inputItem = HashMap<String, Any?>()
            val outputItem = HashMap<String, Any?>()
            inputItem["img"] = resultUris.get(i)
            inputItem["password"] = ScanDocMgr.password
            outputItem["img"] = resultUris.get(i)
            input.add(inputItem)
            output.add(outputItem)
        }
        JobMgr.getInstance().addTask(ScanDocMgr.id, input, output,
            object : IGetDataListener<Any?> {
                override fun onSuccess(dataObj: Any?) {
                    listener.onSuccess(true);
                }

                override fun onFailure(reasonObj: Any?) {
                    listener.onFailure(null);
                }
            })
    }

    fun move(jobIds: List<Int>, tagId: Int, listener: IExecListener<Boolean>) {
        JobMgr.getInstance().moveJob(jobIds.toIntArray(), tagId,
            object : IGetDataListener<Any?> {
                override fun onSuccess(dataObj: Any?) {
                    listener.onSuccess(true);
                    AppUtil.d("成功:" + dataObj)
                }

                override fun onFailure(reasonObj: Any?) {
                    AppUtil.d("失败：" + reasonObj);
                    // Unlike most methods here, this passes the failure reason on to the caller
                    // instead of null.
                    listener.onFailure(reasonObj);
                }
            });
    }
}
