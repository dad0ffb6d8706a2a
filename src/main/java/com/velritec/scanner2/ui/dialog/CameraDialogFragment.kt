/*
 * Runs a full-screen camera dialog that turns either a captured photo or an album image into a
 * bitmap, adds it to ScanDocMgr and opens a CropDialogFragment. setupCamera binds a back-camera
 * preview and still capture to this fragment's lifecycle, and takenPicture returns early until
 * that binding has set mImageCapture. The isOne flag is set by the two mode tabs and decides what
 * CropListener does when a crop is confirmed. In single mode a confirmed crop opens the scan
 * editor and closes the dialog. In multi mode confirmed bitmaps collect in tempBmps behind a
 * thumbnail and count, while a cancelled crop removes the bitmap that was added just before the
 * crop dialog opened.
 */
package com.velritec.scanner2.ui.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentCameraBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.utils.FileUtils
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.file.FileSelector
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.ui.dialog.Loading
import com.priratra.globallibs.ui.dialog.Tips
import com.priratra.langlibs.StringFunc
import java.util.concurrent.ExecutionException
import com.priratra.langlibs.R as LangR

class CameraDialogFragment : BaseFragmentDialog() {
    private lateinit var binding: DialogFragmentCameraBinding

    private lateinit var mCameraProvider: ProcessCameraProvider
    private lateinit var mPreview: Preview
    private lateinit var mImageCapture: ImageCapture
    private lateinit var mCamera: Camera

    private val cropListener by lazy { CropListener() }
    /**
     * True means single-scan mode; oneScanClick and moerScanClick set it, and the capture callback
     * and CropListener.onOK read it.
     */
    private var isOne = true
    /**
     * Holds the bitmaps confirmed in multi mode, with the newest last; its size is the count shown
     * on the thumbnail and the value checked against the 10-photo limit.
     */
    private val tempBmps: MutableList<Bitmap> = ArrayList()
    /**
     * Created on first use; onActivityResult forwards results to it, and that is how the album
     * callback in setClick gets its selection.
     */
    private val filetool by lazy { FileSelector() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog and its view are created, for the
        // full-screen theme to apply.
        this.setStyle(
            STYLE_NORMAL,
            R.style.Dialog_FullScreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentCameraBinding.inflate(inflater, container, false)
        dialog?.let {
            Utils.setDialog(it, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The permission request is asynchronous and its granted callback does nothing, so camera
        // setup starts at once whatever the user answers; only a denial shows a tip.
        getPermission()

        setupCamera(binding.preview)

        setClick()
    }

    private fun getPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    Tips.tip(requireActivity(), LangR.string.lb_no_permission)
                }
            })
    }

    private fun setClick() {
        binding.camearButton.setOnClickListener {
            // Taps that Utils.isFastClick(300) rejects are ignored, so repeated presses do not
            // start overlapping captures.
            if (!Utils.isFastClick(300)) {
                return@setOnClickListener
            }
            takenPicture()
        }

        binding.camearExit.setOnClickListener {
            close()
        }

        binding.photoAlbum.setOnClickListener {
            // Only the first selected resource is used. The album button is hidden in multi mode,
            // so this path does not check the 10-photo limit and does not update tempBmps.
            filetool.openAlbum(requireActivity() as AppCompatActivity, "image/*") { resources ->
                resources?.let {
                    // Glide's submit().get() blocks, so the decode runs on a worker thread rather
                    // than the main thread.
                    AppUtil.newThread {
                        val bmp =
                            Glide.with(this).asBitmap().load(it.get(0).fileUri)
                                .submit(1000, 1000)
                                .get()
                        ScanDocMgr.add(bmp)
                        CropDialogFragment().pop(requireActivity(), cropListener)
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
            SceneMgr.goScanEdit(requireContext())
            close()
        }
    }

    private fun setupCamera(previewView: PreviewView) {
        // Initialize CameraX
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(
                requireContext()
            )
        // The listener runs on the main thread once the provider future completes. If it fails,
        // the error is only printed, mImageCapture stays uninitialized and every shutter press
        // returns early.
        cameraProviderFuture.addListener({
            try {
                mCameraProvider = cameraProviderFuture.get()
                bindPreview(mCameraProvider, previewView)
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takenPicture() {
        if (!this::mImageCapture.isInitialized) return

        Loading.show(requireActivity() as AppCompatActivity)
        // The shutter stays disabled until one of the three exits re-enables it: the limit tip, a
        // finished load, or onError.
        binding.camearButton.isClickable = false
        val file = FileUtils.makePicFile()
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        mImageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The callback arrives on the main executor, so the blocking Glide load is
                    // moved to a worker thread, and UI changes go back through AppUtil.run.
                    AppUtil.newThread {
                        // Load the saved photo and hand it to the crop dialog
                        val bmp = Glide.with(requireContext()).asBitmap()
                            .load(outputFileResults.savedUri!!)
                            .submit(1000, 1000)
                            .get()
                        if (isOne) {
                            ScanDocMgr.add(bmp)
                            CropDialogFragment().pop(requireActivity(), cropListener)
                        } else {
                            // tempBmps counts only crops already confirmed, so the photo is still
                            // taken and saved first. For example, with 10 confirmed, the eleventh
                            // shot shows the tip and is never added to ScanDocMgr.
                            if (tempBmps.size >= 10) {
                                Tips.tip(
                                    requireActivity(),
                                    StringFunc.getString(LangR.string.lb_single_add_no_more_than, "10")
                                )
                                Loading.hide()
                                AppUtil.run(this@CameraDialogFragment) { binding.camearButton.isClickable = true }
                                return@newThread
                            }
                            ScanDocMgr.add(bmp)
                            CropDialogFragment().pop(requireActivity(), cropListener)
                        }
                        Loading.hide()
                        AppUtil.run(this@CameraDialogFragment) { binding.camearButton.isClickable = true }
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    Loading.hide()
                    AppUtil.run(this@CameraDialogFragment) { binding.camearButton.isClickable = true }
                    AppUtil.e(exception.toString())
                    Tips.tip(requireActivity(), LangR.string.lb_operation_failed)
                }
            })
    }

    /**
     * Binds preview and capture in one bindToLifecycle call on the back camera, so CameraX stops
     * both when this fragment's lifecycle ends; it must run before mImageCapture is used.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider, previewView: PreviewView) {
        mPreview = Preview.Builder()
            .build()

        mPreview.setSurfaceProvider(previewView.surfaceProvider)

        mImageCapture = ImageCapture.Builder()
            .build()

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        mCamera = cameraProvider.bindToLifecycle(
            this, cameraSelector,
            mPreview, mImageCapture
        )
    }

    /**
     * Relies on the caller having just appended the bitmap being cropped to ScanDocMgr, so the
     * last index always refers to that bitmap.
     */
    inner class CropListener : IDialogListener {
        override fun onOK() {
            if (isOne) {
                SceneMgr.goScanEdit(requireContext())
                close()
            } else {
                // Reads the last ScanDocMgr bitmap, after the crop, into tempBmps. The size and
                // image are copied to locals before the UI update is posted, so the UI shows this
                // moment's values.
                tempBmps.add(ScanDocMgr.getBmp(ScanDocMgr.getSize() - 1))
                val lastImage = tempBmps[tempBmps.size - 1]
                val size = tempBmps.size
                AppUtil.run(this@CameraDialogFragment) {
                    binding.moreScanText.setText(size.toString())
                    binding.moreScanImg.setImageBitmap(lastImage)
                    Utils.visible(binding.moreScanView)
                }
            }
        }

        override fun onCancel() {
            // Undoes the ScanDocMgr.add made just before the crop dialog opened, which keeps
            // ScanDocMgr holding only confirmed images.
            ScanDocMgr.remove(ScanDocMgr.getSize() - 1)
        }
    }

    /**
     * Switches to single mode. It clears both tabs' horizontal anchors, centres oneScan and chains
     * moreScan to its right, and ChangeBounds animates the move. It hides the multi thumbnail and
     * shows the album button, but leaves tempBmps as it is.
     */
    private fun oneScanClick() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.panel)

        isOne = true
        binding.oneScan.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )

        binding.moreScan.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.camear_no_focus)
        )

        // Both START and END must be cleared on both tabs first; otherwise old anchors would
        // conflict with the new centring and chaining.
        constraintSet.clear(binding.oneScan.id, ConstraintSet.END)
        constraintSet.clear(binding.oneScan.id, ConstraintSet.START)
        constraintSet.clear(binding.moreScan.id, ConstraintSet.END)
        constraintSet.clear(binding.moreScan.id, ConstraintSet.START)

        constraintSet.centerHorizontally(binding.oneScan.id, ConstraintSet.PARENT_ID)
        constraintSet.connect(
            binding.moreScan.id, ConstraintSet.START, binding.oneScan.id,
            ConstraintSet.END
        )

        TransitionManager.beginDelayedTransition(binding.panel, ChangeBounds())
        constraintSet.applyTo(binding.panel)

        Utils.gone(binding.moreScanView)
        Utils.visible(binding.photoAlbum)
    }

    /**
     * The mirror of oneScanClick: moreScan is centred with oneScan chained to its left, and the
     * album button is hidden. The thumbnail comes back only if bitmaps were confirmed earlier, so
     * switching modes keeps the earlier multi-scan set.
     */
    private fun moerScanClick() {
        isOne = false
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.panel)

        binding.oneScan.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.camear_no_focus)
        )

        binding.moreScan.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )

        constraintSet.clear(binding.oneScan.id, ConstraintSet.END)
        constraintSet.clear(binding.oneScan.id, ConstraintSet.START)
        constraintSet.clear(binding.moreScan.id, ConstraintSet.END)
        constraintSet.clear(binding.moreScan.id, ConstraintSet.START)

        constraintSet.centerHorizontally(binding.moreScan.id, ConstraintSet.PARENT_ID)
        constraintSet.connect(
            binding.oneScan.id, ConstraintSet.END, binding.moreScan.id,
            ConstraintSet.START
        )

        TransitionManager.beginDelayedTransition(binding.panel, ChangeBounds())
        constraintSet.applyTo(binding.panel)

        Utils.gone(binding.photoAlbum)
        if (tempBmps.size != 0) {
            Utils.visible(binding.moreScanView)
        }
    }

    /**
     * Forwards activity results so FileSelector can finish the album pick started in setClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        filetool.onResult(requestCode, resultCode, data)
    }
}
