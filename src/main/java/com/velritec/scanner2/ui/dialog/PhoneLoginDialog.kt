/*
 * Logs in with a phone number and a 4-character SMS code. Two text watchers copy the fields into
 * phone and vCode and call checkLogin, which switches the clickable state and backgrounds of the
 * get-code and login buttons. Get-code requests an SMS through MainMgr. On success it starts a
 * countdown on a background thread that posts each label change back to the UI thread. Login uses
 * the same consent gate as the parent dialog and then calls PhoneLoginV2. Success notifies the
 * listener, requests the tag and job lists, and closes. Failure reports through onFailed and a
 * tip.
 */
package com.velritec.scanner2.ui.dialog

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentPhoneLoginBinding
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.business.AccountMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.listener.IPrivacyDialogListener
import com.priratra.globallibs.ui.dialog.H5Dialog
import com.priratra.globallibs.ui.dialog.PrivacyConfirm
import com.priratra.globallibs.ui.dialog.Tips

class PhoneLoginDialog(
    val hostActivity: AppCompatActivity,
    val loginListener: IDialogListener
) : BaseFragmentDialog() {
    lateinit var binding: DialogFragmentPhoneLoginBinding
    var phone = ""
    var isPhone = false
    var vCode = ""
    var agree = false
    /**
     * Seconds left on the code countdown. The worker thread decrements it, and the UI thread
     * resets it to 60 when the loop ends.
     */
    var index = 60

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentPhoneLoginBinding.inflate(inflater, container, false)
        dialog?.let { Utils.setDialog(it) }
        // Exit closes without calling loginListener.
        binding.exit.setOnClickListener { close() }
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The stored value is read back from the EditText after every edit, so phone
                // always matches the field.
                phone = binding.phoneEdit.text.toString()
                checkLogin()
            }
        })
        binding.vcodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                vCode = binding.vcodeEdit.text.toString()
                checkLogin()
            }
        })
        binding.btnLogin.setOnClickListener { login() }
        binding.btnGetvcode.setOnClickListener { clickGetCode(hostActivity) }
        binding.agree.setOnClickListener { agreeClick() }
        binding.privacyPolicy.setOnClickListener {
            // 显示隐私协议
            H5Dialog.getInstance().showPrivacy(hostActivity)
        }
        binding.userAgreement.setOnClickListener {
            H5Dialog.getInstance().showAgreement(hostActivity)
        }
        return binding.root
    }

    /**
     * Example: with phone "12345678901" (11 characters) and vCode "123", get-code turns blue and
     * clickable while login stays gray. Typing a fourth digit makes login clickable and blue.
     * Shortening the phone to 10 characters grays out and disables both buttons, whatever the code
     * is.
     */
    private fun checkLogin() {
        if (isPhoneNumber(phone)) {
            binding.btnGetvcode.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_vcode_blue)
            // Context.getColor(int) needs API 23, so below M the get-code text color is left as it
            // is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.btnGetvcode.setTextColor(requireContext().getColor(R.color.white))
            }
            binding.btnGetvcode.isClickable = true
            // The code must be exactly 4 characters; 3 or 5 both leave login disabled.
            if (vCode.length == 4) {
                binding.btnLogin.isClickable = true
                binding.btnLogin.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.button_login_blue)
            } else {
                binding.btnLogin.isClickable = false
                binding.btnLogin.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.button_login_gray)
            }
        } else {
            binding.btnGetvcode.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_login_gray)
            binding.btnLogin.isClickable = false
            binding.btnGetvcode.isClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.btnGetvcode.setTextColor(requireContext().getColor(R.color.white))
            }
            binding.btnLogin.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_login_gray)
        }
    }

    private fun clickGetCode(context: Activity) {
        // The number is checked again at click time, using the same length test as checkLogin.
        isPhone = isPhoneNumber(phone)
        if (isPhone) {
            getCode(phone, context)
        } else {
            Tips.tip(context, "您输入的手机号不正确")
        }
    }

    /**
     * 获取验证码
     */
    private fun getCode(phone: String, context: Activity) {
        MainMgr.getInstance().requestSMSCode(phone, object : IGetDataListener<String?> {
            override fun onSuccess(response: String?) {
                // waitTime does every view change through runOnUiThread, so it works whichever
                // thread delivers this callback.
                waitTime(context)
            }

            override fun onFailure(reason: Any?) {
                // The failure reason is put in front of the tip text as it is.
                Tips.tip(context, "${reason}手机号不合法")
            }
        })
    }

    fun waitTime(context: Activity) {
        context.runOnUiThread {
            binding.btnGetvcode.isEnabled = false
            binding.btnGetvcode.setText("60s")
        }
        // Each pass sleeps one second and then decrements, so starting from 60 the label shows 59s
        // down to 0s over about 60 seconds. After an InterruptedException the trace is printed and
        // the loop repeats without decrementing.
        Thread {
            while (index > 0) {
                try {
                    Thread.sleep(1000)
                    index--
                    context.runOnUiThread {
                        binding.btnGetvcode.setText("${index}s")
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            context.runOnUiThread {
                binding.btnGetvcode.isEnabled = true
                binding.btnGetvcode.setText("获取验证码")
                // The reset happens after the loop ends, so the next successful request counts
                // down from 60 again.
                index = 60
            }
        }.start()
    }

    private fun login() {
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
                            // Ticking first makes the repeated login take the PhoneLoginV2 branch
                            // instead of prompting again.
                            agreeClick()
                            login()
                        }
                    }
                )
        } else {
            AccountMgr.getInstance()
                .PhoneLoginV2(
                    hostActivity, phone, vCode,
                    object : IGetDataListener<Boolean?> {
                        override fun onSuccess(dataObj: Boolean?) {
                            // Here the listener is told before the lists are requested and the
                            // dialog closes.
                            loginListener.onOK()
                            AppMgr.getTagList { b -> }
                            AppMgr.getJobList { b -> }
                            close()
                        }

                        override fun onFailure(reasonObj: Any?) {
                            // On failure the dialog stays open so the user can correct the number
                            // or the code.
                            loginListener.onFailed(reasonObj)
                            Tips.tip(hostActivity, "验证码或手机号错误")
                        }
                    }
                )
        }
    }

    fun isPhoneNumber(number: String): Boolean {
        // Only the length is tested, so any 11-character string counts as a phone number.
        return number.length == 11
    }

    private fun agreeClick() {
        agree = !agree
        Utils.visibilityChange(binding.checkBoxTrue)
        Utils.visibilityChange(binding.checkBoxFalse)
    }

    override fun onResume() {
        super.onResume()
        // The window width is set to MATCH_PARENT on every resume, so the dialog spans the full
        // screen width.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params!!
    }
}
