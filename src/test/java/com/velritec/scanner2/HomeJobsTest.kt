/*
 * Holds HomeBase, the shared fixture, and HomeJobsTest, which drives Home's document list under
 * Robolectric. Before each test, HomeBase signs in a fresh user and builds the folders and
 * documents through RequestMgr and AppMgr.saveJob. It then starts HomeActivity and waits for its
 * list to fill. Its helpers tap, type, pick popup-menu items, pull to refresh, confirm dialogs and
 * catch the editor intent, and each ends with a round of the main looper, so the next check sees
 * settled views. The tests act on Home and read back both its rows and the backend; backend calls
 * made between taps act as changes from another device.
 */
package com.velritec.scanner2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priratra.globallibs.business.JobMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.entity.JobItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.velritec.scanner2.adapter.SearchAdapter
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.HomeActivity
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.ui.dialog.MoveDialogFragment
import com.velritec.scanner2.ui.dialog.NewFolderDialogFragment
import com.velritec.scanner2.ui.dialog.SearchDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the Home and folder tests share: a user with the folders "Bills" (holding "Receipt May", 1 page) and
 * "Empty", and "Letter" (2 pages) at the top level; then Home as the user sees it.
 */
abstract class HomeBase {
    companion object {
        // The backend replacement runs before App.onCreate asks it for the settings
        @BeforeClass @JvmStatic fun backend() { TestEnv.dir }
    }

    /**
     * Set anew in each init; a test must not read it before setup has run.
     */
    lateinit var home: HomeActivity
    /**
     * Id of the Bills tag, looked up by title in the tag list after the tags are created.
     */
    var bills = 0

    @Before
    fun init() {
        MainMgr.getInstance().agreePrivacy() // as PrivacyConfirm does
        // A random eight-digit suffix gives each test its own user, so folders and documents from
        // earlier tests never enter the counts.
        TestEnv.login("139" + (10000000..99999999).random())
        runBlocking {
            RequestMgr.createTag("Bills")
            RequestMgr.createTag("Empty")
            bills = RequestMgr.getTagList().first { it.title == "Bills" }.id
            // Receipt May is saved at the top level and then moved into Bills, which leaves only
            // Letter at the top level.
            RequestMgr.move(listOf(save("Receipt May", 1)), bills)
            save("Letter", 2)
        }
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Four children are laid out; the tests read the three items at adapter positions 1 to 3.
        wait { rv(home.window.decorView).childCount == 4 }
    }

    /** Saves a document of n blank pages as the editor does; gives its id. */
    fun save(title: String, n: Int): Int {
        // ScanDocMgr is shared state, so it is cleared first to keep the previous save's pages out
        // of this document.
        ScanDocMgr.clear()
        // Each page is a 200 by 280 bitmap filled white; opensDocumentInEditor reads that white
        // back from a loaded page.
        repeat(n) { ScanDocMgr.add(Bitmap.createBitmap(200, 280, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }) }
        // check throws unless the value TestEnv.exec gives back from saveJob is true.
        check(TestEnv.exec { AppMgr.saveJob(title, it) } == true)
        // The id is found by title in the full job list, so titles must differ within one user.
        return runBlocking { RequestMgr.getJobList() }.first { it.title == title }.id
    }

    fun tags() = runBlocking { RequestMgr.getTagList() }
    /** Sets the image path of a document's first page on the backend, as another client may. */
    fun setImg(doc: JobItemEntity, img: String) = TestEnv.await<Any> {
        // Writes through JobMgr rather than through any screen, so the app only learns of the
        // change on its next load; both maps carry the same img value.
        JobMgr.getInstance().updateJobTask(doc.id, doc.tasks[0].id, hashMapOf<String, Any>("img" to img), hashMapOf<String, Any>("img" to img), it)
    }
    /**
     * Tag 0 is used throughout for documents outside any folder.
     */
    fun jobs(tag: Int): List<JobItemEntity> = runBlocking { RequestMgr.getJobListByTag(intArrayOf(tag)) }

    /** Runs the main looper, letting its clock move on (animations, layout), until cond holds. */
    fun wait(cond: () -> Boolean) = TestEnv.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); cond() }

    /**
     * The move dialog names its list moveRecycler and other screens use recycler, so one helper
     * serves all of them.
     */
    fun rv(root: View): RecyclerView = root.findViewById(R.id.recycler) ?: root.findViewById(R.id.moveRecycler)
    /**
     * The !! fails the test if position i has no bound view holder, for example when the row is
     * off screen or not yet laid out.
     */
    fun item(root: View, i: Int): View = rv(root).findViewHolderForAdapterPosition(i)!!.itemView
    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * With no id, v itself is clicked; one looper round follows.
     */
    fun tap(v: View, id: Int = View.NO_ID) { (if (id == View.NO_ID) v else v.findViewById(id)).performClick(); wait { true } }
    /**
     * setText fires the field's text listeners, and the following looper round lets their work
     * run.
     */
    fun type(v: View, id: Int, s: String) { v.findViewById<EditText>(id).setText(s); wait { true } }
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Opens the title menu under root and picks an item, as the popup does. */
    fun menu(root: View, id: Int) {
        tap(root, R.id.menu)
        // The shadow returns the PopupMenu that the tap just showed, and its click listener is
        // called directly instead of touching the popup's views.
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
        wait { true }
    }

    inline fun <reified T : DialogFragment> dialog(): T {
        // The wait also requires the fragment's view, since a DialogFragment that was just shown
        // has none until it is created; when several of one type exist, the last one wins.
        wait { home.supportFragmentManager.fragments.lastOrNull { it is T }?.view != null }
        return home.supportFragmentManager.fragments.last { it is T } as T
    }

    /** Drags a finger down over v. */
    fun pull(v: View) {
        // Every event shares down time t, as the events of one gesture must.
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, y: Float) = v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, v.width / 2f, y, 0))
        ev(MotionEvent.ACTION_DOWN, 50f)
        // Twenty moves of 30 px each, with 16 ms of looper time between them, drag from y 50 to y
        // 650, where ACTION_UP ends the gesture.
        for (i in 1..20) { ev(MotionEvent.ACTION_MOVE, 50f + i * 30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        ev(MotionEvent.ACTION_UP, 650f)
    }

    /** Confirms the open TipDialog. */
    fun confirm(msg: String) {
        val d = ShadowDialog.getLatestDialog()
        // The description and OK ids come from the library's dialog layout.
        assertEquals(msg, text(d.window!!.decorView, com.priratra.globallibs.R.id.tv_desc))
        tap(d.findViewById(com.priratra.globallibs.R.id.tv_ok))
    }

    /** The editor the app started, with the document's pages loaded from the backend. */
    fun editor(): ScanEditActivity {
        var next: android.content.Intent? = null
        // The intent is stored on the round it appears, because Robolectric hands out each started
        // intent only once.
        wait { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(ScanEditActivity::class.java.name, next!!.component!!.className)
        // Robolectric only records startActivity, so the editor is built from the captured intent,
        // and its setup loads the document's pages.
        return Robolectric.buildActivity(ScanEditActivity::class.java, next).setup().get()
    }
}

/** Issue 6: the jobs of the document list on Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest : HomeBase() {
    private val root get() = home.window.decorView
    /**
     * Counts adapter items, which includes rows that are not laid out.
     */
    private fun count() = rv(root).adapter!!.itemCount
    private fun shown(id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE
    private fun selTitle() = text(root, R.id.title2SelItems)

    private fun back() {
        // Both key actions are sent, as a real back press does.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { home.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        wait { true }
    }

    @Test
    fun listsFoldersAndDocumentsAndRefreshes() {
        // Rows 1 to 3 hold the two folders in creation order, followed by the top-level document.
        assertEquals(listOf("Bills", "Empty", "Letter"), (1..3).map { text(item(root, it), R.id.name) })
        // A folder row counts its documents, so Bills shows "1 pages" for its one document and
        // Empty shows "No files".
        assertEquals(listOf("1 pages", "No files", "2 pages"), (1..3).map { text(item(root, it), R.id.data) })
        wait { item(root, 1).findViewById<ImageView>(R.id.img1).drawable != null &&
                item(root, 3).findViewById<ImageView>(R.id.img).drawable != null }
        // A folder row has two image slots; with a single document, img2 holds a BitmapDrawable
        // that has no bitmap.
        assertEquals(null, (item(root, 1).findViewById<ImageView>(R.id.img2).drawable as BitmapDrawable).bitmap)
        // another device leaves the first pages without an image: the refreshed rows keep no old thumbnail
        setImg(jobs(0).single(), "")
        setImg(jobs(bills).single(), "")
        val refresh = root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        pull(refresh)
        // Waiting for RefreshState.None makes sure the refresh has finished, not just started.
        wait { refresh.state == RefreshState.None && item(root, 1).findViewById<ImageView>(R.id.img1).drawable == null &&
                item(root, 3).findViewById<ImageView>(R.id.img).drawable == null }
        // another device adds a document; pull to refresh shows it first
        save("Invoice", 1)
        pull(refresh)
        wait { count() == 5 && refresh.state == RefreshState.None }
        // Invoice lands at row 3, ahead of Letter: after the folders, the newest document comes
        // first.
        assertEquals("Invoice", text(item(root, 3), R.id.name))
    }

    @Test
    fun switchesBetweenGridAndList() {
        menu(root, R.id.meunList)
        wait { rv(root).layoutManager !is GridLayoutManager && rv(root).childCount == 4 }
        // List mode appends a timestamp after two spaces; the regex checks its form, not its
        // value.
        assertTrue(text(item(root, 3), R.id.data).matches(Regex("2 pages  \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        menu(root, R.id.meunIcon)
        // The grid returns with three columns.
        wait { (rv(root).layoutManager as? GridLayoutManager)?.spanCount == 3 && rv(root).childCount == 4 }
        // Back in the grid, the date is dropped from the data line.
        assertEquals("2 pages", text(item(root, 3), R.id.data))
    }

    @Test
    fun selectsItems() {
        menu(root, R.id.meunChoose)
        assertTrue(shown(R.id.title2) && !shown(R.id.title1))
        // Row 3 is the document Letter.
        tap(item(root, 3))
        assertEquals("1 selected", selTitle())
        assertTrue(item(root, 3).findViewById<View>(R.id.selTrue).visibility == View.VISIBLE)
        assertTrue(root.findViewById<View>(R.id.delete).isClickable && root.findViewById<View>(R.id.move).isClickable)
        tap(item(root, 1)) // a folder can't be moved
        assertEquals("2 selected", selTitle())
        // Once a folder is among the selected items, move stops being clickable.
        assertFalse(root.findViewById<View>(R.id.move).isClickable)
        tap(root, R.id.title2All)
        // Select all counts every item, folders included, and its button is swapped for the
        // unselect one.
        assertEquals("3 selected", selTitle())
        assertTrue(shown(R.id.title2Unall) && !shown(R.id.title2All))
        tap(root, R.id.title2Unall)
        assertEquals("0 selected", selTitle())
        assertFalse(root.findViewById<View>(R.id.delete).isClickable)
        back() // leaves selection, stays on Home
        assertTrue(shown(R.id.title1) && !home.isFinishing)
        assertTrue(item(root, 3).findViewById<View>(R.id.selFalse).visibility == View.GONE)
        // A second back press, made outside selection mode, finishes Home.
        back()
        assertTrue(home.isFinishing)
    }

    @Test
    fun createsFolders() {
        menu(root, R.id.meunNewFile)
        var dlg = dialog<NewFolderDialogFragment>()
        tap(dlg.requireView(), R.id.finish) // nothing typed
        assertEquals("Please fill in this field", toast())
        // Blanks around the name are trimmed before it is stored.
        type(dlg.requireView(), R.id.edit, "  Receipts ")
        tap(dlg.requireView(), R.id.finish)
        // The new folder takes row 3 after Bills and Empty, which pushes Letter to row 4.
        wait { count() == 5 }
        assertEquals("Folder created", toast())
        // A successful create closes the dialog.
        assertFalse(dlg.isAdded)
        assertEquals("Receipts", text(item(root, 3), R.id.name))
        assertEquals(listOf("Bills", "Empty", "Receipts"), tags().map { it.title })
        menu(root, R.id.meunNewFile)
        dlg = dialog()
        type(dlg.requireView(), R.id.edit, "Bills")
        tap(dlg.requireView(), R.id.finish)
        wait { toast() == "The file name already exists" }
        // A duplicate name keeps the dialog open and adds no tag.
        assertTrue(dlg.isAdded)
        assertEquals(3, tags().size)
    }

    @Test
    fun movesDocumentIntoNewFolder() {
        menu(root, R.id.meunChoose)
        tap(item(root, 3))
        tap(root, R.id.move)
        val move = dialog<MoveDialogFragment>().requireView()
        // The move dialog's list starts at position 0, unlike Home's items.
        assertEquals(listOf("Bills", "Empty", "Letter"), (0..2).map { text(item(move, it), R.id.moveName) })
        // a folder made from the move dialog
        tap(move, R.id.newFolder)
        val dlg = dialog<NewFolderDialogFragment>()
        type(dlg.requireView(), R.id.edit, "Archive")
        tap(dlg.requireView(), R.id.finish)
        // The folder created from the move dialog joins that dialog's open list at position 2.
        wait { rv(move).childCount == 4 }
        tap(item(move, 2))
        assertEquals("Folder: Archive", text(move, R.id.textView))
        tap(move, R.id.move)
        // Home drops back to four rows: Archive takes row 3, and Letter has left the top level.
        wait { count() == 4 && text(item(root, 3), R.id.name) == "Archive" }
        val archive = tags().first { it.title == "Archive" }
        // childs on the fetched tag lists the documents inside it.
        assertEquals(listOf("Letter"), archive.childs!!.map { it.title })
        // Letter has two pages but Archive shows "1 pages", because a folder's data line counts
        // documents.
        assertEquals("1 pages", text(item(root, 3), R.id.data))
        assertTrue(jobs(0).isEmpty())
    }

    @Test
    fun deletesAfterConfirmation() {
        menu(root, R.id.meunChoose)
        tap(item(root, 2))
        // Rows 2 and 3 are the folder Empty and the document Letter.
        tap(item(root, 3))
        tap(root, R.id.delete)
        confirm("Confirm deletion?")
        // After both are deleted, Bills is the only item left.
        wait { count() == 2 }
        assertEquals("Bills", text(item(root, 1), R.id.name))
        assertEquals(listOf("Bills"), tags().map { it.title })
        assertTrue(jobs(0).isEmpty())
    }

    @Test
    fun tellsWhenDeleteFails() {
        menu(root, R.id.meunChoose)
        tap(item(root, 3))
        tap(root, R.id.delete)
        // Deleting the document on the backend, between the tap on delete and the confirmation,
        // makes the app's own delete call fail.
        runBlocking { RequestMgr.delJobs(intArrayOf(jobs(0)[0].id)) } // gone meanwhile, from another device
        confirm("Confirm deletion?")
        wait { toast() == "Delete failed" }
        // The failed delete leaves the list as it was.
        assertEquals(4, count())
    }

    @Test
    fun searchesAllDocumentsAndOpensResult() {
        tap(root, R.id.searchBar)
        val search = dialog<SearchDialogFragment>().requireView()
        wait { rv(search).childCount == 2 } // an empty search lists every document
        // rows bound again to documents without a first image keep no old thumbnail
        wait { item(search, 0).findViewById<ImageView>(R.id.img).drawable != null }
        (rv(search).adapter as SearchAdapter).updateData(runBlocking { RequestMgr.getJobList() }.onEach { it.tasks[0].query_data.put("img", "") })
        wait { true }
        assertEquals(null, item(search, 0).findViewById<ImageView>(R.id.img).drawable)
        type(search, R.id.edit, "May")
        wait { rv(search).childCount == 1 }
        val title = item(search, 0).findViewById<TextView>(R.id.name).text as Spanned
        assertEquals("Receipt May", title.toString())
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // "May" starts at index 8 of "Receipt May", so the span runs from 8 to 11.
        assertEquals(8 to 11, title.getSpanStart(span) to title.getSpanEnd(span))
        assertEquals(0xFFD73723.toInt(), span.foregroundColor)
        type(search, R.id.edit, "may") // case matters
        wait { rv(search).adapter!!.itemCount == 0 }
        // The empty-result view is shown when nothing matches.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.noContent).visibility)
        type(search, R.id.edit, "Letter")
        wait { rv(search).childCount == 1 }
        assertEquals(View.GONE, search.findViewById<View>(R.id.noContent).visibility)
        tap(item(search, 0))
        assertEquals("Page 1/2", editor().binding.pageInfo.text.toString())
        assertEquals("Letter", ScanDocMgr.title)
    }

    @Test
    fun opensDocumentInEditor() {
        tap(item(root, 3))
        val edit = editor()
        val doc = jobs(0).single()
        assertEquals(doc.id, ScanDocMgr.id)
        // Opening fills ScanDocMgr with the document's id, its page task ids in order, and two
        // page bitmaps.
        assertEquals(doc.tasks.map { it.id }, ScanDocMgr.taskids)
        assertEquals(2, ScanDocMgr.getSize())
        // The loaded page is still the white that save drew.
        assertEquals(Color.WHITE, ScanDocMgr.getBmp(1).getPixel(10, 10))
        assertEquals("Page 1/2", edit.binding.pageInfo.text.toString())
        assertEquals(View.VISIBLE, edit.binding.back.visibility)
    }
}
