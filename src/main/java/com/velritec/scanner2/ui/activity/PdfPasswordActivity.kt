/*
 * Shows a bottom sheet for setting a PDF password. A switch shows or hides the password field and
 * its length description, and two eye icons change whether the typed text is masked. Tapping the
 * root layout clears focus and hides the keyboard. Finish and cancel both just close the screen
 * with a slide-out-to-bottom animation; neither reads the typed text.
 */
package com.velritec.scanner2.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.velritec.scanner2.utils.Utils
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.ActivityPdfPasswordBinding

class PdfPasswordActivity : AppCompatActivity() {
    lateinit var binding: ActivityPdfPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_password)

        binding = ActivityPdfPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //点击空白区域隐藏键盘
        binding.main.setOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (currentFocus != null) {
                currentFocus!!.clearFocus()
            }
            // Uses the edit field's window token, so the keyboard is hidden even when no view has
            // focus.
            imm.hideSoftInputFromWindow(binding.edit.windowToken, 0)
        }

        binding.passwordSwitch.setOnClickListener {
            binding.passwordSwitch.isChecked
        }

        //密码开关
        binding.passwordSwitch.setOnCheckedChangeListener { _, _ ->
            switchCheck()
        }

        //可见
        binding.canSee.setOnClickListener {
            // Masks the text again. Both icons are then passed to visibilityChange, so the pair
            // swaps together.
            binding.edit.transformationMethod = PasswordTransformationMethod.getInstance()
            Utils.visibilityChange(binding.canSee)
            Utils.visibilityChange(binding.notSee)
            // Puts the cursor back at the end of the text after the transformation changes.
            binding.edit.setSelection(binding.edit.text.length)
        }
        //不可见
        binding.notSee.setOnClickListener {
            // Shows the typed text as plain characters.
            binding.edit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            Utils.visibilityChange(binding.canSee)
            Utils.visibilityChange(binding.notSee)
            binding.edit.setSelection(binding.edit.text.length)
        }

        //确定密码
        binding.finish.setOnClickListener {
            finish()
            // Called right after finish: the screen below does not animate, and this one slides
            // out to the bottom.
            overridePendingTransition(R.anim.none, R.anim.slide_out_bottom)
        }
        //取消添加密码
        binding.cancel.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.none, R.anim.slide_out_bottom)
        }

    }

    /**
     * Runs on every checked change without reading the new state, so both views flip each time
     * instead of following isChecked.
     */
    private fun switchCheck() {
        Utils.visibilityChange(binding.password)
        Utils.visibilityChange(binding.lengthDescription)
    }

}
