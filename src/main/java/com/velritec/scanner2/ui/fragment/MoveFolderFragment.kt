/*
 * Shows the jobs stored under one folder in a vertical list and passes move requests for chosen
 * job ids to AppMgr with that folder's id. The list is read from MyData.jobMap when the view is
 * created, and a placeholder appears when the folder's tagCnt is zero.
 */
package com.velritec.scanner2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velritec.scanner2.adapter.MoveFolderAdapter
import com.velritec.scanner2.data.MyData
import com.velritec.scanner2.databinding.FragmentMoveFolderBinding
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragment
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.listener.IExecListener

class MoveFolderFragment(val folder: JobItemEntity) : BaseFragment() {

    lateinit var binding: FragmentMoveFolderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoveFolderBinding.inflate(layoutInflater)
        // Only the placeholder's visibility depends on tagCnt; the recycler below is set up either
        // way.
        if (folder.tagCnt == 0) {
            Utils.visible(binding.noContent)
        }

        binding.moveFolderRecycler.apply {
            layoutManager = LinearLayoutManager(this@MoveFolderFragment.context);
            adapter = this@MoveFolderFragment.getAdapter()
        }

        return binding.root
    }

    private fun getAdapter(): MoveFolderAdapter {
        // A folder missing from jobMap gets a new empty list, so the adapter never receives null;
        // otherwise it gets the map's own list.
        var data = MyData.jobMap[folder.id]
        var items: ArrayList<JobItemEntity>
        if (data == null) {
            items = ArrayList<JobItemEntity>()
        } else {
            items = data
        }

        return MoveFolderAdapter(items)
    }

    fun move(jobIds: List<Int>, listener: IExecListener<Boolean>) {
        // The Boolean from AppMgr's callback goes unchanged to listener.onSuccess; this method
        // never calls any other listener method.
        AppMgr.move(jobIds, folder.id) {
            listener.onSuccess(it)
        }
    }
}
