/*
 * A full-screen dialog lets the user pick a target folder for the items in moveIds and sends one
 * move request. tagId holds the current target: 0 at the top level, or the id of the folder the
 * user opened. Opening a folder shows its children and disables the new-folder and cancel buttons,
 * while back() and the Back key restore the top level and reset tagId to 0. Creating a folder
 * reloads both lists through getData(), and a successful move calls the listener and closes the
 * dialog.
 */
package com.velritec.scanner2.ui.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.MoveAdapter
import com.velritec.scanner2.databinding.DialogFragmentMoveBinding
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.ui.dialog.Tips
import kotlinx.coroutines.launch

class MoveDialogFragment(
    private var folderList: List<JobItemEntity>,
    private var docList: List<JobItemEntity>,
    private val moveIds: List<Int>
) : BaseFragmentDialog() {

    /**
     * Target passed to RequestMgr.move; setListener and back() treat 0 as the top level.
     */
    private var tagId = 0
    private lateinit var binding:DialogFragmentMoveBinding
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: MoveAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentMoveBinding.inflate(inflater, container, false)
        dialog?.let {
            Utils.setDialog(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with an empty folder name, which folderClick fills in and back() clears.
        binding.textView.text = getString(com.velritec.scanner2.R.string.folder_with_name, "")
        initRecycler()
        setClick()
        setListener()
    }

    private fun initRecycler() {
        recycler = binding.moveRecycler
        recycler.layoutManager = LinearLayoutManager(activity)
        adapter = MoveAdapter(docList, folderList, object :MoveAdapter.Listener{
            override fun folderClick(folder: JobItemEntity) {
                //点击切换为二级的数据
                binding.newFolder.alpha = 0.3f
                binding.newFolder.isClickable = false //创建文件夹按钮禁用
                binding.cancel.visibility = View.GONE //取消按钮隐藏
                binding.back.visibility = View.VISIBLE
                binding.textView.text = getString(com.velritec.scanner2.R.string.folder_with_name, folder.title)
                // Only one level of nesting is shown: the first list is emptied and the second
                // becomes the folder's childs, or an empty list when childs is null.
                adapter.updateData(listOf(), folder.childs ?: listOf())
                // Set last, so a Move tap from here targets this folder's id.
                tagId = folder.id
            }
        })
        recycler.adapter = adapter
    }

    private fun setClick(){
        binding.cancel.setOnClickListener {
            // Cancel also calls onOK before closing, so the caller gets the same callback as after
            // a successful move.
            listener?.onOK()
            close()
        }
        binding.back.setOnClickListener {
            back()
        }
        binding.newFolder.setOnClickListener { //创建新文件夹
            NewFolderDialogFragment().pop(requireActivity(),object :
                IDialogListener {
                override fun onOK() {
                    // The reload runs in lifecycleScope, so it stops if the dialog is destroyed; a
                    // false result shows the fail tip.
                    lifecycleScope.launch {
                        if (!getData()) Tips.tip(requireActivity(), com.velritec.scanner2.R.string.fail)
                    }
                }

                override fun onCancel() {}
            })
        }
        binding.move.setOnClickListener {
            lifecycleScope.launch {
                // From the top level, ids such as [4, 7] are sent with target 0; inside a folder
                // with id 12 they are sent with 12.
                val result = RequestMgr.move(moveIds,tagId)
                if (result) {
                    listener?.onOK()
                    close()
                }else{
                    Tips.tip(requireActivity(), com.velritec.scanner2.R.string.fail)
                }
            }
        }
    }

    private fun setListener(){
        // At the top level this returns false, so the dialog handles Back itself; inside a folder
        // it goes up one level and consumes the key.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (tagId == 0) {
                    false
                } else {
                    back()
                    true
                }
            } else {
                false
            }
        }
    }

    private fun back(){
        binding.newFolder.alpha = 1.0f
        binding.newFolder.isClickable = true
        binding.cancel.visibility = View.VISIBLE
        binding.back.visibility = View.GONE
        binding.textView.text = getString(com.velritec.scanner2.R.string.folder_with_name, "")
        // Uses the fragment's fields, which getData may have replaced after a folder was created.
        adapter.updateData(folderList, docList)
        tagId = 0
    }

    /**
     * Only RuntimeException is caught. If the second request throws, folderList already holds the
     * new tags, but the adapter is not refreshed.
     */
    suspend fun getData():Boolean{
        try {
            /** 加载tag列表数据*/
            folderList = RequestMgr.getTagList().let { if (it.isEmpty()) ArrayList() else it }
            docList = RequestMgr.getJobListByTag(intArrayOf(0)).let { if (it.isEmpty()) ArrayList() else it }
        }catch (e:RuntimeException){
            AppUtil.e(e.message)
            return false
        }
        // 如果adapter已初始化，更新数据
        if (::adapter.isInitialized) {
            adapter.updateData(folderList, docList)
        }
        return true
    }
}
