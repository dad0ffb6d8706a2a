/*
 * Drives the folder view that Home opens as a FolderDialogFragment, using the HomeBase fixture.
 * Each test taps a folder row on Home and waits for the folder's list to load. It then works the
 * view's menu, selection, rename, move, delete and search, and checks both the screen and the
 * backend through RequestMgr. Backend calls made in the middle of a test act as changes from
 * another device. The view only shows them after a pull to refresh, or meets them as a failed
 * call. Every tap and wait runs the main looper, so a check made right after an action sees the
 * settled views.
 */
package com.velritec.scanner2

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.dialog.FolderDialogFragment
import com.velritec.scanner2.ui.dialog.MoveDialogFragment
import com.velritec.scanner2.ui.dialog.RenameDialogFragment
import com.velritec.scanner2.ui.dialog.SearchDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Issue 6: the jobs of the folder view, opened from Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FolderJobsTest : HomeBase() {
    /**
     * Read through a getter because HomeBase's init builds a new HomeActivity before each test.
     */
    private val homeRoot get() = home.window.decorView

    /** Taps Home's item i and gives the folder view once its list is loaded. */
    private fun open(i: Int, docs: Int): View {
        tap(item(homeRoot, i))
        val v = dialog<FolderDialogFragment>().requireView()
        wait { rv(v).childCount == docs }
        return v
    }

    /**
     * Visibility of the empty-folder picture: GONE while the folder lists documents, VISIBLE when
     * it lists none.
     */
    private fun nullImg(v: View) = v.findViewById<View>(R.id.nullImg).visibility

    @Test
    fun opensFolderWithItsDocuments() {
        var v = open(1, 1)
        assertEquals("Bills", text(v, R.id.title1Text))
        assertEquals("Receipt May", text(item(v, 0), R.id.name))
        assertEquals("1 pages", text(item(v, 0), R.id.data))
        assertEquals(View.GONE, nullImg(v))
        // another device leaves the first page without an image: the refreshed row keeps no old thumbnail
        wait { item(v, 0).findViewById<ImageView>(R.id.img).drawable != null }
        // single() also asserts that Bills holds exactly one document; its first page's img is
        // blanked on the backend.
        val receipt = jobs(bills).single()
        setImg(receipt, "")
        pull(v.findViewById(R.id.refreshLayout))
        // The earlier wait for a drawable means a thumbnail was shown, so a null here can only
        // come from the refresh rebinding the row.
        wait { item(v, 0).findViewById<ImageView>(R.id.img).drawable == null }
        // The path is restored from the copy fetched before blanking, so the list and grid checks
        // that follow see a normal page.
        setImg(receipt, receipt.tasks[0].query_data.optString("img"))
        menu(v, R.id.meunList)
        wait { rv(v).layoutManager !is GridLayoutManager && rv(v).childCount == 1 }
        // In list mode the data line is the page text, two spaces, then a date; only the first two
        // digits of the date are checked.
        assertTrue(text(item(v, 0), R.id.data).startsWith("1 pages  20"))
        menu(v, R.id.meunIcon)
        wait { rv(v).layoutManager is GridLayoutManager && rv(v).childCount == 1 }
        tap(v, R.id.back)
        // The folder dialog must be gone before the next open, because dialog<T> takes the last
        // FolderDialogFragment still in the fragment manager.
        wait { home.supportFragmentManager.fragments.none { it is FolderDialogFragment } }
        v = open(2, 0)
        assertEquals("Empty", text(v, R.id.title1Text))
        assertEquals(View.VISIBLE, nullImg(v))
        // another device moves a document here; pull to refresh shows it
        runBlocking { RequestMgr.move(listOf(jobs(0)[0].id), tags()[1].id) }
        pull(v.findViewById(R.id.refreshLayout))
        wait { rv(v).childCount == 1 }
        assertEquals("Letter", text(item(v, 0), R.id.name))
        assertEquals(View.GONE, nullImg(v))
        // a document of the folder opens in the editor
        tap(v, R.id.back)
        v = open(1, 1)
        // Tapping a row starts ScanEditActivity; editor() builds it from the captured intent, and
        // ScanDocMgr then holds the opened document's title.
        tap(item(v, 0))
        assertEquals("Page 1/1", editor().binding.pageInfo.text.toString())
        assertEquals("Receipt May", ScanDocMgr.title)
    }

    @Test
    fun renamesFolder() {
        val v = open(1, 1)
        menu(v, R.id.rename)
        val r = dialog<RenameDialogFragment>().requireView()
        assertEquals("Bills", text(r, R.id.edit))
        assertEquals(View.VISIBLE, r.findViewById<View>(R.id.folderImg).visibility)
        // A name of blanks counts as empty; the toast already exists after the tap's single looper
        // round, so no wait is needed.
        type(r, R.id.edit, " ")
        tap(r, R.id.titleComplete)
        assertEquals("Please fill in this field", toast())
        type(r, R.id.edit, "Empty") // the other folder's name
        tap(r, R.id.titleComplete)
        wait { toast() == "The name Empty already exists" }
        // The trailing blank is trimmed, and both the title bar and the backend read "Bills 2026".
        type(r, R.id.edit, "Bills 2026 ")
        tap(r, R.id.titleComplete)
        wait { text(v, R.id.title1Text) == "Bills 2026" }
        assertEquals(listOf("Bills 2026", "Empty"), tags().map { it.title })
        tap(v, R.id.back) // Home shows the new name
        wait { text(item(homeRoot, 1), R.id.name) == "Bills 2026" }
    }

    @Test
    fun movesDocumentBackToTopLevel() {
        val v = open(1, 1)
        menu(v, R.id.meunChoose)
        tap(item(v, 0))
        assertEquals("1 selected", text(v, R.id.title2SelItems))
        tap(v, R.id.move)
        val move = dialog<MoveDialogFragment>().requireView()
        // Position 1 of the move dialog's list is Empty here.
        tap(item(move, 1)) // into Empty, which another device deletes meanwhile: the move fails
        assertEquals("Folder: Empty", text(move, R.id.textView))
        // Deleting the picked tag on the backend before the tap on move makes the move call fail.
        runBlocking { RequestMgr.delTags(intArrayOf(tags()[1].id)) }
        tap(move, R.id.move)
        wait { toast() == "Failed" }
        // Back clears the picked folder, so the next move goes to the top level, as the jobs(0)
        // check below confirms.
        tap(move, R.id.back)
        assertEquals("Folder: ", text(move, R.id.textView))
        tap(move, R.id.move)
        // The adapter's item count is read because it reflects the data, not only the laid-out
        // rows.
        wait { rv(v).adapter!!.itemCount == 0 && nullImg(v) == View.VISIBLE }
        assertEquals(listOf("Letter", "Receipt May").sorted(), jobs(0).map { it.title }.sorted())
        assertTrue(jobs(bills).isEmpty())
    }

    @Test
    fun deletesDocumentOfFolder() {
        val v = open(1, 1)
        menu(v, R.id.meunChoose)
        tap(item(v, 0))
        tap(v, R.id.delete)
        confirm("Confirm deletion?")
        wait { rv(v).adapter!!.itemCount == 0 && nullImg(v) == View.VISIBLE }
        assertTrue(jobs(bills).isEmpty())
        assertEquals(listOf("Letter"), jobs(0).map { it.title })
    }

    @Test
    fun searchesWithinFolder() {
        val v = open(1, 1)
        tap(v, R.id.title1Search)
        val search = dialog<SearchDialogFragment>().requireView()
        // Opened from a folder, the search lists only that folder's one document before anything
        // is typed, so the top-level Letter never matches.
        wait { rv(search).childCount == 1 } // only the folder's documents
        type(search, R.id.edit, "Letter")
        wait { rv(search).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.noContent).visibility)
        type(search, R.id.edit, "Rec")
        wait { rv(search).childCount == 1 }
        assertEquals("Receipt May", text(item(search, 0), R.id.name))
        val title = item(search, 0).findViewById<TextView>(R.id.name).text as Spanned
        // The typed "Rec" is marked by a ForegroundColorSpan over the first three characters of
        // the name.
        assertTrue(title.getSpans(0, 3, ForegroundColorSpan::class.java).isNotEmpty())
        tap(item(search, 0))
        assertEquals("Page 1/1", editor().binding.pageInfo.text.toString())
    }
}
