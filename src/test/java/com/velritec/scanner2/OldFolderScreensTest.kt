/*
 * Robolectric tests drive the folder screens (move, new folder, folder view and search) against a
 * backend seeded through RequestMgr and AppMgr. They check both what the screens show and what the
 * backend holds afterwards. Each test calls seed with its own phone number, so it starts from a
 * freshly logged-in user with one folder holding two documents and one document at the top level.
 * refresh reloads the tag and job lists into MyData, the shared state the screens read. titles
 * reads a folder's contents back from the backend so a test can confirm an action reached it.
 */
package com.velritec.scanner2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.priratra.globallibs.business.MainMgr
import com.velritec.scanner2.data.MyData
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.FolderMgr
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.FolderActivity
import com.velritec.scanner2.ui.activity.MoveActivity
import com.velritec.scanner2.ui.activity.NewFolderActivity
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.ui.activity.SearchActivity
import com.velritec.scanner2.ui.fragment.MoveFolderFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 10: the older folder, move, new-folder and search screens, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldFolderScreensTest {
    /**
     * Used to resolve string resources, so expected toast and label texts match the app's own
     * formatting.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A user with folder "Bills" holding "Invoice 1" and "Invoice 2", and "Letter" at the top; gives the folder id. */
    private fun seed(phone: String): Int = runBlocking {
        TestEnv.dir
        // Logging out before logging in keeps a session left by another test from carrying over
        // into this seed.
        MainMgr.getInstance().logout()
        TestEnv.login(phone)
        assertTrue(RequestMgr.createTag("Bills"))
        for (title in listOf("Invoice 1", "Invoice 2", "Letter")) {
            // Clearing before each add makes every saved job hold exactly one page; the editor
            // tests later assert getSize() is 1.
            ScanDocMgr.clear()
            ScanDocMgr.add(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
            assertEquals(true, TestEnv.exec { AppMgr.saveJob(title, it) })
        }
        // single() throws unless the account has exactly one tag, which is why each test seeds a
        // user with a distinct phone number.
        val tagId = RequestMgr.getTagList().single().id
        // Only the two "Invoice" jobs go into the folder, so "Letter" stays at the top level,
        // which later code reads as tag 0.
        assertTrue(RequestMgr.move(RequestMgr.getJobList().filter { it.title.startsWith("Invoice") }.map { it.id }, tagId))
        // Reloads MyData after the move; without it the screens would open on the lists from
        // before the move.
        refresh()
        tagId
    }

    /**
     * Each reload must report true; a failure stops the test here rather than showing up later as
     * a wrong row count.
     */
    private fun refresh() {
        assertEquals(true, TestEnv.exec { AppMgr.getTagList(it) })
        assertEquals(true, TestEnv.exec { AppMgr.getJobList(it) })
    }

    /**
     * Sorting makes the comparison independent of backend order; after "Letter" is moved into the
     * folder this gives ["Invoice 1", "Invoice 2", "Letter"].
     */
    private fun titles(tag: Int) = runBlocking { RequestMgr.getJobListByTag(intArrayOf(tag)).map { it.title }.sorted() }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * A RecyclerView in a test has no size, so measuring and laying it out in a 320 by 2000 box
     * creates its view holders. Without this, findViewHolderForAdapterPosition returns null and
     * the !! throws.
     */
    private fun RecyclerView.tapRow(i: Int) {
        measure(0, 0); layout(0, 0, 320, 2000)
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /**
     * requireView throws while the dialog's view is not yet created, so callers first wait until
     * the fragment's view is non-null.
     */
    private fun AppCompatActivity.dialog(tag: String) =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    @Test
    fun moveOpensAFolderMovesIntoItAndMakesFolders() {
        // The top level lists two rows: the folder "Bills" at position 0 and the loose document
        // "Letter".
        val tagId = seed("13710000001")
        val m = Robolectric.buildActivity(MoveActivity::class.java).setup().get()
        assertEquals(2, m.recyclerView.adapter!!.itemCount) // folder "Bills", then "Letter"

        // tapping the folder opens its level with the folder's documents
        m.recyclerView.tapRow(0)
        // The folder's level is shown as a fragment in R.id.fragment; the test waits until it
        // appears before reading the header.
        TestEnv.until { m.supportFragmentManager.findFragmentById(R.id.fragment) != null }
        assertEquals(app.getString(R.string.move_to, "Bills"), m.binding.textView.text.toString())
        assertEquals(View.VISIBLE, m.binding.back.visibility)
        val level = m.fragment
        assertEquals(2, level.binding.moveFolderRecycler.adapter!!.itemCount)

        // the open level moves documents into its folder
        val letter = MyData.jobList.single { it.title == "Letter" }.id
        // Moving "Letter" through the open level must put it in that level's folder, so the folder
        // then lists all three titles.
        assertEquals(true, TestEnv.exec { level.move(listOf(letter), it) })
        assertEquals(listOf("Invoice 1", "Invoice 2", "Letter"), titles(tagId))

        // back closes the level; new folder opens NewFolderActivity
        m.onBackPressed()
        TestEnv.until { m.supportFragmentManager.findFragmentById(R.id.fragment) == null }
        assertEquals(View.GONE, m.binding.back.visibility)
        m.binding.newFolder.performClick()
        // nextStartedActivity consumes the recorded intent, so each started screen is checked only
        // once.
        assertEquals(NewFolderActivity::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)
    }

    @Test
    fun newFolderCreatesAFolderAndRefusesEmptyOrTakenNames() {
        seed("13710000002")
        val n = Robolectric.buildActivity(NewFolderActivity::class.java).setup().get()
        // Submitting with no name shows the "please input" toast and creates nothing.
        n.binding.newFolderComplete.performClick()
        assertEquals(app.getString(com.priratra.langlibs.R.string.msg_please_input), ShadowToast.getTextOfLatestToast())
        // The surrounding spaces are stripped, so this name collides with the existing "Bills" and
        // the screen stays open.
        n.binding.newFolderEdit.setText("  Bills ")
        n.binding.newFolderComplete.performClick() // a name in use
        val taken = app.getString(R.string.failed_to_create_folder, "Bills")
        TestEnv.until { ShadowToast.getTextOfLatestToast() == taken }
        assertTrue(!n.isFinishing)
        n.binding.newFolderEdit.setText("  Trips ")
        n.binding.newFolderComplete.performClick()
        TestEnv.until { n.isFinishing }
        // "Trips" is stored without its spaces, and the backend now has exactly two folders.
        assertEquals(listOf("Bills", "Trips"), runBlocking { RequestMgr.getTagList() }.map { it.title }.sorted())
        // The screen also updates the shared MyData.tagList, not only the backend.
        assertEquals(2, MyData.tagList.size)
    }

    @Test
    fun folderShowsSelectsMovesDeletesRenamesAndSearches() {
        val tagId = seed("13710000003")
        // FolderMgr is set before the activity is built; the header is then expected to show
        // "Bills".
        FolderMgr.id = tagId
        FolderMgr.title = "Bills"
        val f = Robolectric.buildActivity(FolderActivity::class.java).setup().get()
        val list = f.findViewById<RecyclerView>(R.id.scanDocRecycler)
        val title2 = f.findViewById<TextView>(R.id.title2Text)
        assertEquals("Bills", f.findViewById<TextView>(R.id.title1Text).text.toString())
        TestEnv.until { list.adapter!!.itemCount == 2 }

        // a tap opens the document in the editor
        list.tapRow(0)
        TestEnv.until { shadowOf(f).peekNextStartedActivity() != null }
        assertEquals(ScanEditActivity::class.java.name, shadowOf(f).nextStartedActivity.component!!.className)
        // The pair compares the editor's loaded title and page count in one assert: the folder's
        // first document, with 1 page.
        assertEquals(MyData.jobMap[tagId]!![0].title to 1, ScanDocMgr.title to ScanDocMgr.getSize())

        // select the first document and move it to the top level
        f.onMenuItemClick(RoboMenuItem(R.id.meunChoose))
        // With nothing selected, the move button opens no MoveDialogFragment.
        f.click(R.id.homeDownTableMoveText) // nothing selected: no dialog
        assertEquals(null, f.supportFragmentManager.findFragmentByTag("MoveDialogFragment"))
        list.tapRow(0)
        assertEquals(app.getString(2131952166, "1"), title2.text.toString())
        // The title is captured before the move because MyData.jobMap for this folder changes
        // afterwards.
        val moved = MyData.jobMap[tagId]!![0].title
        f.click(R.id.homeDownTableMoveText)
        TestEnv.until { f.supportFragmentManager.findFragmentByTag("MoveDialogFragment")?.view != null }
        f.dialog("MoveDialogFragment").findViewById<View>(R.id.move).performClick()
        // Tag 0 is the top level, so the moved document must show up there.
        TestEnv.until { titles(0).contains(moved) }

        // select the other one and delete it after confirming
        refresh()
        TestEnv.until { list.adapter!!.itemCount == 1 }
        f.onMenuItemClick(RoboMenuItem(R.id.meunChoose))
        list.tapRow(0)
        f.click(R.id.homeDownTableDeleteText)
        TestEnv.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Deletion only happens after the confirm dialog's OK button is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(com.priratra.globallibs.R.id.tv_ok).performClick()
        TestEnv.until { titles(tagId).isEmpty() }
        // With the folder empty, the empty-state image becomes visible.
        TestEnv.until { f.findViewById<View>(R.id.null_img).visibility == View.VISIBLE }

        // rename the folder through the menu
        f.onMenuItemClick(RoboMenuItem(R.id.rename))
        TestEnv.until { f.supportFragmentManager.findFragmentByTag("RenameDialogFragment")?.view != null }
        f.dialog("RenameDialogFragment").findViewById<EditText>(R.id.edit).setText("Paid")
        f.dialog("RenameDialogFragment").findViewById<View>(R.id.titleComplete).performClick()
        TestEnv.until { f.findViewById<TextView>(R.id.title1Text).text.toString() == "Paid" }
        // The rename reaches the backend as well as the header; the user still has exactly one
        // tag.
        assertEquals("Paid", runBlocking { RequestMgr.getTagList() }.single().title)

        // search opens SearchActivity for this folder
        f.click(R.id.title1Search)
        val search = shadowOf(f).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // SearchActivity receives the folder's id under the "id" extra, with -1 as the fallback
        // when it is missing.
        assertEquals(tagId, search.getIntExtra("id", -1))
    }

    @Test
    fun folderAndSearchFollowTheListLoadedLater() {
        val tagId = seed("13710000005")
        FolderMgr.id = tagId
        // Clearing jobMap makes the folder screen open without preloaded documents; it must still
        // end up with both rows.
        MyData.jobMap.clear() // not loaded yet when the screens open
        val f = Robolectric.buildActivity(FolderActivity::class.java).setup().get()
        val list = f.findViewById<RecyclerView>(R.id.scanDocRecycler)
        TestEnv.until { list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, f.findViewById<View>(R.id.null_img).visibility)
        // Cleared again so the search screen also starts without the folder's documents in memory.
        MyData.jobMap.clear()
        f.click(R.id.title1Search)
        val s = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(f).nextStartedActivity).setup().get()
        TestEnv.until { s.binding.searchRecycler.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE to View.GONE, s.binding.searchRecycler.visibility to s.binding.noContent.visibility)
        // A tap on a drawn row must start the editor, which shows that the search list has rows
        // and handles clicks.
        s.binding.searchRecycler.tapRow(0) // drawn rows: the list has its layout
        TestEnv.until { shadowOf(s).peekNextStartedActivity() != null }

        // all documents moved out of the folder elsewhere: the refresh shows the empty state
        assertTrue(runBlocking { RequestMgr.move(MyData.jobMap[tagId]!!.map { it.id }, 0) })
        refresh()
        TestEnv.until { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, f.findViewById<View>(R.id.null_img).visibility)
    }

    @Test
    fun searchFindsAFolderDocumentAndOpensIt() {
        val tagId = seed("13710000004")
        FolderMgr.id = tagId
        val f = Robolectric.buildActivity(FolderActivity::class.java).setup().get()
        f.click(R.id.title1Search)
        val s = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(f).nextStartedActivity).setup().get()
        val list = s.binding.searchRecycler
        TestEnv.until { list.adapter?.itemCount == 2 }
        // "2" matches only "Invoice 2". The count is read right after setText, so the filtering
        // happens without waiting.
        s.binding.searchEdit.setText("2")
        assertEquals(1, list.adapter!!.itemCount)
        // "Letter" exists only at the top level, so searching inside the folder finds nothing and
        // shows the empty view.
        s.binding.searchEdit.setText("Letter") // only this folder is searched
        assertEquals(View.VISIBLE, s.binding.noContent.visibility)
        s.binding.searchEdit.setText("Invoice 1")
        list.tapRow(0)
        TestEnv.until { shadowOf(s).peekNextStartedActivity() != null }
        assertEquals(ScanEditActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        assertEquals("Invoice 1", ScanDocMgr.title)
        assertEquals(1, ScanDocMgr.getSize())
    }
}
