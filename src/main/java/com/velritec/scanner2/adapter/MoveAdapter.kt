/*
 * Shows folders followed by documents in one list, with the layout resource ids serving as view
 * types so the holder factory inflates whatever layout the type names. getItemViewType splits rows
 * at the folder count, and onBindViewHolder offsets positions by that same count to index the
 * document list. Only folder rows report taps, through Listener. updateData swaps both lists and
 * redraws every row.
 */
package com.velritec.scanner2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.R
import com.priratra.globallibs.entity.JobItemEntity

class MoveAdapter(
    private var docList: List<JobItemEntity>,
    private var folderList: List<JobItemEntity>,
    private var listener: Listener
) :
    RecyclerView.Adapter<MoveAdapter.ViewHolder>() {
    public companion object {
        public const val DOC = R.layout.move_doc_item
        public const val FOLDER = R.layout.move_folder_item
    }

    interface Listener {
        fun folderClick(folder: JobItemEntity)
    }
    override fun getItemCount(): Int {
        return folderList.size + docList.size;
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoveAdapter.ViewHolder {
        // The view type is the layout id to inflate
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: MoveAdapter.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            DOC -> {
                // Document positions start after all folders; with 3 folders, position 4 reads
                // docList[1].
                val entity = docList[position - folderList.size]
                holder.moveName.text = entity.title;
            }

            FOLDER -> {
                val entity = folderList[position]
                holder.moveName.text = entity.title;
                // Only folder rows get a click listener; document rows have none.
                holder.itemView.setOnClickListener {
                    listener.folderClick(entity)
                }
            }
        }
    }

    // Folders come first, then documents
    override fun getItemViewType(position: Int): Int {
        return if (position < folderList.size) FOLDER else DOC
    }

    inner class ViewHolder(view: View, type: Int) :
        RecyclerView.ViewHolder(view) {
        val moveName: TextView = view.findViewById(R.id.moveName)
    }

    fun updateData(
        folderList: List<JobItemEntity>,
        docList: List<JobItemEntity>
    ) {
        // The argument order here is folders first, the reverse of the constructor.
        this.folderList = folderList
        this.docList = docList
        notifyDataSetChanged()
    }
}
