/*
 * Runs the camera, crop and eraser activities under Robolectric with native graphics, then checks
 * the pages left in ScanDocMgr or ImgProcessingMgr. The camera tests write a synthetic sheet to a
 * JPEG in the cache dir and set the "camera.frame" system property to its path before building
 * CameraActivity. The first test's aspect check shows that a capture yields that sheet. A crop's
 * result reaches the camera only when the test hands it over through the shadow's receiveResult.
 * Each test starts from an emptied ScanDocMgr, and asynchronous work is awaited by polling with
 * TestEnv.until.
 */
package com.velritec.scanner2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.velritec.scanner2.mgr.ImgProcessingMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.CameraActivity
import com.velritec.scanner2.ui.activity.CropActivity
import com.velritec.scanner2.ui.activity.EraserActivity
import com.velritec.scanner2.ui.activity.ScanEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 10: the older camera, crop and eraser screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldScanScreensTest {
    /**
     * The Robolectric application, used to build intents, reach the cache dir and grant
     * permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        // Only reading the property matters: its getter runs before any manager is used. Clearing
        // ScanDocMgr makes page counts such as getSize() == 1 hold in each test.
        TestEnv.dir
        ScanDocMgr.clear()
    }

    /** A white 400x240 sheet on a dark 600x400 background. */
    private fun sheet(): Bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.DKGRAY)
        // The loops cover x 100..499 and y 80..319, exactly 400x240 white pixels on grey, so the
        // crop has clear edges and near(400, …) and near(240, …) can check the cut.
        for (x in 100 until 500) for (y in 80 until 320) setPixel(x, y, Color.WHITE)
    }

    /**
     * Passes the page index as "bmpIndex", runs the activity through setup, then waits until the
     * crop view has a drawable, so finish is only tapped once there is an image to cut.
     */
    private fun crop(index: Int) = Robolectric.buildActivity(
        CropActivity::class.java, Intent(app, CropActivity::class.java).putExtra("bmpIndex", index)
    ).setup().get().also { c -> TestEnv.until { c.binding.cropImageView.drawable != null } }

    /**
     * One file shared by the camera tests; each openCamera overwrites it.
     */
    private val frame by lazy { File(app.cacheDir, "frame.jpg") }

    /** The camera stand-in sees the sheet; camera and storage are granted. */
    private fun openCamera(): CameraActivity {
        // JPEG at quality 95 is lossy, which is one reason sizes are compared with near rather
        // than exactly.
        frame.outputStream().use { sheet().compress(Bitmap.CompressFormat.JPEG, 95, it) }
        System.setProperty("camera.frame", frame.path)
        // Both permissions are granted before setup; the permission test skips this step to reach
        // the request path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(CameraActivity::class.java).setup().get()
    }

    /**
     * The tolerance is 12 * expected / 400 in integer maths, about 3 %: 400 allows 12, 240 allows
     * 7 (2880 / 400 = 7.2) and 1667 allows 50.
     */
    private fun near(expected: Int, actual: Int) = assertTrue("$expected ~ $actual", Math.abs(expected - actual) <= 12 * expected / 400)

    @Test
    fun cameraImportsCapturesCropsAndOpensEditor() {
        val cam = openCamera()
        val shadow = shadowOf(cam)
        // peekNextStartedActivityForResult only looks, so waiting on it consumes nothing; the
        // getter afterwards takes the intent off the queue.
        fun nextCrop() = TestEnv.until { shadow.peekNextStartedActivityForResult() != null }
            .let { shadow.nextStartedActivityForResult.intent }

        // album import; a cancelled crop drops the page again
        cam.binding.photoAlbum.performClick()
        // The album button starts a GET_CONTENT picker for result; the test answers it with the
        // frame file's URI.
        val pick = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadow.receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(frame)))
        val cropIntent = nextCrop()
        assertEquals(CropActivity::class.java.name, cropIntent.component!!.className)
        assertEquals(0, cropIntent.getIntExtra("bmpIndex", -1))
        // The imported page is already in ScanDocMgr at index 0 while the crop is open, and a
        // cancelled crop removes it, taking the size back to 0.
        assertEquals(1, ScanDocMgr.getSize())
        shadow.receiveResult(cropIntent, Activity.RESULT_CANCELED, null)
        assertEquals(0, ScanDocMgr.getSize())

        // capture from the camera, crop, then the editor with the cropped page
        cam.binding.camearButton.performClick()
        val cropIntent2 = nextCrop()
        val c = crop(cropIntent2.getIntExtra("bmpIndex", -1))
        c.binding.finish.performClick()
        // Clears earlier starts so the next nextStartedActivity is the editor that the camera
        // opens in answer to the crop result.
        shadowOf(app).clearNextStartedActivities()
        // The camera receives whatever result code the finished crop set, here RESULT_OK, and then
        // opens the editor and finishes itself.
        shadow.receiveResult(cropIntent2, shadowOf(c).resultCode, null)
        assertEquals(ScanEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(cam.isFinishing)
        // 400 * 1000 / 240 = 1666 in integer maths; any scaling that keeps the aspect stays within
        // the 50 allowed around 1667.
        near(1667, ScanDocMgr.getBmp(0).run { width * 1000 / height }) // the sheet's 400x240, scaled
        val editor = Robolectric.buildActivity(ScanEditActivity::class.java).setup().get()
        // The page indicator ends in "/1" because the document holds exactly the one captured
        // page.
        assertTrue(editor.binding.pageInfo.text.toString().endsWith("/1"))
    }

    @Test
    fun cameraBatchHoldsUpToTenPagesForTheEditor() {
        val cam = openCamera()
        // Batch mode hides the album button; captures are counted in moreScanText instead of going
        // to crop.
        cam.binding.moreScan.performClick()
        assertEquals(View.GONE, cam.binding.photoAlbum.visibility)
        for (n in 1..11) {
            Thread.sleep(310) // the shutter ignores taps within 300 ms
            cam.binding.camearButton.performClick()
            // Eleven taps: the counter reads 1..10, and the eleventh leaves it at "10" while a
            // toast must have appeared.
            val want = if (n <= 10) n.toString() else "10"
            TestEnv.until { cam.binding.moreScanText.text.toString() == want && (n <= 10 || ShadowToast.shownToastCount() > 0) }
        }
        assertEquals(View.VISIBLE, cam.binding.moreScanView.visibility)
        // Batch pages reach ScanDocMgr only when moreScanView is tapped; then all ten are added at
        // once and the editor opens.
        assertEquals(0, ScanDocMgr.getSize())
        shadowOf(app).clearNextStartedActivities()
        cam.binding.moreScanView.performClick()
        assertEquals(10, ScanDocMgr.getSize())
        assertEquals(ScanEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(cam.isFinishing)
    }

    @Test
    fun cameraWaitsForPermissionStaysOffWhenDeniedAndUnblocksOnError() {
        // No permission is granted here, so building the activity leaves a permission request
        // open.
        frame.outputStream().use { sheet().compress(Bitmap.CompressFormat.JPEG, 95, it) }
        System.setProperty("camera.frame", frame.path)
        val cam = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        fun shutter() {
            Thread.sleep(310) // the shutter ignores taps within 300 ms
            cam.binding.camearButton.performClick()
            // Idling the main looper runs the click's posted work before the dialog check.
            shadowOf(Looper.getMainLooper()).idle()
        }
        shutter() // the permission request is still open: no camera yet, no loading left
        // The safe call makes "no dialog at all" count as not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        // Denies both permissions under the code of the last request; the activity then finishes.
        cam.onRequestPermissionsResult(shadowOf(cam).lastRequestedPermission.requestCode, cam.permissions, denied)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cam.isFinishing)
        // The lateinit capture field was never assigned, so reading it throws, which shows the
        // camera was never bound.
        assertThrows(UninitializedPropertyAccessException::class.java) { cam.mImageCapture } // never bound

        // granted, but the capture fails: the loading goes again
        val cam2 = openCamera()
        // Clearing the property after the camera is open makes the next capture fail, and the
        // loading dialog must then be dismissed.
        System.clearProperty("camera.frame")
        Thread.sleep(310)
        cam2.binding.camearButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cropCutsTheGivenPageAndTurns() {
        // Two sheets, so the test can show that cropping page 1 leaves page 0 at its full 600
        // width.
        ScanDocMgr.addAll(listOf(sheet(), sheet()))
        val c = crop(1)
        c.binding.finish.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(c).resultCode)
        assertTrue(c.isFinishing)
        near(400, ScanDocMgr.getBmp(1).width)
        near(240, ScanDocMgr.getBmp(1).height)
        assertEquals(600, ScanDocMgr.getBmp(0).width)

        // a left turn and the whole image: the page comes back upright-swapped, uncut
        val c2 = crop(0)
        // The turn swaps width and height and "all" keeps the whole frame, so the 600x400 page
        // comes back as 400x600.
        c2.binding.leftTurn.performClick()
        c2.binding.all.performClick()
        c2.binding.finish.performClick()
        assertEquals(400, ScanDocMgr.getBmp(0).width)
        assertEquals(600, ScanDocMgr.getBmp(0).height)

        // cancel leaves the page as it was
        val c3 = crop(0)
        c3.binding.cancel.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c3).resultCode)
        // Width 400 is the size left by the turn above, unchanged by the cancel.
        assertEquals(400, ScanDocMgr.getBmp(0).width)
    }

    @Test
    fun eraserErasesUndoesRedoesAndSaves() {
        // Emptied first so that index 0 is this black 300x300 bitmap.
        ImgProcessingMgr.clear()
        ImgProcessingMgr.add(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) })
        val e = Robolectric.buildActivity(
            EraserActivity::class.java, Intent(app, EraserActivity::class.java).putExtra("bmpIndex", 0)
        ).setup().get()
        // Touches are sent only once paintBit exists, since the eraser draws into it.
        TestEnv.until { e.paintView.paintBit != null }
        // Reads the centre pixel of the bitmap the activity currently displays.
        fun shown() = (e.mainImage.drawable as BitmapDrawable).bitmap.getPixel(150, 150)

        // one stroke across the middle of the page
        val y = e.paintView.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to e.paintView.width.toFloat(),
            MotionEvent.ACTION_UP to e.paintView.width.toFloat()).forEach { (action, x) ->
            e.paintView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        // Undo brings the centre back to black; redo makes it white again, so the stroke paints
        // white.
        e.binding.revoke.performClick()
        assertEquals(Color.BLACK, shown())
        e.binding.recovery.performClick()
        assertEquals(Color.WHITE, shown())
        // The saved bitmap is white at the centre but still black at (150, 5), far from the
        // stroke, so only the stroke's path changed.
        e.binding.hook.performClick()
        assertTrue(e.isFinishing)
        assertEquals(Color.WHITE, ImgProcessingMgr.getBmp(0).getPixel(150, 150))
        assertEquals(Color.BLACK, ImgProcessingMgr.getBmp(0).getPixel(150, 5))
    }
}
