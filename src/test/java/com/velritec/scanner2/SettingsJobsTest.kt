/*
 * Runs the settings screen end to end against the local backend that TestEnv brings up. It covers
 * the visitor panel, phone-code login and its rules, logout, account deletion, the privacy and
 * agreement pages, and feedback. Before each test the privacy prompt is accepted and a SetActivity
 * is built. The helpers look views up in the current activity, and each click is followed by a
 * TestEnv.until wait. Login state lives in MainMgr, AccountMgr and AppClient, reached through
 * getInstance or static members, so tests that change it call resume to rebuild the screen.
 * Dialogs are read through ShadowDialog's latest dialog, and the login dialog through its fragment
 * tag.
 */
package com.velritec.scanner2

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.priratra.globallibs.AppInfo
import com.priratra.globallibs.business.AccountMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.entity.ServiceErr
import com.priratra.globallibs.service.AppClient
import com.priratra.globallibs.ui.activities.FeedbackActivity
import com.priratra.globallibs.ui.dialog.LoginDialog
import com.velritec.scanner2.ui.activity.HomeActivity
import com.velritec.scanner2.ui.activity.SetActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.priratra.globallibs.R as G
import com.priratra.langlibs.R as L

/** Settings (SetActivity) as a user runs it, with the app's App, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    companion object {
        // The backend runs before App.onCreate, so the app's first requests reach it
        @JvmStatic @BeforeClass fun backend() { TestEnv.dir }
    }

    private lateinit var act: SetActivity
    /**
     * A getter rather than a stored value, so every use reads the application of the test that is
     * running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun open() {
        MainMgr.getInstance().agreePrivacy() // the privacy prompt, accepted at first start
        // The condition is already true; the call serves as a settling step between accepting the
        // prompt and building the activity, as it does after each click below.
        TestEnv.until { true }
        act = Robolectric.buildActivity(SetActivity::class.java).setup().get()
    }

    private fun view(id: Int): View = act.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Returns performClick's result through also, after the wait has run.
     */
    private fun click(id: Int) = view(id).performClick().also { TestEnv.until { true } }
    private fun str(id: Int) = app.getString(id)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Taps the global library's ok button in whichever dialog was shown last, so it must follow
     * the click that opens that dialog.
     */
    private fun okLatestDialog() = ShadowDialog.getLatestDialog().findViewById<View>(G.id.tv_ok).performClick()
    /**
     * Replaces act, so every later view(), text() and click() reads the newly built screen.
     */
    private fun resume() = Robolectric.buildActivity(SetActivity::class.java).setup().get().also { act = it }

    /**
     * The cast throws if no fragment has this tag or if it is not a LoginDialog, so this must
     * follow the click on userInfo.
     */
    private fun loginDialog() = act.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") as LoginDialog

    @Test
    fun visitorPanel() {
        // reached from Home's "mine"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mine).performClick()
        // Only the started intent is checked; the labels below are read from the act built in
        // open.
        assertEquals(SetActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(str(L.string.btn_sign_up_Log_in), text(R.id.username))
        assertEquals(View.GONE, view(R.id.logout).visibility)
        assertEquals(View.GONE, view(R.id.delete_account).visibility)
        assertEquals(View.VISIBLE, view(R.id.vip_img).visibility)
        assertEquals(View.GONE, view(R.id.vipInfo).visibility)
        assertEquals("Version 1.0\ndefault-1-0", text(R.id.version))
        // a visitor session is a login, yet counts as not registered: the panel stays the visitor's
        MainMgr.getInstance().needAutoLogin = true
        assertEquals(true, TestEnv.exec { MainMgr.getInstance().checkLogin(it) })
        assertTrue(MainMgr.getInstance().isLogin && !AccountMgr.getInstance().isRegistered)
        // The screen is rebuilt so it reads the new session; the version line then ends with "-"
        // and the user id.
        resume()
        assertEquals(str(L.string.btn_sign_up_Log_in), text(R.id.username))
        assertTrue(text(R.id.version).endsWith("-" + MainMgr.getInstance().userinfo.id))
    }

    @Test
    fun loginWithPhoneCode() {
        click(R.id.userInfo)
        val v = loginDialog().requireView()
        val phone = v.findViewById<EditText>(G.id.edit_phone)
        v.findViewById<View>(G.id.btn_login).performClick()
        // Login with an empty phone field is refused with the fill-out warning before anything is
        // sent.
        assertEquals(str(G.string.tip_fill_out_warn), toast())
        phone.setText("13800000101")
        v.findViewById<View>(G.id.btn_getvcode).performClick()
        // A sent code request disables the code button, which shows the request went through.
        TestEnv.until { !v.findViewById<View>(G.id.btn_getvcode).isEnabled }
        v.findViewById<EditText>(G.id.edit_vcode).setText("bad")
        v.findViewById<View>(G.id.btn_login).performClick()
        TestEnv.until { toast() == str(G.string.tip_login_failed) }
        // TestEnv.code supplies the code issued for this number, so the second login attempt
        // succeeds where "bad" failed.
        v.findViewById<EditText>(G.id.edit_vcode).setText(TestEnv.code("13800000101"))
        v.findViewById<View>(G.id.btn_login).performClick()
        // After login the username label shows the phone number, and the logout button appears.
        TestEnv.until { text(R.id.username) == "13800000101" }
        assertEquals(str(G.string.tip_login_success), toast())
        assertEquals(View.VISIBLE, view(R.id.logout).visibility)
        assertTrue(AccountMgr.getInstance().isRegistered)
    }

    @Test
    fun loginRules() {
        click(R.id.userInfo)
        val v = loginDialog().requireView()
        // a malformed number gets no code
        v.findViewById<EditText>(G.id.edit_phone).setText("12345")
        v.findViewById<View>(G.id.btn_getvcode).performClick()
        TestEnv.until { toast() == str(G.string.sys_failed) }
        // The backend log has no code line for "12345", so the malformed number was never given a
        // code.
        assertFalse(File(TestEnv.dir, "backend.log").readText().contains("code for 12345:"))
        // WeChat: no WeChat app on this machine
        v.findViewById<View>(G.id.wxInfo).performClick()
        assertEquals(str(G.string.wechat_not_installed), toast())
        assertFalse(MainMgr.getInstance().isLogin)
    }

    @Test
    fun logoutAfterConfirmation() {
        TestEnv.login("13800000102")
        resume()
        click(R.id.logout)
        // The logout click first shows a confirmation whose description is checked; only the ok
        // tap logs out.
        assertEquals(str(L.string.btn_confirm_logo), (ShadowDialog.getLatestDialog().findViewById<TextView>(G.id.tv_desc)).text)
        okLatestDialog()
        TestEnv.until { text(R.id.username) == str(L.string.btn_sign_up_Log_in) }
        assertFalse(MainMgr.getInstance().isLogin)
        assertEquals(View.GONE, view(R.id.logout).visibility)
    }

    @Test
    fun deleteAccountAfterBothConfirmations() {
        TestEnv.login("13800000103")
        val token = AppClient.token
        resume()
        // Deletion takes two ok taps. The first confirms the request. The second dismisses the
        // notice that the request was received, after which the session ends and the visitor label
        // returns.
        click(R.id.delete_account)
        okLatestDialog()
        TestEnv.until { true }
        assertEquals(str(L.string.msg_account_cancellation_request_received),
            ShadowDialog.getLatestDialog().findViewById<TextView>(G.id.tv_desc).text.toString())
        okLatestDialog()
        TestEnv.until { !MainMgr.getInstance().isLogin }
        TestEnv.until { text(R.id.username) == str(L.string.btn_sign_up_Log_in) }
        // the backend no longer knows the account's session
        AppClient.token = token
        val err = runCatching { AppClient.request("user/info", JSONObject()) }.exceptionOrNull() as ServiceErr
        AppClient.token = null
        assertEquals(10001, err.code)
    }

    /**
     * Reads the URL that the latest dialog's WebView last loaded. The dialog is then dismissed so
     * the next click's dialog becomes the latest.
     */
    private fun shownUrl(): String {
        val d = ShadowDialog.getLatestDialog()
        return shadowOf(d.findViewById<WebView>(G.id.webView)).lastLoadedUrl.also { d.dismiss() }
    }

    @Test
    fun privacyAndAgreementPages() {
        click(R.id.privacy)
        assertEquals("http://www.legal.example/yinsi/wzsmyinsi.html", shownUrl())
        click(R.id.agreement)
        assertEquals("http://www.legal.example/yinsi/wzsmyonghu.html", shownUrl())
        // a vendor channel build (manifest meta-data CHANNEL) has its own privacy link
        for (channel in listOf("vivo", "oppo", "meizu", "huawei")) {
            // Robolectric's package info is edited in place, adding a CHANNEL string to its
            // meta-data and creating the Bundle when none exists. AppInfo.init then reads it
            // again. All four channels expect the same privacy link.
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
                .apply { metaData = (metaData ?: android.os.Bundle()).apply { putString("CHANNEL", channel) } }
            AppInfo.init(app)
            click(R.id.privacy)
            assertEquals("http://www.legal.example/yinsi/wzsmpzyinsi.html", shownUrl())
        }
        // The last channel stays set, and the agreement link is the same as without a channel.
        click(R.id.agreement)
        assertEquals("http://www.legal.example/yinsi/wzsmyonghu.html", shownUrl())
    }

    @Test
    fun feedbackReachesBackend() {
        // Without a session the backend logs the sender as null, which the log check at the end
        // relies on.
        MainMgr.getInstance().logout() // a visitor, without a session
        click(R.id.customer)
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        val fb = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        // Submitting is refused in order: first with no problem text, then with no contact. Only
        // the third tap, with both filled, sends the feedback and finishes the activity.
        fb.findViewById<View>(G.id.btn_submit).performClick()
        assertEquals(str(G.string.feedback_title_not_null), toast())
        fb.findViewById<EditText>(G.id.edit).setText("Pages come out dark")
        fb.findViewById<View>(G.id.btn_submit).performClick()
        assertEquals(str(G.string.contact_title_not_null), toast())
        fb.findViewById<EditText>(G.id.contact).setText("me@mail.example")
        fb.findViewById<View>(G.id.btn_submit).performClick()
        TestEnv.until { fb.isFinishing }
        assertEquals(str(G.string.feedback_tip), toast())
        // The backend log must hold the JSON body with both fields, in this order, after a null
        // sender.
        assertTrue(File(TestEnv.dir, "backend.log").readText()
            .contains("feedback from null: {\"problem\":\"Pages come out dark\",\"contact\":\"me@mail.example\""))
    }
}
