/*
 * Shows a list of scan-job entities in a RecyclerView that switches between icon and list layouts
 * and supports multi-selection. The layout resource id doubles as the view type, so
 * onCreateViewHolder inflates whatever getItemViewType returns, and toggling isIcon with a full
 * refresh swaps every row's layout. Selection state lives in selMap, keyed by adapter position.
 * Each method that changes it refreshes rows and then calls listener.mapChanged.
 */
package com.velritec.scanner2.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velritec.scanner2.R
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.ui.UIUtil

import java.text.SimpleDateFormat

class FolderAdapter(private var docList: List<JobItemEntity>, private val listener: Listener) :
    RecyclerView.Adapter<FolderAdapter.ViewHolder>() {

    /**
     * 是否是选择状态
     */
    var isSel: Boolean = false

    /**
     * 是否是图标视图
     */
    var isIcon: Boolean = true


    /**
     * Selected positions mapped to a kind flag, 1 for folder and 0 for document; keys are
     * positions, so the map is cleared whenever the list is replaced.
     */
    val selMap: MutableMap<Int, Int> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return docList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val doc = docList[position]
        val pageCountStr = context.getString(com.priratra.langlibs.R.string.lb_pages)
        // ctime holds seconds and is multiplied by 1000 to get milliseconds, so 90 becomes 90000.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(doc.ctime.toLong() * 1000)

        holder.name.text = doc.title
        holder.data.text =
            if (isIcon) "${doc.tasks.size}${pageCountStr}" else "${doc.tasks.size}${pageCountStr}  ${time}"
        // The thumbnail comes from the first task, so each entity is expected to have at least one
        // task.
        val img = doc.tasks[0].query_data.optString("img")
        if (img.isNotEmpty()) {
            Glide.with(context)
                .load(UIUtil.makeThumb3(img))
                .into(holder.img)
        } else {
            // Holders are recycled, so without clearing, a row with no image would keep the
            // previous row's picture.
            Glide.with(context).clear(holder.img)
        }

        updateView(holder, position)

        // In selection mode a tap toggles the row's selection instead of opening the document; the
        // position is the one captured at bind time.
        holder.itemView.setOnClickListener {
            if (isSel) {
                selClick(position)
            } else {
                listener.docClick(doc)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isIcon) {
            R.layout.icon_item_scan_doc
        } else {
            R.layout.list_item_scan_doc
        }
    }

    fun changeList() {
        isIcon = !isIcon
        notifyDataSetChanged()
    }

    fun changeSel(isSel: Boolean) {
        // Returning early when nothing changes avoids wiping the selection and notifying the
        // listener needlessly.
        if (this.isSel == isSel) {
            return
        }
        this.isSel = isSel
        // Entering or leaving selection mode always starts from an empty selection.
        selMap.clear()
        notifyDataSetChanged()

        listener.mapChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateDocList(list: List<JobItemEntity>) {
        this.docList = list
        // Old position keys would point at different items in the new list.
        selMap.clear()
        notifyDataSetChanged()
        listener.mapChanged()
    }

    private fun updateView(holder: ViewHolder, itemIndex: Int) {
        // Outside selection mode both indicators are hidden; inside it, exactly one of them shows.
        if (isSel) {
            if (selMap.containsKey(itemIndex)) {
                holder.selTrue.visibility = View.VISIBLE
                holder.selFalse.visibility = View.GONE
            } else {
                holder.selTrue.visibility = View.GONE
                holder.selFalse.visibility = View.VISIBLE
            }
        } else {
            holder.selTrue.visibility = View.GONE
            holder.selFalse.visibility = View.GONE
        }
    }

    /**
     * 全选
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selAll() {
        for (i in docList.indices) {
            // Every position is marked with 0, the document flag.
            selMap[i] = 0
        }
        notifyDataSetChanged()

        listener.mapChanged()
    }

    /**
     * 全不选
     */
    @SuppressLint("NotifyDataSetChanged")
    fun unselAll() {
        selMap.clear()
        notifyDataSetChanged()

        listener.mapChanged()
    }

    private fun selClick(itemIndex: Int) {
        // Tapping a selected row removes it; otherwise it is added with its kind flag, and only
        // that row is rebound.
        if (selMap.containsKey(itemIndex)) {
            selMap.remove(itemIndex)
            notifyItemChanged(itemIndex)
        } else {
            // 1 marks a folder, 0 marks a document
            when (getItemViewType(itemIndex)) {
                R.layout.icon_item_folder, R.layout.list_item_folder -> selMap[itemIndex] = 1
                R.layout.icon_item_scan_doc, R.layout.list_item_scan_doc -> selMap[itemIndex] = 0
            }
            notifyItemChanged(itemIndex)
        }

        listener.mapChanged()
    }

    /**
     * Both inflated layouts must contain all five ids.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var img: ImageView = view.findViewById(R.id.img)
        var name: TextView = view.findViewById(R.id.name)
        var data: TextView = view.findViewById(R.id.data)
        var selFalse: ImageView = view.findViewById(R.id.selFalse)
        var selTrue: ImageView = view.findViewById(R.id.selTrue)
    }

    interface Listener {
        fun docClick(doc: JobItemEntity)
        fun mapChanged()
    }
}
