/*
 * Shows the jobs of the folder whose id is FolderMgr.id, as a three-column grid or a list, and
 * lets the user pick jobs to move or delete. The jobs come from MyData.jobMap through getJobList,
 * and each change of layout, mode or data builds a fresh FolderAdapter from jobList, isIcon and
 * isChoose. Selection flows from the adapter's selMap through mapChanged into map, which sets
 * canMove, canDelete and the selected count in the second header. Choose mode is entered from the
 * popup menu and left by the done button, the back key or a list update event, each of which
 * restores the first header and collapses the bottom table.
 */
package com.velritec.scanner2.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.Constants
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.FolderAdapter
import com.velritec.scanner2.data.MyData
import com.velritec.scanner2.databinding.ActivityFolderBinding
import com.velritec.scanner2.listener.CallBackListener
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.FolderMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.ui.dialog.MoveDialogFragment
import com.velritec.scanner2.ui.dialog.RenameDialogFragment
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseActivity
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.ui.dialog.TipDialog

/**
 * The activity is also the popup menu's item listener, so onMenuItemClick handles the title menu's
 * choices.
 */
class FolderActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener {
    private lateinit var binding: ActivityFolderBinding;
    var isIcon = true;                                                //是否是图标式
    var isChoose = false                                              //是否是选择模式
    private lateinit var jobList: ArrayList<JobItemEntity>   //任务列表
    /**
     * Built at the end of onCreate, and shown only by the menu button's click.
     */
    private lateinit var popupMenu: PopupMenu
    var map = HashMap<String, Boolean>()                            //key是任务id，value是否选中
    /**
     * Kept so the handlers and the adapter callback can swap its layout manager and adapter.
     */
    private lateinit var scanDocRecycler: RecyclerView
    var canMove = false;                                             //是否可以移动
    var canDelete = false;                                           //是否可以删除
    /**
     * The open move dialog, if any. move() checks isAdded so it is never shown twice.
     */
    private var moveDialogFragment: MoveDialogFragment? = null




    /**
     * The Q requirement matches setForceShowIcon below, which is also guarded by a runtime SDK
     * check.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folder)
        binding = ActivityFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loaded before the adapter is built, because getAdapter reads jobList as it stands.
        jobList = getJobList()
        if (jobList.isEmpty()) {
            Utils.visible(binding.nullImg)
        }
        scanDocRecycler = binding.scanDocRecycler
        // Three columns match the default isIcon of true, which the first adapter is given.
        scanDocRecycler.layoutManager = GridLayoutManager(this, 3)
        // The first adapter starts with no selection, so map starts empty to match it.
        map.clear()
        scanDocRecycler.adapter = getAdapter()
        //设置标题
        binding.title1Text.text = FolderMgr.title
        // The second header shows the selected count, which starts at "0".
        binding.title2Text.text = resources.getString(com.priratra.langlibs.R.string.lb_downloading, "0")
        //按钮
        binding.title1Search.setOnClickListener {     //搜索
            searchClick()
        }
        binding.title1Meun.setOnClickListener {       //展示菜单
            popupMenu.show()
        }
        binding.homeDownTableMoveImg.setOnClickListener {
        }
        binding.homeDownTableMoveText.setOnClickListener {
        }
        // These listeners replace the empty ones set just above, so a tap runs move.
        binding.homeDownTableMoveImg.setOnClickListener {   //移动
            move()
        }
        binding.homeDownTableMoveText.setOnClickListener { //移动
            move()
        }
        binding.homeDownTableDeleteImg.setOnClickListener {  //删除
            delete()
        }
        binding.homeDownTableDeleteText.setOnClickListener { //删除
            delete()
        }
        binding.title2Complete.setOnClickListener { //title2 的完成
            title2CompleteClick()
        }
        //拦截返回
        binding.title1Back.setOnClickListener {
            finish()
        }
        // While choosing, back leaves choose mode and keeps the activity open; otherwise it closes
        // the screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isChoose) {
                    title2CompleteClick()
                } else {
                    finish()
                }
            }
        })
        //构建菜单
        popupMenu = PopupMenu(this, binding.title1Meun)
        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.folder_title_menu, popupMenu.menu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        popupMenu.setOnMenuItemClickListener(this)

        //收到20004事件后刷新
        addListener(Constants.EVT_LIST_UPDATE) {
            map.clear()
            jobList = getJobList()
            binding.nullImg.visibility = if (jobList.isEmpty()) View.VISIBLE else View.GONE
            scanDocRecycler.adapter = getAdapter()
            title2CompleteClick()
        }
    }

    /**
     * Leaves choose mode: the selection and count are reset, a fresh adapter is built without
     * checkboxes, and move and delete are dimmed. The second header slides up 100 pixels and the
     * bottom table's height shrinks to 0 over 300 ms; the table stays VISIBLE with zero height.
     */
    private fun title2CompleteClick() {
        if (!isChoose) {
            return
        }
        isChoose = false
        map.clear()
        binding.title2Text.text = resources.getString(com.priratra.langlibs.R.string.lb_downloading, "0")
        scanDocRecycler.adapter = getAdapter()
        cannotMove();
        cannotDelete();
        val valy = ObjectAnimator.ofFloat(binding.title2, "translationY", 0f, -100f)
        valy.setDuration(300)
        valy.start()
        val animator = ValueAnimator.ofInt(
            binding.homeDownTable.height,
            0
        )
        animator.setDuration(300)
        animator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            binding.homeDownTable.layoutParams.height = height
            binding.homeDownTable.requestLayout()
        }
        animator.start()
        binding.title1.visibility = View.VISIBLE;
        binding.title2All.visibility = View.VISIBLE
        binding.title2UnAll.visibility = View.GONE
    }

    //删除
    private fun delete() {
        // Tap does nothing while dimmed; the views stay clickable, so this flag does the gating.
        if (!canDelete) {
            return;
        }
        val jobIds = ArrayList<String>()
        // Keys are job ids as strings, gathered before the dialog so the list is fixed when the
        // user confirms.
        for ((key, value) in map) {
            if (value) {
                jobIds.add(key)
            }
        }
        if (jobIds.isEmpty()) {
            return;
        }
        TipDialog.show(
            getString(com.priratra.langlibs.R.string.btn_confirm_deletion),
            this,
            object : IDialogListener {
                override fun onOK() {
                    // map is cleared right after del starts; the list is reloaded later in del's
                    // callbacks.
                    del(jobIds)
                    map.clear();
                }

                override fun onCancel() {
                }
            })

    }

    /**
     * Deletes through AppMgr, then, after AppMgr.getJobList calls back, reads the folder's list
     * from MyData.jobMap again on the UI thread and rebuilds the adapter. The empty image is only
     * made visible here, never hidden, and choose mode is not left by this method.
     */
    private fun del(jobIds: List<String>) {
        if (jobIds.isEmpty()) {
            return;
        }
        AppMgr.deleteJobs(jobIds) { b: Boolean? ->
            AppMgr.getJobList { _ ->
                runUI {
                    binding.title2Text.text = resources.getString(com.priratra.langlibs.R.string.lb_downloading, "0")
                    jobList = getJobList()
                    if (jobList.isEmpty()) {
                        Utils.visible(binding.nullImg)
                    }
                    scanDocRecycler.adapter = getAdapter()
                }
            }
        }
    }

    private fun move() {
        // Returns if a dialog from an earlier tap is still attached, or nothing is selected.
        if (moveDialogFragment?.isAdded == true || !canMove) {
            return;
        }
        var moveIds = ArrayList<Int>();   //要移动的ids
        for ((key, value) in map) {
            if (value) {
                // Ids in map are strings made from job ids in mapChanged and are turned back into
                // Int for the dialog.
                moveIds.add(key.toInt())
            }
        }
        moveDialogFragment = MoveDialogFragment(MyData.tagList, MyData.jobList, moveIds)
        moveDialogFragment!!.show(supportFragmentManager, "MoveDialogFragment")

    }

    private fun searchClick() {
        // Search is blocked while choosing.
        if (isChoose) {
            return;
        }
        SceneMgr.goSearch(
            this,
            FolderMgr.id
        )
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.meunList -> {
                meunListClick()
                return true
            }

            R.id.meunIcon -> {
                meunIconClick()
                return true
            }

            R.id.meunChoose -> {
                menuChooseClick()
                return true
            }

            // The rename callback updates both FolderMgr.title and the header, so the new name
            // also shows the next time onCreate reads FolderMgr.title.
            R.id.rename -> {
                val renameDialogFragment: RenameDialogFragment =
                    RenameDialogFragment(FolderMgr.id, FolderMgr.title, null, false, object : CallBackListener<String> {
                        override fun callBack(data: String) {
                            FolderMgr.title = data
                            binding.title1Text.text = data
                        }
                    })
                renameDialogFragment.show(supportFragmentManager, "RenameDialogFragment")
                return true
            }

            else -> return false
        }
    }

    override fun onResume() {
        // The list is refreshed only when checkLogin reports true. jobList is assigned before
        // runUI, and only the adapter swap and the empty image run inside it.
        MainMgr.getInstance().checkLogin {
            if (it) {
                AppMgr.getJobList { _ ->
                    jobList = getJobList()
                    runUI {
                        binding.nullImg.visibility = if (jobList.isEmpty()) View.VISIBLE else View.GONE
                        scanDocRecycler.adapter = getAdapter()
                    }
                }
            }
        }
        // super.onResume runs after the login check is started, not after it completes.
        super.onResume()
    }

    /**
     * Enters choose mode: a fresh adapter shows checkboxes, the second header slides from -100 to
     * 0, and the bottom table grows from 0 to 70 dp over 300 ms. The first header becomes
     * INVISIBLE, so it keeps its space under the second one.
     */
    private fun menuChooseClick() {
        isChoose = true;
        scanDocRecycler.adapter = getAdapter()
        val animator = ObjectAnimator.ofFloat(binding.title2, "translationY", -100f, 0f)
        animator.setDuration(300)
        animator.start()
        val anim = ValueAnimator.ofInt(
            0,
            Utils.dpToPx(this, 70f)
        )
        anim.setDuration(300)
        anim.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            binding.homeDownTable.layoutParams.height = height
            binding.homeDownTable.requestLayout()
        }
        anim.start()
        binding.title1.visibility = View.INVISIBLE
        binding.title2.visibility = View.VISIBLE
        binding.homeDownTable.visibility = View.VISIBLE
    }

    private fun meunListClick() {
        isIcon = false;
        // Switching layout also needs a new adapter, since isIcon is read only when getAdapter
        // builds it.
        scanDocRecycler.layoutManager = LinearLayoutManager(this)
        scanDocRecycler.adapter = getAdapter()
    }

    private fun meunIconClick() {
        isIcon = true;
        scanDocRecycler.layoutManager = GridLayoutManager(this, 3)
        scanDocRecycler.adapter = getAdapter()
    }

    /**
     * A new adapter is built on every change with the current isIcon, isChoose and jobList. Its
     * selection is copied into map as job ids.
     */
    private fun getAdapter() =
        FolderAdapter(jobList, object : FolderAdapter.Listener {
            override fun docClick(doc: JobItemEntity) = SceneMgr.openDoc(this@FolderActivity, doc)

            override fun mapChanged() {
                // selMap is keyed by position in jobList, and map by job id. For example, with ids
                // 15, 8 and 42 and selMap keys {0, 2}, map becomes {"15": true, "42": true}, the
                // header shows "2", and move and delete become active.
                val adapter = scanDocRecycler.adapter as FolderAdapter
                map.clear()
                adapter.selMap.keys.forEach { map[jobList[it].id.toString()] = true }
                binding.title2Text.text = resources.getString(com.priratra.langlibs.R.string.lb_downloading, map.size.toString())
                // With an empty selection both actions are dimmed and gated off; any selection
                // enables both.
                if (map.isEmpty()) { cannotMove(); cannotDelete() } else { canMove(); canDelete() }
            }
        }).also {
            it.isIcon = isIcon
            it.isSel = isChoose
        }

    private fun getJobList(): ArrayList<JobItemEntity> {
        // Returns the stored list itself, so jobList shares it with MyData.jobMap. A missing entry
        // gives a fresh empty list that is not stored.
        var list = MyData.jobMap.get(FolderMgr.id)
        if (list == null) {
            return ArrayList<JobItemEntity>();
        }
        return list;
    }

    /**
     * Full alpha marks the delete action as usable; delete checks canDelete, not the alpha.
     */
    fun canDelete() {
        canDelete = true;
        binding.homeDownTableDeleteImg.setAlpha(1.0f)
        binding.homeDownTableDeleteText.setAlpha(1.0f)
    }

    fun canMove() {
        canMove = true;
        binding.homeDownTableMoveImg.setAlpha(1.0f)
        binding.homeDownTableMoveText.setAlpha(1.0f)
    }

    /**
     * Half alpha marks the action as unavailable, paired with canDelete false so delete returns
     * early.
     */
    fun cannotDelete() {
        canDelete = false;
        binding.homeDownTableDeleteImg.setAlpha(0.5f)
        binding.homeDownTableDeleteText.setAlpha(0.5f)
    }

    fun cannotMove() {
        canMove = false;
        binding.homeDownTableMoveImg.setAlpha(0.5f)
        binding.homeDownTableMoveText.setAlpha(0.5f)
    }
}
