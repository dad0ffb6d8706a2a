/*
 * Checks sharing from the editor and the text screen, the VIP gate in front of it, OCR, and
 * Img2PDF's page layout. Before each test ScanDocMgr holds three rendered text pages under the
 * title "Doc": "ONE" at 1200x800, "TWO" at 800x1200 and "THREE" at 600x400. Tests act through
 * ScanEditActivity or TextActivity as a user would. They then read the file handed to the share
 * chooser through its content Uri and parse it with BitmapFactory, PDFBox or POI. VIP comes from
 * vipUser, which logs in, grants VIP on the backend and refreshes user info. OCR is limited by the
 * free-trial count in AppStorage under Constants.FREETRIAL.
 */
package com.velritec.scanner2

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.os.Looper
import android.os.StrictMode
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priratra.backend.TestVip
import com.priratra.globallibs.AppStorage
import com.priratra.globallibs.business.MainMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.pdflibs.Img2PDF
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.ui.activity.TextActivity
import com.velritec.scanner2.ui.dialog.ShareDialogFragment
import com.velritec.scanner2.ui.dialog.PurchaseDialogFragment
import com.velritec.scanner2.ui.dialog.ScanShareDialogFragment
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Issue 8: sharing a page, a document or its recognised text, the VIP check in front of it, and OCR. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        // TestEnv.dir is read first, as in the settings tests, so the backend exists before any
        // login below.
        TestEnv.dir
        // FileProvider keeps the roots it first read; each Robolectric test has other app dirs
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Every test starts logged out, with exactly three pages. Index 1 is the portrait 800x1200
        // page that tapShare scrolls to.
        MainMgr.getInstance().logout()
        ScanDocMgr.clear()
        ScanDocMgr.title = "Doc"
        ScanDocMgr.addAll(listOf(TestEnv.textPage("ONE", 1200, 800), TestEnv.textPage("TWO", 800, 1200), TestEnv.textPage("THREE", 600, 400)))
    }

    /**
     * The order matters. The grant is made on the backend for the logged-in user's id, and isVIP
     * only turns true after requestUserInfo has fetched the updated info.
     */
    private fun vipUser(phone: String) {
        TestEnv.login(phone)
        TestVip.grant(MainMgr.getInstance().userinfo.id)
        TestEnv.await<Boolean> { MainMgr.getInstance().requestUserInfo(it) }
        assertTrue(MainMgr.getInstance().isVIP)
    }

    /** Waits for the dialog the UI pops and gives it. */
    private inline fun <reified T> FragmentActivity.dialog(): T {
        TestEnv.until { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** Opens the editor, swipes to page 2, taps share and then the given button of the share dialog. */
    private fun tapShare(button: (ScanShareDialogFragment) -> View): FragmentActivity {
        val editor = Robolectric.buildActivity(ScanEditActivity::class.java).setup().get()
        // Scrolling by one list width moves to the second page, which the position check confirms
        // before sharing.
        editor.recyclerView.scrollBy(editor.recyclerView.width, 0)
        assertEquals(1, editor.position)
        editor.binding.share.performClick()
        button(editor.dialog()).performClick()
        return editor
    }

    /** The file of the given type the share sheet got. */
    private fun shared(type: String): ByteArray {
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to type, send.action to send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        return app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }

    @Test
    fun sharePageAsJpeg() {
        vipUser("13800000081")
        // as on a device (targetSdk 34): a file:// Uri handed to another app is refused
        val exposed = mutableListOf<Any>()
        // Runnable::run as the executor calls the listener on the same thread, so any file Uri
        // exposure is in the list before the assertion. The shared JPEG then has page 2's 800x1200
        // size.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyListener(Runnable::run) { exposed.add(it) }.build())
        tapShare { it.binding.jpeg }
        val bytes = shared("image/jpeg")
        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(800 to 1200, bmp.width to bmp.height)
        assertEquals(listOf<Any>(), exposed)
    }

    @Test
    fun shareDocumentAsPdf() {
        vipUser("13800000082")
        tapShare { it.binding.pdf }
        PDDocument.load(shared("application/pdf")).use { pdf ->
            assertFalse(pdf.isEncrypted)
            assertEquals(3, pdf.numberOfPages)
            // Each page holds exactly one image XObject, one scanned page per PDF page.
            pdf.pages.forEach { assertEquals(1, it.resources.xObjectNames.count()) }
        }
        // a title with a slash names no file in the cache: the PDF can't be saved, nothing is shared
        ScanDocMgr.title = "May/June"
        tapShare { it.binding.pdf }
        TestEnv.until { ShadowToast.getTextOfLatestToast() == app.getString(com.priratra.langlibs.R.string.lb_operation_failed) }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun shareEncryptedPdf() {
        vipUser("13800000083")
        ScanDocMgr.password = "secret1"
        tapShare { it.binding.pdf }
        val bytes = shared("application/pdf")
        // Once a password is set, opening the PDF with no password or the wrong one throws
        // InvalidPasswordException, and only "secret1" opens its three pages.
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(bytes) }
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(bytes, "wrong") }
        PDDocument.load(bytes, "secret1").use { assertEquals(3, it.numberOfPages) }
    }

    @Test
    fun nonVipGetsOfferAndNoShare() {
        // Logged in but not VIP, so the JPEG button leads to the purchase offer instead of the
        // share sheet.
        TestEnv.login("13800000084")
        val editor = tapShare { it.binding.jpeg }
        val offer = editor.dialog<PurchaseDialogFragment>()
        val pay = offer.requireView().findViewById<TextView>(R.id.btn_pay)
        // The price is loaded asynchronously; the pay button is only tapped once it shows a yuan
        // sign.
        TestEnv.until { pay.text.contains("¥") }
        pay.performClick() // billing answers unpaid
        TestEnv.until { ShadowToast.getTextOfLatestToast() == app.getString(com.priratra.langlibs.R.string.lb_purchase_failed) }
        offer.close()
        // After the offer is closed and the looper is drained, the user is still not VIP and no
        // share was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(MainMgr.getInstance().isVIP)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Opens the text screen from the editor's text button, as the user does, and waits for the OCR. */
    private fun textScreen(): TextActivity {
        // The toast count is reset so that the wait below only counts toasts from this screen.
        ShadowToast.reset()
        val editor = Robolectric.buildActivity(ScanEditActivity::class.java).setup().get()
        Thread.sleep(600) // the text button ignores taps within 500 ms of the last one
        editor.binding.text.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TextActivity::class.java.name, intent.component!!.className)
        val text = Robolectric.buildActivity(TextActivity::class.java, intent).setup().get()
        // Waits up to 60000 ms for any of three outcomes: a toast, the recognised text view, or
        // the VIP panel. Callers then assert which one it was.
        TestEnv.until(60000) { ShadowToast.shownToastCount() > 0 || text.findViewById<View>(R.id.textView).isShown || text.findViewById<View>(R.id.noVip).isShown }
        return text
    }

    @Test
    fun recogniseTextSwitchAndCopy() {
        TestEnv.login("13800000085")
        // With three free recognitions the first page "ONE" is read as "ONE\n", with a trailing
        // newline.
        AppStorage.putInt(Constants.FREETRIAL, 3) // as the first start seeds it
        val text = textScreen()
        val content = text.findViewById<TextView>(R.id.textContent)
        assertEquals("ONE\n", content.text.toString())
        val images = text.findViewById<RecyclerView>(R.id.images)
        // The image list holds one item, the page that was recognised, and the plus button is
        // hidden.
        assertEquals(1, images.adapter!!.itemCount)
        assertFalse(text.findViewById<View>(R.id.plus).isShown)
        // The doc and text tabs switch between the image list and the text view; only one of them
        // is shown at a time.
        text.findViewById<View>(R.id.doc).performClick()
        assertTrue(images.isShown)
        assertFalse(text.findViewById<View>(R.id.textView).isShown)
        text.findViewById<View>(R.id.text).performClick()
        assertTrue(content.isShown)
        text.findViewById<View>(R.id.copyAll).performClick()
        // copyAll puts the shown text on the system clipboard and shows the copied toast.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("ONE\n", clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun freeRecognitionsRunOutThenVipPanel() {
        TestEnv.login("13800000088")
        // A count of 1 lets the first screen recognise. The second screen has none left and shows
        // the VIP panel.
        AppStorage.putInt(Constants.FREETRIAL, 1)
        assertEquals("ONE\n", textScreen().findViewById<TextView>(R.id.textContent).text.toString())
        // none left: no recognition, the VIP panel, nothing to copy, and its button opens the offer
        val text = textScreen()
        assertTrue(text.findViewById<View>(R.id.noVip).isShown)
        assertFalse(text.findViewById<View>(R.id.textView).isShown)
        text.findViewById<View>(R.id.copyAll).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // With no recognition, copyAll still sets a clip, and its text is empty.
        assertEquals("", clip.getItemAt(0).text.toString())
        text.findViewById<View>(R.id.btnPay).performClick()
        // The dialog() call only returns once btnPay has attached a PurchaseDialogFragment.
        text.dialog<PurchaseDialogFragment>()
        // a VIP recognises again
        vipUser("13800000088")
        val vip = textScreen()
        assertEquals("ONE\n", vip.findViewById<TextView>(R.id.textContent).text.toString())
        assertFalse(vip.findViewById<View>(R.id.noVip).isShown)
    }

    @Test
    fun blankPageGivesEmptyTextAndFailureTips() {
        TestEnv.login("13800000086")
        AppStorage.putInt(Constants.FREETRIAL, 3)
        // Page 0 is replaced by a blank 600x400 page. Recognition gives empty text and shows no
        // toast at all.
        ScanDocMgr.setBmp(0, TestEnv.textPage("", 600, 400))
        val text = textScreen()
        assertEquals("", text.findViewById<TextView>(R.id.textContent).text.toString())
        assertNull(ShadowToast.getLatestToast())
        // no session: the page can't be uploaded and the user gets the failure tip
        MainMgr.getInstance().logout()
        // After logout, TextActivity is built directly with position 0, and the page cannot be
        // recognised, ending in the operation-failed toast.
        Robolectric.buildActivity(TextActivity::class.java, Intent().putExtra("position", 0)).setup()
        TestEnv.until { ShadowToast.getTextOfLatestToast() == app.getString(com.priratra.langlibs.R.string.lb_operation_failed) }
    }

    @Test
    fun shareTextAsTxtAndDocx() {
        vipUser("13800000087")
        val text = textScreen()
        text.findViewById<View>(R.id.share).performClick()
        text.dialog<ShareDialogFragment>().binding.text.performClick()
        // The TXT share holds exactly the recognised text.
        assertEquals("ONE\n", String(shared("text/plain")))

        // The 600 ms sleep passes the tap guard before the share dialog is used a second time.
        Thread.sleep(600)
        text.dialog<ShareDialogFragment>().binding.word.performClick()
        // peek waits without taking the intent, so nextStartedActivity below still gets it.
        TestEnv.until { shadowOf(app).peekNextStartedActivity() != null }
        // The Word share sends a subject made of the title and ".docx", and a URL in EXTRA_TEXT.
        // POI opens that URL, and the first paragraph holds the recognised word.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Doc.docx", send.getStringExtra(Intent.EXTRA_SUBJECT))
        XWPFDocument(URL(send.getStringExtra(Intent.EXTRA_TEXT)).openStream()).use { doc ->
            assertEquals("ONE", doc.paragraphs[0].text)
        }
    }

    @Test
    fun img2PdfLaysOutOnePagePerListAndStacksImages() {
        // uris[0] is the 1200x800 page and uris[2] the 600x400 one. The three lists ask for pages
        // with one, three and four images.
        val uris = ScanDocMgr.resultUris
        val path = File(app.cacheDir, "layout.pdf").path
        PDDocument.load(Img2PDF(path, listOf(listOf(uris[0]), listOf(uris[2], uris[2], uris[2]), List(4) { uris[2] })).doToFile()).use { pdf ->
            assertEquals(3, pdf.numberOfPages)
            val a4 = PDRectangle.A4
            // one 1200x800 image: page width less 10%, same aspect, centred
            val (one) = TestEnv.placements(pdf.getPage(0))
            assertEquals(a4.width * 0.9f, one[0], 0.01f)
            assertEquals(one[0] * 800 / 1200, one[3], 0.01f)
            assertEquals(a4.width / 2, one[4] + one[0] / 2, 0.01f)
            assertEquals(a4.height / 2, one[5] + one[3] / 2, 0.01f)
            // three images stacked in thirds of the page, the first at the bottom
            val three = TestEnv.placements(pdf.getPage(1))
            assertEquals(3, three.size)
            three.forEachIndexed { i, m ->
                assertEquals(a4.width / 2, m[4] + m[0] / 2, 0.01f)
                // PDF y grows upward, so image 0 sits lowest. Centres are at height/6 times 1, 3
                // and 5, that is about 140.3, 420.9 and 701.6.
                assertEquals(a4.height / 6 * (i * 2 + 1), m[5] + m[3] / 2, 0.01f)
            }
            // four in quarters, each within the page
            TestEnv.placements(pdf.getPage(2)).forEachIndexed { i, m ->
                assertEquals(a4.height / 8 * (i * 2 + 1), m[5] + m[3] / 2, 0.01f)
                assertTrue(m[5] >= 0 && m[5] + m[3] <= a4.height)
            }
        }
        // no list gives no page; an image that cannot be read gives no PDF
        PDDocument.load(Img2PDF(path, listOf()).doToFile()).use { assertEquals(0, it.numberOfPages) }
        // A Uri to a file that does not exist makes doToFile return null instead of a path.
        assertNull(Img2PDF(path, listOf(listOf(Uri.fromFile(File(app.cacheDir, "missing.jpg"))))).doToFile())
    }
}
