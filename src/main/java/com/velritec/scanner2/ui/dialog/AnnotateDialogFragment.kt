/*
 * Full-screen dialog for drawing on one page image. A bitmap made from the given one is written to
 * a temporary file that the picture editor loads. Buttons switch between graffiti and sticker mode
 * and undo or redo strokes, and the seek bar sets the editor's parentScale. Finishing stores the
 * editor's output at bmpIndex in both ScanDocMgr and the activity's tempBmps, then refreshes the
 * activity's list.
 */
package com.velritec.scanner2.ui.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.example.miaow.picture.editor.view.PictureEditorView
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentAnnotateBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.file.BitmapUtils

class AnnotateDialogFragment(
    val activity: ScanEditActivity,
    val bitmap: Bitmap,
    val bmpIndex: Int
) : BaseFragmentDialog() {
    lateinit var binding: DialogFragmentAnnotateBinding
    lateinit var editor: PictureEditorView
    /**
     * Built from the constructor's bitmap when the fragment is created; the editor is given this
     * image through a temp file, not the passed bitmap.
     */
    var tempBitmap = Bitmap.createBitmap(bitmap)
    var mode = PictureEditorView.Mode.GRAFFITI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentAnnotateBinding.inflate(inflater, container, false).also {
            dialog?.also { dlg ->
                Utils.setDialog(dlg)
            }
        }
        var tempFile = BitmapUtils.bmp2TmpFile(tempBitmap)
        editor = binding.editor
        editor.setBitmapPathOrUri(null, tempFile)
        // Starts at 5.0, the value the seek bar listener gives at progress 20 (100 / 20).
        editor.parentScale = 5.0f
        editor.setMode(mode)
        editor.setGraffitiColor(Color.BLACK)

        binding.cancel.setOnClickListener {
            safeHide(this)
        }

        binding.mode.setOnClickListener {
            modeClick()
        }

        binding.revoke.setOnClickListener {
            editor.graffitiUndo()
        }

        binding.recovery.setOnClickListener {
            editor.graffitiRedo()
        }

        binding.finish.setOnClickListener {
            finishClick()
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                AppUtil.d("$progress")
                // Progress is read as a percentage and inverted, so scale = 100 / progress: 50
                // gives 2.0 and 100 gives 1.0. A progress of 0 is treated as 1 to avoid dividing
                // by zero, which gives 100.0.
                var v = if (progress == 0) 1f else progress.toFloat()
                v /= 100f
                v = 1 / v
                editor.parentScale = v
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        return binding.root
    }
    private fun finishClick(){
        // The page is marked as changed before the new bitmap is written, and needSave runs only
        // after both stores are updated.
        activity.needSaveAdd(bmpIndex)
        val result = editor.saveBitmap()
        // ScanDocMgr and tempBmps each get their own createBitmap call instead of sharing the
        // editor's returned object.
        ScanDocMgr.setBmp(bmpIndex, Bitmap.createBitmap(result))
        activity.tempBmps.set(bmpIndex, Bitmap.createBitmap(result))
        activity.needSave()
        activity.recyclerView.adapter?.also { adapter ->
            adapter.notifyDataSetChanged()
        }
        safeHide(this)
    }

    private fun modeClick() {
        // Sticker mode goes back to graffiti and any other mode becomes sticker; the
        // half-transparent text colour marks graffiti and the opaque one marks sticker.
        if (mode == PictureEditorView.Mode.STICKER) {
            binding.mode.setTextColor(Color.parseColor("#880079FF"))
            mode = PictureEditorView.Mode.GRAFFITI
        } else {
            binding.mode.setTextColor(Color.parseColor("#FF0079FF"))
            mode = PictureEditorView.Mode.STICKER
        }
        editor.setMode(mode)
    }

}
