/*
 * Full-screen dialog for drawing a signature and stamping it onto one scanned page. The user draws
 * on the DrawView, and the place button then swaps the drawing tools for a PictureEditorView
 * holding the page, with the drawn bitmap added as a sticker. The three colour buttons recolour
 * that sticker. Finish writes the editor's result back to both ScanDocMgr and the activity's
 * tempBmps at bmpIndex, marks the page for saving and refreshes the activity's list.
 */
package com.velritec.scanner2.ui.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.example.miaow.picture.editor.bean.StickerAttrs
import com.example.miaow.picture.editor.view.PictureEditorView
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentSignBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.ui.view.DrawView
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.file.BitmapUtils

/**
 * bmpIndex selects the page that finishClick overwrites in both ScanDocMgr and activity.tempBmps.
 */
class SignDialogFragment(
    private val activity: ScanEditActivity,
    val bitmap: Bitmap,
    val bmpIndex: Int
) : BaseFragmentDialog() {
    lateinit var binding: DialogFragmentSignBinding
    lateinit var editor: PictureEditorView
    lateinit var stickerAttrs: StickerAttrs
    lateinit var paintView: DrawView

    var tempBitmap: Bitmap?

    init {
        // The editor is loaded from this bitmap, built from the caller's by Bitmap.createBitmap.
        tempBitmap = Bitmap.createBitmap(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set in onCreate so it applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentSignBinding.inflate(inflater, container, false)
        dialog?.let { Utils.setDialog(it) }
        paintView = binding.paintView
        // Hex 21, 38, 94 equals 33, 56, 148, the same values the blue button passes to colorClick.
        paintView.paintColor = Color.parseColor("#FF213894")
        paintView.paintWidth = 6
        editor = binding.editor
        // The page reaches the editor through a temp file written by BitmapUtils.bmp2TmpFile, with
        // the path argument left null.
        editor.setBitmapPathOrUri(null, BitmapUtils.bmp2TmpFile(tempBitmap))
        // The place button stays dimmed until paintView's listener reports true, then becomes
        // fully opaque.
        binding.place.alpha = 0.3f
        paintView.setListener { aBoolean ->
            binding.place.alpha = if (aBoolean) 1.0f else 0.3f
        }
        binding.cancel.setOnClickListener {
            safeHide(this)
        }
        binding.finish.setOnClickListener {
            finishClick()
        }

        binding.delete.setOnClickListener {
            paintView.clear()
        }

        binding.place.setOnClickListener {
            placeClick()
        }

        // color
        // 钢笔蓝
        binding.blue.setOnClickListener {
            colorClick(it, 33, 56, 148)
        }
        // 黑色
        binding.black.setOnClickListener {
            colorClick(it, 0, 0, 0)
        }

        // 红色
        binding.red.setOnClickListener {
            colorClick(it, 215, 55, 33)
        }
        return binding.root
    }

    private fun placeClick() {
        // Taps before anything is drawn are ignored, so no empty sticker is placed.
        if (!paintView.getIsTouched()) return
        Utils.gone(binding.delete)
        Utils.gone(binding.place)
        Utils.gone(binding.imageView4)
        Utils.gone(binding.textView)
        Utils.gone(paintView)
        Utils.visible(editor)
        Utils.visible(binding.finish)
        Utils.visible(binding.blue)
        Utils.visible(binding.black)
        Utils.visible(binding.red)
        // If resizeBitmap is null, the layout has already switched but no sticker is added, so
        // stickerAttrs stays uninitialised.
        val resizeBitmap = paintView.resizeBitmap ?: return
        editor.mode = PictureEditorView.Mode.STICKER
        stickerAttrs = StickerAttrs(resizeBitmap)
        editor.setSticker(stickerAttrs)
    }

    /**
     * All three buttons are reset to round_bg before the tapped one gets the selected background,
     * so only one appears selected.
     */
    private fun changeBg(view: View) {
        binding.blue.background =
            AppCompatResources.getDrawable(activity, R.drawable.round_bg)
        binding.black.background =
            AppCompatResources.getDrawable(activity, R.drawable.round_bg)
        binding.red.background =
            AppCompatResources.getDrawable(activity, R.drawable.round_bg)
        view.background =
            AppCompatResources.getDrawable(activity, R.drawable.round_seleced_bg)
    }

    private fun finishClick() {
        // The page is registered with needSaveAdd before its bitmaps are replaced.
        activity.needSaveAdd(bmpIndex)
        val saveBitmap = editor.saveBitmap()
        // ScanDocMgr and tempBmps each get their own Bitmap.createBitmap result of the editor's
        // output.
        ScanDocMgr.setBmp(bmpIndex, Bitmap.createBitmap(saveBitmap))
        activity.tempBmps[bmpIndex] = Bitmap.createBitmap(saveBitmap)
        activity.needSave()
        // The whole list is refreshed so the page's thumbnail shows the signature.
        activity.recyclerView.adapter?.notifyDataSetChanged()
        safeHide(this)
    }

    private fun colorClick(view: View, r: Int, g: Int, b: Int) {
        changeBg(view)
        // Before placeClick sets stickerAttrs, a colour tap only moves the highlight.
        if (!this::stickerAttrs.isInitialized) return
        // dealBackground recolours the sticker, and invalidate makes the editor redraw with the
        // new colour.
        stickerAttrs.dealBackground(r, g, b)
        editor.invalidate()
    }
}
