/*
 * Shows a support screen where the user can copy a contact handle to the clipboard or send a
 * feedback message along with their contact details. initView chooses which contact block is
 * visible and attaches a layout listener that scrolls the content when the soft keyboard covers
 * the lower part of the window. submit checks both fields, then passes them to
 * MainMgr.sendFeedback. On success a confirm dialog appears, and its OK button closes the screen.
 * On failure the reason is shown as a tip.
 */
package com.velritec.scanner2.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.view.View
import com.velritec.scanner2.R
import com.velritec.scanner2.base.BaseVMActivity
import com.velritec.scanner2.databinding.ActivityCustomerCenterBinding
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.listener.IPrivacyDialogListener
import com.priratra.globallibs.ui.dialog.CommonConfirm
import com.priratra.globallibs.ui.dialog.Tips

class CustomerCenterActivity : BaseVMActivity<ActivityCustomerCenterBinding>() {

    /**
     * This is assigned in initViewBinding. Reading it before that throws
     * UninitializedPropertyAccessException, so the other init methods rely on binding having been
     * inflated first.
     */
    override lateinit var binding: ActivityCustomerCenterBinding

    override fun initViewBinding() {
        binding = ActivityCustomerCenterBinding.inflate(layoutInflater)
    }

    override fun initStatusBar() {
        super.initStatusBar(false, binding.statusBar)
    }

    override fun initView() {
        // The contact blocks are switched only when AppUtil.isGoogle is true. Otherwise the
        // visibilities from the layout file stay as they are.
        if (AppUtil.isGoogle(this)) {
            binding.chinaContact.visibility = View.GONE
            binding.googleContact.visibility = View.VISIBLE
        }
        addLayoutListener(binding.content, binding.btnSubmit)
    }

    override fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.btnCustomerWX.setOnClickListener {
            copyToClipboard("support_wechat")
        }
        binding.btnCustomerQQ.setOnClickListener {
            copyToClipboard("12345678")
        }
        binding.btnCustomerEmail.setOnClickListener {
            copyToClipboard("support@mail.example")
        }
        binding.btnSubmit.setOnClickListener {
            submit()
        }
    }


    /**
     * The text goes onto the primary clip as plain text with an empty label, replacing whatever
     * was there. A confirmation tip follows.
     */
    private fun copyToClipboard(string: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("", string)
        clipboard.setPrimaryClip(clipData)
        Tips.tip(this, getString(R.string.copied_to_clipboard))
    }

    private fun submit() {
        val problem = binding.edtProblemFeedback.text.toString()
        val contact = binding.edtContact.text.toString()
        // Only an exactly empty string is rejected, so whitespace-only input passes. The problem
        // field is checked first, so when both fields are empty only its message appears.
        if ("" == problem) {
            tip(getString(R.string.please_enter_the_content))
            return
        }
        if ("" == contact) {
            tip(getString(R.string.please_fill_in_your_contact_information))
            return
        }
        MainMgr.getInstance()
            .sendFeedback(problem, contact, object : IGetDataListener<Boolean> {
                // dataObj is ignored, so any success callback counts as sent, even one carrying
                // false or null.
                override fun onSuccess(dataObj: Boolean?) {
                    // runOnUiThread makes sure the dialog is created on the main thread, whichever
                    // thread delivers the callback.
                    runOnUiThread {

                        CommonConfirm.getInstance().showDialog(this@CustomerCenterActivity,
                            getString(R.string.thank_uou_for_feedback),
                            getString(R.string.confirm), "", object : IPrivacyDialogListener {
                                // Only onOK acts, by closing the activity. The agreement and
                                // privacy hooks return false, and the failure and cancel hooks do
                                // nothing.
                                override fun onAgreement(): Boolean = false

                                override fun onPrivacy(): Boolean = false

                                override fun onOK() {
                                    finish()
                                }

                                override fun onFailed(data: Any?) {
                                }

                                override fun onCancel() {

                                }
                            })

                    }
                }


                override fun onFailure(reasonObj: Any) {
                    Tips.tip(this@CustomerCenterActivity, reasonObj.toString())
                }

            })
    }


    /**
     * The listener runs on every global layout pass. The height of the root view that lies below
     * the visible display frame is treated as covered. When more than a quarter of the root is
     * covered, main is scrolled so the bottom of scroll lines up with the visible bottom.
     * Otherwise main scrolls back to zero.
     */
    private fun addLayoutListener(main: View, scroll: View) {
        main.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            main.getWindowVisibleDisplayFrame(rect)
            val mainInvisibleHeight = main.rootView.height - rect.bottom
            // Example: root 2000 and rect.bottom 1200 give 800 hidden, which is more than 500, so
            // the content scrolls. A gap of 500 or less leaves it at 0.
            if (mainInvisibleHeight > main.rootView.height / 4) {
                val location = IntArray(2)
                scroll.getLocationInWindow(location)
                // Example: the button top is at window y 1100 and its height is 150, so its bottom
                // is at 1250. With rect.bottom 1200, main scrolls up by 50.
                val srollHeight = location[1] + scroll.height
                main.scrollTo(0, srollHeight - rect.bottom)
            } else {
                // 键盘收起
                main.scrollTo(0, 0)
            }
        }

    }
    

}
