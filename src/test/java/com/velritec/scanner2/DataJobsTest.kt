/*
 * Walks one signed-in user through folders and documents against the test backend. Folders are
 * created and renamed; a document is saved, renamed, moved, edited page by page and finally
 * deleted together with the folders. Each step is checked through RequestMgr's reads. AppMgr jobs
 * run through TestEnv.exec, and the asserts compare the true or false it returns.
 */
package com.velritec.scanner2

import android.app.Application
import com.priratra.globallibs.AppInfo
import com.priratra.globallibs.business.MainMgr
import com.velritec.scanner2.data.MyData
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/**
 * The document and folder jobs through AppMgr and RequestMgr, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class DataJobsTest {
    /**
     * Reading the TestEnv object here initialises it when the test class is created.
     */
    private val env = TestEnv
    // What App.onCreate sets up for these managers
    @Before
    fun init() {
        AppInfo.init(RuntimeEnvironment.getApplication())
        // With auto-login off, the test controls the session itself through logout and
        // TestEnv.login.
        MainMgr.getInstance().needAutoLogin = false
    }

    private fun doc(id: Int) = runBlocking { RequestMgr.getJobById(id) }!!

    @Test
    fun documentsAndFolders() = runBlocking {
        MainMgr.getInstance().logout()
        assertFalse(RequestMgr.checkLogin())
        TestEnv.login("13800000001")
        assertTrue(RequestMgr.checkLogin())

        // folders: create, duplicate name refused
        assertTrue(RequestMgr.createTag("Receipts"))
        assertFalse(RequestMgr.createTag("Receipts"))
        assertTrue(RequestMgr.createTag("Other"))
        val tags = RequestMgr.getTagList()
        val tagId = tags.first { it.title == "Receipts" }.id
        val otherId = tags.first { it.title == "Other" }.id

        // a two-page document; more than ten pages are refused
        ScanDocMgr.clear()
        ScanDocMgr.addAll(listOf(TestEnv.textPage("one"), TestEnv.textPage("two")))
        ScanDocMgr.password = "pw"
        assertEquals(true, TestEnv.exec { AppMgr.saveJob("Doc A", it) })
        // Nine more pages make eleven, one past the limit.
        repeat(9) { ScanDocMgr.add(TestEnv.textPage("x")) }
        assertEquals(false, TestEnv.exec { AppMgr.saveJob("Too long", it) })
        // Tag 0 lists documents outside any folder, and only the saved document is there.
        val top = RequestMgr.getJobListByTag(intArrayOf(0))
        assertEquals(listOf("Doc A"), top.map { it.title })
        val job = top[0]
        assertEquals(2, job.tasks.size)
        assertEquals("pw", job.tasks[0].query_data.optString("password"))
        assertTrue(URL(job.tasks[0].query_data.optString("img")).readBytes().size > 100)

        // rename a document and a folder (a name in use is refused)
        assertTrue(RequestMgr.renameJob(job.id, "Doc B"))
        assertEquals("Doc B", doc(job.id).title)
        assertTrue(RequestMgr.renameTag(tagId, "Bills"))
        // This fails because the first folder is already called Bills.
        assertFalse(RequestMgr.renameTag(otherId, "Bills"))

        // move the document into the folder
        assertTrue(RequestMgr.move(listOf(job.id), tagId))
        val folder = RequestMgr.getTagList().first { it.id == tagId }
        assertEquals("Bills", folder.title)
        assertEquals(1, folder.tagCnt)
        assertEquals(listOf(job.id), folder.childs!!.map { it.id })
        // After the move the top level is empty, and getJobList files the document under the
        // folder's id in MyData.jobMap.
        assertTrue(RequestMgr.getJobListByTag(intArrayOf(0)).isEmpty())
        assertEquals(true, TestEnv.exec { AppMgr.getJobList(it) })
        assertEquals(listOf(job.id), MyData.jobMap[tagId]!!.map { it.id })

        // add, change and delete a page of the opened document
        ScanDocMgr.clear()
        ScanDocMgr.id = job.id
        ScanDocMgr.taskids.addAll(job.tasks.map { it.id })
        // The first two pages stand for the saved tasks. Of the three pages only the third is new,
        // giving 2 + 1 = 3 tasks.
        ScanDocMgr.initialSize = 2
        ScanDocMgr.addAll(listOf(TestEnv.textPage("one"), TestEnv.textPage("two"), TestEnv.textPage("three")))
        assertEquals(true, TestEnv.exec { AppMgr.addTasks(it) })
        val tasks = doc(job.id).tasks
        assertEquals(3, tasks.size)
        val oldImg = tasks[1].query_data.optString("img")
        // Even with empty maps, the page gets a new image url.
        assertTrue(RequestMgr.updateTask(tasks[1].id, HashMap(), HashMap()))
        assertTrue(oldImg != doc(job.id).tasks[1].query_data.optString("img"))
        ScanDocMgr.taskids.clear()
        ScanDocMgr.taskids.addAll(tasks.map { it.id })
        // Index 2 is the third task id, so the first two tasks remain.
        assertEquals(true, TestEnv.exec { AppMgr.deleteTask(2, it) })
        assertEquals(tasks.take(2).map { it.id }, doc(job.id).tasks.map { it.id })
        assertEquals(false, TestEnv.exec { AppMgr.deleteTask(2, it) }) // that page is gone now: a failure

        // delete the folders and the document
        assertTrue(RequestMgr.delTagAnJob(intArrayOf(tagId, otherId), intArrayOf(job.id)))
        assertTrue(RequestMgr.getTagList().isEmpty())
        assertTrue(RequestMgr.getJobList().isEmpty())
    }
}
