/*
 * Drives LauncherActivity and HomeActivity under Robolectric against the one backend replacement
 * that TestEnv holds for the run. Each activity the app asks to start is taken off the
 * application's shadow and built by hand. Within a test, state carries over from one start to the
 * next: the privacy consent kept by MainMgr decides whether the launcher shows its dialog or goes
 * on to Home. Waits go through TestEnv.until, which idles the main looper, because backend answers
 * arrive on worker threads.
 */
package com.velritec.scanner2

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.ui.dialog.LoginDialog
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.HomeActivity
import com.velritec.scanner2.ui.activity.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.priratra.globallibs.R as GR

/** The start with the real App: consent on first run, Home after it, and a login from Home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Reading TestEnv.dir runs that object's initializer, which starts the backend in the first
     * sandbox and sets the host property the app reads.
     */
    companion object {
        // The backend replacement runs before App.onCreate asks it for the settings
        @BeforeClass @JvmStatic fun backend() { TestEnv.dir }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so by the time it returns, the
     * consent dialog is showing or Home has been requested.
     */
    private fun launch(): Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    // The Home the launcher opened
    private fun home(): HomeActivity {
        // Peeking leaves the intent in place; the next line removes it, so a later call to home()
        // only sees a start requested after this one.
        TestEnv.until { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        // Home gets the launcher's own intent, so any extras the launcher put on it reach Home.
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun consentOnFirstStartOnly() {
        val launcher = launch()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Agreeing is what lets the launcher request Home, and home() waits for that request.
        consent.findViewById<View>(GR.id.agree).performClick()
        home()
        // The launcher finishes once it has handed over to Home.
        assertTrue(launcher.isFinishing)
        // App.onCreate's framework init read the replacement's settings
        assertNotNull(MainMgr.getInstance().getCfg("scanner2"))

        // a second start goes straight to Home
        launch()
        home()
        // The count covers the whole test, so only the first start showed a dialog; the second
        // start found the stored consent.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun declinedConsentLeaves() {
        val launcher = launch()
        // Declining must close the launcher without requesting Home and without storing consent.
        ShadowDialog.getLatestDialog().findViewById<View>(GR.id.disagree).performClick()
        assertTrue(launcher.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(MainMgr.getInstance().hasAgreePrivacy())
    }

    @Test
    fun loginFromHomeListsTheUsersDocuments() {
        // the user's document, saved through the app's own call; then this device is logged out
        val phone = "13900000005"
        // Logs in through the managers rather than the UI, so the job saved below belongs to this
        // account.
        TestEnv.login(phone)
        // Clearing first means the job holds just the one bitmap added next.
        ScanDocMgr.clear()
        ScanDocMgr.add(Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888))
        // exec turns a failure into false, so this also fails when the save reports an error.
        assertEquals(true, TestEnv.exec { AppMgr.saveJob("Receipt", it) })
        MainMgr.getInstance().logout()
        // Consent is given again after the logout so that the launch below goes straight to Home
        // without the dialog.
        MainMgr.getInstance().agreePrivacy()

        launch()
        val home = home()
        val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        // As a visitor, the list holds one item, the "new" tile; the user's document is not listed
        // yet.
        assertEquals(1, list.adapter!!.itemCount)
        // the "new" tile asks a visitor to log in
        list.getChildAt(0).performClick()
        TestEnv.until { home.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") is LoginDialog }
        val dialog = (home.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") as LoginDialog).requireView()
        dialog.findViewById<EditText>(GR.id.edit_phone).setText(phone)
        val log = File(TestEnv.dir, "backend.log")
        // Records the log length before the request, so the wait below only matches a code written
        // after this click, not one from the login above.
        val seen = log.readText().length
        dialog.findViewById<View>(GR.id.btn_getvcode).performClick()
        TestEnv.until { log.readText().substring(seen).contains("code for $phone") }
        dialog.findViewById<EditText>(GR.id.edit_vcode).setText(TestEnv.code(phone))
        dialog.findViewById<View>(GR.id.btn_login).performClick()

        // Waits for both the adapter count and the laid-out children, because getChildAt(1) needs
        // the second row to be bound.
        TestEnv.until { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        assertTrue(MainMgr.getInstance().isLogin)
        // The document saved before the launch now shows as the row after the "new" tile.
        assertEquals("Receipt", list.getChildAt(1).findViewById<TextView>(R.id.name).text.toString())
    }
}
