/*
 * Shows one scanned page in a full-screen editor where the user paints white strokes over it, then
 * writes the edited bitmap back. The page goes through a temporary file into the editor. A seek
 * bar zooms, buttons undo, redo, toggle the mode, cancel or commit, and committing updates
 * ScanDocMgr and the activity's cached bitmaps at the same index.
 */
package com.velritec.scanner2.ui.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView

import com.example.miaow.picture.editor.view.PictureEditorView
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentEraserBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.file.BitmapUtils

/**
 * bmpIndex is the slot that finishClick overwrites in both ScanDocMgr and scanActivity.tempBmps,
 * so it must be valid for both.
 */
class EraserDialogFragment(
    val scanActivity: ScanEditActivity,
    val bitmap: Bitmap,
    val bmpIndex: Int
) :
    BaseFragmentDialog() {
    lateinit var binding: DialogFragmentEraserBinding
    lateinit var editor: PictureEditorView
    /**
     * Built from the constructor bitmap when the fragment is created; it is what onViewCreated
     * writes to the temporary file.
     */
    var tempBitmap = Bitmap.createBitmap(bitmap)
    /**
     * Starts in GRAFFITI, so the first touches paint; modeClick flips it and pushes the new value
     * to the editor.
     */
    var mode: PictureEditorView.Mode = PictureEditorView.Mode.GRAFFITI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEraserBinding.inflate(inflater, container, false)
        dialog?.let { Utils.setDialog(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The editor is loaded from a path or URI rather than a Bitmap, so the page is saved to a
        // file first.
        val uri = BitmapUtils.bmp2TmpFile(tempBitmap)
        editor = binding.editor
        editor.setBitmapPathOrUri(null, uri)
        // Initial zoom until the seek bar moves; after that it is replaced by 1 / scale.
        editor.setParentScale(0.2f)
        editor.setMode(mode)
        editor.setGraffitiColor(Color.WHITE)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                AppUtil.d(progress.toString())
                // Progress is mapped to a tenth-based scale; zero counts as one
                val scale = (if (progress == 0) 1f else progress.toFloat()) / 10
                // Example: progress 5 gives scale 0.5 and parent scale 2; progress 0 gives scale
                // 0.1 and parent scale 10.
                editor.setParentScale(1f / scale)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        binding.revoke.setOnClickListener {
            editor.graffitiUndo()
        }
        binding.recovery.setOnClickListener {
            editor.graffitiRedo()
        }
        binding.hook.setOnClickListener {
            finishClick()
        }
        binding.mode.setOnClickListener {
            modeClick()
        }
        binding.fork.setOnClickListener {
            BaseFragmentDialog.safeHide(this)
        }
    }

    /**
     * Marks the page as needing a save, renders the edits, and stores the result in both the
     * manager and the activity cache. It then refreshes the list so the page shows the new image
     * before the dialog hides.
     */
    private fun finishClick() {
        scanActivity.needSaveAdd(bmpIndex)
        val bitmap = editor.saveBitmap()
        ScanDocMgr.setBmp(bmpIndex, bitmap)
        scanActivity.tempBmps[bmpIndex] = bitmap
        scanActivity.recyclerView.adapter?.notifyDataSetChanged()
        BaseFragmentDialog.safeHide(this)
    }

    private fun modeClick() {
        // Leaving STICKER returns to GRAFFITI with a dimmed label; any other mode switches to
        // STICKER with an opaque label.
        mode = if (mode == PictureEditorView.Mode.STICKER) {
            binding.mode.setTextColor(Color.parseColor("#88FFFFFF"))
            PictureEditorView.Mode.GRAFFITI
        } else {
            binding.mode.setTextColor(Color.parseColor("#FFFFFFFF"))
            PictureEditorView.Mode.STICKER
        }
        editor.setMode(mode)
    }
}
