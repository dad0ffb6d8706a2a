/*
 * Settings screen that shows account and membership state and sends taps to feedback, the privacy
 * and agreement pages, login, logout, account deletion and purchase. updateView is the one place
 * that redraws state: it reads AccountMgr and MainMgr to set the logout and delete rows, the name,
 * the avatar and the VIP widgets. It runs on each onResume and after login, logout or a purchase
 * confirmation. Login, purchase and confirmation are dialogs whose callbacks come back later and
 * call updateView through runUI or runOnUiThread.
 */
package com.velritec.scanner2.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.velritec.scanner2.R
import com.velritec.scanner2.base.MyBaseActivity
import com.velritec.scanner2.databinding.ActivitySetBinding
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.AccountMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.ui.activities.FeedbackActivity
import com.priratra.globallibs.ui.dialog.H5Dialog
import com.priratra.globallibs.ui.dialog.LoginDialog
import com.priratra.globallibs.ui.dialog.TipDialog

class SetActivity : MyBaseActivity() {
    /**
     * Both purchase paths in toPurchase pass this single listener to Utils.purchaseShow, so its
     * onOK is what marks the screen as VIP.
     */
    private val mListener = DialogListener()
    /**
     * Once set, this stays true for the life of the activity and is ORed with MainMgr's VIP flag
     * in updateView.
     */
    private var tempVip = false

    private lateinit var binding: ActivitySetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set)
        binding = ActivitySetBinding.inflate(layoutInflater)
        // The binding's root is the view on screen, and every binding field used below belongs to
        // it.
        setContentView(binding.getRoot())
        initStatusBar(false, binding.statusBar)
        setClick()
    }

    private fun setClick() {
        // The close button and system back both finish the screen with the same slide-out-left
        // exit animation.
        binding.close.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.none, R.anim.slide_out_left)
        }

        binding.customer.setOnClickListener {
            FeedbackActivity.open(this)
        }

        binding.userInfo.setOnClickListener {
            userInforClicke()
        }

        // The callback is created enabled, so the default back handling is replaced by the close
        // behaviour.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(R.anim.none, R.anim.slide_out_left)
            }
        })

        binding.privacy.setOnClickListener {
            H5Dialog.getInstance().showPrivacy(this)
        }
        binding.agreement.setOnClickListener {
            H5Dialog.getInstance().showAgreement(this)
        }
        binding.logout.setOnClickListener { logoutClick() }
        binding.deleteAccount.setOnClickListener { deleteAccpuntClick() }

        binding.vipImg.setOnClickListener { toPurchase() }

        binding.vipCenter.setOnClickListener { toPurchase() }
    }

    /**
     * Deletion takes two OKs: a warning dialog, then a notice dialog. Only OK on the second calls
     * cancelAccount, and its success callback logs out on the UI thread. On failure the reason is
     * only logged and the screen is left as it was.
     */
    private fun deleteAccpuntClick() {
        TipDialog.show(
            getString(com.priratra.langlibs.R.string.btn_delete_account),
            getString(com.priratra.langlibs.R.string.msg_account_deletion_warning), this,
            object : IDialogListener {
                override fun onOK() {
                    TipDialog.show(
                        getString(com.priratra.langlibs.R.string.msg_account_cancellation_request_received),
                        this@SetActivity, object : IDialogListener {
                            override fun onOK() {
                                MainMgr.getInstance()
                                    .cancelAccount(object : IGetDataListener<Boolean> {
                                        override fun onSuccess(dataObj: Boolean) {
                                            runUI {
                                                logout()
                                            }
                                        }

                                        override fun onFailure(reasonObj: Any?) {
                                            AppUtil.e(reasonObj.toString())
                                        }
                                    })
                            }

                            override fun onCancel() {

                            }
                        })
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * A single confirmation dialog; cancelling leaves the session untouched.
     */
    private fun logoutClick() {
        TipDialog.show(
            getString(com.priratra.langlibs.R.string.btn_confirm_logo), this,
            object : IDialogListener {
                override fun onOK() {
                    runUI {
                        logout()
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Clears the session through MainMgr, then redraws so the logout and delete rows disappear and
     * the guest name and avatar come back.
     */
    fun logout() {
        MainMgr.getInstance().logout()
        updateView()
    }

    /**
     * Tapping the user row does nothing for a registered user. Otherwise it opens login, and the
     * screen is redrawn when the dialog closes, whatever the outcome.
     */
    private fun userInforClicke() {
        val isLogin = AccountMgr.getInstance().isRegistered()
        if (isLogin) return

        LoginDialog.popMain(this).setCloseListener { data -> runOnUiThread { updateView() } }
    }

    inner class DialogListener : IDialogListener {

        override fun onOK() {
            // Setting the flag before the redraw makes the VIP badge show even if MainMgr does not
            // yet report VIP.
            tempVip = true
            runUI { updateView() }
        }

        override fun onCancel() {
        }
    }

    private fun updateView() {
        val manager = MainMgr.getInstance()
        binding.version.setText(AccountMgr.getInstance().getBottomVersion())
        if (AccountMgr.getInstance().isRegistered()) {
            binding.logout.setVisibility(View.VISIBLE)
            binding.deleteAccount.visibility = View.VISIBLE
            val userInfoEntity = manager.getUserinfo()
            binding.username.setText(userInfoEntity.getDisplayName())
            val head: String = userInfoEntity.headurl
            // An empty head URL skips loading, so the avatar view keeps whatever image it already
            // shows.
            if (head.length > 0) {
                Glide.with(this).load(head).into(binding.visitorHead)
            }
        } else {
            binding.logout.visibility = View.GONE
            binding.deleteAccount.visibility = View.GONE
            binding.username.setText(getString(com.priratra.langlibs.R.string.btn_sign_up_Log_in))
            binding.visitorHead.setImageResource(R.drawable.visitor_heat_img)
        }
        // For example, tempVip false and isVIP true gives isVip true: the buy image is hidden and
        // the VIP icon is shown.
        val isVip: Boolean = tempVip || manager.isVIP()
        if (!isVip) {
            binding.vipImg.setVisibility(View.VISIBLE)
            binding.vipInfo.visibility = View.GONE
            binding.vipIcon.visibility = View.GONE
        } else {
            binding.vipImg.visibility = View.GONE
            binding.vipIcon.setVisibility(View.VISIBLE)
            // On Google builds only the icon is shown; other builds also show the SKU title
            // followed by the expiry text.
            if (AppUtil.isGoogle()) {
                binding.vipInfo.visibility = View.GONE
            } else {
                binding.vipInfo.setVisibility(View.VISIBLE)
                binding.vipInfo.setText(
                    manager.getUserinfo().skuInfo.title + "有效期至: " + manager.getUserinfo()
                        .expireDesc2
                )
            }
        }
    }

    /**
     * Checks MainMgr.isLogin rather than AccountMgr.isRegistered. A logged-out user sees login
     * first, and the purchase dialog opens only if login succeeded when that dialog closes.
     */
    private fun toPurchase() {
        val isLogin = MainMgr.getInstance().isLogin
        if (isLogin) {
            Utils.purchaseShow(this, mListener)
        } else {
            LoginDialog.popMain(this).setCloseListener { data ->
                val isLogin1 = MainMgr.getInstance().isLogin
                if (isLogin1) {
                    runUI { updateView() }
                    Utils.purchaseShow(this, mListener)
                }
            }
        }
    }

    /**
     * Redrawing on every resume picks up account or VIP changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        updateView()
    }
}
