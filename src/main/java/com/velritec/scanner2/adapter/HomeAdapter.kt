/*
 * Shows scan jobs in one RecyclerView with three sections: a fixed new item at position 0, then
 * folders, then documents, each drawn with an icon or list layout depending on isIcon.
 * getItemViewType returns the layout resource id, so onCreateViewHolder inflates it directly and
 * ViewHolder looks up only the views that layout contains. In selection mode, taps toggle entries
 * in selMap keyed by adapter position. Each data, mode or selection change edits or clears selMap
 * and then calls listener.mapChanged. getIndex maps positions back to list indexes, so the folder
 * count shifts every document position.
 */
package com.velritec.scanner2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velritec.scanner2.R
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.ui.UIUtil
import java.text.SimpleDateFormat

class HomeAdapter(
    private var folderList: List<JobItemEntity>,
    private var docList: List<JobItemEntity>,
    private val listener: Listener
) : RecyclerView.Adapter<HomeAdapter.ViewHolder>() {
    /**
     * Maps selected adapter positions to FOLDER or DOC. Keys are positions, not items, so each
     * method that replaces a list clears the map; otherwise a kept key could point at a different
     * job after the lists shift.
     */
    val selMap = mutableMapOf<Int, Int>()

    /** 是否编辑模式 */
    var isSel = false

    /** 是否icon显示 */
    var isIcon = true

    override fun getItemCount(): Int {
        // Example: 2 folders and 3 documents give 6 items, with position 0 the new item, positions
        // 1 to 2 the folders and positions 3 to 5 the documents.
        return 1 + folderList.size + docList.size //+1为"新建占位符"
    }


    /**
     * 获取指定position的View布局
     */
    override fun getItemViewType(position: Int): Int {
        // With 2 folders, position 2 falls in 1..2 and gets a folder layout, while position 3
        // falls through to the document branch.
        return if (position == 0) {
            //第一个
            if (isIcon) {
                R.layout.icon_item_first
            } else {
                R.layout.list_item_first
            }
        } else if (position in 1..folderList.size) {
            //文件夹
            if (isIcon) {
                R.layout.icon_item_folder
            } else {
                R.layout.list_item_folder
            }
        } else {
            //文档
            if (isIcon) {
                R.layout.icon_item_scan_doc
            } else {
                R.layout.list_item_scan_doc
            }
        }
    }

    /**
     * 设置不同position显示不同的View布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // No lookup table is needed because viewType is already the layout id chosen in
        // getItemViewType.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(itemView, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        //根据不同的viewType设置显示内容
        val viewType = getItemViewType(position)
        // The new item's holder has no fields assigned, so only its alpha and click handler are
        // set, and the method returns before any field is read.
        if (viewType == R.layout.icon_item_first || viewType == R.layout.list_item_first) {
            //新建项目的Item
            // 1. 根据“是否选择模式”调整透明度
            if (isSel) {
                holder.itemView.alpha = 0.5f // 变透明
            } else {
                holder.itemView.alpha = 1.0f // 正常
            }

            // 2. 点击事件
            holder.itemView.setOnClickListener {
                // Taps on the new item do nothing while selecting; the half alpha signals this.
                if (!isSel) {
                    listener.newClick()
                }
            }
            return
        }
        if (viewType == R.layout.icon_item_folder || viewType == R.layout.list_item_folder) {
            // Example: position 2 gives folder index 1.
            val index = getIndex(position, FOLDER)
            val job = folderList[index]
            val num = context.getString(R.string.lb_hava_s_pages, "${job.tagCnt}")

            // The folder background depends only on tagCnt, not on how many thumbnails actually
            // load.
            if (job.tagCnt == 0) {
                holder.imgs.setBackgroundResource(R.drawable.folder_null)
            } else {
                holder.imgs.setBackgroundResource(R.drawable.folder_not_null)
            }
            //设置内容
            holder.name.text = job.title
            // A count of zero shows the no-files text instead of the formatted page count.
            holder.data.text = if (job.tagCnt == 0) {
                context.getString(com.priratra.langlibs.R.string.lb_no_files_found)
            } else {
                num
            }
            // A null childs becomes an empty list, so the tagCnt 0 branch never touches it.
            val childs = job.childs ?: mutableListOf()
            //设置4个图片
            // A recycled holder's pending loads are cancelled and its slots emptied first.
            listOf(holder.img1, holder.img2, holder.img3, holder.img4).forEach { Glide.with(context).clear(it) }
            // tagCnt picks how many slots get a thumbnail. Slot n reads childs[n].tasks[0], so
            // childs must hold at least min(tagCnt, 4) entries, each with a non-empty tasks list.
            // Slots past the count get a null bitmap. A child whose img is empty leaves its slot
            // blank after the clear above.
            when (job.tagCnt) {
                0 -> {
                    // 当前没有子项：4 个都先清空，避免复用残留图片
                    holder.img1.setImageBitmap(null)
                    holder.img2.setImageBitmap(null)
                    holder.img3.setImageBitmap(null)
                    holder.img4.setImageBitmap(null)
                }

                1 -> {
                    // 只有一个子项：设置第一张，其余清空
                    val path1 = childs[0].tasks[0].query_data.optString("img")
                    if (path1.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path1)).into(holder.img1)
                    }
                    holder.img2.setImageBitmap(null)
                    holder.img3.setImageBitmap(null)
                    holder.img4.setImageBitmap(null)
                }

                2 -> {
                    // 有两个子项：前两张有图，后两张清空
                    val path1 = childs[0].tasks[0].query_data.optString("img")
                    if (path1.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path1)).into(holder.img1)
                    }
                    val path2 = childs[1].tasks[0].query_data.optString("img")
                    if (path2.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path2)).into(holder.img2)
                    }
                    holder.img3.setImageBitmap(null)
                    holder.img4.setImageBitmap(null)
                }

                3 -> {
                    // 有三个子项：前三张有图，最后一张清空
                    val path1 = childs[0].tasks[0].query_data.optString("img")
                    if (path1.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path1)).into(holder.img1)
                    }
                    val path2 = childs[1].tasks[0].query_data.optString("img")
                    if (path2.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path2)).into(holder.img2)
                    }
                    val path3 = childs[2].tasks[0].query_data.optString("img")
                    if (path3.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path3)).into(holder.img3)
                    }
                    holder.img4.setImageBitmap(null)
                }

                else -> {
                    // 四个及以上：只取前 4 个显示
                    val path1 = childs[0].tasks[0].query_data.optString("img")
                    if (path1.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path1)).into(holder.img1)
                    }
                    val path2 = childs[1].tasks[0].query_data.optString("img")
                    if (path2.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path2)).into(holder.img2)
                    }
                    val path3 = childs[2].tasks[0].query_data.optString("img")
                    if (path3.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path3)).into(holder.img3)
                    }
                    val path4 = childs[3].tasks[0].query_data.optString("img")
                    if (path4.isNotEmpty()) {
                        Glide.with(context).load(UIUtil.makeThumb3(path4)).into(holder.img4)
                    }
                }
            }


            //更新状态
            updateView(holder, position)
            // The lambda captures the bind-time position. Each list change calls
            // notifyDataSetChanged, which rebinds every item with the new position.
            holder.itemView.setOnClickListener {
                if (isSel) {
                    selClick(position)//选择Item
                } else {
                    listener.folderClick(job)//点击Item
                }
            }
        } else if (viewType == R.layout.icon_item_scan_doc || viewType == R.layout.list_item_scan_doc) {
            // Example: with 2 folders, position 4 gives document index 4 - 1 - 2 = 1.
            val index = getIndex(position, DOC)
            val job = docList[index]
            val num = context.getString(com.priratra.langlibs.R.string.lb_pages)
            // ctime is treated as seconds and multiplied by 1000, because SimpleDateFormat.format
            // reads a Number as epoch milliseconds. The pattern uses the device's default time
            // zone.
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(job.ctime.toLong() * 1000)
            holder.name.text = job.title
            // Example: 3 tasks show "3" followed by the lb_pages text. List mode also appends two
            // spaces and the date.
            if (isIcon) {
                //小图标
                holder.data.text = job.tasks.size.toString() + num
            } else {
                //列表状态
                holder.data.text = job.tasks.size.toString() + num + "  " + date
            }
            // tasks must be non-empty. The first task's "img" is the cover, and an empty path
            // clears it.
            val path = job.tasks[0].query_data.optString("img")
            if (path.isNotEmpty()) {
                Glide.with(context).load(UIUtil.makeThumb3(path)).into(holder.img)
            } else {
                Glide.with(context).clear(holder.img)
            }

            //更新状态
            updateView(holder, position)
            holder.itemView.setOnClickListener {
                if (isSel) {
                    selClick(position)
                } else {
                    listener.docClick(job)
                }
            }
        }
    }

    /**
     * Fields are lateinit, and each holder assigns only the views its layout has. Folder holders
     * leave img unset, document holders leave imgs and img1 to img4 unset, and new-item holders
     * set nothing. Reading a field the layout did not assign throws.
     */
    inner class ViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        lateinit var selTrue: ImageView
        lateinit var selFalse: ImageView
        lateinit var imgs: ConstraintLayout
        lateinit var img1: ImageView
        lateinit var img2: ImageView
        lateinit var img3: ImageView
        lateinit var img4: ImageView
        lateinit var img: ImageView
        lateinit var name: TextView
        lateinit var data: TextView

        init {
            when (viewType) {
                //文件夹、列表
                R.layout.icon_item_folder, R.layout.list_item_folder -> {
                    imgs = view.findViewById(R.id.imgs)
                    img1 = view.findViewById(R.id.img1)
                    img2 = view.findViewById(R.id.img2)
                    img3 = view.findViewById(R.id.img3)
                    img4 = view.findViewById(R.id.img4)
                    name = view.findViewById(R.id.name)
                    data = view.findViewById(R.id.data)
                    selFalse = view.findViewById(R.id.selFalse)
                    selTrue = view.findViewById(R.id.selTrue)
                }
                //文档、列表
                R.layout.icon_item_scan_doc, R.layout.list_item_scan_doc -> {
                    img = view.findViewById(R.id.img)
                    name = view.findViewById(R.id.name)
                    data = view.findViewById(R.id.data)
                    selFalse = view.findViewById(R.id.selFalse)
                    selTrue = view.findViewById(R.id.selTrue)
                }
            }
        }
    }

    /**
     * 切换Icon模式或列表模式
     */
    fun changeList() {
        // Flips isIcon. A full refresh is needed because every position's view type changes, so
        // holders of the other layouts must be created.
        isIcon = isIcon == false
        notifyDataSetChanged()
    }

    /**
     * 切换选择状态，状态变化时清空已选项
     */
    fun changeSel(isSel: Boolean) {
        // A call with the current state returns early, so it neither clears the selection nor
        // notifies the listener.
        if (this.isSel == isSel) return
        this.isSel = isSel
        selMap.clear()
        notifyDataSetChanged()
        listener.mapChanged()
    }

    /**
     * 更新文件夹项目
     */
    fun updateFolderList(list: List<JobItemEntity>) {
        // Replacing folders shifts every document position, so the position-keyed selection is
        // dropped.
        folderList = list
        selMap.clear()
        notifyDataSetChanged()
        listener.mapChanged()
    }


    /**
     * 更新文档列表
     */
    fun updateDocList(list: List<JobItemEntity>) {
        docList = list
        selMap.clear()
        notifyDataSetChanged()
        listener.mapChanged()
    }

    /**
     * 更新文件
     */
    fun updateData(folderList: List<JobItemEntity>, docList: List<JobItemEntity>) {
        // Replaces both lists with a single clear, refresh and callback.
        this.folderList = folderList
        this.docList = docList
        selMap.clear()
        notifyDataSetChanged()
        listener.mapChanged()
    }

    /**
     * 更新view
     */
    private fun updateView(holder: ViewHolder, position: Int) {
        // Three visual states: selected shows selTrue, unselected in selection mode shows
        // selFalse, and outside selection mode both are hidden.
        if (isSel) {//选择模式
            if (selMap.containsKey(position)) {//选择
                holder.selTrue.visibility = View.VISIBLE
                holder.selFalse.visibility = View.GONE
            } else {//没有选择
                holder.selTrue.visibility = View.GONE
                holder.selFalse.visibility = View.VISIBLE
            }
        } else {//不是选择模式
            holder.selTrue.visibility = View.GONE
            holder.selFalse.visibility = View.GONE
        }
    }

    /**
     * 内部选择
     */
    private fun selClick(position: Int) {
        // Tapping a selected position removes it. Otherwise the position's view type decides
        // whether FOLDER or DOC is stored. Only that one row is redrawn.
        if (selMap.containsKey(position)) {
            selMap.remove(position)
            notifyItemChanged(position)
        } else {
            when (getItemViewType(position)) {
                //增加的是文件夹
                R.layout.icon_item_folder, R.layout.list_item_folder -> {
                    selMap[position] = FOLDER
                }
                //增加的是文档
                R.layout.icon_item_scan_doc, R.layout.list_item_scan_doc -> {
                    selMap[position] = DOC
                }
            }
            notifyItemChanged(position)
        }
        // Fires after every toggle, whether adding or removing, so the host can refresh its counts
        // from selMap.
        listener.mapChanged()
    }

    /**
     * 全选
     */
    fun selAll() {
        // Folder positions are 1..folderList.size, which is an empty range when there are no
        // folders. Documents start at folderList.size + 1. Example: 2 folders and 3 documents give
        // keys 1 and 2 as FOLDER and keys 3 to 5 as DOC. An empty docList gives the empty range
        // 0..-1.
        for (i in 1..folderList.size) {
            selMap[i] = FOLDER
        }
        for (i in 0..docList.size - 1) {
            selMap[folderList.size + 1 + i] = DOC
        }
        notifyDataSetChanged()
        listener.mapChanged()
    }

    /**
     * 全不选
     */
    fun unselAll() {
        // Unlike changeSel, this keeps selection mode on and only empties the map.
        selMap.clear()
        notifyDataSetChanged()
        listener.mapChanged()
    }

    /**
     * 获取实际的index（去掉第一个新建占位符，文档还要再减去文件夹数量）
     */
    fun getIndex(position: Int, choseType: Int): Int {
        // Subtracts the placeholder at position 0, and document indexes also subtract the folder
        // count. Callers pass only folder or document positions, since position 0 would give -1.
        val index = position - 1
        if (choseType == DOC) {
            return index - folderList.size
        }
        return index
    }

    /**
     * Callbacks the host implements. The three click callbacks fire only outside selection mode,
     * and mapChanged fires after any change to selMap, including clears.
     */
    interface Listener {
        //当点击第一个按钮时候发生的
        fun newClick()

        //点击进入文件夹项目的方法
        fun folderClick(item: JobItemEntity)

        //点击文档要干什么
        fun docClick(doc: JobItemEntity)

        //当选择列表更新的时候回调
        fun mapChanged()
    }

    /**
     * FOLDER and DOC are the values stored in selMap and the choseType accepted by getIndex. The
     * layout constants equal the ids returned by getItemViewType, though the adapter itself
     * compares against R.layout directly.
     */
    companion object {
        const val FOLDER = 1
        const val DOC = 0

        //两种样式（Icon，列表）
        const val ICON_NEW_SCAN = R.layout.icon_item_first
        const val ICON_FOLDER = R.layout.icon_item_folder
        const val ICON_SCAN_DOC = R.layout.icon_item_scan_doc
        const val LIST_NEW_SCAN = R.layout.list_item_first
        const val LIST_FOLDER = R.layout.list_item_folder
        const val LIST_SCAN_DOC = R.layout.list_item_scan_doc
    }
}
