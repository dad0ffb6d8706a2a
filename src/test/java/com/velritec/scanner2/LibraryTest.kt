/*
 * Calls library code directly, with the app's own application running under Robolectric and the
 * backend prepared by TestEnv. The calls cover building, encrypting and previewing PDFs; OCR,
 * speech and text-to-document tasks; uploads and their cancellation; consumption counts and order
 * syncing; SDK start on privacy consent; small UI and permission utilities; and file-type tables.
 * Two helpers turn callback listeners into CompletableFutures that wait up to 60 seconds, so each
 * asynchronous result is checked in line. A test that must see or steer requests points the
 * appclient.host system property at a local HttpServer, then puts the old value back in finally.
 */
package com.velritec.scanner2

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.fragment.library.base.provider.BaseContentProvider
import com.example.fragment.library.base.utils.MainThreadExecutor
import com.example.fragment.library.base.utils.PermissionsCallback
import com.example.fragment.library.base.utils.PermissionsFragment
import com.example.fragment.library.base.utils.RepeatLayoutManager
import com.example.fragment.library.base.utils.dp2px
import com.example.fragment.library.base.utils.screenWidth
import com.example.fragment.library.base.utils.toppingToPosition
import com.github.barteksc.pdfviewer.PDFView
import com.priratra.AnalyticsSDK
import com.priratra.cnadlibs.GMAdManagerHolder
import com.priratra.cnlibs.WxSDK
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.R as GlR
import com.priratra.globallibs.business.ApiTaskMgr
import com.priratra.globallibs.business.FileUploader
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.business.PayMgr
import com.priratra.globallibs.business.TaskDataConverter
import com.priratra.globallibs.constant.AppConstants
import com.priratra.globallibs.constant.FileMIME
import com.priratra.globallibs.entity.GoogleOrderInfoEntity
import com.priratra.globallibs.entity.ServiceErr
import com.priratra.globallibs.event.AppEvent
import com.priratra.globallibs.file.BitmapUtils
import com.priratra.globallibs.file.FileUtil
import com.priratra.globallibs.listener.IExecListener
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.listener.IMultipleUploadListener
import com.priratra.globallibs.listener.IUploadListener
import com.sun.net.httpserver.HttpServer
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.velritec.pdflibs.IdOcr
import com.velritec.pdflibs.PdfCoverter
import com.velritec.pdflibs.PdfPreViewFragment
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.utils.Misc
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import com.velritec.scanner2.utils.dp2px as s2dp2px

/** Library calls that no screen makes (issue 11), with the app's own App running. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        // Read only for its side effect of preparing the test environment, as HomeBase's class
        // setup does.
        TestEnv.dir
    }

    /** The failure a call reports (it must not succeed). */
    private fun <T> failure(call: (IGetDataListener<T>) -> Unit): ServiceErr {
        // A success completes the future exceptionally, so get throws and the test fails; a
        // failure value that is not a ServiceErr makes the cast throw.
        val f = CompletableFuture<Any?>()
        call(object : IGetDataListener<T> {
            override fun onSuccess(data: T?) { f.completeExceptionally(AssertionError("succeeded: $data")) }
            override fun onFailure(data: Any?) { f.complete(data) }
        })
        return f.get(60, TimeUnit.SECONDS) as ServiceErr
    }

    /**
     * Unlike failure, this gives back either outcome: the URL string on success, or the failure
     * value; callers cast it or check its type.
     */
    private fun upload(call: (IUploadListener) -> Unit): Any? {
        val f = CompletableFuture<Any?>()
        call(object : IUploadListener {
            override fun onSuccess(url: String) { f.complete(url) }
            override fun onFailure(data: Any?) { f.complete(data) }
        })
        return f.get(60, TimeUnit.SECONDS)
    }

    /**
     * A bare FragmentActivity, set up, for hosting fragments and views.
     */
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun pdfFromImagesEncryptDecryptAndPreview() {
        // Three JPEG files, each a rendered text page, are written to the cache dir, and their
        // paths feed IdOcr.
        val imgs = (1..3).map { i ->
            File(app.cacheDir, "p$i.jpg").apply { outputStream().use { TestEnv.textPage("page $i").compress(Bitmap.CompressFormat.JPEG, 90, it) } }.path
        }
        // two images on the first page, one on the second
        val pdf = IdOcr(File(app.cacheDir, "id.pdf").path, listOf(imgs.take(2), imgs.drop(2))).doToFile()
        PDDocument.load(pdf).use { assertEquals(2, it.numberOfPages) }
        // four images on one page, each within the page; an empty list gives no page; an image
        // that cannot be read gives no PDF
        PDDocument.load(IdOcr(File(app.cacheDir, "four.pdf").path, listOf(imgs + imgs[0])).doToFile()).use { doc ->
            val cm = TestEnv.placements(doc.getPage(0))
            assertEquals(4, cm.size)
            // The check reads index 5 of each placement as the image's y offset and index 3 as its
            // height, so each image must lie between 0 and the A4 page height.
            cm.forEach { assertTrue(cm.toString(), it[5] >= 0 && it[5] + it[3] <= PDRectangle.A4.height) }
        }
        PDDocument.load(IdOcr(File(app.cacheDir, "none.pdf").path, listOf()).doToFile()).use { assertEquals(0, it.numberOfPages) }
        // A missing image makes doToFile return null rather than a file.
        assertNull(IdOcr(File(app.cacheDir, "bad.pdf").path, listOf(listOf(File(app.cacheDir, "missing.jpg").path))).doToFile())

        val conv = PdfCoverter()
        // Encryption changes the file in place and returns the same File object, so loading it
        // without a password then throws.
        assertSame(pdf, conv.pdfEncryption(pdf, "owner", "user"))
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(pdf) }
        PDDocument.load(pdf, "user").use { assertTrue(it.isEncrypted) }
        // A wrong password gives null; the user password decrypts the file in place, and it then
        // loads unencrypted.
        assertNull(conv.pdfDecryption(pdf, "wrong"))
        assertSame(pdf, conv.pdfDecryption(pdf, "user"))
        PDDocument.load(pdf).use { assertFalse(it.isEncrypted) }

        // the preview shows the pages of an owner-only protected file and leaves the file as it is
        conv.pdfEncryption(pdf, "")
        val frag = PdfPreViewFragment()
        // commitNow attaches the fragment and creates its view before load is called.
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        frag.load(pdf)
        PDDocument.load(pdf).use { assertTrue(it.isEncrypted) }
        val pdfView = frag.view.findViewById<PDFView>(com.velritec.pdflibs.R.id.pdf_view)
        // The PDFView's first child is a ScrollView whose LinearLayout holds one child per page,
        // two here as IdOcr built them.
        assertEquals(2, ((pdfView.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout).childCount)
    }

    @Test
    fun ocrSpeechAndWordTasks() {
        TestEnv.login("13900001102")
        val api = ApiTaskMgr.getInstance()
        // The OCR input is a temp file made from a rendered text page; the result field is itself
        // a JSON string that holds words_result.
        val ocr = TestEnv.await<JSONObject> { api.ocr(hashMapOf("url" to BitmapUtils.bmp2TmpFile(TestEnv.textPage("HELLO LIBRARY"))), it) }!!
        val words = JSONObject(ocr.getString("result")).getJSONArray("words_result")
        assertTrue(words.getJSONObject(0).getString("words").contains("HELLO"))
        // accurate recognition names the accurate endpoint in its task
        val sent = CompletableFuture<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Port 0 lets the system pick a free port; the handler keeps the request body and answers
        // 500, so the call fails but its payload can still be read.
        server.createContext("/") { ex -> sent.complete(String(ex.requestBody.readAllBytes())); ex.sendResponseHeaders(500, -1); ex.close() }
        server.start()
        val host = System.getProperty("appclient.host")
        // The request goes to this host only while the property is changed, and finally restores
        // it so later calls reach the test backend again.
        System.setProperty("appclient.host", "http://127.0.0.1:${server.address.port}/")
        try {
            failure<JSONObject> { api.accurateOcr(hashMapOf("url" to "http://127.0.0.1/a.png"), it) }
            // The recorded body is JSON whose params.apiUrl names the endpoint the task asked for.
            assertTrue(JSONObject(sent.get(20, TimeUnit.SECONDS)).getJSONObject("params").getString("apiUrl").endsWith("/accurate_basic"))
        } finally {
            System.setProperty("appclient.host", host)
            server.stop(0)
        }

        val audio = TestEnv.await<JSONObject> { api.text2audio(JSONObject().put("text", "hello"), it) }!!
        // The audio URL is fetched, and its first four bytes must read RIFF, the start of a WAV
        // file.
        assertEquals("RIFF", String(URL(audio.getString("result")).readBytes().copyOf(4)))

        val txt = Uri.fromFile(File(app.cacheDir, "t.txt").apply { writeText("line one\nline two") })
        val word = TestEnv.await<JSONObject> { api.text2word(hashMapOf("url" to txt, "from" to "txt", "to" to "docx"), it) }!!
        // A docx file is a zip archive, which starts with PK.
        assertEquals("PK", String(URL(word.getString("result")).readBytes().copyOf(2)))
        // only txt to docx is offered
        assertEquals(10003, failure<JSONObject> { api.text2word(hashMapOf("url" to txt, "from" to "pdf", "to" to "docx"), it) }.code)
    }

    @Test
    fun uploadsAndCancel() {
        TestEnv.login("13900001103")
        val up = FileUploader.getInstance()
        // The user id appears in the storage paths checked below.
        val uid = MainMgr.getInstance().userinfo.id
        val a = File(app.cacheDir, "a.txt").apply { writeText("aaa") }
        val b = File(app.cacheDir, "b.txt").apply { writeText("bbb") }

        val tmp = upload { up.uploadTempFile(Uri.fromFile(a), it) } as String
        // A content Uri upload lands under temp_files for this user, and the file is then fetched
        // back from the returned URL.
        assertTrue(tmp, tmp.contains("/temp_files/0/$uid/"))
        assertEquals("aaa", URL(tmp).readText())
        // a job added while an upload is in flight leaves the pending chain its listener
        val conv = TaskDataConverter.getInstance()
        conv.addJobMap(hashMapOf<String, Any>("f" to Uri.fromFile(File.createTempFile("conv", ".txt", app.cacheDir))))
        val done = CompletableFuture<Boolean?>()
        // process starts the chain with this callback after the first job map; the empty map is
        // then added while that job's upload is still running.
        conv.process { done.complete(it) }
        conv.addJobMap(hashMapOf<String, Any>())
        assertEquals(true, done.get(20, TimeUnit.SECONDS))
        val local = upload { up.uploadTempFile(b.path, it) } as String
        // Uploading by path puts the file under user_storage and keeps its name in the URL.
        assertTrue(local, local.contains("/user_storage/0/$uid/") && local.endsWith("b.txt"))
        assertEquals("bbb", URL(upload { up.uploadFile(Uri.fromFile(b), it) } as String).readText())
        assertEquals("{\"k\":1}", URL(upload { up.uploadContent("{\"k\":1}", it) } as String).readText())
        val urls = CompletableFuture<List<String>>()
        up.uploadFiles(listOf(Uri.fromFile(a), Uri.fromFile(b)), listOf(FileUtil.getFileInfo(a.path), FileUtil.getFileInfo(b.path)),
            object : IMultipleUploadListener {
                override fun onSuccess(list: List<String>) { urls.complete(list) }
                override fun onFailure(data: Any?) { urls.completeExceptionally(RuntimeException(data.toString())) }
            })
        // Uris and their file infos go in matching order, and the URLs come back in that order, so
        // reading them gives aaa then bbb.
        assertEquals(listOf("aaa", "bbb"), urls.get(60, TimeUnit.SECONDS).map { URL(it).readText() })

        // a server that holds each upload until the test lets it answer: cancelUpload at any moment of an
        // upload, from the reading of its file on, ends in a ServiceErr; during the wait it aborts the upload
        val got = CountDownLatch(1)
        // An AtomicReference lets each round swap in a fresh latch, while handler threads read
        // whichever latch is current when their request arrives.
        val release = AtomicReference(CountDownLatch(1))
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val hold = release.get()
            // only uploads are held: other threads' requests may arrive too
            if (ex.requestURI.path == "/upload") {
                // Only the body "slow" counts down got, which marks that the final upload has
                // reached the server.
                if (String(ex.requestBody.readAllBytes()) == "slow") got.countDown()
                // The handler blocks for up to 20 s until the test releases it after calling
                // cancelUpload.
                hold.await(20, TimeUnit.SECONDS)
                val ok = "{\"code\":0,\"data\":{\"url\":\"done\"}}".toByteArray()
                ex.sendResponseHeaders(200, ok.size.toLong())
                ex.responseBody.write(ok)
            }
            ex.close()
        }
        // A cached pool lets several held requests wait at once; without it, the server runs every
        // exchange on one thread.
        server.executor = Executors.newCachedThreadPool()
        server.start()
        val host = System.getProperty("appclient.host")
        System.setProperty("appclient.host", "http://127.0.0.1:${server.address.port}/")
        try {
            // The Uri only names the stream registered with the shadow resolver below.
            val c = Uri.parse("content://uploads.example/c.txt")
            for (i in 0 until 30) {
                val reading = CountDownLatch(1)
                // Registered anew each round; the stream's readAllBytes signals that reading has
                // begun and returns the file's bytes.
                shadowOf(app.contentResolver).registerInputStream(c, object : InputStream() {
                    override fun read() = -1
                    override fun readAllBytes(): ByteArray { reading.countDown(); return "ccc".toByteArray() }
                })
                val result = CompletableFuture<Any?>()
                // The upload is started through AppUtil.run, and its outcome goes to result, which
                // the test reads after cancelling.
                AppUtil.run { result.complete(upload { up.uploadFile(c, it) }) }
                assertTrue(reading.await(20, TimeUnit.SECONDS))
                // The delay is i times 0.1 ms: round 0 cancels as soon as reading starts and round
                // 29 about 2.9 ms later, which spreads the cancels over the upload's steps.
                val at = System.nanoTime() + i * 100_000L // 0 to 3 ms after the reading began
                while (System.nanoTime() < at) Thread.onSpinWait()
                up.cancelUpload()
                // Releasing the server after the cancel lets any request that got through finish,
                // yet the result must still be a ServiceErr.
                release.get().countDown()
                assertTrue(result.get(20, TimeUnit.SECONDS) is ServiceErr)
                // A counted-down latch stays open, so the next round needs a new one.
                release.set(CountDownLatch(1))
            }
            val result = CompletableFuture<Any?>()
            AppUtil.run { result.complete(upload { up.uploadContent("slow", it) }) }
            // Once got has fired, the body is on the server and the handler is holding it, so this
            // cancel lands during the wait.
            assertTrue(got.await(20, TimeUnit.SECONDS))
            up.cancelUpload()
            assertTrue(result.get(20, TimeUnit.SECONDS) is ServiceErr)
        } finally {
            System.setProperty("appclient.host", host)
            // Opens the current latch so that no handler thread is still blocked when the server
            // stops.
            release.get().countDown()
            server.stop(0)
        }
    }

    @Test
    fun consumeCountsAndOrdersStayUnpaid() {
        TestEnv.login("13900001104")
        val pay = PayMgr.getInstance()
        // A fresh user starts with none remaining.
        assertEquals(0, TestEnv.await<JSONObject> { pay.GetConsumeStat(it) }!!.getInt("remain"))
        val events = mutableListOf<Int>()
        // events collects what AppEvent sends under that id; syncConsumeRemain must send it, and
        // TestEnv.until waits for its arrival.
        AppEvent.getInstance().addListener(10010) { events.add(it) }
        assertEquals(0, TestEnv.await<Int> { pay.syncConsumeRemain(it) })
        TestEnv.until { events.isNotEmpty() }
        // The cached value matches the synced one.
        assertEquals(0, pay.getConsumeRemain())
        // nothing bought: no use to consume, none to refund
        assertEquals(10009, failure<JSONObject> { pay.consumeSku("191", it) }.code)
        assertEquals(10004, failure<JSONObject> { pay.consumeRefund("1", "test", it) }.code)

        // a Google order is kept, unpaid: no VIP
        assertNull(TestEnv.await<Boolean> { pay.syncGoogleOrder(null as GoogleOrderInfoEntity?, it) })
        val order = GoogleOrderInfoEntity().apply { orderId = "GPA.1"; productId = "monthly_vip"; purchaseToken = "t" }
        repeat(2) { assertEquals(true, TestEnv.await<Boolean> { pay.syncGoogleOrder(order, it) }) } // synced again: still one
        val list = (TestEnv.await<Any> { pay.getCListOrder(it) } as JSONObject).getJSONArray("list")
        assertEquals(1, list.length())
        assertEquals("GPA.1", list.getJSONObject(0).getString("id"))
        // The stored order is marked unpaid, and the user is not VIP.
        assertFalse(list.getJSONObject(0).getBoolean("paid"))
        assertFalse(MainMgr.getInstance().isVIP)
    }

    @Test
    fun sdksStartWithPrivacyConsent() {
        // App.onCreate pre-initialised analytics; consent starts Umeng and WeChat. Umeng's own
        // init then declines on a JVM (it wants its native asms library), saying so in the log.
        val umeng = { ShadowLog.getLogsForTag("UMConfigure").count { it.msg.contains("asms") } }
        // both start once per process, and Robolectric keeps statics from earlier tests
        for ((cls, flag) in listOf(AnalyticsSDK::class.java to "hasUMInit", GMAdManagerHolder::class.java to "sInit")) {
            // The flags are static, so they are cleared by reflection on null; without this, an
            // earlier test's start would hide this one.
            cls.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(null, false)
        }
        // Before consent, no init has run.
        assertFalse(MainMgr.getInstance().hasAgreePrivacy())
        assertEquals(0, umeng())
        // Consent starts both SDKs: one decline line is logged and WxSDK.wxApi is set.
        MainMgr.getInstance().agreePrivacy()
        assertEquals(1, umeng())
        assertNotNull(WxSDK.wxApi)
        AppUtil.umEvent("library_test")
        val oaid = CompletableFuture<String?>()
        AppUtil.appAnalytics.getOAID(object : IExecListener<String> {
            override fun onSuccess(data: String?) { oaid.complete(data) }
            override fun onFailure(data: Any?) {}
        })
        // getOAID answers here with null data; onFailure does nothing, so a failure would show up
        // as a timeout after 5 s.
        assertNull(oaid.get(5, TimeUnit.SECONDS))

        GMAdManagerHolder.init("5001", "scanner2")
        GMAdManagerHolder.init("5002", "again")
        // The second init, with other ids, is ignored: the config load line is logged once.
        assertEquals(1, ShadowLog.getLogsForTag("priratra").count { it.msg == "GMMediationAdSdk configLoad" })

        // the customer-service chat request reaches WeChat (played here by its provider)
        Robolectric.setupContentProvider(WeChat::class.java, "com.tencent.mm.sdk.comm.provider")
        WxSDK.goKf("corp1", "https://kf.example/kfid/1")
        assertEquals("/openCustomerServiceChat", WeChat.uri?.path)
        // The first selection argument is dropped; the rest are the corp id and link passed to
        // goKf.
        assertEquals(listOf("corp1", "https://kf.example/kfid/1"), WeChat.args?.drop(1))
    }

    /**
     * query records its Uri and selection args in the companion and returns no cursor; the other
     * operations do nothing.
     */
    class WeChat : ContentProvider() {
        companion object {
            /**
             * Companion fields are static, so they keep values between tests in one run; each
             * query overwrites them.
             */
            var uri: Uri? = null
            var args: List<String>? = null
        }

        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null.also { uri = u; args = a?.toList() }
        override fun onCreate() = true
        override fun getType(u: Uri): String? = null
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun baseUtils() {
        // Android creates the manifest's providers at start; Robolectric only on first use
        Robolectric.setupContentProvider(BaseContentProvider::class.java, "com.velritec.scanner2.baseprovider")
        val act = activity()
        var ran = false
        // The task is posted rather than run in line, so ran stays false until the main looper is
        // idled.
        MainThreadExecutor.get().execute { ran = true }
        assertFalse(ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)

        val density = app.resources.displayMetrics.density
        // dp2px multiplies by density and adds 0.5 for rounding, so at density 1.0 it gives 10.5;
        // the app's copy gives the same value.
        assertEquals(10 * density + 0.5f, dp2px(10f), 0.001f)
        assertEquals(10 * density + 0.5f, s2dp2px(10f), 0.001f)
        // The screen width is even.
        assertEquals(0, screenWidth() % 2)
        assertTrue(Misc.isEmptyList(null))
        assertTrue(Misc.getRandPicName().matches(Regex("\\d+\\.jpg")))
        // The text file name is the current document title plus ".txt".
        assertEquals(ScanDocMgr.title + ".txt", Misc.getRandTxtName())

        // permissions: a refusal, a request that the system cancels with an empty result (one is
        // still open), then a grant answered at once
        val answers = mutableListOf<String>()
        val cb = object : PermissionsCallback {
            override fun allow() { answers.add("allow") }
            override fun deny() { answers.add("deny") }
        }
        val perms = PermissionsFragment.newInstance()
        act.supportFragmentManager.beginTransaction().add(perms, "p").commitNow()
        perms.requestPermissions(arrayOf(Manifest.permission.CAMERA), cb)
        // The shadow keeps the request's code and permissions, so the result can be passed back by
        // hand.
        val req = shadowOf(act).lastRequestedPermission
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        perms.requestPermissions(arrayOf(Manifest.permission.CAMERA), cb)
        // Granting in the shadow app means the third request finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        perms.requestPermissions(arrayOf(Manifest.permission.CAMERA), cb)
        // All answers go through one callback in call order, so the list order checks each step.
        assertEquals(listOf("deny", "deny", "allow"), answers)

        // toppingToPosition brings an item to the top; RepeatLayoutManager wraps around
        val list = recycler(act, LinearLayoutManager(act))
        list.toppingToPosition(2)
        // toppingToPosition scrolls smoothly, and idling the looper lets the scroll run to its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(2, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        list.toppingToPosition(12)
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        // With 100 px rows in a 400 px view, position 12 lies well beyond the first screen.
        assertEquals(12, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        // Three rows of 100 px in a 400 px tall view.
        val repeat = recycler(act, RepeatLayoutManager(act), 3)
        // Scrolling up 50 px from the start wraps around, so position 2 is laid out above position
        // 0.
        repeat.scrollBy(0, -50)
        val shown = (0 until repeat.childCount).map { repeat.getChildAdapterPosition(repeat.getChildAt(it)) }
        assertEquals(2, shown.first())
        assertTrue(shown.toString(), shown.containsAll(listOf(0, 1, 2)))
        // a long step forward recycles every child that left the top
        repeat.scrollBy(0, 400)
        // After the scroll, no child whose bottom is above the top edge is still attached.
        assertTrue((0 until repeat.childCount).all { repeat.getChildAt(it).bottom >= 0 })
    }

    /**
     * Builds count text rows of 100 px each and sets the list as the activity's content in a 300
     * by 400 frame, then idles so the list is laid out.
     */
    private fun recycler(act: FragmentActivity, lm: LinearLayoutManager, count: Int = 20) = RecyclerView(act).apply {
        layoutManager = lm
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(
                TextView(act).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) { (h.itemView as TextView).text = "$i" }
        }
        act.setContentView(this, FrameLayout.LayoutParams(300, 400))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    @Test
    fun fileTypesAndIcons() {
        assertTrue(FileMIME.isMatch("audio/mpeg", FileMIME.AUDIO_MIME))
        assertFalse(FileMIME.isMatch("video/mp4", FileMIME.getMimeTypes(intArrayOf(FileMIME.FILE_TYPE_AUDIO))))
        // Type indices 0, 1 and 4 give the doc, docx and pdf MIME types, in that order.
        assertArrayEquals(arrayOf(FileMIME.DOC, FileMIME.DOCX, FileMIME.PDF), FileMIME.getMimeTypes(intArrayOf(0, 1, 4)))
        assertArrayEquals(arrayOf("xls", "xlsx", "csv"), FileMIME.getExts(intArrayOf(FileMIME.FILE_TYPE_EXCEL)))
        assertTrue(FileMIME.isExt("PDF", FileMIME.PDF_EXT))
        assertTrue(FileMIME.isImageByExt(arrayOf("txt", "png")))
        // isImageByExt is true if any extension is an image one, and "PNG" in upper case does not
        // match; isExt accepts "PDF".
        assertFalse(FileMIME.isImageByExt(arrayOf("PNG")))

        assertEquals(GlR.drawable.file_icon_csv, FileMIME.getIconId(FileMIME.CSV))
        assertEquals(GlR.drawable.file_icon_unknown, FileMIME.getIconId(null))
        assertEquals(GlR.drawable.file_icon_pdf, FileMIME.getIconByName("report.pdf"))
        // The name "a.DOCX" gets the doc icon, so the upper-case extension is still recognised.
        assertEquals(GlR.drawable.file_icon_doc, FileMIME.getIconByName("a.DOCX"))
        assertEquals(GlR.drawable.file_icon_mp3, FileMIME.getIconByName("song.mp3"))
        assertEquals(GlR.drawable.file_icon_unkowm_voice, FileMIME.getAudioIcon("ogg"))
        // every icon and type name it names exists
        val icons = listOf(FileMIME.DOC, FileMIME.XLS, FileMIME.CSV, FileMIME.PPT, FileMIME.PDF, null).map { FileMIME.getIconId(it) } +
            listOf("mp3", "m4a", "wav", "aac", "ogg").map { FileMIME.getAudioIcon(it) }
        // Six type icons and five audio icons give 11 distinct ids, so no two of them share an
        // icon.
        assertEquals(11, icons.toSet().size)
        icons.forEach { assertNotNull(app.getDrawable(it)) }
        // The list's 0 entries are filtered out, leaving the six names in order.
        assertEquals(listOf("All", "Word", "Excel", "PPT", "PDF", "Audio"), FileMIME.EXT_NAME_LIST.filter { it != 0 }.map { app.getString(it) })

        // a file's id follows its content
        val one = Uri.fromFile(File(app.cacheDir, "x1").apply { writeText("same") })
        val two = Uri.fromFile(File(app.cacheDir, "x2").apply { writeText("same") })
        val other = Uri.fromFile(File(app.cacheDir, "x3").apply { writeText("other") })
        assertEquals(AppConstants.getUriUniqueID(one), AppConstants.getUriUniqueID(two))
        assertFalse(AppConstants.getUriUniqueID(one) == AppConstants.getUriUniqueID(other))
        // Same content gives the same id, other content a different one, and a missing file gives
        // null.
        assertNull(AppConstants.getUriUniqueID(Uri.fromFile(File(app.cacheDir, "missing"))))
    }
}
