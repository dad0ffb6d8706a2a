/*
 * Shows one folder's child jobs in a full-screen dialog, as a three-column grid or a list, and
 * handles selecting, moving, deleting and opening them. The view setup in onViewCreated must run
 * before any click, because the handlers use the popup menu, adapter and animators that it
 * creates. Selection lives in the adapter's selMap, whose keys are positions in folder.childs;
 * move and delete turn those keys into job ids. After each server change, getData replaces
 * folder.childs and pushes the new list to the adapter. Opening a document loads its images on a
 * background thread into ScanDocMgr, then goes to the edit scene.
 */
package com.velritec.scanner2.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velritec.scanner2.adapter.FolderAdapter
import com.velritec.scanner2.databinding.DialogFragmentFolderBinding
import com.velritec.scanner2.listener.CallBackListener
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.ui.dialog.Loading
import com.priratra.globallibs.ui.dialog.TipDialog
import com.priratra.globallibs.ui.dialog.Tips
import com.priratra.langlibs.StringFunc
import kotlinx.coroutines.launch

class FolderDialogFragment(
    private val folderList: List<JobItemEntity>,
    private val docList: List<JobItemEntity>,
    private val folder: JobItemEntity
) : BaseFragmentDialog() {

    private lateinit var binding: DialogFragmentFolderBinding
    private lateinit var popupMenu: PopupMenu
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: FolderAdapter
    private lateinit var title2InAnim: ValueAnimator
    private lateinit var title2OutAnim: ValueAnimator
    private lateinit var btmTabInAnim: ValueAnimator
    private lateinit var btmTabOutAnim: ValueAnimator


    private val folderAdapterListener: FolderAdapter.Listener by lazy { FolderAdapterListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is created, or the full-screen
        // theme is not applied.
        setStyle(STYLE_NORMAL, com.velritec.scanner2.R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentFolderBinding.inflate(inflater, container, false)
        dialog?.let { Utils.setDialog(it, false) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title1Text.text = folder.title
        initMenu()
        initRecycler()
        initAnim()
        setClick()
        setListener()
    }

    private fun initMenu() {
        popupMenu = PopupMenu(requireContext(), binding.menu)
        val menuInflater: MenuInflater =
            popupMenu.menuInflater
        menuInflater.inflate(com.velritec.scanner2.R.menu.folder_title_menu, popupMenu.menu)
        // setForceShowIcon exists only from API 29 (Q), so on older devices the menu items show
        // without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
    }

    private fun initRecycler() {
        recycler = binding.recycler
        recycler.layoutManager = GridLayoutManager(requireContext(), 3)
        // A null childs list becomes an empty one, so the adapter always gets a list. The empty
        // image is only turned on here; getData is what hides it again.
        adapter = FolderAdapter(folder.childs ?: ArrayList(), folderAdapterListener)
        recycler.adapter = adapter
        if (folder.childs.isNullOrEmpty()) {
            binding.nullImg.visibility = View.VISIBLE
        }
    }

    private fun initAnim() {
        // The header slides between -44dp and 0 on translationY. The bottom tab's height grows
        // from 0 to 70dp. Each animation lasts 300 ms.
        val to_top = resources.getDimension(com.priratra.globallibs.R.dimen.dp_44)
        val buttomTabHeight = resources.getDimension(com.priratra.globallibs.R.dimen.dp_70)
        title2InAnim =
            ObjectAnimator.ofFloat(binding.title2, "translationY", -to_top, 0f).setDuration(300)
        title2OutAnim =
            ObjectAnimator.ofFloat(binding.title2, "translationY", 0f, -to_top).setDuration(300)
        btmTabInAnim = ValueAnimator.ofFloat(0f, buttomTabHeight).setDuration(300)
        btmTabOutAnim = ValueAnimator.ofFloat(buttomTabHeight, 0f).setDuration(300)
    }

    private fun setClick() {
        binding.back.setOnClickListener {
            close()
        }

        binding.menu.setOnClickListener {
            popupMenu.show()
        }

        binding.title2Finih.setOnClickListener {
            adapter.changeSel(false)
            outSel()
        }

        binding.title2All.setOnClickListener {
            // With exactly one item, select-all does nothing, and the All/Unall buttons are left
            // as they are.
            if (adapter.itemCount == 1) {
                return@setOnClickListener
            }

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
            val dlg = SearchDialogFragment(folder.id)
            dlg.pop(requireActivity())
        }

        binding.move.setOnClickListener {
            val jobIds = mutableListOf<Int>()
            val itera = adapter.selMap.entries.iterator()
            while (itera.hasNext()) {
                val entry = itera.next()
                // Each selMap key is a position in folder.childs. This works only while the
                // adapter's list and folder.childs are the same list, which initRecycler and
                // getData keep true.
                jobIds.add(folder.childs!![entry.key].id)
            }
            val dlg = MoveDialogFragment(folderList, docList, jobIds)
            dlg.pop(requireActivity(), object : IDialogListener {
                override fun onOK() {
                    lifecycleScope.launch {
                        // A confirmed move reloads the folder from the server, so the moved jobs
                        // drop out of the list.
                        getData()
                    }
                }

                override fun onCancel() {

                }

            })
        }

        binding.delete.setOnClickListener {
            TipDialog.show(getString(com.priratra.langlibs.R.string.btn_confirm_deletion), this, object :
                IDialogListener {
                override fun onOK() {
                    del()
                }

                override fun onCancel() {

                }

            })
        }



        popupMenu.setOnMenuItemClickListener { item -> // 处理菜单项点击事件
            when (item.itemId) {
                // Each view mode switches only if it is not already active. The layout manager is
                // swapped first, then adapter.changeList flips isIcon, so the two stay in step.
                com.velritec.scanner2.R.id.meunIcon -> {
                    if (!adapter.isIcon) {
                        recycler.layoutManager = GridLayoutManager(requireContext(), 3)
                        adapter.changeList()
                    }
                }
                com.velritec.scanner2.R.id.meunList -> {
                    if (adapter.isIcon) {
                        recycler.layoutManager = LinearLayoutManager(requireContext())
                        adapter.changeList()
                    }
                }
                com.velritec.scanner2.R.id.meunChoose -> {
                    // The header and bottom tab are shown before the adapter enters selection
                    // mode, which then starts reporting changes through mapChanged.
                    inSel()
                    adapter.changeSel(true)
                }
                com.velritec.scanner2.R.id.rename -> {
                    RenameDialogFragment(
                        folder.id,
                        folder.title,
                        null,
                        false,
                        object : CallBackListener<String> {
                            override fun callBack(data: String) {
                                // The new title is stored in the shared folder entity, then the
                                // header label is updated through AppUtil.run with this fragment.
                                folder.title = data
                                AppUtil.run(this@FolderDialogFragment) {
                                    binding.title1Text.text = data
                                }
                            }
                        }).pop(requireActivity())
                }
            }
            true
        }
    }

    private fun setListener() {
        // In selection mode, Back is used to leave selection and returns true. Otherwise it
        // returns false and the dialog handles Back as usual.
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (adapter.isSel) {
                    adapter.changeSel(false)
                    outSel()
                    return@setOnKeyListener true
                }
            }
            false
        }

        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                val res = getData()
                // getData's result tells the refresh layout whether the reload succeeded.
                it.finishRefresh(res)
            }
        }
    }

    /**
     * Uses the same position-to-id mapping as the move button. On success the list is reloaded
     * from the server; on failure a tip is shown and the selection is kept.
     */
    internal fun del() {
        val jobIds = mutableListOf<Int>()
        val itera = adapter.selMap.entries.iterator()
        while (itera.hasNext()) {
            val entry = itera.next()
            jobIds.add(folder.childs!![entry.key].id)
        }

        lifecycleScope.launch {
            val res = RequestMgr.delJobs(jobIds.toIntArray())
            if (res) {
                getData()
            } else {
                Tips.tip(
                    requireActivity(),
                    com.priratra.langlibs.R.string.lb_delete_failed
                )
            }
        }
    }


    /**
     * Receives the adapter's callbacks for opening a document and for changes to the selection.
     */
    inner class FolderAdapterListener : FolderAdapter.Listener {
        override fun docClick(doc: JobItemEntity) {
            Loading.show(requireActivity() as AppCompatActivity)
            // ScanDocMgr holds the state shared with the edit scene. It is cleared and then given
            // this document's id and title before any images are added.
            ScanDocMgr.clear()
            ScanDocMgr.needSave = false
            ScanDocMgr.id = doc.id
            ScanDocMgr.title = doc.title
            // Glide's submit().get() blocks until the image is ready, so the downloads run on a
            // separate thread rather than the UI thread.
            AppUtil.newThread {
                // The password is read only from the first task's query_data and is set only when
                // it is not empty.
                val password = doc.tasks[0].query_data.optString("password")
                if (!password.isNullOrEmpty()) {
                    ScanDocMgr.password = password
                }

                for (i in doc.tasks.indices) {
                    val img = doc.tasks[i].query_data.optString("img")
                    // Tasks with an empty img are skipped, and any failed download stops the whole
                    // load. Each added bitmap gets its task id at the same index in taskids.
                    if (img.isNotEmpty()) {
                        var bitmap: Bitmap? = null
                        try {
                            bitmap = Glide.with(requireContext())
                                .asBitmap().load(img).submit().get()
                        } catch (_: Exception) {
                            Tips.tip(requireActivity(), com.velritec.scanner2.R.string.tip_failed_to_download)
                            Loading.hide()
                            return@newThread
                        }

                        if (bitmap === null) {
                            Tips.tip(requireActivity(), com.velritec.scanner2.R.string.tip_failed_to_download)
                            Loading.hide()
                            return@newThread
                        }
                        ScanDocMgr.add(bitmap)
                        ScanDocMgr.taskids.add(doc.tasks[i].id)
                    }
                }
                // For example, three tasks of which two have images give taskids.size 2, so
                // initialSize is 2.
                ScanDocMgr.initialSize = ScanDocMgr.taskids.size
                SceneMgr.goScanEdit(requireContext())
                Loading.hide()
            }
        }

        override fun mapChanged() {
            binding.title2SelItems.text = StringFunc.getString(
                com.priratra.langlibs.R.string.lb_selected_item_singular,
                adapter.selMap.size.toString()
            )
            // Delete needs at least one selected item. Move also needs at least one, and none of
            // them may have value 1. For example, {0→2, 4→1} enables delete and disables move.
            val delHas = adapter.selMap.isNotEmpty()
            var moveHas = adapter.selMap.isNotEmpty()


            // A selected folder (type 1) cannot be moved
            val itera = adapter.selMap.entries.iterator()
            while (itera.hasNext()) {
                val entry = itera.next()
                if (entry.value == 1) {
                    moveHas = false
                    break
                }
            }

            if (delHas) {
                binding.delete.alpha = 1f
                binding.delete.isClickable = true
            } else {
                binding.delete.alpha = 0.5f
                binding.delete.isClickable = false
            }

            if (moveHas) {
                binding.move.alpha = 1f
                binding.move.isClickable = true
            } else {
                binding.move.alpha = 0.5f
                binding.move.isClickable = false
            }

            // When every item is selected, only Unall is offered. If the list is empty, 0 equals 0
            // and Unall also shows.
            if (adapter.selMap.size == adapter.itemCount) {
                binding.title2All.visibility = View.GONE
                binding.title2Unall.visibility = View.VISIBLE
            } else {
                binding.title2All.visibility = View.VISIBLE
                binding.title2Unall.visibility = View.GONE
            }
        }
    }

    /**
     * Runs as a suspend call from onResume, pull-to-refresh, a confirmed move and a successful
     * delete. Only a RuntimeException is caught: it is logged and false is returned, and the list
     * and empty image are left unchanged.
     */
    internal suspend fun getData(): Boolean {
        var res = false
        try {
            folder.childs = RequestMgr.getJobListByTag(intArrayOf(folder.id))
            adapter.updateDocList(folder.childs ?: ArrayList())
            // The empty image is shown exactly when the fresh list is null or empty.
            if (folder.childs.isNullOrEmpty()) {
                binding.nullImg.visibility = View.VISIBLE
            } else {
                binding.nullImg.visibility = View.GONE
            }
            res = true
        } catch (e: RuntimeException) {
            AppUtil.e(e.message)
        }
        return res
    }

    private fun inSel() {
        // Swaps the normal header for the selection header, slides the selection header in, and
        // grows the bottom tab to full height.
        binding.title1.visibility = View.GONE
        binding.title2.visibility = View.VISIBLE
        title2InAnim.start()
        startValAnim(btmTabInAnim, binding.btmTab)
    }

    private fun outSel() {
        binding.title1.visibility = View.VISIBLE
        // title2 is not set to GONE here. It stays visible but slides up by 44dp, and the bottom
        // tab shrinks to zero height.
        title2OutAnim.start()
        startValAnim(btmTabOutAnim, binding.btmTab)
    }

    private fun startValAnim(anim: ValueAnimator, view: View) {
        // The same animator is reused on each entry and exit, so old listeners are removed first.
        // Otherwise every earlier call would add another height update.
        anim.removeAllUpdateListeners()
        anim.addUpdateListener {
            val newValue = it.animatedValue as Float
            // Changing the height only in layoutParams does nothing until requestLayout runs.
            view.layoutParams.height = newValue.toInt()
            view.requestLayout()
        }
        anim.start()
    }

    override fun onResume() {
        super.onResume()
        // The folder is reloaded each time the dialog resumes, so changes made in dialogs opened
        // on top of it are shown.
        lifecycleScope.launch {
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the dialog is destroyed, the listener kept by the base dialog, if one is set, is
        // told through onOK.
        listener?.onOK()
    }
}
