package com.velritec.scanner2

import com.priratra.backend.Backend
import com.priratra.globallibs.business.AccountMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.listener.IExecListener
import com.priratra.globallibs.listener.IGetDataListener
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import com.tom_roush.pdfbox.contentstream.operator.Operator
import com.tom_roush.pdfbox.cos.COSNumber
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdmodel.PDPage
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** What the tests share: one backend replacement for the whole run, and the waits and login they repeat. */
object TestEnv {
    // Each Robolectric sandbox loads this object again: the first one starts the backend, the others reuse it
    val dir: File = System.getProperty("backend.dir")?.let { File(it) } ?: Backend(0).let {
        System.setProperty("appclient.host", it.base)
        System.setProperty("backend.dir", it.dir.path)
        System.getProperties()["backend"] = it // for test-only changes to its data (com.priratra.backend.TestVip)
        it.dir
    }

    fun <T> await(call: (IGetDataListener<T>) -> Unit): T? {
        val f = CompletableFuture<T?>()
        call(object : IGetDataListener<T> {
            override fun onSuccess(data: T?) { f.complete(data) }
            override fun onFailure(data: Any?) { f.completeExceptionally(RuntimeException(data.toString())) }
        })
        return f.get(60, TimeUnit.SECONDS)
    }

    fun exec(call: (IExecListener<Boolean>) -> Unit): Boolean? {
        val f = CompletableFuture<Boolean?>()
        call(object : IExecListener<Boolean> {
            override fun onSuccess(data: Boolean?) { f.complete(data) }
            override fun onFailure(data: Any?) { f.complete(false) }
        })
        return f.get(60, TimeUnit.SECONDS)
    }

    /** The last code the backend wrote to its log for this phone or e-mail address. */
    fun code(to: String): String =
        Regex("code for ${Regex.escape(to)}: (\\d+)").findAll(File(dir, "backend.log").readText()).last().groupValues[1]

    /** Asks for an SMS code, reads it from the backend's log and logs in with it. */
    fun login(phone: String) {
        await<String> { MainMgr.getInstance().requestSMSCode(phone, it) }
        check(await<Boolean> { AccountMgr.getInstance().PhoneLoginV2(null, phone, code(phone), it) } == true)
    }

    /** The payment provider's notice to the backend that this order (or Google receipt) is paid. */
    @Suppress("UNCHECKED_CAST")
    fun paid(orderId: String) = com.priratra.backend.TestVip.paid(orderId)

    /** Runs the main looper until cond holds: the app's backend calls answer on worker threads. */
    fun until(timeoutMs: Long = 30000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A white page with black text on it, for the text recognition to read. */
    fun textPage(text: String, w: Int = 900, h: Int = 240) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        Canvas(this).drawText(text, 30f, h / 2f + 30, Paint().apply { textSize = 80f; color = Color.BLACK; isAntiAlias = true })
    }

    /** The "cm" matrices (w 0 0 h x y) the page's content stream places its images with. */
    fun placements(page: PDPage): List<List<Float>> {
        val tokens = PDFStreamParser(page).apply { parse() }.tokens
        return tokens.indices.filter { (tokens[it] as? Operator)?.name == "cm" }
            .map { i -> (i - 6 until i).map { (tokens[it] as COSNumber).floatValue() } }
    }
}
