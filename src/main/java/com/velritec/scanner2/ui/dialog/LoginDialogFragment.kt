/*
 * Shows a full-screen login dialog with two routes: a one-tap login through AccountMgr.WXLoginV2,
 * and a nested PhoneLoginDialog. The one-tap route depends on the agree flag. When the box is
 * unticked it asks through PrivacyConfirm, and on confirmation it ticks the box and retries. The
 * phone route does not check agree here. On success either route calls loginListener.onOK and
 * closes this dialog, while only the phone route passes cancellation on. The agree flag and the
 * two checkbox views are changed together by agreeClick, so the flag and the visible box stay in
 * step.
 */
package com.velritec.scanner2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.FragmentLoginBinding
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.business.AccountMgr
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.listener.IPrivacyDialogListener
import com.priratra.globallibs.ui.dialog.H5Dialog
import com.priratra.globallibs.ui.dialog.PrivacyConfirm

/**
 * hostActivity is the context handed to every sub-dialog and login call. loginListener receives
 * the login outcome.
 */
class LoginDialogFragment(
    val hostActivity: AppCompatActivity,
    val loginListener: IDialogListener
) : BaseFragmentDialog() {
    lateinit var binding: FragmentLoginBinding
    /**
     * Starts false, so the first one-tap login always goes through the consent prompt.
     */
    var agree: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the fragment builds its dialog, so the full-screen
        // theme is applied to it.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        dialog?.let { Utils.setDialog(it) }

        // 设置点击事件
        binding.phoneLogin.setOnClickListener { phoneLoginClick() }
        binding.agree.setOnClickListener { agreeClick() }
        binding.wxLogin.setOnClickListener { wxLoginClick() }
        binding.privacyPolicy.setOnClickListener {
            // 显示隐私协议
            H5Dialog.getInstance().showPrivacy(hostActivity)
        }
        binding.userAgreement.setOnClickListener {
            H5Dialog.getInstance().showAgreement(hostActivity)
        }
        
        // 添加返回按钮点击事件
        binding.back.setOnClickListener {
            // Back hides the dialog through safeHide and reports nothing to loginListener.
            BaseFragmentDialog.safeHide(this)
        }

        return binding.root
    }

    private fun wxLoginClick() {
        // Without consent, the login call is deferred until the user accepts in the small privacy
        // prompt.
        if (!agree) {
            PrivacyConfirm.getInstance()
                .showSmallDialog(
                    hostActivity,
                    object : IPrivacyDialogListener {
                        override fun onPrivacy(): Boolean {
                            return false
                        }

                        override fun onAgreement(): Boolean {
                            return false
                        }

                        override fun onCancel() {
                        }

                        override fun onFailed(data: Any?) {
                        }

                        override fun onOK() {
                            // The box is ticked first so that the repeated call takes the else
                            // branch. Reversing these two calls would show the prompt again.
                            agreeClick()
                            wxLoginClick()
                        }
                    }
                )
        } else {
            AccountMgr.getInstance()
                .WXLoginV2(
                    hostActivity,
                    object : IGetDataListener<Boolean> {
                        // On failure the dialog stays open and loginListener is not called.
                        override fun onFailure(reasonObj: Any?) {
                        }

                        // After a WeChat login, the tag and job lists are fetched and their
                        // results ignored, then the listener is told and the dialog closes.
                        override fun onSuccess(dataObj: Boolean?) {
                            AppMgr.getTagList { b -> }
                            AppMgr.getJobList { b -> }
                            loginListener.onOK()
                            close()
                        }
                    }
                )
        }
    }

    private fun phoneLoginClick() {
        // Shown on childFragmentManager, so it belongs to this fragment. Its success also closes
        // this dialog, while its cancel is only forwarded.
        PhoneLoginDialog(
            hostActivity, object : IDialogListener {
                override fun onCancel() {
                    loginListener.onCancel()
                }

                override fun onOK() {
                    loginListener.onOK()
                    close()
                }
            }
        ).show(childFragmentManager, "PhoneLoginDialog")
    }

    private fun agreeClick() {
        // Each call flips the flag, and visibilityChange runs on both the ticked and the unticked
        // view so they change together with it.
        agree = !agree
        Utils.visibilityChange(binding.checkBoxTrue)
        Utils.visibilityChange(binding.checkBoxFalse)
    }
}
