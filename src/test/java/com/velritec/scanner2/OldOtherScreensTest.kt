/*
 * Robolectric tests cover the remaining screens: the PDF password switch and visibility toggle,
 * the text/doc switch, the onboarding pages with their links, the customer centre's copy and
 * feedback flow, and the login dialog. Login state lives in the MainMgr singleton, so the login
 * test sets consent and logs out before it starts. WeChat is simulated rather than installed. The
 * test registers a package entry under WeChat's package name, and weChatAnswers checks the
 * outgoing request, sends a reply through the SDK's MMessageActV2 channel from a context posing as
 * WeChat, then runs WXEntryActivity with the intent that reply produces.
 */
package com.velritec.scanner2

import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.priratra.globallibs.AppInfo
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.listener.IDialogListener
import com.velritec.scanner2.ui.activity.CustomerCenterActivity
import com.velritec.scanner2.ui.activity.HomeActivity
import com.velritec.scanner2.ui.activity.LeadPageActivity
import com.velritec.scanner2.ui.activity.NonMemberTextActivity
import com.velritec.scanner2.ui.activity.PdfPasswordActivity
import com.velritec.scanner2.ui.dialog.LoginDialogFragment
import com.velritec.scanner2.ui.dialog.PhoneLoginDialog
import com.velritec.scanner2.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 10: the older password, text, onboarding, customer-centre and login screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldOtherScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        TestEnv.dir
    }

    /**
     * Returns null when no dialog has been shown yet; callers either wait for it or expect one
     * just opened.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog()

    /** The URL the latest dialog's WebView was given. */
    private fun shownUrl() = shadowOf(latestDialog().findViewById<WebView>(com.priratra.globallibs.R.id.webView)).lastLoadedUrl

    @Test
    fun pdfPasswordSwitchesAndShowsOrHidesThePassword() {
        val p = Robolectric.buildActivity(PdfPasswordActivity::class.java).setup().get()
        val b = p.binding
        assertEquals(View.GONE, b.password.visibility)
        // Negating the current value guarantees a change, so the switch's checked-change listener
        // fires and reveals the password fields.
        b.passwordSwitch.isChecked = !b.passwordSwitch.isChecked
        assertEquals(View.VISIBLE, b.password.visibility)
        assertEquals(View.VISIBLE, b.lengthDescription.visibility)
        b.edit.setText("1234")
        b.notSee.performClick() // shows the text
        assertTrue(b.edit.transformationMethod is HideReturnsTransformationMethod)
        assertEquals(View.VISIBLE, b.canSee.visibility)
        assertEquals(View.GONE, b.notSee.visibility)
        b.canSee.performClick() // masks it again
        assertTrue(b.edit.transformationMethod is PasswordTransformationMethod)
        assertEquals(View.VISIBLE, b.notSee.visibility)
        // After the masking toggles, the cursor sits at the end of the text: 4 for "1234".
        assertEquals(4, b.edit.selectionStart)
        b.finish.performClick()
        assertTrue(p.isFinishing)
    }

    @Test
    fun nonMemberTextSlidesToDoc() {
        val a = Robolectric.buildActivity(NonMemberTextActivity::class.java).setup().get()
        a.binding.text.performClick()
        // Tapping the already-shown text side starts no animation; only switching to the doc side
        // animates the background.
        assertEquals(null, a.binding.docTextBg.animation)
        a.binding.doc.performClick()
        assertNotNull(a.binding.docTextBg.animation)
    }

    @Test
    fun leadPagesLeadToLinksAndHome() {
        val l = Robolectric.buildActivity(LeadPageActivity::class.java).setup().get()
        val pager = l.binding.viewPager
        // There are five pages. Four button taps move from page 0 to page 4, the last one, where
        // the button is hidden.
        assertEquals(5, pager.adapter!!.count)
        repeat(4) { l.binding.button.performClick() }
        assertEquals(4, pager.currentItem)
        assertEquals(View.GONE, l.binding.button.visibility)
        // ViewPager children are not kept in page order, so the last page is found as the child
        // that contains the privacy link.
        val last = pager.getChildAt((0 until pager.childCount).first { pager.getChildAt(it).findViewById<View>(R.id.privacy) != null })
        last.findViewById<TextView>(R.id.privacy).performClick()
        assertEquals(AppInfo.getPrivacyLink(), shownUrl())
        last.findViewById<TextView>(R.id.user_agreement).performClick()
        assertEquals(AppInfo.getAgreementLink(), shownUrl())
        last.findViewById<TextView>(R.id.button).performClick()
        TestEnv.until { l.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(l).nextStartedActivity.component!!.className)
    }

    @Test
    fun customerCenterCopiesContactsAndSendsFeedback() {
        TestEnv.login("13710000011")
        val c = Robolectric.buildActivity(CustomerCenterActivity::class.java).setup().get()
        val b = c.binding
        b.btnCustomerEmail.performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The email button copies a contact address to the clipboard and confirms this with a
        // toast.
        assertEquals("support@mail.example", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        // both fields are needed
        b.btnSubmit.performClick()
        TestEnv.until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.please_enter_the_content) }
        b.edtProblemFeedback.setText("Pages come out dark")
        b.btnSubmit.performClick()
        TestEnv.until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.please_fill_in_your_contact_information) }
        b.edtContact.setText("me@mail.example")
        b.btnSubmit.performClick()
        TestEnv.until { latestDialog()?.isShowing == true }
        // The submitted text must reach the backend, checked through the log file in the test
        // directory.
        assertTrue(File(TestEnv.dir, "backend.log").readText().contains("Pages come out dark"))
        latestDialog().findViewById<View>(com.priratra.globallibs.R.id.tv_ok).performClick()
        assertTrue(c.isFinishing)
    }

    @Test
    fun loginDialogLogsInByPhoneAndWeChat() {
        // Consent is given first and the session cleared, so the dialog opens logged out.
        MainMgr.getInstance().agreePrivacy() // the consent given at first start
        MainMgr.getInstance().logout()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var ok = 0
        val login = LoginDialogFragment(host, object : IDialogListener {
            override fun onOK() { ok++ }
            override fun onCancel() {}
        })
        login.show(host.supportFragmentManager, "LoginDialogFragment")
        TestEnv.until { login.view != null }

        // WeChat: first the privacy prompt, then WeChat, which is not installed here: still logged out
        login.binding.wxLogin.performClick()
        // The first WeChat tap asks for privacy consent. Confirming it ticks the agreement, but
        // with no WeChat installed the user stays logged out and the dialog stays open.
        latestDialog().findViewById<View>(com.priratra.globallibs.R.id.tv_ok).performClick()
        assertTrue(login.agree)
        assertEquals(View.VISIBLE, login.binding.checkBoxTrue.visibility)
        assertFalse(MainMgr.getInstance().isLogin)
        assertTrue(login.isAdded)

        // phone login with the SMS code
        login.binding.phoneLogin.performClick()
        TestEnv.until { login.childFragmentManager.findFragmentByTag("PhoneLoginDialog")?.view != null }
        val phone = login.childFragmentManager.findFragmentByTag("PhoneLoginDialog") as PhoneLoginDialog
        // The layout check requires the agreement row to sit below the login button.
        assertTrue(phone.binding.agree.top >= phone.binding.btnLogin.bottom) // the agreement row under the button
        phone.binding.phoneEdit.setText("13710000012")
        phone.binding.btnGetvcode.performClick()
        // A sent code disables the get-code button, which marks that the request went out.
        TestEnv.until { !phone.binding.btnGetvcode.isEnabled }
        phone.binding.vcodeEdit.setText(TestEnv.code("13710000012"))
        // The login button becomes clickable once the phone has 11 characters and the code has 4.
        assertTrue(phone.binding.btnLogin.isClickable) // phone of 11 and code of 4 characters
        phone.binding.agree.performClick()
        phone.binding.btnLogin.performClick()
        // A successful login calls the listener's onOK once and dismisses the dialog.
        TestEnv.until { ok == 1 && !login.isAdded }
        assertTrue(MainMgr.getInstance().isLogin)
        assertFalse(MainMgr.getInstance().userinfo.isVisitor)

        // WeChat installed: a cancelled answer leaves the user logged out, an auth code logs in
        MainMgr.getInstance().logout()
        // Registering a package under WeChat's name makes the dialog treat WeChat as installed, so
        // its tap now sends a request instead.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        login.show(host.supportFragmentManager, "LoginDialogFragment")
        TestEnv.until { login.view != null }
        login.binding.wxLogin.performClick()
        // A cancelled reply must leave the user logged out and the dialog still shown.
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertFalse(MainMgr.getInstance().isLogin)
        assertTrue(login.isAdded)
        login.binding.wxLogin.performClick()
        // A reply carrying an auth code logs in, counts a second onOK and binds WeChat to the
        // user.
        weChatAnswers(SendAuth.Resp().apply { code = "wx-code-1" })
        TestEnv.until { MainMgr.getInstance().isLogin && !login.isAdded }
        assertEquals(2, ok)
        assertTrue(MainMgr.getInstance().userinfo.hasBindWx())
    }

    /** Plays WeChat: takes the app's request and answers it at the app's entry activity, through the SDK's channel. */
    private fun weChatAnswers(resp: BaseResp) {
        // The request must have been sent as an activity start aimed at WeChat's package.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component?.packageName)
        // The SDK reads the sender's package from this context, so overriding it makes the reply
        // look as if it came from WeChat.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            // The response is written into the bundle along with the SDK's token key and message
            // value, which mark the bundle as a WeChat message.
            bundle = Bundle().also { resp.toBundle(it); it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
        })
        // Sending through the channel starts an activity in this app; that intent is the reply the
        // entry activity must handle.
        val answer = shadowOf(app).nextStartedActivity
        // The entry activity is reached from another app, so the test requires it to be exported.
        assertTrue(app.packageManager.getActivityInfo(answer.component!!, 0).exported)
        // Building WXEntryActivity with the captured intent delivers the reply to the login code.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
    }
}
