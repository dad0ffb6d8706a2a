/*
 * Shows a full-screen searchable list of job items and opens the chosen job for scan editing. Each
 * time the dialog resumes, getData fetches jobs from RequestMgr, either all jobs or those for the
 * given tag, and hands them to SearchAdapter with the current query. Typing in the edit box
 * refilters the same list. Clicking an item resets the shared ScanDocMgr state and downloads each
 * task image on a background thread. It then fills ScanDocMgr with the bitmaps and task ids and
 * navigates through SceneMgr.
 */
package com.velritec.scanner2.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.SearchAdapter
import com.velritec.scanner2.databinding.DialogFragmentSearchBinding
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.ui.dialog.Loading
import com.priratra.globallibs.ui.dialog.Tips
import kotlinx.coroutines.launch

class SearchDialogFragment(private val tag: Int = -1) : BaseFragmentDialog() {
    private lateinit var binding: DialogFragmentSearchBinding
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: SearchAdapter
    /**
     * getData reassigns this field, so the adapter only sees newly fetched jobs through
     * updateData, not through the reference it was built with.
     */
    private var list: MutableList<JobItemEntity> = mutableListOf()
    private val adapterListener by lazy { SearchAdapterListener() }
    /**
     * The last typed query, kept so that a reload in getData reapplies the same filter.
     */
    private var str = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentSearchBinding.inflate(inflater, container, false)
        dialog?.let { Utils.setDialog(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        setClick()
        setListener()
    }

    private fun setClick() {
        // Tapping the background areas clears focus and hides the keyboard opened by the edit box.
        binding.refreshLayout.setOnClickListener { editLoseFocus(it) }
        binding.main.setOnClickListener { editLoseFocus(it) }

        binding.finish.setOnClickListener { close() }
    }

    private fun initRecycler() {
        recycler = binding.recycler
        recycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = SearchAdapter(list, adapterListener)
        recycler.adapter = adapter
    }

    private fun setListener() {
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                str = s.toString()
                // The Boolean returned by the filtered updateData directly decides whether the
                // noContent view is shown.
                val isNo = adapter.updateData(list, str)
                binding.noContent.isVisible = isNo
            }
        })
    }

    private fun editLoseFocus(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is cleared and the keyboard hidden only while the input method reports itself
        // active.
        if (imm.isActive) {
            view.clearFocus()
            imm.hideSoftInputFromWindow(binding.edit.windowToken, 0)
        }
    }

    private suspend fun getData(): Boolean {
        try {
            // A tag of -1 means all jobs, otherwise only the jobs with that tag
            val jobs = if (tag == -1) {
                RequestMgr.getJobList()
            } else {
                RequestMgr.getJobListByTag(intArrayOf(tag))
            }
            list = if (jobs.isEmpty()) {
                mutableListOf()
            } else {
                jobs as MutableList<JobItemEntity>
            }
        } catch (e: RuntimeException) {
            AppUtil.e(e.message)
            return false
        }
        // An empty query uses the unfiltered overload, so every fetched job is shown.
        if (str.isEmpty()) {
            adapter.updateData(list)
        } else {
            adapter.updateData(list, str)
        }
        // Unlike the text watcher, this bases visibility on the unfiltered list size.
        binding.noContent.isVisible = list.isEmpty()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning from the edit screen. The
        // Boolean result is ignored.
        lifecycleScope.launch { getData() }
    }

    inner class SearchAdapterListener : SearchAdapter.Listener {
        override fun itemClick(doc: JobItemEntity) {
            Loading.show(requireActivity() as AppCompatActivity)
            // ScanDocMgr is shared state, so it is cleared before the new job's id and title are
            // set.
            ScanDocMgr.clear()
            ScanDocMgr.needSave = false
            ScanDocMgr.id = doc.id
            ScanDocMgr.title = doc.title
            // Glide's submit().get() blocks until the image loads, which is why the downloads run
            // off the main thread.
            AppUtil.newThread {
                // The password is read from the first task only and is stored only when it is
                // non-empty.
                val password = doc.tasks[0].query_data.optString("password")
                if (!password.isNullOrEmpty()) {
                    ScanDocMgr.password = password
                }
                doc.tasks.forEach {
                    val path = it.query_data.optString("img")
                    if (path.isNotEmpty()) {
                        var bm: Bitmap? = null
                        try {
                            bm = Glide.with(requireActivity()).asBitmap().load(path).submit().get()
                        } catch (_: Exception) {
                            // A single failed download stops the whole loop. The loading dialog is
                            // hidden and no navigation happens.
                            Tips.tip(requireActivity(), R.string.download_fail)
                            Loading.hide()
                            return@newThread
                        }
                        if (bm == null) {
                            Tips.tip(requireActivity(), R.string.download_fail)
                            Loading.hide()
                            return@newThread
                        }

                        // Bitmaps and task ids are appended together, so their indices stay
                        // paired. Tasks with an empty img path add to neither.
                        ScanDocMgr.add(bm)
                        ScanDocMgr.taskids.add(it.id)
                    }
                }
                Loading.hide()
                // For example, three tasks where one has no img give an initialSize of 2.
                ScanDocMgr.initialSize = ScanDocMgr.taskids.size
                SceneMgr.goScanEdit(requireContext())
            }
        }

    }
}
