/*
 * Drives the home screen's camera and crop dialogs under Robolectric with native graphics, so
 * bitmaps hold real pixels that can be read back. The camera is fed a PNG whose path is put in the
 * "camera.frame" system property. Each test opens the camera from the first tile of the home list
 * and shoots with the capture button. It then waits until ScanDocMgr has grown and the crop dialog
 * shows a picture, taps crop buttons, and checks the pages ScanDocMgr holds. ScanDocMgr is shared
 * state that tests read through getSize and getBmp, and init must run before any test because it
 * logs in, writes the frame and builds HomeActivity.
 */
package com.velritec.scanner2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.HomeActivity
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.ui.dialog.CameraDialogFragment
import com.velritec.scanner2.ui.dialog.CropDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Jobs of the camera and crop screens: scan from the "new" tile, batch scan, album import, crop. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobsTest {
    /**
     * Built in init; openCamera, shoot and the tests use it to find dialogs and the activity it
     * started next.
     */
    private lateinit var home: HomeActivity

    @Before
    fun init() {
        // The login happens before HomeActivity is built, so the screen is created with a session
        // already in place.
        TestEnv.login("13800000071")
        // The camera sees a white sheet with a black bar, on a dark table
        System.setProperty("camera.frame", png(frame(), File.createTempFile("frame", ".png")).path)
        // setup() takes the activity through create, start and resume, so its views and list exist
        // before the tests use them.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * An 800x600 frame with a dark grey background. It holds a 400x400 white square from (200,100)
     * to (600,500) and a 300x40 black bar across its middle at y 280 to 320. A correct crop
     * therefore gives a square page that is white at its corners and dark at its centre: the
     * sheet's centre (400,300) lies inside the bar.
     */
    private fun frame() = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply {
        eraseColor(0xFF303030.toInt())
        Canvas(this).apply {
            drawRect(200f, 100f, 600f, 500f, Paint().apply { color = Color.WHITE })
            drawRect(250f, 280f, 550f, 320f, Paint().apply { color = Color.BLACK })
        }
    }

    /**
     * Writes a lossless PNG and returns the same File through apply, so a call can be passed
     * straight to setProperty or used as a Uri.
     */
    private fun png(bmp: Bitmap, f: File) = f.apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }

    /**
     * Returns null when no dialog of that type is shown, and the newest one when several are.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Both the wall clock and the main looper's clock are moved on by 350 ms, so a guard based on
     * either lets the tap through. The final idle runs whatever the click posted.
     */
    private fun DialogFragment.click(id: Int) {
        Thread.sleep(350) // past the fast-click guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the camera from the "new" tile. */
    private fun openCamera(): CameraDialogFragment {
        // The list fills asynchronously, so the tap waits until at least one row exists.
        TestEnv.until { home.findViewById<RecyclerView>(R.id.recycler).childCount > 0 }
        home.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).performClick()
        TestEnv.until { home.dialog<CameraDialogFragment>() != null }
        return home.dialog()!!
    }

    /** Shoots and waits for the crop screen with the picture loaded. */
    private fun shoot(camera: CameraDialogFragment): CropDialogFragment {
        // The count from before the shot lets the wait work when pages already exist, as on the
        // second shot in cropsFullRotatedAndCancelled.
        val before = ScanDocMgr.getSize()
        camera.click(R.id.camearButton)
        TestEnv.until { ScanDocMgr.getSize() > before &&
            home.dialog<CropDialogFragment>()?.view?.findViewById<ImageView>(R.id.cropImageView)?.drawable != null }
        return home.dialog()!!
    }

    /**
     * Only the red channel is tested: the table (0x30, that is 48), black (0) and white (255) all
     * fall clearly on one side of 100.
     */
    private fun isDark(c: Int) = Color.red(c) < 100
    /**
     * Only valid once at least one page exists; with an empty manager it asks for index -1.
     */
    private fun last() = ScanDocMgr.getBmp(ScanDocMgr.getSize() - 1)

    @Test
    fun scansOnePageThroughCropIntoEditor() {
        val camera = openCamera()
        // No document id is set yet (-1) while the camera is open and nothing has been shot.
        assertEquals(-1, ScanDocMgr.id)
        val crop = shoot(camera)
        val shot = last()
        crop.click(R.id.finish) // detected corners: the sheet only
        val page = last()
        assertEquals(1, ScanDocMgr.getSize())
        // The crop found the 400x400 sheet, so width over height stays within 0.05 of 1.
        assertEquals(page.width.toFloat() / page.height, 1f, 0.05f)
        // For an 800-wide shot the limit is 480 pixels, which the 400-wide sheet passes and the
        // whole picture would not.
        assertTrue(page.width < shot.width * 0.6)
        // Pixel (3,3) is white paper rather than table, and the page centre falls in the black
        // bar.
        assertTrue(!isDark(page.getPixel(3, 3)) && isDark(page.getPixel(page.width / 2, page.height / 2)))
        // Robolectric records the started intent without launching anything. The editor is then
        // built from that same intent so it gets the same extras.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ScanEditActivity::class.java.name, next.component!!.className)
        TestEnv.until { home.dialog<CameraDialogFragment>() == null }
        val edit = Robolectric.buildActivity(ScanEditActivity::class.java, next).setup().get()
        assertEquals("Page 1/1", edit.binding.pageInfo.text.toString())
        assertEquals(View.VISIBLE, edit.binding.save.visibility)
    }

    @Test
    fun cropsFullRotatedAndCancelled() {
        val camera = openCamera()
        var crop = shoot(camera)
        crop.click(R.id.left)
        crop.click(R.id.auto)
        // Closing the crop dialog removes the page that the shot had added, so the count returns
        // to 0.
        crop.click(R.id.close) // the shot is dropped
        assertEquals(0, ScanDocMgr.getSize())
        crop = shoot(camera)
        val shot = last()
        crop.click(R.id.right)
        crop.click(R.id.all) // whole picture, turned a quarter
        crop.click(R.id.finish)
        // Turning by a quarter swaps the sides, so the page's width equals the shot's height and
        // its height the shot's width.
        assertEquals(shot.height to shot.width, last().width to last().height)
        // Keeping the whole picture keeps the dark table at the corner.
        assertTrue(isDark(last().getPixel(2, 2)))
    }

    @Test
    fun cropFallsBackToWholePageAndCameraErrorsAreShown() {
        // nothing to detect on a blank frame: the whole picture is kept
        val blank = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        System.setProperty("camera.frame", png(blank, File.createTempFile("blank", ".png")).path)
        val camera = openCamera()
        val crop = shoot(camera)
        val shot = last()
        crop.click(R.id.auto)
        crop.click(R.id.finish)
        assertEquals(shot.width to shot.height, last().width to last().height)
        // no frame: the capture fails
        System.clearProperty("camera.frame")
        // Finish starts the editor and closes the camera; the camera is only reopened after that
        // close.
        TestEnv.until { home.dialog<CameraDialogFragment>() == null }
        val cam2 = openCamera()
        cam2.click(R.id.camearButton)
        assertEquals("Operation failed", ShadowToast.getTextOfLatestToast())
        // After the failed capture, the capture button is clickable again and no page was added.
        assertTrue(cam2.requireView().findViewById<View>(R.id.camearButton).isClickable)
        assertEquals(0, ScanDocMgr.getSize())
    }

    @Test
    fun batchScanTakesTenPages() {
        val camera = openCamera()
        camera.click(R.id.moreScan)
        // The 500 ms lets the labels' animation finish before their positions are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the labels' move; then a space between their words
        val one = camera.requireView().findViewById<View>(R.id.oneScan)
        val more = camera.requireView().findViewById<View>(R.id.moreScan)
        // Measures from the right end of oneScan's content (right minus right padding) to the left
        // start of moreScan's content. The gap must be 24 dp within one pixel, for example 24 px
        // at density 1.
        assertEquals(24 * camera.resources.displayMetrics.density, (more.left + more.paddingLeft - one.right + one.paddingRight).toFloat(), 1f)
        // Batch mode hides the album button.
        assertEquals(View.GONE, camera.requireView().findViewById<View>(R.id.photoAlbum).visibility)
        repeat(10) { shoot(camera).click(R.id.finish) }
        assertEquals("10", camera.requireView().findViewById<TextView>(R.id.moreScanText).text.toString())
        camera.click(R.id.camearButton) // an 11th shot is refused
        // The refusal toast is waited for rather than asserted at once, because it may be posted
        // later.
        TestEnv.until { ShadowToast.getTextOfLatestToast() == "Add no more than 10 pages at a time" }
        assertEquals(10, ScanDocMgr.getSize())
        // Tapping the batch thumbnail area opens the editor with the ten pages.
        camera.click(R.id.moreScanView)
        assertEquals(ScanEditActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun importsPageFromAlbum() {
        val camera = openCamera()
        camera.click(R.id.photoAlbum)
        val pick = shadowOf(home).nextStartedActivityForResult
        // The album is asked for with ACTION_GET_CONTENT for a result. receiveResult then answers
        // that same intent with a file Uri, as a picker would.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val img = png(frame(), File(home.cacheDir, "album.png"))
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(img)))
        TestEnv.until { home.dialog<CropDialogFragment>()?.view != null }
        assertEquals(1, ScanDocMgr.getSize())
        // The imported 800x600 frame becomes one page that keeps its 4:3 ratio before any crop is
        // applied.
        assertEquals(4f / 3, last().width.toFloat() / last().height, 0.01f)
        home.dialog<CropDialogFragment>()!!.click(R.id.finish)
        assertEquals(ScanEditActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
