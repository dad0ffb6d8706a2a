/*
 * Shows the user's folders and documents in a three-column grid or a list, loaded through
 * RequestMgr by getData into folderList and docList and handed to HomeAdapter. getData runs after
 * a positive login check in onCreate, on every resume, on pull-to-refresh and after the
 * new-folder, move or folder dialogs report OK. The "choose" menu item starts selection mode:
 * title2 slides in, the bottom tab grows, and the adapter's selMap drives the delete and move
 * buttons through mapChanged. Opening or starting a document first fills the shared ScanDocMgr
 * state and then opens the scan editor or the camera dialog.
 */
package com.velritec.scanner2.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.HomeAdapter
import com.velritec.scanner2.base.MyBaseActivity
import com.velritec.scanner2.databinding.ActivityHomeBinding
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.ui.dialog.CameraDialogFragment
import com.velritec.scanner2.ui.dialog.FolderDialogFragment
import com.velritec.scanner2.ui.dialog.MoveDialogFragment
import com.velritec.scanner2.ui.dialog.NewFolderDialogFragment
import com.velritec.scanner2.ui.dialog.SearchDialogFragment
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.listener.IExecListener
import com.priratra.globallibs.ui.dialog.LoginDialog
import com.priratra.globallibs.ui.dialog.TipDialog
import com.priratra.langlibs.StringFunc
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/*
* files
* */
class HomeActivity : MyBaseActivity() {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var recycler: RecyclerView
    /**
     * Both lists are passed to HomeAdapter at construction. getData replaces them with new lists,
     * and del removes from them by index, so each change is followed by adapter.updateData.
     */
    var folderList:MutableList<JobItemEntity> = mutableListOf()
    var docList:MutableList<JobItemEntity> = mutableListOf()
    lateinit var adapter: HomeAdapter
    /**
     * Built once in initAnim. The title2 animators move the view themselves, while the bottom-tab
     * animators only produce heights that startValAnim applies.
     */
    private lateinit var title2InAnim : ValueAnimator
    private lateinit var title2OutAnim : ValueAnimator
    private lateinit var btmTabInAnim : ValueAnimator
    private lateinit var btmTabOutAnim : ValueAnimator
    private lateinit var popupMenu: PopupMenu
    /**
     * Lazy, so every adapter callback goes to one listener instance.
     */
    private val homeAdapterListener by lazy { HomeAdapterListener() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: setClick sets the popup's item listener, so initMenu must run first,
        // and inSel and outSel need the animators from initAnim.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar(false, binding.statusBar)
        // Data is only fetched when the login check reports true. Otherwise the lists stay empty
        // until onResume or a refresh.
        MainMgr.getInstance().checkLogin {
            if (it) {
                lifecycleScope.launch {
                    getData()
                }
            }
        }
        initMenu()
        initRecycler()
        initAnim()
        setListener()
        setClick()
    }

    private fun initMenu() {
        popupMenu = PopupMenu(this, binding.menu)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.home_title_menu, popupMenu.menu)

        // setForceShowIcon exists only from API 29, so older devices show the menu without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
    }

    private fun initRecycler() {
        recycler = binding.recycler
        // Three columns is the icon view. The meunIcon handler restores the same layout.
        recycler.layoutManager = GridLayoutManager(this, 3)
        adapter = HomeAdapter(folderList, docList, homeAdapterListener)
        recycler.adapter = adapter
    }

    private fun initAnim() {
        // title2 is hidden by shifting it up 44dp, and the bottom tab is animated between a height
        // of 0 and 70dp. All four animations last 300 ms.
        val title2TrsY = resources.getDimension(com.priratra.globallibs.R.dimen.dp_44)
        val btmTabHeight = resources.getDimension(com.priratra.globallibs.R.dimen.dp_70)
        title2InAnim = ObjectAnimator.ofFloat(binding.title2, "translationY", -title2TrsY, 0.0f).setDuration(300)
        title2OutAnim = ObjectAnimator.ofFloat(binding.title2, "translationY", 0.0f, -title2TrsY).setDuration(300)
        btmTabInAnim = ValueAnimator.ofFloat(0.0f, btmTabHeight).setDuration(300)
        btmTabOutAnim = ValueAnimator.ofFloat(btmTabHeight, 0.0f).setDuration(300)
    }

    private fun setListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener needs API 23. The compact title text and search icon
            // appear only once the scroll passes the height of myBar.
            binding.scroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > binding.myBar.height) {
                    binding.title1Text.visibility = View.VISIBLE
                    binding.title1Search.visibility = View.VISIBLE
                } else {
                    binding.title1Text.visibility = View.GONE
                    binding.title1Search.visibility = View.GONE
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            lifecycleScope.launch {
                // getData's result is passed straight to finishRefresh as the success flag, so a
                // failed load ends the refresh as failed.
                refreshLayout.finishRefresh(getData())
            }
        }
    }

    private fun setClick() {
        binding.mine.setOnClickListener {
            SceneMgr.goSet(this)
        }
        binding.menu.setOnClickListener { popupMenu.show() }
        binding.title2Finih.setOnClickListener {
            adapter.changeSel(false)
            outSel()
        }
        binding.title2All.setOnClickListener {
            // The code treats itemCount - 1 as the number of selectable entries, so a count of 1
            // means there is nothing to select.
            if (adapter.itemCount == 1) return@setOnClickListener
            binding.title2All.visibility = View.GONE
            binding.title2Unall.visibility = View.VISIBLE
            adapter.selAll()
        }
        binding.title2Unall.setOnClickListener {
            binding.title2All.visibility = View.VISIBLE
            binding.title2Unall.visibility = View.GONE
            adapter.unselAll()
        }

        binding.title1Search.setOnClickListener {
            SearchDialogFragment().pop(this)
        }
        binding.searchBar.setOnClickListener {
            SearchDialogFragment().pop(this)
        }

        binding.move.setOnClickListener {
            // Each selected adapter position is turned into a docList index by subtracting one
            // leading entry and all folders. For example, with 2 folders, position 5 maps to
            // docList[2]. mapChanged enables this button only when no folder (value 1) is
            // selected.
            val picked = mutableListOf<Int>()
            adapter.selMap.entries.forEach{
                picked.add(docList[it.key - folderList.size - 1].id)
            }
            MoveDialogFragment(folderList, docList, picked).pop(this, object : IDialogListener {
                override fun onOK() {
                    lifecycleScope.launch { getData() }
                }

                override fun onCancel() {

                }
            })
        }

        binding.delete.setOnClickListener {
            // Deletion happens only after the user confirms in the TipDialog.
            TipDialog.show(getString(com.priratra.langlibs.R.string.btn_confirm_deletion), this, object: IDialogListener {
                override fun onOK() {
                    del()
                }

                override fun onCancel() {
                }

            })
        }
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.meunNewFile -> {
                    lifecycleScope.launch {
                        if (!login()) {
                            return@launch
                        }
                        // suspendCoroutine turns the dialog callbacks into a Boolean: true on OK,
                        // false on cancel. The list is reloaded only when a folder was created.
                        val created = suspendCoroutine {
                            NewFolderDialogFragment().pop(this@HomeActivity, object : IDialogListener {
                                override fun onOK() {
                                    it.resume(true)
                                }

                                override fun onCancel() {
                                    it.resume(false)
                                }

                            })
                        }
                        if (created) {
                            getData()
                        }
                    }
                }

                R.id.meunChoose -> {
                    inSel()
                    adapter.changeSel(true)
                }
                R.id.meunList -> {
                    // The layout manager is swapped only when the adapter is in the other mode,
                    // and changeList flips that mode. A repeated tap on the current mode does
                    // nothing.
                    if (adapter.isIcon) {
                        recycler.layoutManager = LinearLayoutManager(this)
                        adapter.changeList()
                    }
                }
                R.id.meunIcon -> {
                    if (!adapter.isIcon) {
                        recycler.layoutManager = GridLayoutManager(this, 3)
                        adapter.changeList()
                    }
                }
            }
            true
        }
    }

    /**
     * Splits the selection by its value: 0 marks a document and any other value a folder.
     * adapter.getIndex converts each position into an index in the matching list.
     */
    internal fun del() {
        val tagIds = mutableListOf<Int>()
        val tagIdx = mutableListOf<Int>()
        val taskIds = mutableListOf<Int>()
        val taskIdx = mutableListOf<Int>()
        for ((key, value) in adapter.selMap) {
            val idx = adapter.getIndex(key, value)
            if (value == 0) {
                taskIds.add(docList[idx].id)
                taskIdx.add(idx)
            } else {
                tagIds.add(folderList[idx].id)
                tagIdx.add(idx)
            }
        }
        // Indices are removed from highest to lowest so that earlier removals don't shift later
        // ones. For example, removing [3, 1] works, but removing 1 first would move the old index
        // 3 to 2.
        tagIdx.sortDescending()
        taskIdx.sortDescending()
        lifecycleScope.launch {
            // The local lists are changed only if the server reports success. On failure they stay
            // as they were and a tip is shown.
            if (RequestMgr.delTagAnJob(tagIds.toIntArray(), taskIds.toIntArray())) {
                for (i in tagIdx) {
                    folderList.removeAt(i)
                }
                for (i in taskIdx) {
                    docList.removeAt(i)
                }
                adapter.updateData(folderList, docList)
            } else {
                tip(com.priratra.langlibs.R.string.lb_delete_failed)
            }
        }
    }

    /**
     * Hides the normal title, slides title2 down from -44dp and grows the bottom tab from 0.
     */
    private fun inSel() {
        binding.title1.visibility = View.GONE
        binding.title2.visibility = View.VISIBLE
        title2InAnim.start()
        startValAnim(btmTabInAnim, binding.btmTab)
    }

    /**
     * title2 stays VISIBLE but slides back up out of view while the bottom tab shrinks to 0.
     */
    private fun outSel() {
        binding.title1.visibility = View.VISIBLE
        title2OutAnim.start()
        startValAnim(btmTabOutAnim, binding.btmTab)
    }

    /**
     * On each animation frame, the animated float is truncated to an int and written into the
     * view's layout height. requestLayout then makes the new height take effect.
     */
    private fun startValAnim(valueAnimator: ValueAnimator, view: View) {
        valueAnimator.addUpdateListener {
            val value: Float = it.animatedValue as Float
            view.layoutParams.height = value.toInt()
            view.requestLayout()
        }
        valueAnimator.start()
    }

    inner class HomeAdapterListener : HomeAdapter.Listener {
        override fun newClick() {
            // The default title is the "new scan" string followed by the current time in
            // month-day_hour:minute:second form.
            val sdf = SimpleDateFormat("MM-dd_HH:mm:ss")
            val currentDate = sdf.format(Date())

            // id -1 and needSave true set up a new document. docClick instead sets the document's
            // id and needSave false.
            ScanDocMgr.clear()
            ScanDocMgr.id = -1
            ScanDocMgr.needSave = true
            ScanDocMgr.title = getString(com.priratra.langlibs.R.string.btn_new_scan) + currentDate
            // The camera dialog opens only after login succeeds. The ScanDocMgr reset above
            // happens either way.
            lifecycleScope.launch {
                if(!login()) {
                    return@launch
                }
                CameraDialogFragment().pop(this@HomeActivity)
            }
        }

        /**
         * Resets ScanDocMgr to the chosen document and then, on a background thread, downloads
         * each task's image into it before opening the scan editor.
         */
        override fun docClick(doc: JobItemEntity) {
            showLoading()
            ScanDocMgr.clear()
            ScanDocMgr.needSave = false
            ScanDocMgr.id = doc.id
            ScanDocMgr.title = doc.title
            val activity = this@HomeActivity
            AppUtil.newThread {
                // The password is read only from the first task's query_data and is stored only
                // when it is non-empty.
                val pwd = doc.tasks[0].query_data.optString("password")
                if (pwd.isNotEmpty()) {
                    ScanDocMgr.password = pwd
                }
                for (item in doc.tasks) {
                    // add new page
                    val imgUrl = item.query_data.optString("img")
                    // Tasks without an image URL are skipped, so taskids may have fewer entries
                    // than doc.tasks.
                    if (imgUrl.isEmpty()) {
                        continue
                    }
                    val bmp = try {
                        // submit().get() blocks until the bitmap is loaded, which is why the loop
                        // runs on AppUtil.newThread and not on the main thread.
                        Glide.with(activity).asBitmap().load(imgUrl).submit().get()
                    } catch (e: Exception) {
                        // Any failed page stops the whole load and hides the loading view. The
                        // editor is not opened, and the pages already added stay in ScanDocMgr
                        // until its next clear.
                        tip(com.priratra.langlibs.R.string.lb_operation_failed)
                        hideLoading()
                        return@newThread
                    }
                    if (bmp == null) {
                        tip(com.priratra.langlibs.R.string.lb_operation_failed)
                        hideLoading()
                        return@newThread
                    }
                    ScanDocMgr.add(bmp)
                    ScanDocMgr.taskids.add(item.id)
                }
                // initialSize records how many pages were loaded from the server.
                ScanDocMgr.initialSize = ScanDocMgr.taskids.size
                SceneMgr.goScanEdit(activity)
                hideLoading()
            }
        }

        override fun folderClick(folder: JobItemEntity) {
            // The dialog gets the current lists and the folder, and the home data is reloaded only
            // when it reports OK.
            FolderDialogFragment(folderList, docList, folder).pop(this@HomeActivity, object : IDialogListener {
                override fun onOK() {
                    lifecycleScope.launch {
                        getData()
                    }
                }

                override fun onCancel() {
                }

            })
        }

        override fun mapChanged() {
            // Shows the number of selected entries.
            binding.title2SelItems.text = StringFunc.getString(com.priratra.langlibs.R.string.lb_selected_item_singular, adapter.selMap.size.toString())
            val hasDeletable = adapter.selMap.isNotEmpty()
            // Move is allowed only when something is selected and none of the selected entries has
            // value 1, which del treats as a folder.
            var hasMoveable = adapter.selMap.isNotEmpty()
            for ((_, v) in adapter.selMap) {
                if (v == 1) {
                    hasMoveable = false
                    break
                }
            }
            // set the status of buttons about delete
            if (hasDeletable) {
                binding.delete.alpha = 1f
                binding.delete.isClickable = true
            } else {
                binding.delete.alpha = 0.5f
                binding.delete.isClickable = false
            }
            // set the status of buttons about move
            if (hasMoveable) {
                binding.move.alpha = 1f
                binding.move.isClickable = true
            } else {
                binding.move.alpha = 0.5f
                binding.move.isClickable = false
            }

            // set the status of the select-all buttons
            if (adapter.selMap.size != adapter.itemCount - 1) {
                if (adapter.itemCount > 1) {
                    binding.title2All.visibility = View.VISIBLE
                    binding.title2Unall.visibility = View.GONE
                } else {
                    binding.title2All.visibility = View.VISIBLE
                    binding.title2Unall.visibility = View.GONE
                }
            } else {
                if (adapter.itemCount > 1) {
                    binding.title2All.visibility = View.GONE
                    binding.title2Unall.visibility = View.VISIBLE
                } else {
                    binding.title2All.visibility = View.VISIBLE
                    binding.title2Unall.visibility = View.GONE
                }
            }
        }

    }

    suspend fun getData(): Boolean {
        // On builds where AppUtil.isGoogle() is true and nobody is logged in, the lists are
        // emptied and the result is true without any request.
        if (AppUtil.isGoogle()) {
            if (!MainMgr.getInstance().isLogin) {
                folderList.clear()
                docList.clear()
                adapter.updateData(folderList, docList)
                return true
            }
        }
        return try {
            val tags = RequestMgr.getTagList()
            // Non-empty results are cast to MutableList, and empty ones are replaced by new lists.
            // Either way, the fields point at new objects, which updateData then passes to the
            // adapter.
            folderList = if (tags.isEmpty()) mutableListOf() else tags as MutableList<JobItemEntity>
            // Documents are fetched only for tag id 0.
            val jobs = RequestMgr.getJobListByTag(intArrayOf(0))
            docList = if (jobs.isEmpty()) mutableListOf() else jobs as MutableList<JobItemEntity>
            adapter.updateData(folderList, docList)
            true
        } catch (e: RuntimeException) {
            AppUtil.e(e.message)
            false
        }
    }

    private suspend fun _login() : Boolean {
        // Suspends until the LoginDialog is closed, then resumes with whatever login state MainMgr
        // holds at that moment.
        return suspendCoroutine {
            LoginDialog.popMain(this).setCloseListener { _ ->
                it.resume(MainMgr.getInstance().isLogin)
            }
        }

    }
    /**
     * Callers such as the new-folder and new-scan actions stop when this returns false. Both
     * success paths reload the home data first, and only a fresh login shows the success tip.
     */
    suspend fun login() : Boolean {
        if (RequestMgr.checkLogin()) {
            getData()
            return true
        }
        if (!_login()) {
            return false
        }
        getData()
        tip(com.priratra.langlibs.R.string.lb_login_successful)
        return true
    }

    override fun onBackPressed() {
        // Back first leaves selection mode and finishes the activity only when selection mode is
        // off.
        if (adapter.isSel) {
            adapter.changeSel(false)
            outSel()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the lists catch up with changes made in other screens.
        lifecycleScope.launch {
            getData()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // The result is passed on to the fragment registered under the "BaseFragmentDialog" tag.
        // If no such fragment is attached, nothing further happens.
        val dialog : Fragment? = supportFragmentManager.findFragmentByTag("BaseFragmentDialog")
        dialog?.onActivityResult(requestCode, resultCode, resultData)
    }
}
