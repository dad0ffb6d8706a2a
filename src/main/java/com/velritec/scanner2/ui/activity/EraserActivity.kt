/*
 * Lets the user erase parts of one image stored in ImgProcessingMgr by painting white strokes over
 * it, then writes the merged result back to the same index. A bitmap made from the stored one is
 * shown in an ImageView under a CustomPaintView. getResultBit merges the two through BmpUtils, and
 * each merged snapshot goes into EditCache. Undo and redo clear the strokes, show the cache's
 * current bitmap and make it the new tempBitmap, so later merges start from the restored image.
 */
package com.velritec.scanner2.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.ActivityEraserBinding
import com.velritec.scanner2.mgr.EditCache
import com.velritec.scanner2.mgr.ImgProcessingMgr
import com.velritec.scanner2.ui.view.CustomPaintView
import com.velritec.scanner2.utils.BmpUtils

class EraserActivity : AppCompatActivity() {
    lateinit var binding: ActivityEraserBinding
    lateinit var paintView: CustomPaintView
    lateinit var mainImage: ImageView

    //初始默认橡皮擦百分比
    var eraserPercent = 50
    /**
     * Base image for every merge. It is replaced by the cache's bitmap on undo or redo.
     */
    lateinit var tempBitmap: Bitmap

    // 编辑缓存
    val editCache = EditCache()

    /**
     * Read from the "bmpIndex" extra, defaulting to 0. The result is written back to this same
     * index.
     */
    var bmpIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eraser)

        binding = ActivityEraserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bmpIndex = intent.getIntExtra("bmpIndex", 0)

        // The stored bitmap is replaced only when titleFinish or hook is pressed; fork closes
        // without writing anything.
        tempBitmap = Bitmap.createBitmap(ImgProcessingMgr.getBmp(bmpIndex))

        //提前赋值获取结果图片时用
        mainImage = binding.image
        paintView = binding.paintView

        mainImage.setImageBitmap(tempBitmap)
        //橡皮擦颜色定为白色
        paintView.setColor(Color.WHITE)
        //初始橡皮擦宽度
        paintView.setWidth(eraserPercent)


        //拖动时改变橡皮擦宽度
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //progress 就是改变百分比
                eraserPercent = progress
                // The raw progress value becomes the stroke width, on the same scale as the
                // starting value of 50.
                paintView.setWidth(eraserPercent)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        //将每一步操作后的图片放入缓存中
        editCache.add(getResultBit())
        paintView.setOnClickListener {
            // A snapshot is added only when the paint view reports a click; strokes that never
            // trigger a click are not cached.
            editCache.add(getResultBit())
        }


        //撤销
        binding.revoke.setOnClickListener {
            // The size check only guards getRevoke; getBitmap below is called even when the cache
            // is empty.
            if (editCache.getSize() > 0) {
                editCache.getRevoke()
            }
            // Strokes are cleared because the restored bitmap is a merged snapshot; keeping them
            // would draw them again over an image that may already contain them.
            paintView.reset()
            paintView.invalidate()
            mainImage.setImageBitmap(editCache.getBitmap())
            tempBitmap = editCache.getBitmap()
        }

        //恢复
        binding.recovery.setOnClickListener {
            // Same steps as undo, but moving forward through the cache with getRecovery.
            if (editCache.getSize() > 0) {
                editCache.getRecovery()
            }
            paintView.reset()
            paintView.invalidate()
            mainImage.setImageBitmap(editCache.getBitmap())
            tempBitmap = editCache.getBitmap()
        }

        // 确定编辑
        binding.titleFinish.setOnClickListener {
            // Merges the strokes not yet cached with tempBitmap, so the saved image matches what
            // is on screen.
            ImgProcessingMgr.setBmp(bmpIndex, getResultBit())
            finish()
        }

        binding.fork.setOnClickListener {
            finish()
        }
        binding.hook.setOnClickListener {
            ImgProcessingMgr.setBmp(bmpIndex, getResultBit())
            finish()
        }
    }


    //该函数将主图像和覆盖画图View组合在一起 制作在一个新的图片 输出该图片
    private fun getResultBit(): Bitmap {
        // Needs mainImage and paintView assigned, which onCreate does before the first snapshot.
        return BmpUtils.getResultBit(mainImage, paintView, tempBitmap)
    }

}
