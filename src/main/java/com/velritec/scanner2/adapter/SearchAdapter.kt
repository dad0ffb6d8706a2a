/*
 * Displays document search results with a highlighted title, a page count with creation time, and
 * a rounded thumbnail of the first task's image. One updateData overload replaces the list
 * outright; the other filters it by title and stores the search text, which onBindViewHolder then
 * uses to color matches. Row taps go to Listener with the tapped entity.
 */
package com.velritec.scanner2.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velritec.scanner2.R
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.ui.UIUtil
import java.text.SimpleDateFormat

class SearchAdapter(
    private var list: List<JobItemEntity>,
    private var listener: Listener
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {
    /**
     * Search text kept from the last filtering call; when empty, titles are shown plain.
     */
    private var str: String = ""

    interface Listener {
        fun itemClick(doc: JobItemEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.search_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val entity = list[position]

        val lb_pages = context.getString(com.priratra.langlibs.R.string.lb_pages)

        // ctime is in seconds
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val time = entity.ctime
        // Multiplying by 1000L converts seconds to milliseconds in Long arithmetic, so a ctime of
        // 90 formats as 90000 ms after the epoch.
        val str_time = format.format(time * 1000L)

        // Highlight the search text in the title
        val title = if (str.isNotEmpty()) {
            Utils.setColor(entity.title, str, Color.parseColor("#FFD73723"))
        } else {
            entity.title
        }
        holder.name.text = title
        // The page count is the number of tasks, followed directly by the localized label, then
        // two spaces and the time.
        holder.data.text = "${entity.tasks.size}${lb_pages}  $str_time"

        // The thumbnail source is the img field of the first task's query data.
        val img = entity.tasks[0].query_data.optString("img")
        val radius = context.resources.getDimensionPixelSize(com.priratra.globallibs.R.dimen.dp_3)
        val options: RequestOptions =
            RequestOptions()
                .transform(RoundedCorners(radius))

        // When img is empty, no image request is made for this row and its image is cleared.
        if (img.isNotEmpty()) {
            Glide.with(context)
                .load(UIUtil.makeThumb3(img))
                .apply(options)
                .into(holder.img)
        } else {
            // Clearing matters because a recycled holder may still show the previous row's image.
            Glide.with(context).clear(holder.img)
        }

        holder.itemView.setOnClickListener {
            listener.itemClick(entity)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.img)
        val name: TextView = view.findViewById(R.id.name)
        val data: TextView = view.findViewById(R.id.data)
    }


    fun updateData(
        list: List<JobItemEntity>
    ) {
        this.list = list
        notifyDataSetChanged()
    }

    // Keeps only the items whose title contains str; returns true if none match
    fun updateData(
        list: List<JobItemEntity>,
        str: String
    ): Boolean {
        this.str = str
        val newList = ArrayList<JobItemEntity>()
        for (item in list) {
            // contains is case-sensitive here; an empty str keeps every item.
            if (item.title.contains(str)) {
                newList.add(item)
            }
        }

        this.list = newList
        notifyDataSetChanged()
        return newList.isEmpty()
    }
}
