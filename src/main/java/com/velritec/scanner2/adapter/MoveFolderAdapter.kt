/*
 * Shows each JobItemEntity's title as one RecyclerView row. Each holder inflates move_doc_item and
 * looks up its moveName text view once, and binding only writes the title.
 */
package com.velritec.scanner2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velritec.scanner2.R
import com.priratra.globallibs.entity.JobItemEntity

/**
 * The list is kept by reference, so changes made to it elsewhere appear only after the adapter is
 * notified.
 */
class MoveFolderAdapter(val scanDocList: ArrayList<JobItemEntity>) :
    RecyclerView.Adapter<MoveFolderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.move_doc_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return scanDocList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.moveName.text = scanDocList[position].title
    }

    inner class ViewHolder(view : View) : RecyclerView.ViewHolder(view){
        val moveName : TextView = view.findViewById(R.id.moveName)
    }
}
