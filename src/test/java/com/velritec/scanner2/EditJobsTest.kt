/*
 * Drives ScanEditActivity through its buttons, popup menu and dialogs. Before each test,
 * ScanDocMgr is set up with two 200 by 300 pages, one grey and one red. Adjustments show first in
 * edit.tempBmps and reach ScanDocMgr when confirmed, so most tests check both. The helpers find
 * the newest dialog of a type, run queued main-thread work after each tap, and feed touch strokes
 * straight to a view.
 */
package com.velritec.scanner2

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.ui.dialog.AnnotateDialogFragment
import com.velritec.scanner2.ui.dialog.CropDialogFragment
import com.velritec.scanner2.ui.dialog.CustomizationDialogFragment
import com.velritec.scanner2.ui.dialog.EraserDialogFragment
import com.velritec.scanner2.ui.dialog.PdfPasswordDialogFragment
import com.velritec.scanner2.ui.dialog.RenameDialogFragment
import com.velritec.scanner2.ui.dialog.ScanToolsDialogFragment
import com.velritec.scanner2.ui.dialog.SignDialogFragment
import com.velritec.scanner2.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The editor's jobs on an unsaved two-page document: browse, adjust, filter, resize, draw, password, rename. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditJobsTest {
    private lateinit var edit: ScanEditActivity
    private val grey = Color.rgb(100, 100, 100)

    @Before
    fun init() {
        // What the camera leaves for a new document
        ScanDocMgr.clear()
        ScanDocMgr.needSave = true
        ScanDocMgr.title = "Scan"
        ScanDocMgr.add(page(grey))
        ScanDocMgr.add(page(Color.rgb(200, 40, 40)))
        edit = Robolectric.buildActivity(ScanEditActivity::class.java).setup().get()
    }

    private fun page(c: Int) = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }
    /**
     * Runs every queued main-looper task, so dialogs and posted updates are in place before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tap(v: View) { v.performClick(); idle() }
    private fun menu(id: Int) { edit.onMenuItemClick(edit.popupMenu.menu.findItem(id)); idle() }
    /**
     * Gives the newest fragment of type T, or null once it is dismissed.
     */
    private inline fun <reified T : DialogFragment> dialog(): T? =
        edit.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
    private fun <T : View> DialogFragment.v(id: Int): T = requireView().findViewById(id)

    /** A finger stroke across the view, in its own coordinates. */
    private fun stroke(v: View, y: Float, x0: Float = 10f, x1: Float = 190f) {
        val t = SystemClock.uptimeMillis()
        for ((i, a) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            // Sends DOWN at x0, then MOVE and UP at x1 on the same row, one millisecond apart,
            // straight to the view.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, a, if (i == 0) x0 else x1, y, 0))
    }

    @Test
    fun browsesPages() {
        assertEquals("Page 1/2", edit.binding.pageInfo.text.toString())
        assertEquals(View.VISIBLE, edit.binding.save.visibility)
        // Scrolling by one full view width brings the second page into view.
        edit.binding.images.scrollBy(edit.binding.images.width, 0)
        idle()
        assertEquals("Page 2/2", edit.binding.pageInfo.text.toString())
    }

    @Test
    fun cropsPageFromEditor() {
        tap(edit.binding.crop)
        val crop = dialog<CropDialogFragment>()!!
        TestEnv.until { crop.v<ImageView>(R.id.cropImageView).drawable != null }
        tap(crop.v(R.id.right))
        tap(crop.v(R.id.finish))
        // The 200 by 300 page comes back 300 by 200, so the right button turns the page a quarter
        // turn.
        assertEquals(300 to 200, ScanDocMgr.getBmp(0).let { it.width to it.height })
        // After finish, the editor shows the stored bitmap itself, not a copy.
        assertSame(ScanDocMgr.getBmp(0), edit.tempBmps[0])
        assertEquals("Page 1/2", edit.binding.pageInfo.text.toString())
    }

    @Test
    fun adjustsBrightnessAndContrastThenCancelsOrApplies() {
        tap(edit.binding.edit)
        tap(edit.binding.brightnessImg)
        edit.binding.brightnessSeekBar.progress = 150 // +50%: c + 0.25
        assertEquals("50%", edit.binding.brightnessPercent.text.toString())
        // Grey 100 is 0.392; adding 0.25 gives 0.642, which is 164 of 255.
        assertEquals(164f, Color.red(edit.tempBmps[0].getPixel(5, 5)).toFloat(), 2f)
        tap(edit.binding.cancel)
        // Cancel drops the preview and points tempBmps back at the stored page, which is still
        // grey.
        assertSame(ScanDocMgr.getBmp(0), edit.tempBmps[0])
        assertEquals(grey, ScanDocMgr.getBmp(0).getPixel(5, 5))

        tap(edit.binding.edit)
        tap(edit.binding.brightnessImg)
        edit.binding.contrastSeekBar.progress = 200 // +100%: (c - 0.5) * 2 + 0.5
        // (0.392 - 0.5) * 2 + 0.5 = 0.284, about 72.5 of 255, which is within the tolerance of 73.
        assertEquals(73f, Color.red(edit.tempBmps[0].getPixel(5, 5)).toFloat(), 2f)
        tap(edit.binding.titleFinish)
        // The title bar's finish writes the contrast into the stored page.
        assertEquals(73f, Color.red(ScanDocMgr.getBmp(0).getPixel(5, 5)).toFloat(), 2f)
        assertEquals(View.VISIBLE, edit.binding.titleMeun.visibility)
    }

    @Test
    fun appliesFilters() {
        tap(edit.binding.edit)
        edit.binding.images.scrollBy(edit.binding.images.width, 0) // the red page
        idle()
        tap(edit.binding.filterImg)
        tap(edit.binding.grayscale)
        val g = edit.tempBmps[1].getPixel(5, 5)
        assertTrue(Color.red(g) == Color.green(g) && Color.green(g) == Color.blue(g))
        tap(edit.binding.colored) // saturation 2: red gets stronger, green and blue drop
        val c = edit.tempBmps[1].getPixel(5, 5)
        assertTrue(Color.red(c) > 200 && Color.green(c) < 40)
        tap(edit.binding.photo) // no colour filter
        // The photo filter brings back the exact original colour, so each filter starts from the
        // unfiltered page rather than from the last result.
        assertEquals(Color.rgb(200, 40, 40), edit.tempBmps[1].getPixel(5, 5))
        tap(edit.binding.blackWhite) // dark red is below the threshold: black, not an outline
        assertEquals(Color.BLACK, edit.tempBmps[1].getPixel(100, 150))
        // Filters keep the page at 200 by 300.
        assertEquals(page(0).let { it.width to it.height }, edit.tempBmps[1].let { it.width to it.height })
    }

    @Test
    fun resizesToPaperAndCustomSizes() {
        tap(edit.binding.size)
        var tools = edit.supportFragmentManager.findFragmentByTag("scanToolsDialog") as ScanToolsDialogFragment
        tap(tools.v(R.id.a4))
        // A4 gives 420 by 594 dp in pixels and sets sizeSelected to 1.
        assertEquals(Utils.dpToPx(edit, 420f) to Utils.dpToPx(edit, 594f), edit.tempBmps[0].width to edit.tempBmps[0].height)
        assertEquals(1, edit.sizeSelected)
        tap(edit.binding.size)
        tools = edit.supportFragmentManager.findFragmentByTag("scanToolsDialog") as ScanToolsDialogFragment
        tap(tools.v(R.id.customization))
        val custom = dialog<CustomizationDialogFragment>()!!
        custom.v<EditText>(R.id.width).setText("300")
        custom.v<EditText>(R.id.height).setText("0")
        tap(custom.v(R.id.finish)) // a size must be above 0
        assertEquals("Please fill in this field", ShadowToast.getTextOfLatestToast())
        custom.v<EditText>(R.id.height).setText("200")
        tap(custom.v(R.id.finish)) // longer side to 1000
        // 300 by 200 is scaled so the longer side is 1000: 200 * 1000 / 300 = 666.7, cut to 666.
        assertEquals(1000 to 666, edit.tempBmps[0].width to edit.tempBmps[0].height)
        // A custom size sets sizeSelected to 0 and closes the dialog.
        assertEquals(0, edit.sizeSelected)
        assertNull(dialog<CustomizationDialogFragment>())
    }

    @Test
    fun sizeRuleKeepsPageForNonPositiveSizes() {
        // A width or height of 0 or below returns the page object itself, unchanged.
        assertSame(ScanDocMgr.getBmp(0), edit.changeSize(0, 500))
        assertSame(ScanDocMgr.getBmp(0), edit.changeSize(500, -1))
    }

    @Test
    fun erasesWithUndoAndRedo() {
        // A black page makes the eraser's white strokes easy to see.
        ScanDocMgr.setBmp(0, page(Color.BLACK))
        edit.tempBmps[0] = ScanDocMgr.getBmp(0)
        tap(edit.binding.eraser)
        val eraser = edit.supportFragmentManager.findFragmentByTag("EraserDialogFragment") as EraserDialogFragment
        tap(eraser.v(R.id.revoke)) // nothing to undo yet
        stroke(eraser.editor, 150f)
        // The stroke on row 150 turns the middle pixel white before anything is applied.
        assertEquals(Color.WHITE, eraser.editor.saveBitmap().getPixel(100, 150))
        tap(eraser.v(R.id.revoke))
        // The first undo removes the stroke; the second has nothing left and changes nothing.
        tap(eraser.v(R.id.revoke))
        assertEquals(Color.BLACK, eraser.editor.saveBitmap().getPixel(100, 150))
        tap(eraser.v(R.id.recovery))
        tap(eraser.v(R.id.recovery)) // nothing more to redo
        // Applying the erase writes both the stored page and its preview. Row 5, away from the
        // stroke, stays black.
        tap(eraser.v(R.id.hook))
        assertEquals(Color.WHITE, ScanDocMgr.getBmp(0).getPixel(100, 150))
        assertEquals(Color.WHITE, edit.tempBmps[0].getPixel(100, 150))
        assertEquals(Color.BLACK, ScanDocMgr.getBmp(0).getPixel(100, 5))
    }

    @Test
    fun signsAndAnnotates() {
        // A white page lets the placed signature and note stand out.
        ScanDocMgr.setBmp(0, page(Color.WHITE))
        edit.tempBmps[0] = ScanDocMgr.getBmp(0)
        menu(R.id.addSignature)
        val sign = dialog<SignDialogFragment>()!!
        // The signature is drawn on its own pad, then placed on the page editor.
        stroke(sign.paintView, 40f, 20f, 120f)
        tap(sign.v(R.id.place))
        assertEquals(View.VISIBLE, sign.editor.visibility)
        tap(sign.v(R.id.red))
        tap(sign.v(R.id.finish))
        // the signature sits in the middle of the page, in red
        val mid = ScanDocMgr.getBmp(0).getPixel(100, 150)
        // OR-ing in 0xFF000000 sets the alpha to full, so only red, green and blue are compared.
        assertEquals(Color.rgb(215, 55, 33), mid or 0xFF000000.toInt())
        // The page centre (100, 150) carries the signature, while the corner (2, 2) stays white.
        assertEquals(Color.WHITE, edit.tempBmps[0].getPixel(2, 2))

        menu(R.id.addNote)
        val note = dialog<AnnotateDialogFragment>()!!
        stroke(note.editor, 20f)
        tap(note.v(R.id.revoke))
        // Undo clears the note stroke at row 20.
        assertEquals(Color.WHITE, note.editor.saveBitmap().getPixel(100, 20))
        tap(note.v(R.id.recovery))
        tap(note.v(R.id.finish))
        // Redo restores the stroke, and finish writes it onto the page in black.
        assertEquals(Color.BLACK, ScanDocMgr.getBmp(0).getPixel(100, 20))
        assertEquals(View.VISIBLE, edit.binding.save.visibility)
    }

    @Test
    fun setsAndClearsPdfPassword() {
        menu(R.id.setPDFPwd)
        var pwd = dialog<PdfPasswordDialogFragment>()!!
        pwd.v<SwitchCompat>(R.id.passwordSwitch).isChecked = true
        assertEquals(View.VISIBLE, pwd.v<View>(R.id.password).visibility)
        tap(pwd.v(R.id.finish))
        assertEquals("Please enter a password", ShadowToast.getTextOfLatestToast())
        // Three characters is below the 4 to 15 range.
        pwd.v<EditText>(R.id.edit).setText("abc")
        tap(pwd.v(R.id.finish))
        assertEquals("The password must have 4 to 15 characters", ShadowToast.getTextOfLatestToast())
        pwd.v<EditText>(R.id.edit).setText("abcd")
        tap(pwd.v(R.id.finish))
        assertEquals("abcd", ScanDocMgr.password)
        assertNull(dialog<PdfPasswordDialogFragment>())

        menu(R.id.setPDFPwd)
        pwd = dialog()!!
        assertEquals("abcd", pwd.v<EditText>(R.id.edit).text.toString())
        assertTrue(pwd.v<SwitchCompat>(R.id.passwordSwitch).isChecked) // the stored password: switch on, field shown
        assertEquals(View.VISIBLE, pwd.v<View>(R.id.password).visibility)
        pwd.v<SwitchCompat>(R.id.passwordSwitch).isChecked = false
        tap(pwd.v(R.id.finish)) // switch off: no password
        // Switching off stores an empty password rather than keeping the old one.
        assertEquals("", ScanDocMgr.password)
    }

    @Test
    fun renamesUnsavedDocument() {
        menu(R.id.rename)
        val rename = dialog<RenameDialogFragment>()!!
        assertEquals("Scan", rename.v<EditText>(R.id.edit).text.toString())
        rename.v<EditText>(R.id.edit).setText("   ")
        // A name of only spaces counts as empty.
        tap(rename.v(R.id.titleComplete))
        assertEquals("Please fill in this field", ShadowToast.getTextOfLatestToast())
        rename.v<EditText>(R.id.edit).setText(" Receipt ")
        tap(rename.v(R.id.titleComplete))
        // Surrounding spaces are trimmed before the title is stored and shown.
        assertEquals("Receipt", ScanDocMgr.title)
        assertEquals("Receipt", edit.binding.titleText.text.toString())
    }
}
