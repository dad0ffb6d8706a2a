/*
 * Shows the pages of the current scanned document in a horizontal list that snaps one page at a
 * time, and lets the user edit, crop, erase, annotate, share, delete and save them. All edits work
 * on tempBmps, a working copy of ScanDocMgr.bitmaps, and per-page brightness, contrast, filter and
 * size settings are kept in bitmapsStatus, keyed by page position. Filtered pages are rendered
 * through one shared GPUImage, whose source is always the page's original (or its resized
 * original), so repeated adjustments do not stack. Task ids of touched pages are gathered in
 * needSaveIds for the save path of an existing document. The working copy is rebuilt from
 * ScanDocMgr on resume, cancel and back, so edits last only once titleFinishClick or saveClick
 * copy tempBmps back.
 */
package com.velritec.scanner2.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.ScanEditAdapter
import com.velritec.scanner2.base.MyBaseActivity
import com.velritec.scanner2.bean.BitmapEditBean
import com.velritec.scanner2.databinding.ActivityScanEditBinding
import com.velritec.scanner2.listener.CallBackListener
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.ui.dialog.AnnotateDialogFragment
import com.velritec.scanner2.ui.dialog.CameraDialogFragment
import com.velritec.scanner2.ui.dialog.CropDialogFragment
import com.velritec.scanner2.ui.dialog.EraserDialogFragment
import com.velritec.scanner2.ui.dialog.PdfPasswordDialogFragment
import com.velritec.scanner2.ui.dialog.RenameDialogFragment
import com.velritec.scanner2.ui.dialog.ScanShareDialogFragment
import com.velritec.scanner2.ui.dialog.ScanToolsDialogFragment
import com.velritec.scanner2.ui.dialog.SignDialogFragment
import com.velritec.scanner2.utils.Anim
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.JobMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.listener.IExecListener
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.ui.dialog.LoginDialog
import com.priratra.globallibs.ui.dialog.TipDialog
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter

/**
 * Implements PopupMenu.OnMenuItemClickListener so the items of popupMenu are handled by
 * onMenuItemClick.
 */
class ScanEditActivity : MyBaseActivity(), PopupMenu.OnMenuItemClickListener {

    /**
     * Values of filterType. getFilteredBitmap has no branch for PHOTO or for 0, the default that
     * exitEdit restores, so both add only brightness and contrast.
     */
    companion object {
        const val COLORED = 1
        const val BLACK_WHITE = 2
        const val PHOTO = 3
        const val GRAYSCALE = 4
    }

    /**
     * Built in initMenu, which onCreate must call before it attaches the item listener at the end
     * of onCreate.
     */
    lateinit var popupMenu: PopupMenu

    /**
     * True from editClick until exitEdit; onBack reads it to decide between cancelling the edit
     * and leaving the screen.
     */
    var isEdit = false

    /**
     * Same view as binding.images, assigned in initRecyclerView.
     */
    lateinit var recyclerView: RecyclerView

    lateinit var binding: ActivityScanEditBinding

    /**
     * Index of the page on screen; every tool acts on this page. The scroll listener sets it, and
     * updatePageInfo pulls it back by one when it equals the page count.
     */
    var position = 0

    /**
     * Each initTempBmp call replaces this list with a new instance, so each such call is followed
     * by installing a new adapter; otherwise the list would keep showing the old list.
     */
    var tempBmps = arrayListOf<Bitmap>()

    /**
     * Holds the source image of the current page, set by updatePageInfo or changeBmpSize from the
     * unedited page, so that each getFilteredBitmap call starts from the original rather than from
     * an already filtered bitmap.
     */
    val gpuImage by lazy { GPUImage(this) }

    /**
     * The two bar flags are flipped by brightnessImgClick and filterImgClick, which keep at most
     * one of them true.
     */
    var brightnessBarShow = false

    var filterBarShow = false

    /**
     * Seek bar progress minus 100; for example, progress 0 gives -100 and progress 100 gives 0.
     * Loaded from bitmapsStatus when the page changes.
     */
    var brightnessPercent = 0

    var contrastPercent = 0

    /**
     * One of the companion constants, or 0 when no filter is chosen.
     */
    var filterType = 0

    // 需要保存的taskid集合
    var needSaveIds: ArrayList<Int> = arrayListOf()

    // 当前页选择的尺寸，-1 表示未选择
    var sizeSelected = -1

    // 按页位置记录亮度、对比度、滤镜和尺寸等调整状态，退出编辑时清空
    var bitmapsStatus = hashMapOf<Int, BitmapEditBean>()

    /**
     * Set after the purchase dialog reports success, so the next save skips the VIP check;
     * onResume clears it again.
     */
    private var tempVip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_edit)
        binding = ActivityScanEditBinding.inflate(layoutInflater)
        // From here on the views are reached through binding.
        setContentView(binding.root)
        // tempBmps must be filled before initRecyclerView builds the adapter from it, and initMenu
        // must run before popupMenu gets its listener below.
        initTempBmp()
        initView()
        initRecyclerView()
        initMenu()
        seekBarChangeListener()

        binding.titleMeun.setOnClickListener { popupMenu.show() }
        binding.back.setOnClickListener { finish() }
        binding.add.setOnClickListener { addClick() }
        binding.edit.setOnClickListener { editClick() }
        binding.text.setOnClickListener { textClick() }
        binding.brightnessImg.setOnClickListener { brightnessImgClick() }
        binding.filterImg.setOnClickListener { filterImgClick() }
        binding.cancel.setOnClickListener { cancelClick() }
        binding.titleFinish.setOnClickListener { titleFinishClick() }
        // The crop dialog gets only the position. onOK rebuilds tempBmps from ScanDocMgr and
        // installs a new adapter, which also drops filter edits on other pages that were not yet
        // committed.
        binding.crop.setOnClickListener {
            needSaveAdd(position) // 标记该页需要保存
            val dialog = CropDialogFragment(position)
            dialog.pop(this, object : IDialogListener {
                override fun onOK() {
                    initTempBmp()
                    recyclerView.adapter = getAdapter()
                    updatePageInfo()
                }

                override fun onCancel() {

                }
            })
        }
        binding.share.setOnClickListener { ScanShareDialogFragment(position).pop(this) }
        // Passes this activity and the current page's sizeSelected, where -1 means no size was
        // chosen.
        binding.size.setOnClickListener {
            ScanToolsDialogFragment(this, sizeSelected).show(
                supportFragmentManager,
                "scanToolsDialog"
            )
        }
        // The eraser gets the working bitmap of the page, so it works on the version that already
        // has its filters applied.
        binding.eraser.setOnClickListener {
            // 橡皮擦
            needSaveAdd(position) // 标记该页需要保存
            val dialog = EraserDialogFragment(this, tempBmps[position], position)
            dialog.show(supportFragmentManager, "EraserDialogFragment")
        }
        binding.delete.setOnClickListener { deleteClick() }
        // Save is made unclickable to block repeated taps; the paths in saveClick that stop
        // without finishing make it clickable again.
        binding.save.setOnClickListener {
            binding.save.isClickable = false
            saveClickInBuy()
        }
        // Each filter button applies its filter to the current page first, and then highlights
        // itself as the only selected filter.
        binding.colored.setOnClickListener {
            coloredClick()
            filterSelected(binding.colored)
        }
        binding.photo.setOnClickListener {
            photoClick()
            filterSelected(binding.photo)
        }
        binding.blackWhite.setOnClickListener {
            blackWhiteClick()
            filterSelected(binding.blackWhite)
        }
        binding.grayscale.setOnClickListener {
            grayscaleClick()
            filterSelected(binding.grayscale)
        }
        // 手机硬件返回键
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
        popupMenu.setOnMenuItemClickListener(this)
    }

    /**
     * Returns true for every item, so each click counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.rename -> {
                // Renames the document shown by the first page; the callback puts the new name
                // into the title through runUI.
                val dialog = RenameDialogFragment(
                    ScanDocMgr.id,
                    ScanDocMgr.title,
                    ScanDocMgr.getBmp(0),
                    true,
                    object : CallBackListener<String> {
                        override fun callBack(data: String) {
                            // 更新文档名
                            runUI {
                                binding.titleText.text = data
                            }
                        }
                    }
                )
                dialog.pop(this)
            }

            R.id.setPDFPwd -> {
                // 设置PDF密码
                val dialog = PdfPasswordDialogFragment(this)
                dialog.pop(this)
            }

            // Signature and note dialogs both receive the current working bitmap and its position.
            R.id.addSignature -> {
                val dialog = SignDialogFragment(this, tempBmps[position], position)
                dialog.pop(this)
            }

            R.id.addNote -> {
                val dialog = AnnotateDialogFragment(this, tempBmps[position], position)
                dialog.pop(this)
            }
        }
        return true
    }

    /**
     * Outside edit mode, uncommitted page edits are thrown away first. A new document (id -1) then
     * just closes, while an existing one shows loading and closes only inside the callback of
     * AppMgr.addTasks.
     */
    private fun onBack() {
        if (!isEdit) {
            // 未处于编辑状态
            initTempBmp() // 将突变的bitmap重置为原样
            recyclerView.adapter = getAdapter()

            if (ScanDocMgr.id == -1) {
                // 新文档，点返回后直接退出即可
                finish()
                return
            }
            // 旧文档，提交任务后退出
            showLoading()
            AppMgr.addTasks({
                hideLoading()
                finish()
            })

        } else {
            // 处于编辑状态
            cancelClick()
        }
    }

    /**
     * Discards every uncommitted page edit, not only the current page's, and then leaves edit
     * mode.
     */
    private fun cancelClick() {
        initTempBmp() // 将突变的bitmap重置为原样
        recyclerView.adapter = getAdapter()
        exitEdit()
    }

    /**
     * The document is marked as needing a save before the camera dialog opens.
     */
    private fun addClick() {
        needSave()
        val dialog = CameraDialogFragment()
        dialog.pop(this)
    }

    private fun seekBarChangeListener() {
        // 亮度
        binding.brightnessSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Example: progress 150 gives brightnessPercent 50, the label "50%", and 50/200 = 0.25
            // for the brightness filter. The value is stored per page, so it comes back when the
            // user scrolls back.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // seekbar 的进度减去100作为亮度百分比
                brightnessPercent = progress - 100
                if (!bitmapsStatus.containsKey(position)) {
                    bitmapsStatus[position] = BitmapEditBean()
                }
                bitmapsStatus[position]?.brightnessPercent = brightnessPercent

                binding.brightnessPercent.text = "$brightnessPercent%"

                // 替换原图
                tempBmps[position] = getFilteredBitmap()
                // 更新单个item
                recyclerView.adapter?.notifyItemChanged(position)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // 对比度
        binding.contrastSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Example: progress 50 gives contrastPercent -50, the label "-50%", and -50/100 + 1 =
            // 0.5 for the contrast filter.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // seekbar 的进度减去100作为对比度百分比
                contrastPercent = progress - 100

                if (!bitmapsStatus.containsKey(position)) {
                    bitmapsStatus[position] = BitmapEditBean()
                }
                bitmapsStatus[position]?.contrastPercent = contrastPercent

                binding.contrastPercent.text = "${contrastPercent}%"

                // 替换原图
                tempBmps[position] = getFilteredBitmap()
                // 更新单个item
                recyclerView.adapter?.notifyItemChanged(position)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * Icons in the popup menu are forced to show only on API 29 (Q) and above, where
     * setForceShowIcon exists.
     */
    private fun initMenu() {
        popupMenu = PopupMenu(this, binding.titleMeun)
        popupMenu.menuInflater.inflate(R.menu.scan_edit_menu, popupMenu.menu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
    }

    /**
     * Goes on only when Utils.isFastClick() returns true. Without a login, the text screen opens
     * after a successful login in the dialog.
     */
    private fun textClick() {
        if (!Utils.isFastClick()) return;
        if (!MainMgr.getInstance().isLogin()) {
            goLogin { SceneMgr.goText(this, position) }
            return
        }
        SceneMgr.goText(this, position)
    }

    /**
     * Commits the working copy into ScanDocMgr.bitmaps. exitEdit runs before needSave, so the save
     * button that needSave shows overrides exitEdit's choice between back and save.
     */
    private fun titleFinishClick() {
        ScanDocMgr.bitmaps.clear()
        ScanDocMgr.bitmaps.addAll(tempBmps)
        exitEdit() // 更新底部按钮状态
        needSave()
    }

    /**
     * Deleting requires a login; after logging in through the dialog, the delete confirmation
     * follows.
     */
    private fun deleteClick() {
        if (!MainMgr.getInstance().isLogin()) {
            goLogin { delete() }
            return
        }
        delete()
    }

    // 判断购买后，点击保存
    private fun saveClickInBuy() {
        // When not VIP, the purchase dialog decides: cancel goes on to save, while success only
        // sets tempVip and leaves the next tap to save.
        if (!tempVip) {
            // 本次未临时激活vip时检查vip状态
            if (!MainMgr.getInstance().isVIP()) {
                Utils.purchaseShow(this, object : IDialogListener {
                    override fun onCancel() {
                        // 取消
                        saveClick()
                    }

                    override fun onOK() {
                        // 购买成功, 临时记录vip是否激活
                        tempVip = true
                    }
                })
                return
            }
        }
        saveClick()
    }

    /**
     * The working copy goes into ScanDocMgr before the login check, so pages are committed even
     * when the save then stops for a login. After logging in, goLogin restarts at saveClickInBuy,
     * which checks VIP again.
     */
    private fun saveClick() {
        showLoading()
        // 同步临时内存里的 页到ScanDocMgr内部
        ScanDocMgr.bitmaps.clear()
        ScanDocMgr.bitmaps.addAll(tempBmps)

        // 先判断是否已登录，若未登陆，则不进行更新
        if (!MainMgr.getInstance().isLogin()) {
            hideLoading()
            goLogin { saveClickInBuy() }
            binding.save.isClickable = true
            return
        }

        // A new document is saved as one job under its title. A false result means the limit was
        // hit: a tip using "10" as its format argument is shown, and save becomes clickable again.
        if (ScanDocMgr.id == -1) {
            // 新文档，保存
            AppMgr.saveJob(ScanDocMgr.title, object : IExecListener<Boolean> {
                override fun onSuccess(dataObj: Boolean) {
                    hideLoading()
                    if (!dataObj) {
                        tip(getString(com.priratra.langlibs.R.string.lb_single_add_no_more_than, "10"))
                        runUI {
                            binding.save.isClickable = true
                        }
                        return
                    }
                    tip(com.priratra.langlibs.R.string.lb_success)
                    // After success the job list is reloaded (its callback does nothing) and the
                    // screen closes.
                    AppMgr.getJobList { }
                    finish()
                }

                // A failed save only ends loading, re-enables save and logs the reason.
                override fun onFailure(reasonObj: Any?) {
                    hideLoading()
                    runUI {
                        binding.save.isClickable = true
                    }
                    AppUtil.e(reasonObj.toString())
                }
            })
        } else {
            // 旧文档
            AppMgr.addTasks {
                if (!it) {
                    // 不允许继续添加
                    tip(getString(com.priratra.langlibs.R.string.lb_single_add_no_more_than, "10"))
                    hideLoading()
                    binding.save.isClickable = true
                    return@addTasks
                }
                // When no page was touched, there is nothing to update, so the screen closes right
                // away.
                if (needSaveIds.size == 0) {
                    // 无需保存任何页面
                    tip(com.priratra.langlibs.R.string.lb_success)
                    AppMgr.getJobList { }
                    hideLoading()
                    finish()
                    return@addTasks
                }
                // Sends the task ids of every touched page and closes only after the update calls
                // back.
                AppMgr.updateTasks(needSaveIds, 0) {
                    tip(com.priratra.langlibs.R.string.lb_success)
                    AppMgr.getJobList { }
                    hideLoading()
                    finish()
                }
            }

        }
    }

    // After a login in the dialog, the action that asked for it goes on.
    private fun goLogin(next: () -> Unit) {
        // next runs only if the user is logged in when the dialog closes; closing it without
        // logging in drops the action.
        val loginMgrDialog = LoginDialog.popMain(this)
        // 设置dialog关闭的监听事件
        loginMgrDialog.setCloseListener {
            if (MainMgr.getInstance().isLogin()) {
                tip(com.priratra.langlibs.R.string.lb_success)
                next()
            }
        }
    }

    /**
     * Coming back to this activity rebuilds the working copy from ScanDocMgr and installs a new
     * adapter, so edits that were not committed are lost; updatePageInfo then resets the GPUImage
     * source.
     */
    override fun onResume() {
        super.onResume()
        tempVip = false
        initTempBmp()
        recyclerView.adapter = getAdapter()
        updatePageInfo()
    }

    /**
     * Besides the page label, this sets the GPUImage source of the current page. For example,
     * after the last of 3 pages is deleted, position 3 becomes 2 and the label ends in "/3" minus
     * the deletion, as read from ScanDocMgr.getSize().
     */
    private fun updatePageInfo() {
        // 位置越界时回退到最后一页
        if (position == ScanDocMgr.getSize()) {
            position -= 1
        }
        val s = "${getString(com.priratra.langlibs.R.string.lb_page, (position + 1).toString())}/${ScanDocMgr.getSize()}"
        binding.pageInfo.text = s
        if (isEdit) {
            // 处于编辑状态，需要更新中间的标题
            binding.titleText.text = s
        }
        // For a page with stored settings, the source is the original scaled to the stored width
        // and height; changeSize returns the original when either of them is below 1.
        if (!bitmapsStatus.containsKey(position)) {
            // 说明该页未进行过编辑，直接取原图
            gpuImage.setImage(ScanDocMgr.getBmp(position))
        } else {
            // 该页有处理，直接进行缩放，然后显示
            gpuImage.setImage(
                changeSize(
                    bitmapsStatus[position]!!.width,
                    bitmapsStatus[position]!!.height
                )
            )
        }
    }

    // 将原始图像拷贝一份至tempBmp
    private fun initTempBmp() {
        // Copies the page references into a new list. The filter and resize paths here replace
        // entries instead of drawing on them.
        tempBmps = ArrayList()
        tempBmps.addAll(ScanDocMgr.bitmaps)
    }

    /**
     * Labels start from the current field values. A new document shows save instead of back, and a
     * pending save from an earlier session is shown again through needSave.
     */
    private fun initView() {
        // 初始化左上角文档名
        binding.titleText.text = ScanDocMgr.title
        // 初始化亮度信息
        binding.brightnessPercent.text = "${brightnessPercent}%"
        // 初始化对比度信息
        binding.contrastPercent.text = "${contrastPercent}%"
        // 如果是新文档，显示出保存按钮
        if (ScanDocMgr.id == -1) {
            Utils.visible(binding.save)
            Utils.gone(binding.back)
        }

        if (!ScanDocMgr.needSave) return
        needSave()
    }

    /**
     * A horizontal list with PagerSnapHelper shows one page at a time. Each scroll event finds the
     * target page; when it differs from position, that page's settings are loaded into the fields
     * (a default entry is created for a page that has none), and the page info is refreshed on
     * every event.
     */
    private fun initRecyclerView() {
        recyclerView = binding.images
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = getAdapter()

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        updatePageInfo() //更新 第x页/共x页
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val snapPosition = PagerSnapHelper().findTargetSnapPosition(recyclerView.layoutManager, dx, dy)
                if (position != snapPosition) {
                    position = snapPosition
                    // 位置变更，读取该页的编辑状态
                    if (!bitmapsStatus.containsKey(position)) {
                        // 没有处理过的页
                        bitmapsStatus[position] = BitmapEditBean()
                    }
                    filterType = bitmapsStatus[position]!!.filterType
                    brightnessPercent = bitmapsStatus[position]!!.brightnessPercent
                    contrastPercent = bitmapsStatus[position]!!.contrastPercent
                    sizeSelected = bitmapsStatus[position]!!.sizeSelected
                }
                // Page x / total page
                updatePageInfo()
            }
        })
    }

    /**
     * Enters edit mode: it hides the bottom functions, menu, page info, back and save, shows
     * finish and cancel, grows the tools row to 50dp over 300 ms, and shows the page label as the
     * title.
     */
    private fun editClick() {
        isEdit = true
        Utils.invisible(binding.function)
        Utils.gone(binding.titleMeun)
        Utils.visible(binding.titleFinish)
        Utils.gone(binding.pageInfo) // 因为标题显示的有页数
        Utils.gone(binding.back)
        Utils.gone(binding.save)
        Utils.visible(binding.cancel)
        Anim.heightAppearAnim(binding.toolsMain, resources.getDimension(com.priratra.globallibs.R.dimen.dp_50), 300)
        // 设置标题
        binding.titleText.text = binding.pageInfo.text
    }

    /**
     * Resets every edit field and clears bitmapsStatus. Open bars are closed by calling their
     * toggles, since these flip the flags. Back or save is restored according to
     * ScanDocMgr.needSave.
     */
    private fun exitEdit() {
        isEdit = false
        brightnessPercent = 0
        contrastPercent = 0
        filterType = 0
        sizeSelected = -1
        bitmapsStatus.clear()
        if (brightnessBarShow) {
            brightnessImgClick()
        }
        if (filterBarShow) {
            filterImgClick()
        }

        Utils.visible(binding.function)
        Utils.visible(binding.titleMeun)
        Utils.gone(binding.titleFinish)
        Utils.visible(binding.pageInfo)
        if (!ScanDocMgr.needSave) {
            // 无需保存
            Utils.visible(binding.back)
        } else {
            // 需要保存
            Utils.visible(binding.save)
        }
        Utils.gone(binding.cancel)
        binding.titleText.text = ScanDocMgr.title
        Anim.heightDisappearAnim(binding.toolsMain, 300)
    }

    /**
     * The flag is flipped first, so the nested filterImgClick call takes its closing branch and
     * the two toggles never call each other in a loop. The bar opens to 150dp over 300 ms.
     */
    private fun brightnessImgClick() {
        brightnessBarShow = !brightnessBarShow
        if (brightnessBarShow) {
            if (filterBarShow) {
                // 亮度栏与滤镜栏不同时显示
                filterImgClick()
            }
            binding.brightnessImg.setBackgroundResource(R.drawable.tools_radius)
            Anim.heightAppearAnim(
                binding.brightnessBar,
                resources.getDimension(com.priratra.globallibs.R.dimen.dp_150),
                300
            )
        } else {
            binding.brightnessImg.background = null
            Anim.heightDisappearAnim(binding.brightnessBar, 300)
        }
    }

    /**
     * Works like brightnessImgClick, with an 80dp filter bar.
     */
    private fun filterImgClick() {
        filterBarShow = !filterBarShow
        if (filterBarShow) {
            if (brightnessBarShow) {
                // 亮度栏与滤镜栏不同时显示
                brightnessImgClick()
            }
            binding.filterImg.setBackgroundResource(R.drawable.tools_radius)
            Anim.heightAppearAnim(binding.filterBar, resources.getDimension(com.priratra.globallibs.R.dimen.dp_80), 300)
        } else {
            binding.filterImg.background = null
            Anim.heightDisappearAnim(binding.filterBar, 300)
        }
    }

    // 将所有工具收起
    public fun putAwaytools() {
        if (brightnessBarShow) {
            brightnessImgClick()
        }
        if (filterBarShow) {
            filterImgClick()
        }
    }

    /**
     * Records the filter for the current page, so it comes back when the user scrolls back to that
     * page.
     */
    private fun setFilteType(type: Int) {
        if (!bitmapsStatus.containsKey(position)) {
            bitmapsStatus[position] = BitmapEditBean()
        }
        bitmapsStatus[position]?.filterType = type
    }

    /**
     * filterType must be set before getFilteredBitmap, which reads the field rather than
     * bitmapsStatus; the same order holds in the other three filter handlers.
     */
    private fun grayscaleClick() {
        // 灰度
        filterType = GRAYSCALE
        setFilteType(filterType)
        tempBmps[position] = getFilteredBitmap() // 重新获取应用filter后的bitmap
        recyclerView.adapter?.notifyItemChanged(position) // 更新item
    }

    private fun photoClick() {
        // 照片
        filterType = PHOTO
        setFilteType(filterType)
        tempBmps[position] = getFilteredBitmap() // 重新获取应用filter后的bitmap
        recyclerView.adapter?.notifyItemChanged(position) // 更新item
    }

    private fun coloredClick() {
        // 彩色
        filterType = COLORED
        setFilteType(filterType)
        tempBmps[position] = getFilteredBitmap() // 重新获取应用filter后的bitmap
        recyclerView.adapter?.notifyItemChanged(position) // 更新item
    }

    private fun blackWhiteClick() {
        // 黑白
        filterType = BLACK_WHITE
        setFilteType(filterType)
        tempBmps[position] = getFilteredBitmap() // 重新获取应用filter后的bitmap
        recyclerView.adapter?.notifyItemChanged(position) // 更新item
    }

    /**
     * Builds the filter chain from the current fields and renders it over gpuImage's current
     * source, and marks the page for saving. Example: GRAYSCALE, brightness 50 and contrast -50
     * give grayscale, then brightness 0.25, then contrast 0.5.
     */
    private fun getFilteredBitmap(): Bitmap {
        // 处理需要保存的图片
        needSaveAdd(position)


        // 创建 GPUImageFilterGroup 并添加所需的滤镜
        val filterGroup = GPUImageFilterGroup()

        // 根据当前滤镜类型添加滤镜到组
        when (filterType) {
            COLORED -> {
                // 调整饱和度以增强颜色
                filterGroup.addFilter(GPUImageSaturationFilter(2.0f))
            }

            BLACK_WHITE -> {
                // 亮度阈值滤镜：亮于阈值为白，否则为黑
                filterGroup.addFilter(GPUImageLuminanceThresholdFilter(0.4f))
            }

            GRAYSCALE -> {
                // 转换为灰度图像
                filterGroup.addFilter(GPUImageGrayscaleFilter())
            }
        }

        // 始终添加亮度和对比度滤镜
        filterGroup.addFilter(GPUImageBrightnessFilter(brightnessPercent.toFloat() / 200))
        // Percent 0 maps to 1.0, which leaves contrast unchanged; -100 maps to 0 and 100 to 2.0.
        // Brightness percent over 200 keeps the brightness offset between -0.5 and 0.5.
        filterGroup.addFilter(GPUImageContrastFilter((contrastPercent.toFloat() / 100) + 1.0f))

        // 将所有滤镜设置到 gpuImage
        gpuImage.setFilter(filterGroup)

        // 返回应用滤镜后的 Bitmap
        return gpuImage.bitmapWithFilterApplied
    }

    /**
     * Resets all four filter buttons to their unselected background.
     */
    private fun filterNoSelect() {
        binding.colored.background = getDrawable(R.drawable.filter_item_radius)
        binding.photo.background = getDrawable(R.drawable.filter_item_radius)
        binding.blackWhite.background = getDrawable(R.drawable.filter_item_radius)
        binding.grayscale.background = getDrawable(R.drawable.filter_item_radius)
    }

    private fun filterSelected(view: RelativeLayout) {
        filterNoSelect()
        view.background = getDrawable(R.drawable.filter_item_radius_selected)
    }

    /**
     * A new adapter over whatever list tempBmps refers to at the time of the call.
     */
    private fun getAdapter() = ScanEditAdapter(this, tempBmps)

    // 按新宽高缩放当前页
    public fun changeBmpSize(newWidth: Int, newHeight: Int) {
        // 处理需要保存的图片
        needSaveAdd(position)

        if (!bitmapsStatus.containsKey(position)) {
            bitmapsStatus[position] = BitmapEditBean()
        }
        bitmapsStatus[position]?.width = newWidth
        bitmapsStatus[position]?.height = newHeight
        bitmapsStatus[position]?.sizeSelected = sizeSelected

        // 缩放图片
        val newBitmap = changeSize(newWidth, newHeight)
        // 更新item并设置gpuImage的图片，再替换 tempBmps 的 bmp
        recyclerView.adapter?.notifyItemChanged(position)
        gpuImage.setImage(newBitmap)
        tempBmps[position] = getFilteredBitmap() // 重新获取应用filter后的bitmap
    }

    /**
     * Always scales the page held in ScanDocMgr, not the working bitmap, so sizes do not compound.
     * Example: 1000x2000 to 500x500 gives scaleX 0.5 and scaleY 0.25. The last argument true turns
     * on bilinear filtering while scaling.
     */
    public fun changeSize(newWidth: Int, newHeight: Int): Bitmap {
        if (newWidth < 1 || newHeight < 1) {
            return ScanDocMgr.getBmp(position)
        }
        // 基于原图创建 Bitmap
        val originalBitmap = Bitmap.createBitmap(ScanDocMgr.getBmp(position))

        // 获取原始 Bitmap 的宽度和高度
        val originalWidth = originalBitmap.width
        val originalHeight = originalBitmap.height

        // 创建 Matrix 对象
        val matrix = Matrix().apply {
            // 计算缩放因子
            val scaleX = newWidth.toFloat() / originalWidth
            val scaleY = newHeight.toFloat() / originalHeight

            // 应用缩放
            postScale(scaleX, scaleY)
        }

        // 应用 Matrix 到 Bitmap
        return Bitmap.createBitmap(
            originalBitmap,
            0,
            0,
            originalWidth,
            originalHeight,
            matrix,
            true
        )
    }

    /**
     * Marks the document as needing a save, clears ScanDocMgr.result, and swaps back and cancel
     * for the save button.
     */
    public fun needSave() {
        ScanDocMgr.needSave = true
        ScanDocMgr.result = null
        Utils.visible(binding.save)
        Utils.gone(binding.back)
        Utils.gone(binding.cancel)
    }

    /**
     * Each task id is added at most once; -1, which ScanDocMgr returns for an index with no task,
     * is never added.
     */
    public fun needSaveAdd(index: Int) {
        // 将index对应的taskid添加到集合内
        val taskid = ScanDocMgr.getTaskid(index)
        if (needSaveIds.contains(taskid)) {
            return
        }
        // 如果不存在，ScanDocMgr会传回-1，避免添加进去
        if (taskid != -1) {
            needSaveIds.add(taskid)
        }
    }

    /**
     * Asks for confirmation first. With several pages, only the current task is deleted; with a
     * single page, the whole job is deleted and the screen closes.
     */
    private fun delete() {
        TipDialog.show(getString(com.priratra.langlibs.R.string.btn_confirm_deletion), this, object : IDialogListener {
            override fun onOK() {
                showLoading()
                if (tempBmps.size > 1) {
                    // 进入list，移除对应的task
                    AppMgr.deleteTask(position, object : IExecListener<Boolean> {
                        override fun onSuccess(data: Boolean) {
                            runUI {
                                tempBmps.removeAt(position)
                                recyclerView.adapter?.notifyItemRemoved(position)

                                // 如果该页需要保存，则将他从needsave中移除
                                needSaveIds.remove(ScanDocMgr.getTaskid(position))
                                ScanDocMgr.delete(position)
                                hideLoading()
                                updatePageInfo()
                            }
                        }

                        // A failed delete keeps the page and only ends the loading.
                        override fun onFailure(data: Any?) {
                            runUI {
                                hideLoading()
                                tip(com.priratra.langlibs.R.string.lb_operation_failed)
                            }
                        }
                    })
                    return
                }
                JobMgr.getInstance()
                    .delJobItem(ScanDocMgr.id.toString(), object : IGetDataListener<Any> {
                        override fun onSuccess(dataObj: Any?) {
                            // 成功，更新job列表
                            AppMgr.getJobList { }
                            hideLoading()
                            finish()
                        }

                        override fun onFailure(reasonObj: Any?) {
                            // 失败
                            AppUtil.e(reasonObj.toString())
                            hideLoading()
                        }
                    })
            }

            override fun onCancel() {
            }

        })
    }

    /**
     * Forwards results to the dialog fragment tagged "BaseFragmentDialog", if one is attached, so
     * a dialog that started an activity gets its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        val fragment: Fragment? =
            supportFragmentManager.findFragmentByTag("BaseFragmentDialog")
        fragment?.onActivityResult(requestCode, resultCode, resultData)
    }
}
