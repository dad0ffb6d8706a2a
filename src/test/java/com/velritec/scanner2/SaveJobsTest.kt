/*
 * Drives ScanEditActivity's saving and its changes to a saved document against the test backend,
 * then reads the jobs back through RequestMgr to check titles, page counts, passwords and pixels
 * of the stored images. ScanDocMgr is global state: newDoc fills it as an unsaved document, while
 * savedDoc first saves two pages through AppMgr.saveJob and then refills it with that job's id and
 * task ids. Saving shows the PurchaseDialogFragment first and goes on only once it is closed, so
 * the helpers close it. Every tap idles the main looper, and dialogs count only once their view
 * exists.
 */
package com.velritec.scanner2

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.priratra.globallibs.business.JobMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.entity.JobItemEntity
import com.priratra.globallibs.ui.dialog.LoginDialog
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.ui.activity.TextActivity
import com.velritec.scanner2.ui.dialog.CameraDialogFragment
import com.velritec.scanner2.ui.dialog.CropDialogFragment
import com.velritec.scanner2.ui.dialog.PdfPasswordDialogFragment
import com.velritec.scanner2.ui.dialog.PurchaseDialogFragment
import com.velritec.scanner2.ui.dialog.RenameDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import com.priratra.globallibs.R as GR

/** Saving from the editor (VIP offer, login, page limit), adding, changing and deleting pages of a saved document. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveJobsTest {
    private lateinit var edit: ScanEditActivity
    private lateinit var ctl: ActivityController<ScanEditActivity>

    /**
     * Every pixel of a page has the same colour, so any point, here (5, 5), reads the page colour.
     */
    private fun page(c: Int) = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tap(v: View) { v.performClick(); idle() }
    /**
     * Takes the newest fragment of the type whose view exists; one not yet created gives null, so
     * until { dialog<…>() != null } waits for it.
     */
    private inline fun <reified T : DialogFragment> dialog(): T? =
        edit.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }
    /**
     * runBlocking runs the coroutine call on the test thread and returns the backend's job list.
     */
    private fun jobs() = runBlocking { RequestMgr.getJobList() }
    private fun img(job: JobItemEntity, i: Int) = job.tasks[i].query_data.optString("img")
    /**
     * Downloads the stored image from its URL, decodes the bytes and reads one pixel.
     */
    private fun pixel(url: String) = URL(url).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(5, 5)

    /** A new document of n pages, as the camera leaves it, in the editor. */
    private fun newDoc(n: Int) {
        ScanDocMgr.clear()
        // needSave marks an unsaved document; page i gets red 20 * i, so page 2 has red 20.
        ScanDocMgr.needSave = true
        ScanDocMgr.title = "Scan"
        repeat(n) { ScanDocMgr.add(page(Color.rgb(20 * it, 100, 100))) }
        edit = Robolectric.buildActivity(ScanEditActivity::class.java).setup().get()
    }

    /** A saved two-page document, opened in the editor as the home screen opens it. */
    private fun savedDoc(): JobItemEntity {
        val pages = listOf(page(Color.rgb(200, 40, 40)), page(Color.rgb(40, 40, 200)))
        ScanDocMgr.clear()
        ScanDocMgr.addAll(pages)
        // check throws unless the save callback reported true, so no test starts without the saved
        // job.
        check(TestEnv.exec { AppMgr.saveJob("Saved", it) } == true)
        val job = jobs().single()
        ScanDocMgr.clear()
        // needSave false, the job id, task ids and initialSize 2 set it up as an open saved
        // document; ctl is kept so a new intent can be delivered later.
        ScanDocMgr.needSave = false
        ScanDocMgr.id = job.id
        ScanDocMgr.title = job.title
        ScanDocMgr.addAll(pages)
        ScanDocMgr.taskids.addAll(job.tasks.map { it.id })
        ScanDocMgr.initialSize = 2
        ctl = Robolectric.buildActivity(ScanEditActivity::class.java).setup()
        edit = ctl.get()
        // The back button is visible in this saved-document mode.
        assertEquals(View.VISIBLE, edit.binding.back.visibility)
        return job
    }

    /** Save, then the VIP offer comes first; closing it lets saving go on. */
    private fun save() {
        tap(edit.binding.save)
        TestEnv.until { dialog<PurchaseDialogFragment>() != null }
        tap(dialog<PurchaseDialogFragment>()!!.requireView().findViewById(R.id.close))
    }

    @Test
    fun savesNewDocumentAfterUnpaidVipOffer() {
        TestEnv.login("13800000072")
        newDoc(2)
        // Set before saving; it is stored in the first task's query_data.
        ScanDocMgr.password = "pass1"
        tap(edit.binding.save)
        TestEnv.until { dialog<PurchaseDialogFragment>() != null }
        // Paying fails, the user stays non-VIP, and closing the offer afterwards still saves the
        // document.
        tap(dialog<PurchaseDialogFragment>()!!.requireView().findViewById(R.id.btn_pay)) // billing answers unpaid
        TestEnv.until { ShadowToast.getTextOfLatestToast() == "Purchase failed" }
        assertFalse(MainMgr.getInstance().isVIP)
        tap(dialog<PurchaseDialogFragment>()!!.requireView().findViewById(R.id.close))
        TestEnv.until { edit.isFinishing }
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        val job = jobs().single()
        assertEquals("Scan" to 2, job.title to job.tasks.size)
        assertEquals("pass1", job.tasks[0].query_data.optString("password"))
        // Page 2 was red 20; a tolerance of 4 allows for encoding of the stored image.
        assertEquals(20f, Color.red(pixel(img(job, 1))).toFloat(), 4f)
    }

    /** Logs in through the login dialog that the editor opened. */
    private fun loginInDialog(phone: String) {
        TestEnv.until { edit.supportFragmentManager.fragments.any { it is LoginDialog && it.view != null } }
        // The newest shown dialog is the login dialog's window, so its views are looked up there.
        val login = ShadowDialog.getLatestDialog()
        login.findViewById<EditText>(GR.id.edit_phone).setText(phone)
        tap(login.findViewById(GR.id.btn_getvcode))
        // The code is read only after the backend log records it for this phone.
        TestEnv.until { File(TestEnv.dir, "backend.log").readText().contains("code for $phone") }
        login.findViewById<EditText>(GR.id.edit_vcode).setText(TestEnv.code(phone))
        tap(login.findViewById(GR.id.btn_login))
    }

    @Test
    fun asksForLoginBeforeSaving() {
        MainMgr.getInstance().logout()
        newDoc(1)
        save()
        loginInDialog("13800000073")
        // after the login the offer comes again, then the document is saved
        TestEnv.until { dialog<PurchaseDialogFragment>() != null }
        tap(dialog<PurchaseDialogFragment>()!!.requireView().findViewById(R.id.close))
        TestEnv.until { edit.isFinishing }
        assertEquals(listOf("Scan"), jobs().map { it.title })
    }

    @Test
    fun opensTextToolAfterLoginFromIt() {
        MainMgr.getInstance().logout()
        newDoc(1)
        // Waits past the click guard so that the tap on the text tool counts.
        Thread.sleep(510) // past the fast-click guard
        tap(edit.binding.text)
        loginInDialog("13800000079")
        TestEnv.until { shadowOf(edit).peekNextStartedActivity() != null }
        assertEquals(TextActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        // After login the text tool opens directly, without the VIP offer.
        assertEquals(null, dialog<PurchaseDialogFragment>())
    }

    @Test
    fun refusesMoreThanTenPages() {
        TestEnv.login("13800000074")
        // Eleven pages exceed the limit of ten: a toast appears, the editor stays open, save can
        // be tapped again and nothing is stored.
        newDoc(11)
        save()
        TestEnv.until { ShadowToast.getTextOfLatestToast() == "Add no more than 10 pages at a time" }
        assertFalse(edit.isFinishing)
        assertTrue(edit.binding.save.isClickable)
        assertTrue(jobs().isEmpty())
    }

    @Test
    fun savesChangedPagesOfSavedDocument() {
        TestEnv.login("13800000075")
        val job = savedDoc()
        // Edit mode, scroll one page width to page 2, apply the grayscale filter, then leave edit
        // mode; save is shown again.
        tap(edit.binding.edit)
        edit.binding.images.scrollBy(edit.binding.images.width, 0)
        idle()
        tap(edit.binding.filterImg)
        tap(edit.binding.grayscale)
        tap(edit.binding.titleFinish)
        assertEquals(View.VISIBLE, edit.binding.save.visibility)
        // a PDF password set on page 2 goes with page 1, where Home reads it
        edit.onMenuItemClick(edit.popupMenu.menu.findItem(R.id.setPDFPwd))
        idle()
        val pwd = dialog<PdfPasswordDialogFragment>()!!.requireView()
        pwd.findViewById<SwitchCompat>(R.id.passwordSwitch).isChecked = true
        pwd.findViewById<EditText>(R.id.edit).setText("pass2")
        tap(pwd.findViewById(R.id.finish))
        save()
        TestEnv.until { edit.isFinishing }
        val saved = jobs().single()
        assertEquals("pass2", saved.tasks[0].query_data.optString("password"))
        // The filtered page is uploaded as a new image, so its URL differs from the one saved
        // first.
        assertNotEquals(img(job, 1), img(saved, 1))
        val g = pixel(img(saved, 1))
        // Gray means equal red and blue; the original page 2 is (40, 40, 200), and its gray value
        // must fall in 40..80.
        assertTrue(Color.red(g) == Color.blue(g) && Color.red(g) in 40..80)
    }

    @Test
    fun addsPagesToOpenDocument() {
        TestEnv.login("13800000076")
        val frame = File.createTempFile("frame", ".png")
        // A white PNG frame, set through "camera.frame", is what the add dialog's camera captures.
        page(Color.WHITE).compress(Bitmap.CompressFormat.PNG, 100, frame.outputStream())
        System.setProperty("camera.frame", frame.path)
        savedDoc()
        tap(edit.binding.add)
        TestEnv.until { dialog<CameraDialogFragment>() != null }
        // The sleep covers the wall-clock guard and idleFor moves the looper clock, so the shutter
        // tap is not ignored.
        Thread.sleep(350) // past the fast-click guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        tap(dialog<CameraDialogFragment>()!!.requireView().findViewById(R.id.camearButton))
        TestEnv.until { dialog<CropDialogFragment>()?.view?.findViewById<ImageView>(R.id.cropImageView)?.drawable != null }
        tap(dialog<CropDialogFragment>()!!.requireView().findViewById(R.id.finish))
        val next = shadowOf(edit).nextStartedActivity
        // the editor is on top and singleTop: Android hands it the intent rather than start a second editor
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, edit.packageManager.getActivityInfo(next.component!!, 0).launchMode)
        // Delivering the intent to the open editor adds the page, giving "Page 1/3".
        ctl.pause().newIntent(next).resume()
        assertEquals("Page 1/3", edit.binding.pageInfo.text.toString())
        save()
        TestEnv.until { edit.isFinishing }
        val saved = jobs().single()
        assertEquals(3, saved.tasks.size)
        // The new page is stored as the third task and is still white.
        assertEquals(Color.WHITE, pixel(img(saved, 2)))
    }

    @Test
    fun renamesSavedDocument() {
        TestEnv.login("13800000077")
        val job = savedDoc()
        edit.onMenuItemClick(edit.popupMenu.menu.findItem(R.id.rename))
        idle()
        val rename = dialog<RenameDialogFragment>()!!
        rename.requireView().findViewById<EditText>(R.id.edit).setText("Bills")
        // titleComplete sends the new title; the wait shows the header updated, and the assertion
        // shows the backend job renamed.
        tap(rename.requireView().findViewById(R.id.titleComplete))
        TestEnv.until { edit.binding.titleText.text.toString() == "Bills" }
        assertEquals("Bills", runBlocking { RequestMgr.getJobById(job.id) }!!.title)
    }

    @Test
    fun deletesPageThenDocument() {
        TestEnv.login("13800000078")
        val job = savedDoc()
        tap(edit.binding.delete)
        // The first delete removes page 1, the current page, so the remaining task is the second
        // one.
        tap(ShadowDialog.getLatestDialog().findViewById(GR.id.tv_ok))
        TestEnv.until { edit.binding.pageInfo.text.toString() == "Page 1/1" }
        assertEquals(listOf(job.tasks[1].id), jobs().single().tasks.map { it.id })
        tap(edit.binding.delete)
        // Deleting the last page removes the whole document and closes the editor.
        tap(ShadowDialog.getLatestDialog().findViewById(GR.id.tv_ok))
        TestEnv.until { edit.isFinishing }
        assertTrue(jobs().isEmpty())
    }

    @Test
    fun pageDeleteThatFailsKeepsThePage() {
        TestEnv.login("13800000080")
        val job = savedDoc()
        // another device deleted the first page meanwhile: the delete here fails, the page stays and the loading goes
        TestEnv.await<Any> { JobMgr.getInstance().deleteTask(job.id, job.tasks[0].id, it) }
        tap(edit.binding.delete)
        tap(ShadowDialog.getLatestDialog().findViewById(GR.id.tv_ok))
        TestEnv.until { ShadowToast.getTextOfLatestToast() == edit.getString(com.priratra.langlibs.R.string.lb_operation_failed) }
        // After the failure the loading dialog is gone and both pages are still counted.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Page 1/2", edit.binding.pageInfo.text.toString())
    }
}
