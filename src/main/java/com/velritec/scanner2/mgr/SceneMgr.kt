/*
 * Starts the app's screens from a caller activity, some with slide animations or extras. openDoc
 * differs from the rest: it resets ScanDocMgr, fills it on a separate thread with the document's
 * page images and task ids, and only then opens ScanEditActivity, which works from that shared
 * state. goCrop posts its launch to the UI thread so it can be called from such a thread.
 */
package com.velritec.scanner2.mgr

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseActivity
import com.priratra.globallibs.entity.JobItemEntity
import com.velritec.scanner2.R
import com.velritec.scanner2.ui.activity.CropActivity
import com.velritec.scanner2.ui.activity.HomeActivity
import com.velritec.scanner2.ui.activity.NewFolderActivity
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.ui.activity.SearchActivity
import com.velritec.scanner2.ui.activity.SetActivity
import com.velritec.scanner2.ui.activity.TextActivity

object SceneMgr {

    /**
     * 进入设置页
     */
    fun goSet(context: AppCompatActivity) {
        val intent = Intent(context, SetActivity::class.java)
        context.startActivity(intent)
        // The settings screen slides in from the left while the current screen stays in place.
        context.overridePendingTransition(R.anim.slide_in_left, R.anim.none);
    }

    fun goScanEdit(activity: Context) {
        activity.startActivity(Intent(activity, ScanEditActivity::class.java))
    }

    /**
     * Loads the document's pages and opens it in the editor (SearchActivity, FolderActivity).
     */
    fun openDoc(activity: BaseActivity, doc: JobItemEntity) {
        activity.showLoading()
        ScanDocMgr.clear()
        // clear leaves needSave untouched, so it is turned off here for a document that is opened
        // rather than newly scanned.
        ScanDocMgr.needSave = false
        ScanDocMgr.id = doc.id
        ScanDocMgr.title = doc.title
        AppUtil.newThread {
            // The password is read from the first task only, and this read sits outside the try
            // below, so an empty tasks list throws IndexOutOfBoundsException before any page
            // loads.
            ScanDocMgr.password = doc.tasks[0].query_data.optString("password")
            try {
                doc.tasks.forEach {
                    val path = it.query_data.optString("img")
                    // Tasks without an img path are skipped for both lists, so taskids holds only
                    // the ids of pages that were actually loaded and stays index-aligned with
                    // bitmaps.
                    if (path.isNotEmpty()) {
                        // submit().get() blocks until Glide delivers the bitmap, so pages load one
                        // after another in tasks order.
                        ScanDocMgr.add(Glide.with(activity).asBitmap().load(path).submit().get())
                        ScanDocMgr.taskids.add(it.id)
                    }
                }
            } catch (_: Exception) {
                activity.tip(activity.getString(R.string.download_fail))
                activity.hideLoading()
                return@newThread
            }
            activity.hideLoading()
            // This records the stored page count. For example, three tasks with one lacking img
            // give 2.
            ScanDocMgr.initialSize = ScanDocMgr.taskids.size
            goScanEdit(activity)
        }
    }

    fun goText(activity: AppCompatActivity, position: Int) {
        val intent = Intent(activity, TextActivity::class.java)
        intent.putExtra("position", position)
        activity.startActivity(intent)
    }

    fun goHome(activity: AppCompatActivity) {
        val intent = Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Searches the documents of folder id (-1: all), sliding in from the bottom.
     */
    fun goSearch(activity: AppCompatActivity, id: Int) {
        activity.startActivity(Intent(activity, SearchActivity::class.java).putExtra("id", id))
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.none)
    }

    /**
     * Crops page index; the launcher gets RESULT_OK or RESULT_CANCELED. Callers may be on a worker thread.
     */
    fun goCrop(activity: AppCompatActivity, index: Int, launcher: ActivityResultLauncher<Intent>) {
        // launch runs on the UI thread, so callers on the loading thread can use this directly.
        activity.runOnUiThread {
            launcher.launch(Intent(activity, CropActivity::class.java).putExtra("bmpIndex", index))
        }
    }

    fun goNewFolder(activity: AppCompatActivity) {
        activity.startActivity(Intent(activity, NewFolderActivity::class.java))
    }
}
