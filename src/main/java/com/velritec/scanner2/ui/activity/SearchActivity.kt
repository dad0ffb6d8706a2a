/*
 * Searches documents by title. updateJobList picks the source list: all jobs when no "id" extra is
 * given, or the job map entry for that id. Every text change rebuilds the adapter from a
 * case-sensitive substring filter and switches between the list and the empty view. onResume
 * reloads the list after a login check. The back gesture and the finish button both close the
 * screen with a slide-out-bottom transition. Tapping an item opens it through SceneMgr.openDoc.
 */
package com.velritec.scanner2.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.SearchAdapter
import com.velritec.scanner2.data.MyData
import com.velritec.scanner2.databinding.ActivitySearchBinding
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.priratra.globallibs.base.BaseActivity
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.entity.JobItemEntity

class SearchActivity : BaseActivity() {
    lateinit var binding: ActivitySearchBinding
    private lateinit var searchRecycler: RecyclerView
    /**
     * This starts empty and is replaced only when updateJobList finds a non-empty source. A
     * missing or empty source therefore keeps whatever list was held before.
     */
    private var jobList: ArrayList<JobItemEntity> = arrayListOf()

    /**
     * Opens the tapped document in the editor, as SearchDialogFragment does.
     */
    private val itemListener = object : SearchAdapter.Listener {
        override fun itemClick(doc: JobItemEntity) = SceneMgr.openDoc(this@SearchActivity, doc)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initRecycler()
        // The callback is enabled from the start, so back always finishes with the same transition
        // as the finish button instead of the default animation.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                    overridePendingTransition(R.anim.none, R.anim.slide_out_bottom)
                }
            })

        val searchEdit = binding.searchEdit
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, including one that clears the field, so filtering is
                // live and needs no submit action.
                searchEditClick()
            }
        })
        binding.searchFinish.setOnClickListener {
            searchFinsihClick()
        }
        binding.searchBody.setOnClickListener {
            searchBodyClick()

        }
    }


    private fun initRecycler() {
        searchRecycler = binding.searchRecycler
        updateJobList()
        // The empty state is chosen here. Later updates set visibility again in searchEditClick
        // and after the reload in onResume.
        searchRecycler.layoutManager = LinearLayoutManager(this)
        val size = jobList.size
        // With no jobs, no adapter is attached here and only the empty view shows. A later search
        // or the onResume reload attaches one.
        if (size == 0) {
            binding.noContent.visibility = View.VISIBLE
            searchRecycler.visibility = View.GONE
        } else {
            binding.noContent.visibility = View.GONE
            searchRecycler.adapter = SearchAdapter(jobList, itemListener)
        }
    }

    private fun updateJobList() {
        // -1 marks a missing "id" extra and selects the all-jobs list.
        val jobId = intent.getIntExtra("id", -1)
        if (jobId == -1) {
            if (!(MyData.jobListAll == null || MyData.jobListAll.isEmpty())) {
                // jobList now refers to the same ArrayList object as MyData.jobListAll, not a
                // copy, so changes made to that list are visible here.
                jobList = MyData.jobListAll
            }
        } else {
            val jobItem = MyData.jobMap[jobId]
            // Example: an id with no map entry, or with an empty list, returns early, and the
            // earlier jobList is kept.
            if (jobItem == null || jobItem.isEmpty()) return
            jobList = jobItem
        }
    }

    private fun searchFinsihClick() {
        finish()
        overridePendingTransition(R.anim.none, R.anim.slide_out_bottom)
    }

    private fun searchBodyClick() {
        val imm =
            binding.searchBody.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            binding.searchEdit.clearFocus()
            imm.hideSoftInputFromWindow(
                binding.searchEdit.windowToken,
                0
            )
        }
    }

    private fun searchEditClick() {
        val searchEdit = binding.searchEdit.text
        // An empty query shows the whole source list again. The empty view follows only jobList's
        // size.
        if (searchEdit.isEmpty()) {
            searchRecycler.adapter = SearchAdapter(jobList, itemListener)
            binding.noContent.visibility = if (jobList.isEmpty()) View.VISIBLE else View.GONE
            searchRecycler.visibility = if (jobList.isEmpty()) View.GONE else View.VISIBLE
        } else {
            val list: ArrayList<JobItemEntity> = arrayListOf()
            for (i in jobList.indices) {
                // String.contains here is case-sensitive. For example, "Invoice" matches "Old
                // Invoice" but not "invoice scan". Matches keep their order from jobList.
                if (jobList[i].title.contains(searchEdit)) {
                    list.add(jobList[i])
                }
            }
            // A new adapter is built for each keystroke, and the query text is handed to
            // updateData together with the filtered list.
            searchRecycler.adapter = SearchAdapter(list, itemListener).also { it.updateData(list, searchEdit.toString()) }
            if (list.isEmpty()) {
                binding.noContent.visibility = View.VISIBLE
                searchRecycler.visibility = View.GONE
            } else {
                binding.noContent.visibility = View.GONE
                searchRecycler.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        // After a successful login check, the job list is reloaded and the adapter is rebuilt with
        // an empty query. This happens regardless of the current search text; the empty view
        // follows jobList's size.
        MainMgr.getInstance().checkLogin { checked ->
            if (checked) {
                AppMgr.getJobList {
                    // updateJobList runs inside getJobList's callback, so it reads MyData only
                    // after that call has completed. The view changes are then applied through
                    // runUI.
                    updateJobList()
                    runUI {
                        searchRecycler.adapter = SearchAdapter(jobList, itemListener)
                        binding.noContent.visibility = if (jobList.isEmpty()) View.VISIBLE else View.GONE
                        searchRecycler.visibility = if (jobList.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
        super.onResume()
    }
}
