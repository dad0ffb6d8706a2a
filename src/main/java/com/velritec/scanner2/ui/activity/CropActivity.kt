/*
 * Lets the user adjust the crop of one page held in ScanDocMgr, chosen by the bmpIndex extra, and
 * writes the cropped bitmap back to the same index. The result code tells the caller whether the
 * page was replaced: RESULT_OK after a successful crop, RESULT_CANCELED on cancel.
 */
package com.velritec.scanner2.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.ActivityCropBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.file.BitmapUtils
import me.pqpo.smartcropperlib.SmartCropper

class CropActivity : AppCompatActivity() {
    lateinit var binding: ActivityCropBinding
    var bmpIndex = 0
    lateinit var bitmap: Bitmap
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        binding = ActivityCropBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing extra falls back to the first page.
        bmpIndex = intent.getIntExtra("bmpIndex", 0)
        bitmap = ScanDocMgr.getBmp(bmpIndex)
        // The crop view is a view: it is set on the main thread.
        runOnUiThread {
            binding.cropImageView.setImageToCrop(bitmap)
        }

        binding.cancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.finish.setOnClickListener {
            // If crop() throws, the error is logged and the screen stays open with no result set.
            try {
                val bitmap = binding.cropImageView.crop()
                ScanDocMgr.setBmp(bmpIndex, bitmap)
                setResult(RESULT_OK)
                finish()
            } catch (e: Exception) {
                AppUtil.e(e.toString())
            }
        }

        binding.leftTurn.setOnClickListener {
            // Rotation replaces the field, so a later auto scan detects corners on the rotated
            // image.
            bitmap = BitmapUtils.rotate(bitmap, -90)
            binding.cropImageView.setImageToCrop(bitmap)
        }

        binding.rightTurn.setOnClickListener {
            bitmap = BitmapUtils.rotate(bitmap, 90)
            binding.cropImageView.setImageToCrop(bitmap)
        }

        binding.all.setOnClickListener {
            binding.cropImageView.setFullImgCrop()
        }

        binding.autoImg.setOnClickListener {
            scan()
        }
    }

    private fun scan() {
        // Corner points detected on the current bitmap replace the crop frame shown in the view.
        val points = SmartCropper.scan(bitmap)
        binding.cropImageView.setCropPoints(points)
    }
}
