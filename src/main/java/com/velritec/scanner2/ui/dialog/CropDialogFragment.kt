/*
 * Full-screen crop dialog for one page held by ScanDocMgr. The page is loaded once the view
 * exists. It can be rotated in 90-degree steps and framed either in full or by the corners
 * SmartCropper detects. The crop is written back to the same slot. Whether a crop succeeded is
 * kept in isFinish and reported to the listener as onOK or onCancel when the view is destroyed.
 */
package com.velritec.scanner2.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentCropBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.file.BitmapUtils
import com.priratra.globallibs.ui.dialog.Tips

import me.pqpo.smartcropperlib.SmartCropper

class CropDialogFragment(
    private val position: Int = -1
) : BaseFragmentDialog() {
    private lateinit var binding: DialogFragmentCropBinding
    /**
     * Resolved in onViewCreated: a position of -1 means the last page, so a size of 3 gives index
     * 2.
     */
    private var bmpIndex = -1
    private lateinit var bitmap: Bitmap
    private var isFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentCropBinding.inflate(inflater, container, false)
        dialog?.also {
            Utils.setDialog(it, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bmpIndex = if (position == -1) ScanDocMgr.getSize() - 1 else position

        bitmap = ScanDocMgr.getBmp(bmpIndex)

        // Deferred with post so the image is set after the crop view has been laid out.
        binding.cropImageView.post {
            binding.cropImageView.setImageToCrop(bitmap)
        }
        setClick()
    }

    private fun setClick() {
        binding.close.setOnClickListener {
            isFinish = false
            close()
        }
        binding.finish.setOnClickListener {
            try {
                isFinish = true
                val cropped = binding.cropImageView.crop()
                ScanDocMgr.setBmp(bmpIndex, cropped)
                close()
            } catch (e: Exception) {
                // A failed crop clears the flag, so closing afterwards reports cancel.
                isFinish = false
                AppUtil.e(e.toString())
                Tips.tip(requireActivity(), com.priratra.langlibs.R.string.lb_operation_failed)
            }
        }
        binding.left.setOnClickListener {
            // Rotation replaces the held bitmap, so auto scan and a later crop work on the rotated
            // image; the stored page changes only on finish.
            bitmap = BitmapUtils.rotate(bitmap, -90)
            binding.cropImageView.setImageToCrop(bitmap)
        }

        binding.right.setOnClickListener {
            bitmap = BitmapUtils.rotate(bitmap, 90)
            binding.cropImageView.setImageToCrop(bitmap)
        }

        binding.all.setOnClickListener {
            binding.cropImageView.setFullImgCrop()
        }
        binding.auto.setOnClickListener {
            val points = SmartCropper.scan(bitmap)
            binding.cropImageView.setCropPoints(points)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is sent here rather than in the click handlers, so any close of the view
        // sends one of the two callbacks.
        if (isFinish) {
            listener?.onOK()
        } else {
            listener?.onCancel()
        }
    }
}
