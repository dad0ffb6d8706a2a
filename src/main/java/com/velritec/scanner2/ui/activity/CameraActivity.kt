/*
 * Runs a back-camera preview for document scanning in one of two modes. In single-page mode, each
 * photo or album image goes straight to cropping. In batch mode, up to 10 photos collect in a
 * local buffer before going to editing. The camera is bound only after the permission request
 * succeeds. Each capture is written to a file, decoded off the main thread with Glide and routed
 * by isOne. Single pages are appended to ScanDocMgr before the crop screen opens, and the launcher
 * from request() either moves on to editing or removes that page again.
 */
package com.velritec.scanner2.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.ActivityCameraBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.utils.FileUtils
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseActivity
import com.priratra.globallibs.permission.PermissionTool
import java.util.concurrent.ExecutionException

class CameraActivity : BaseActivity() {
    lateinit var mImageCapture: ImageCapture
    lateinit var camera: Camera
    lateinit var binding: ActivityCameraBinding
    lateinit var savedUri: Uri
    /**
     * Both are requested together at startup, and a refusal closes the screen.
     */
    val permissions = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Shared by both mode switches; onCreate gives it a 300 ms duration.
     */
    private val transition = ChangeBounds()
    /**
     * True for single-page mode, false for batch mode. It is read when a saved photo is processed,
     * not when the shutter is pressed, so switching modes during a capture changes where that
     * photo goes.
     */
    private var isOne = true
    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity reaches the started state.
     */
    private val request = request()
    /**
     * Batch buffer of decoded photos. takeFilePhoto fills it, and it is handed to ScanDocMgr only
     * when the batch preview is tapped.
     */
    private val tempBmps = arrayListOf<Bitmap>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The camera starts only once the callback reports the permissions granted.
        PermissionTool.request(this, permissions) {
            if (!it) finish() else initCamera()
        }

        transition.duration = 300

        binding.camearButton.setOnClickListener {
            // The capture starts only when Utils.isFastClick(300) returns true.
            if (!Utils.isFastClick(300)) return@setOnClickListener
            showLoading()
            takeFilePhoto()
        }

        binding.camearExit.setOnClickListener {
            finish()
        }

        binding.photoAlbum.setOnClickListener {
            // Only the first picked image is used, and a null result does nothing. Glide's
            // blocking get() runs on a new thread. The page is appended before goCrop receives its
            // index, so a cancelled crop removes it again through request().
            openAlbum("image/*") {
                it?.let {
                    AppUtil.newThread {
                        val bitmap = Glide.with(this).asBitmap().load(it[0].fileUri)
                            .submit(1000, 1000).get()
                        ScanDocMgr.add(bitmap)
                        SceneMgr.goCrop(this, ScanDocMgr.getSize() - 1, request)
                    }
                }
            }
        }


        binding.oneScan.setOnClickListener {
            oneScanClick()
        }

        binding.moreScan.setOnClickListener {
            moerScanClick()
        }

        binding.moreScanView.setOnClickListener {
            // Copies every buffered photo into ScanDocMgr in capture order, then leaves for
            // editing.
            ScanDocMgr.addAll(tempBmps)
            SceneMgr.goScanEdit(this)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so that the callback given to PermissionTool.request can run.
        PermissionTool.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Selects single-page mode. Both labels lose their horizontal constraints, oneScan is centred
     * and moreScan is attached to its right. beginDelayedTransition must run before applyTo so
     * that ChangeBounds animates the move.
     */
    private fun oneScanClick() {
        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        isOne = true
        binding.oneScan.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.moreScan.setTextColor(ContextCompat.getColor(this, R.color.camear_no_focus))
        set.clear(R.id.oneScan, ConstraintSet.START)
        set.clear(R.id.oneScan, ConstraintSet.END)
        set.clear(R.id.moreScan, ConstraintSet.START)
        set.clear(R.id.moreScan, ConstraintSet.END)
        set.centerHorizontally(R.id.oneScan, ConstraintSet.PARENT_ID)
        set.connect(R.id.moreScan, ConstraintSet.START, R.id.oneScan, ConstraintSet.END)
        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        set.applyTo(binding.constraintLayout)
        // The album button is offered only in single-page mode. The batch preview is hidden, but
        // its buffer is kept.
        Utils.gone(binding.moreScanView)
        Utils.visible(binding.photoAlbum)
    }

    /**
     * Mirror of oneScanClick: moreScan is centred and oneScan is attached to its left.
     */
    private fun moerScanClick() {
        isOne = false
        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        binding.oneScan.setTextColor(ContextCompat.getColor(this, R.color.camear_no_focus))
        binding.moreScan.setTextColor(ContextCompat.getColor(this, R.color.white))
        set.clear(R.id.oneScan, ConstraintSet.START)
        set.clear(R.id.oneScan, ConstraintSet.END)
        set.clear(R.id.moreScan, ConstraintSet.START)
        set.clear(R.id.moreScan, ConstraintSet.END)
        set.centerHorizontally(R.id.moreScan, ConstraintSet.PARENT_ID)
        set.connect(R.id.oneScan, ConstraintSet.END, R.id.moreScan, ConstraintSet.START)
        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        set.applyTo(binding.constraintLayout)
        Utils.gone(binding.photoAlbum)
        // The batch preview appears only once at least one photo is buffered.
        if (tempBmps.size == 0) return
        Utils.visible(binding.moreScanView)
    }

    private fun initCamera() {
        val instance = ProcessCameraProvider.getInstance(this)
        // The provider future completes asynchronously. The listener runs on the main executor, so
        // the preview view can be touched there.
        instance.addListener({
            try {
                val cameraProvider = instance.get()
                mImageCapture = ImageCapture.Builder().build()
                val preview: Preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.camearPreviewView.surfaceProvider)
                val cameraSelector =
                    CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()

                // Clearing earlier bindings keeps a repeated call from binding the use cases
                // twice. Binding to this lifecycle starts and stops the camera with the activity.
                cameraProvider!!.unbindAll()
                camera =
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, mImageCapture)
            } catch (e: ExecutionException) {
                AppUtil.e(e)
            } catch (e: InterruptedException) {
                AppUtil.e(e)
            }
        }, ContextCompat.getMainExecutor(this))

    }

    fun takeFilePhoto() {
        // The capture exists only once the camera is bound, after the permissions are granted.
        if (!::mImageCapture.isInitialized) {
            hideLoading()
            return
        }

        //声明保存拍照的文件
        val file = FileUtils.makePicFile()

        //构建图片捕获的请求
        val outputFileOptions: ImageCapture.OutputFileOptions = ImageCapture.OutputFileOptions.Builder(
            file
        ).build()

        //执行包括拍照在内的一系列操作
        mImageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                //保存照片成功之后会来到这里
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Glide's get() blocks, so decoding moves off the main executor that delivers
                    // this callback. The bitmap is requested at a 1000 x 1000 target.
                    AppUtil.newThread {
                        // Each capture keeps its own uri: another capture may set savedUri meanwhile.
                        val uri = outputFileResults.savedUri!!
                        savedUri = uri

                        val bitmap = Glide.with(this@CameraActivity).asBitmap()
                            .load(uri).submit(1000, 1000).get()

                        // In single mode the page is appended to ScanDocMgr, and its index, the
                        // last one, goes to the crop screen.
                        if (isOne) {
                            ScanDocMgr.add(bitmap)
                            SceneMgr.goCrop(this@CameraActivity, ScanDocMgr.bitmaps.size - 1, request)
                        } else {
                            // Batch mode caps the buffer at 10 pages. An eleventh capture shows a
                            // tip, is not buffered and clears the loading state.
                            // Captures decode on their own threads, so the cap, the add and the
                            // read of count and image hold the buffer's lock together.
                            val (count, img) = synchronized(tempBmps) {
                                if (tempBmps.size >= 10) {
                                    tip(getString(com.priratra.langlibs.R.string.lb_single_add_no_more_than, "10"))
                                    hideLoading()
                                    return@newThread
                                }
                                val bp = Glide.with(this@CameraActivity).asBitmap()
                                    .load(uri).submit(1000, 1000).get()
                                tempBmps.add(bp)
                                // Read inside the lock: with three buffered photos this yields 3
                                // and the third bitmap, which the UI then shows as the count and
                                // the thumbnail.
                                tempBmps.size to tempBmps[tempBmps.size - 1]
                            }
                            runUI {
                                binding.moreScanText.text = count.toString()
                                binding.moreScanImg.setImageBitmap(img)
                                Utils.visible(binding.moreScanView)
                            }
                        }
                        // Reached in both modes once the page is stored; the over-limit case
                        // returns earlier.
                        hideLoading()
                    }
                }

                // A failed capture only clears the loading state and logs the error, so nothing is
                // added.
                override fun onError(exception: ImageCaptureException) {
                    hideLoading()
                    AppUtil.e(exception.toString())
                }
            }
        )
    }

    /**
     * Both single-page paths share this launcher. An OK result from cropping moves on to editing
     * and closes this screen. Any other result removes the last page of ScanDocMgr, which undoes
     * the append made just before goCrop.
     */
    fun request(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                SceneMgr.goScanEdit(this)
                finish()
            } else {
                ScanDocMgr.remove(ScanDocMgr.getSize() - 1)
            }
        }
    }
}
