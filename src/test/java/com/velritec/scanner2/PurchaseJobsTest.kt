/*
 * Tests the VIP offer opened from SetActivity against the backend prepared by TestEnv: SKU names
 * and prices, the coupon, paying and failing to pay, and the "gp" channel build with its bottom
 * dialog and its logins. Most tests log in a different phone number through settings, so each
 * order list holds only that test's orders. The backend is set up once per class and privacy is
 * agreed before each test. After each test GoogleMgr is reinitialised with nulls and the Google
 * VIP is synced again. Payment providers are replaced by wrapping AppUtil.CNSDK, or by calling
 * GooglePay.onPurchasesUpdated directly.
 */
package com.velritec.scanner2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.priratra.globallibs.AppInfo
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.ICNSDK
import com.priratra.globallibs.business.GoogleMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.business.PayMgr
import com.priratra.globallibs.listener.IPayLoginListener
import com.priratra.globallibs.ui.activities.FeedbackActivity
import com.priratra.globallibs.ui.dialog.LoginDialog
import android.widget.EditText
import com.priratra.globallibs.R as G
import com.priratra.googlelibs.GooglePay
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.velritec.scanner2.ui.activity.SetActivity
import com.velritec.scanner2.ui.dialog.GooglePurchaseDialogFragment
import com.velritec.scanner2.ui.dialog.PurchaseDialogFragment
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import com.priratra.langlibs.R as L

/** The VIP offer from Settings: SKUs, coupon, paying through the billing stand-ins, and the Google build. */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { TestEnv.dir }
    }

    /**
     * Set by settings or directly by a test; the Google login test builds it without logging in.
     */
    private lateinit var act: SetActivity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Root view of the offer or login dialog opened last; text, click and option all look up views
     * in it.
     */
    private lateinit var dlg: View

    @Before
    fun open() {
        MainMgr.getInstance().agreePrivacy()
        // The condition is already true, so this serves as a settle step, as in click below.
        TestEnv.until { true }
    }

    @After
    fun noGoogleVipLeft() {
        GoogleMgr.getInstance().init(null, null, false, null, null)
        MainMgr.getInstance().syncGoogleVip()
    }

    private fun settings(phone: String) {
        TestEnv.login(phone)
        act = Robolectric.buildActivity(SetActivity::class.java).setup().get()
    }

    private fun text(id: Int) = dlg.findViewById<TextView>(id).text.toString()
    /**
     * Every tap is followed by the same settle step, so the assertions after it see the dialog's
     * update.
     */
    private fun click(id: Int) = dlg.findViewById<View>(id).performClick().also { TestEnv.until { true } }
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Opens the offer from the VIP banner and waits for the SKUs. */
    private fun offer() {
        // The VIP banner adds the offer under the tag "BaseFragmentDialog"; a non-empty name on
        // the monthly row means the SKUs have arrived.
        act.findViewById<View>(R.id.vip_img).performClick()
        TestEnv.until { act.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") is PurchaseDialogFragment }
        dlg = (act.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") as PurchaseDialogFragment).requireView()
        TestEnv.until { dlg.findViewById<View>(R.id.month_vip).findViewById<TextView>(R.id.vip_name).text.isNotEmpty() }
    }

    /**
     * Gives the name, price and original price of one offer row, in that order.
     */
    private fun option(id: Int) = dlg.findViewById<View>(id).let {
        listOf(R.id.vip_name, R.id.price, R.id.original_price).map { t -> it.findViewById<TextView>(t).text.toString() }
    }

    @Test
    fun offerListsSkusAndCoupon() {
        settings("13800000201")
        offer()
        assertEquals(listOf("Monthly VIP", "¥18.0", "¥25.0"), option(R.id.month_vip))
        assertEquals(listOf("Yearly VIP", "¥98.0", "¥168.0"), option(R.id.year_vip))
        // permanent, selected at first: the unclaimed coupon's 100 is still in its price
        assertEquals(listOf("Permanent VIP", "¥268.0", "¥298.0"), option(R.id.permanent_vip))
        // The pay button carries the price of the selected row, and the permanent row starts
        // selected.
        assertEquals("立即购买 ¥268.0", text(R.id.btn_pay))
        click(R.id.year_vip)
        assertEquals("立即购买 ¥98.0", text(R.id.btn_pay))
        // claiming the coupon takes 100 off the permanent price and starts a 30-minute countdown
        click(R.id.coupon_get)
        assertEquals(View.VISIBLE, dlg.findViewById<View>(R.id.coupon_got).visibility)
        // With the coupon claimed the permanent price drops by 100, from 268.0 to 168.0.
        assertEquals("¥168.0", option(R.id.permanent_vip)[1])
        click(R.id.permanent_vip)
        assertEquals("立即购买 ¥168.0", text(R.id.btn_pay))
        val shown = text(R.id.coupon_desc)
        // The coupon text changes without any tap, which shows the countdown is running.
        TestEnv.until { text(R.id.coupon_desc) != shown }
        // feedback from the offer
        click(R.id.liaison)
        // The liaison button starts FeedbackActivity from the settings activity.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    /**
     * Waits for the getCListOrder callback and casts its value to a JSONObject that holds a "list"
     * array.
     */
    private fun orders() = TestEnv.await<Any> { PayMgr.getInstance().getCListOrder(it) } as JSONObject

    @Test
    fun unpaidPurchaseLeavesUserNonVip() {
        settings("13800000202")
        offer()
        click(R.id.zfb_pay)
        click(R.id.btn_pay)
        // The order is still created on the backend with paid = false, as checked below.
        TestEnv.until { toast() == app.getString(L.string.lb_purchase_failed) }
        // the order is on the backend, unpaid
        val list = orders().getJSONArray("list")
        assertEquals(1, list.length())
        assertFalse(list.getJSONObject(0).getBoolean("paid"))
        // WeChat: the user has no WeChat bound and no WeChat app is here
        ShadowToast.reset()
        click(R.id.wx_pay)
        click(R.id.btn_pay)
        TestEnv.until { toast() == app.getString(L.string.lb_purchase_failed) }
        // Refreshes the user from the backend so isVIP reflects the server, not a cached value.
        TestEnv.await<Boolean> { MainMgr.getInstance().requestUserInfo(it) }
        assertFalse(MainMgr.getInstance().isVIP)
        // A fresh SetActivity must still show the VIP banner to a user who is not VIP.
        act = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.vip_img).visibility)
    }

    @Test
    fun paidAlipayMakesUserVip() {
        settings("13800000203")
        // Test only: Alipay answers paid, and tells the backend as the real provider would
        val sdk = AppUtil.CNSDK
        // Interface delegation to the saved SDK keeps every other member real; the finally block
        // restores it even when a wait fails.
        AppUtil.CNSDK = object : ICNSDK by sdk {
            override fun alipay(activity: Activity, orderInfo: String, listener: IPayLoginListener) {
                // Takes out_trade_no from the order string; the !! fails the test if that field is
                // missing. The order is marked paid on the backend before success is reported.
                val id = Regex("out_trade_no=([^&]+)").find(orderInfo)!!.groupValues[1]
                TestEnv.paid(id)
                listener.onSuccess(id)
            }
        }
        try {
            offer()
            click(R.id.zfb_pay)
            click(R.id.btn_pay)
            // vipInfo becomes visible only after the purchase has been applied to the user.
            TestEnv.until { act.findViewById<View>(R.id.vipInfo).visibility == View.VISIBLE }
        } finally {
            AppUtil.CNSDK = sdk
        }
        assertEquals(app.getString(L.string.lb_purchase_successful), toast())
        assertTrue(MainMgr.getInstance().isVIP)
        // For the permanent plan the info line shows "-" where an expiry date would go.
        assertEquals("Permanent VIP有效期至: -", act.findViewById<TextView>(R.id.vipInfo).text.toString())
        assertEquals(View.GONE, act.findViewById<View>(R.id.vip_img).visibility)
    }

    /** The "gp" channel build: manifest meta-data CHANNEL, read at start. */
    private fun googleBuild() {
        // Adds CHANNEL = "gp" to the package's meta-data, creating the Bundle if there is none,
        // before AppInfo.init reads it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.apply {
            metaData = (metaData ?: Bundle()).apply { putString("CHANNEL", "gp") }
        }
        AppInfo.init(app)
        MainMgr.getInstance().agreePrivacy()
        var inited = false
        // The callback flag is polled, so isGoogle is asserted only after MainMgr has finished
        // initialising.
        MainMgr.getInstance().execOnInited { inited = true }
        TestEnv.until { inited }
        assertTrue(AppUtil.isGoogle())
    }

    private fun googleOffer(): GooglePurchaseDialogFragment {
        act.findViewById<View>(R.id.vip_img).performClick()
        // This build shows its offer under the tag "BaseBottomDialog", not "BaseFragmentDialog".
        TestEnv.until { act.supportFragmentManager.findFragmentByTag("BaseBottomDialog") != null }
        val f = act.supportFragmentManager.findFragmentByTag("BaseBottomDialog") as GooglePurchaseDialogFragment
        dlg = f.requireView()
        return f
    }

    @Test
    fun googleBuildOfferWithoutPlayStore() {
        googleBuild()
        settings("13800000204")
        googleOffer()
        // billing unavailable: no store prices, nothing to buy
        assertEquals("", text(R.id.freeDay))
        assertEquals("", text(R.id.monthPay))
        click(R.id.yearPay)
        assertEquals(false, GoogleMgr.getInstance().buyResult.value)
        assertFalse(MainMgr.getInstance().isVIP)
    }

    @Test
    fun googlePaidPurchaseSyncsToBackend() {
        googleBuild()
        settings("13800000205")
        val f = googleOffer()
        click(R.id.yearPay)
        // Test only: the Play Store reports the purchase, whose receipt the backend takes as valid
        TestEnv.paid("GPA.0001")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // purchaseState 0 and the yearly productId are the fields the backend order later shows as
        // its sku.
        val json = """{"orderId":"GPA.0001","productId":"yearly_vip_freetrial","purchaseToken":"tok","purchaseState":0}"""
        GooglePay.getInstance().onPurchasesUpdated(ok, listOf(Purchase(json, "sig")))
        // The dialog is removed once the purchase has been handled; only then are the VIP views
        // checked.
        TestEnv.until { !f.isAdded }
        assertTrue(MainMgr.getInstance().userinfo.vip)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.vipIcon).visibility)
        assertEquals(View.GONE, act.findViewById<View>(R.id.vipInfo).visibility)
        val list = orders().getJSONArray("list")
        assertEquals("yearly_vip_freetrial", list.getJSONObject(0).getString("sku"))
    }

    @Test
    fun googleBuildLogins() {
        googleBuild()
        // No login here: tapping userInfo with no user opens the LoginDialog.
        act = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        fun login(): View {
            act.findViewById<View>(R.id.userInfo).performClick()
            TestEnv.until { true }
            return (act.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") as LoginDialog).requireView()
        }
        // Google sign-in: Play services' sign-in screen, played by the test, is cancelled and then signs in
        dlg = login()
        // The wxInfo row is hidden in this build.
        assertEquals(View.GONE, dlg.findViewById<View>(G.id.wxInfo).visibility)
        click(G.id.globalLoginFragment)
        // The sign-in button starts an activity for result; answering RESULT_CANCELED must yield
        // the tip_login_failed toast.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(app.getString(G.string.tip_login_failed), toast())
        click(G.id.globalLoginFragment)
        // The account is built from JSON through zab, with an expirationTime of "0".
        val account = GoogleSignInAccount.zab("""{"id":"g-1001","displayName":"Ann Google","expirationTime":"0",
            "obfuscatedIdentifier":"g-1001","grantedScopes":[]}""")
        // The account is returned under the "googleSignInAccount" extra, and its displayName
        // becomes the shown user name.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        TestEnv.until { act.findViewById<TextView>(R.id.username).text.toString() == "Ann Google" }
        // e-mail with a code, after logging out
        MainMgr.getInstance().logout()
        dlg = login()
        dlg.findViewById<EditText>(G.id.edit_email).setText("ann@mail.example")
        click(G.id.btn_getvcode)
        // The code button is disabled once a code was sent, so the code is read only after that.
        TestEnv.until { !dlg.findViewById<View>(G.id.btn_getvcode).isEnabled }
        dlg.findViewById<EditText>(G.id.edit_vcode).setText(TestEnv.code("ann@mail.example"))
        click(G.id.btn_login)
        TestEnv.until { act.findViewById<TextView>(R.id.username).text.toString() == "ann@mail.example" }
    }
}
