/*
 * Edits the PDF password kept in ScanDocMgr.password, inside a full-screen dialog bound to the
 * ScanEditActivity that opened it. When the view is created, the dialog fills the field with any
 * stored password and sets the switch to match. Because the switch listener is attached before
 * that, a stored password also toggles the field and its length note through switchCheck. The eye
 * buttons swap between masked and plain text. Finish validates the entry, writes or clears the
 * stored password and asks the activity to save, while cancel hides the dialog without changing
 * anything.
 */
package com.velritec.scanner2.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.ActivityPdfPasswordBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.utils.Utils.setDialog
import com.velritec.scanner2.utils.Utils.visibilityChange
import com.priratra.globallibs.base.BaseFragmentDialog

/**
 * The host activity is held directly; finishClick uses its tip, needSave and needSaveAdd.
 */
class PdfPasswordDialogFragment constructor(
    val activity: ScanEditActivity
) : BaseFragmentDialog() {
    lateinit var binding: ActivityPdfPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen) // 设置为全屏样式
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ActivityPdfPasswordBinding.inflate(inflater, container, false)
        dialog?.let {
            setDialog(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (ScanDocMgr.password.isNotEmpty()) {
            // Prefills the stored password so reopening the dialog shows the current value.
            binding.edit.setText(ScanDocMgr.password)
        }

        // 主界面，用于键盘关闭
        binding.main.setOnClickListener {
            this.mainClick()
        }

        // 启用密码复选框
        binding.passwordSwitch.setOnCheckedChangeListener { _, _ ->
            this.switchCheck()
        }
        // A stored password shows the switch on, with its field
        binding.passwordSwitch.isChecked = ScanDocMgr.password.isNotEmpty()

        binding.canSee.setOnClickListener {
            this.canSeeClick()
        }

        binding.notSee.setOnClickListener {
            this.notSeeClick()
        }

        binding.finish.setOnClickListener {
            this.finishClick()
        }

        binding.cancel.setOnClickListener {
            // Cancel hides the dialog and leaves ScanDocMgr.password as it was.
            BaseFragmentDialog.safeHide(this)
        }
    }

    /**
     * 键盘关闭
     */
    private fun mainClick() {
        val imm =
            binding.main.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            binding.edit.clearFocus()
            imm.hideSoftInputFromWindow(
                binding.edit.windowToken,
                0
            )
        }
    }

    /**
     * 完成
     */
    private fun finishClick() {
        // The keyboard is hidden first, even when validation then fails.
        mainClick()
        if (binding.passwordSwitch.isChecked) {
            if (binding.edit.text.isEmpty()) {
                this.activity.tip(
                    getString(com.priratra.langlibs.R.string.lb_please_enter_password)
                )
                return
            }
            // Length must be 4 to 15 characters inclusive: "abc" (3) or a 16-character entry shows
            // the length tip and keeps the dialog open.
            if (binding.edit.text.length < 4 || binding.edit.text.length > 15) {
                this.activity.tip(
                    getString(com.priratra.langlibs.R.string.lb_password_characters)
                )
                return
            }

            ScanDocMgr.password = binding.edit.text.toString()
        } else {
            // Turning the switch off clears any stored password instead of keeping the typed one.
            ScanDocMgr.password = ""
        }
        // Both save notices follow every accepted finish, whether a password was set or cleared.
        this@PdfPasswordDialogFragment.activity.needSave()
        this@PdfPasswordDialogFragment.activity.needSaveAdd(0)

        BaseFragmentDialog.safeHide(this)
    }

    private fun canSeeClick() {
        // Masks the text, then swaps which of the two eye buttons is shown.
        binding.edit.transformationMethod = PasswordTransformationMethod.getInstance()
        visibilityChange(binding.canSee)
        visibilityChange(binding.notSee)
        // Moves the cursor back to the end of the text after the display mode changes.
        binding.edit.setSelection(binding.edit.length())
    }

    private fun notSeeClick() {
        binding.edit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        visibilityChange(binding.canSee)
        visibilityChange(binding.notSee)
        binding.edit.setSelection(binding.edit.text.length)
    }

    private fun switchCheck() {
        // Each switch change flips these views rather than setting them from isChecked, so they
        // follow the switch only by toggling from their starting state.
        visibilityChange(binding.password)
        visibilityChange(binding.lengthDescription)
    }
}
