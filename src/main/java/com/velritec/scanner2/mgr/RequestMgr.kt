/*
 * Wraps callback-based managers for tags, jobs, payment, login, OCR and moving items in suspend
 * functions, so that coroutine callers get a return value instead of a listener. Each wrapper uses
 * suspendCoroutine, and its listener resumes with either a value or an exception. Reads of tags,
 * jobs and OCR text throw a RuntimeException built from the failure reason. Write operations and
 * the SKU call turn failure into false instead. The tag and job list reads first await checkLogin
 * and return an empty list when it reports false. updateTask reads the current job id, task ids,
 * result images and password from ScanDocMgr.
 */
package com.velritec.scanner2.mgr

import android.util.Log
import androidx.room.util.StringUtil
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.ApiTaskMgr
import com.priratra.globallibs.business.JobMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.business.PayMgr
import com.priratra.globallibs.business.TagMgr
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.entity.SkuInfoEntity
import com.priratra.globallibs.listener.IExecListener
import com.priratra.globallibs.listener.IGetDataListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

object RequestMgr {
    /**
     * The manager instances are fetched once, when this object is first used, and every call below
     * shares them.
     */
    private val jobMgr = JobMgr.getInstance()
    private val tagMgr = TagMgr.getInstance()
    private val payMgr = PayMgr.getInstance()
    private val mainMgr = MainMgr.getInstance()
    private val jobtype = 10
    private val TAG = this::class.java.simpleName

    /**
     * Returns an empty list when not logged in or when there are no tags. Otherwise it loads the
     * jobs for all tag ids in one batched call and places each job in its tag's childs. A failure
     * in either fetch propagates as an exception. Tags with no matching job keep their childs as
     * they were.
     */
    suspend fun getTagList(): List<JobItemEntity> {
        if (!checkLogin()) return arrayListOf()
        val tags = _getTagList()
        if (tags.isEmpty()) return emptyList()

        // ids is built in the same order as tags, so a position found by indexOf in ids is the
        // same position in tags. For example, tag ids [3, 7] and a job whose tag is "7" give index
        // 1, so the job goes into tags[1].childs.
        val ids = arrayListOf<Int>()
        for (tag in tags) {
            ids.add(tag.id)
        }

        // Attach each job to the tag whose id it carries
        getJobListByTag(ids.toIntArray()).forEach { job ->
            tags[ids.indexOf(job.tag!!.toInt())]
                .apply { if (childs == null) childs = arrayListOf() }
                .childs!!.add(job)
        }

        return tags
    }

    /**
     * Passes the fixed arguments 1 and 1000 to the tag manager. A null or empty reply resumes with
     * an empty list, and a failure resumes with a RuntimeException carrying the reason text.
     */
    private suspend fun _getTagList(): List<JobItemEntity> = if (!checkLogin()) arrayListOf() else
        suspendCoroutine { continuation ->
            tagMgr.getTagListWithTagCnt(1, 1000, object : IGetDataListener<List<JobItemEntity>> {
                override fun onSuccess(dataObj: List<JobItemEntity>?) {
                    if (dataObj.isNullOrEmpty())
                        return continuation.resume(emptyList())
                    else
                        return continuation.resume(dataObj)
                }

                override fun onFailure(reasonObj: Any?) {
                    continuation.resumeWithException(RuntimeException(reasonObj.toString()))
                }
            })
        }


    /**
     * Follows the same pattern as _getTagList, but calls jobMgr.getJobList with the fixed
     * arguments 1000 and 1 and applies no tag filter.
     */
    suspend fun getJobList(): List<JobItemEntity> = if (!checkLogin()) arrayListOf() else
        suspendCoroutine { continuation ->
            jobMgr.getJobList(1000, 1, object : IGetDataListener<List<JobItemEntity>> {
                override fun onSuccess(dataObj: List<JobItemEntity>?) {
                    if (dataObj.isNullOrEmpty())
                        return continuation.resume(emptyList())
                    else
                        return continuation.resume(dataObj)
                }

                override fun onFailure(reasonObj: Any?) {
                    continuation.resumeWithException(RuntimeException(reasonObj.toString()))
                }
            })
        }

    /**
     * The tagIds array is handed through unchanged. A null or empty reply gives an empty list, and
     * a failure throws.
     */
    suspend fun getJobListByTag(tagIds: IntArray): List<JobItemEntity> = if (!checkLogin()) arrayListOf() else
        suspendCoroutine { continuation ->
            jobMgr.getJobListByTag(1000, 1, tagIds, object : IGetDataListener<List<JobItemEntity>> {
                override fun onSuccess(dataObj: List<JobItemEntity>?) {
                    if (dataObj.isNullOrEmpty())
                        return continuation.resume(emptyList())
                    else
                        return continuation.resume(dataObj)
                }

                override fun onFailure(reasonObj: Any?) {
                    continuation.resumeWithException(RuntimeException(reasonObj.toString()))
                }
            })
        }

    /**
     * Never throws. It returns true only when the manager reports true; a null value or a logged
     * failure both give false.
     */
    suspend fun getSku(skuids: IntArray): Boolean = suspendCoroutine { continuation ->
        payMgr.initSku(skuids, object : IGetDataListener<Boolean> {
            override fun onSuccess(dataObj: Boolean?) {
                continuation.resume(dataObj ?: false)
            }

            override fun onFailure(reasonObj: Any?) {
                Log.e(TAG, reasonObj.toString())
                continuation.resume(false)
            }

        })
    }

    /**
     * An empty array returns true without calling the manager. On success the JSON reply is
     * ignored.
     */
    suspend fun delTags(tagIds: IntArray): Boolean {
        if (tagIds.isEmpty()) return true
        return suspendCoroutine { continuation ->
            tagMgr.deleteTag(tagIds, object : IGetDataListener<JSONObject> {
                override fun onSuccess(dataObj: JSONObject?) {
                    continuation.resume(true)
                }

                override fun onFailure(reasonObj: Any?) {
                    AppUtil.e(reasonObj.toString())
                    continuation.resume(false)
                }
            })
        }
    }

    /**
     * delJobItems takes string ids, so [4, 12] becomes ["4", "12"]. An empty array returns true
     * before any request is made.
     */
    suspend fun delJobs(jobIds: IntArray) : Boolean {
        if (jobIds.isEmpty()) return true
        val ids = arrayListOf<String>()
        jobIds.forEach {
            ids.add(it.toString())
        }

        return suspendCoroutine { continuation ->
            jobMgr.delJobItems(ids, object : IGetDataListener<Any?> {
                override fun onSuccess(dataObj: Any?) {
                    continuation.resume(true)
                }

                override fun onFailure(reasonObj: Any?) {
                    AppUtil.e(reasonObj.toString())
                    continuation.resume(false)
                }
            })
        }
    }

    /**
     * The two deletions run one after the other, and jobs are deleted even when the tag deletion
     * failed. The result is true only if both succeed, which includes the case where both arrays
     * are empty.
     */
    suspend fun delTagAnJob(tagIds: IntArray, jobIds: IntArray): Boolean {
        val tagsDeleted = delTags(tagIds)
        val jobsDeleted = delJobs(jobIds)
        return tagsDeleted && jobsDeleted
    }

    /**
     * The Int delivered on success is discarded. A failure returns false without logging.
     */
    suspend fun createTag(title: String): Boolean {
        return suspendCoroutine { continuation ->
            tagMgr.createTag(title, object : IGetDataListener<Int> {
                override fun onSuccess(dataObj: Int?) {
                    continuation.resume(true)
                }

                override fun onFailure(reasonObj: Any?) {
                    continuation.resume(false)
                }
            })
        }
    }

    /**
     * Resumes with the Boolean reported by mainMgr. getTagList, _getTagList, getJobList and
     * getJobListByTag await this before requesting data.
     */
    suspend fun checkLogin(): Boolean {
        return suspendCoroutine { continuation ->
            mainMgr.checkLogin(object : IExecListener<Boolean> {
                override fun onSuccess(dataObj: Boolean?) {
                    continuation.resume(dataObj!!)
                }
            })
        }
    }

    /**
     * Delegates to AppMgr.move. Any success callback yields true whatever value it carries, while
     * a failure is logged and yields false.
     */
    suspend fun move(moveIds: List<Int>, tagid: Int): Boolean {
        return suspendCoroutine { continuation ->
            AppMgr.move(moveIds, tagid, object : IExecListener<Boolean> {
                override fun onSuccess(dataObj: Boolean?) {
                    continuation.resume(true)
                }

                override fun onFailure(reasonObj: Any?) {
                    AppUtil.e(reasonObj.toString())
                    continuation.resume(false)
                }
            })
        }
    }

    /**
     * Any success yields true and the JSON reply is ignored. A failure is logged and yields false.
     */
    suspend fun renameTag(id: Int, title: String): Boolean {
        return suspendCoroutine { continuation ->
            tagMgr.updateTag(id, title, object : IGetDataListener<JSONObject?> {
                override fun onSuccess(dataObj: JSONObject?) {
                    continuation.resume(true)
                }

                override fun onFailure(reasonObj: Any?) {
                    AppUtil.e(reasonObj.toString())
                    continuation.resume(false)
                }
            })
        }
    }

    /**
     * The job id is sent as a string. The result is true on success, and a failure is logged and
     * yields false.
     */
    suspend fun renameJob(id: Int, title: String): Boolean {
        return suspendCoroutine { continuation ->
            jobMgr.updateJob(id.toString(), title, object : IGetDataListener<Any?> {
                override fun onSuccess(dataObj: Any?) {
                    continuation.resume(true)
                }

                override fun onFailure(reasonObj: Any?) {
                    AppUtil.e(reasonObj.toString())
                    continuation.resume(false)
                }
            })
        }
    }

    /**
     * Reads the "result" field as a JSON string, takes its "words_result" array and joins every
     * "words" value with "\n"; entries "ab" and "cd" give "ab\ncd\n". A null reply, a missing
     * "result", a "result" that is not JSON or a missing array throws instead.
     */
    suspend fun accurateOcr(taskparam: HashMap<String, Any>): String {
        return suspendCoroutine { continuation ->
            ApiTaskMgr.getInstance().accurateOcr(taskparam, object : IGetDataListener<JSONObject?> {
                override fun onSuccess(dataObj: JSONObject?) {
                    val sb = StringUtil.newStringBuilder()
                    // Each ?. step and the runCatching collapse a missing reply, a missing field
                    // or non-JSON text into null, so the single check below covers them all.
                    val result = dataObj?.optString("result")?.let { runCatching { JSONObject(it) }.getOrNull() }?.optJSONArray("words_result")
                    if (result == null) {
                        return continuation.resumeWithException(RuntimeException("内容未空"))
                    }
                    for (i in 0..< result.length()) {
                        sb.append(result.optJSONObject(i).optString("words") ?: "").append("\n")
                    }
                    return continuation.resume(sb.toString())
                }

                override fun onFailure(reasonObj: Any?) {
                    continuation.resumeWithException(RuntimeException(reasonObj.toString()))
                }
            })
        }
    }

    /**
     * Finds taskid's position in ScanDocMgr.taskids and reads the image at the same position in
     * resultUris, so the two lists must stay aligned. An unknown taskid returns true without any
     * request. The caller's params and result maps are modified in place. For example, taskids [5,
     * 9] and taskid 9 give index 1, and resultUris[1] is stored under "img" in both maps.
     */
    suspend fun updateTask(
        taskid: Int,
        params: HashMap<String, Any?>,
        result: HashMap<String, Any?>
    ): Boolean {
        val jobid = ScanDocMgr.id
        val index = ScanDocMgr.taskids.indexOf(taskid)
        if (index == -1) return true
        params["img"] = ScanDocMgr.resultUris[index]
        params["password"] = ScanDocMgr.password
        result["img"] = ScanDocMgr.resultUris[index]

        // The job id comes from ScanDocMgr.id. Failure yields false without logging.
        return suspendCoroutine { continuation ->
            JobMgr.getInstance().updateJobTask(
                jobid, taskid, params, result, object : IGetDataListener<Any?> {
                    override fun onSuccess(dataObj: Any?) {
                        return continuation.resume(true)
                    }

                    override fun onFailure(reasonObj: Any?) {
                        return continuation.resume(false)
                    }
                })
        }
    }

    /**
     * A null reply becomes an empty list, and a failure throws a RuntimeException with the reason
     * text.
     */
    suspend fun getJobs(ids: Array<String>): List<JobItemEntity> {
        return suspendCoroutine { continuation ->
            jobMgr.getJobs(ids, object : IGetDataListener<List<JobItemEntity>?> {
                override fun onSuccess(dataObj: List<JobItemEntity>?) {
                    continuation.resume(dataObj ?: arrayListOf<JobItemEntity>())
                }

                override fun onFailure(reasonObj: Any?) {
                    continuation.resumeWithException(RuntimeException(reasonObj.toString()))
                }
            })
        }
    }

    /**
     * Requests a single string id and returns the first entry, or null when nothing comes back.
     * Failures from getJobs propagate.
     */
    suspend fun getJobById(id: Int): JobItemEntity?{
        val result = getJobs(arrayOf(id.toString()))
        if (result.isEmpty()) return null
        return result[0]
    }

    /**
     * Unlike the other members this is not suspending: it returns payMgr.getSkuList(0) directly,
     * without awaiting any callback.
     */
    fun getVipSkuList(): List<SkuInfoEntity> {
        return payMgr.getSkuList(0)
    }
}
