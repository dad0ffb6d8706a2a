/*
 * Dialog where the user types a custom page width and height. Text watchers keep the two Int
 * fields in step with the inputs, and empty text counts as 0. On finish, a value that is not
 * positive brings up a prompt. Otherwise the size is rescaled when needed so that its longer side
 * is 1000, and it is passed to the activity's changeBmpSize before the dialog closes.
 */
package com.velritec.scanner2.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.velritec.scanner2.databinding.DialogFragmentSizeCustomizationBinding
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.ui.dialog.Tips
import com.priratra.langlibs.R

import kotlin.math.max

class CustomizationDialogFragment(val activity: ScanEditActivity) : BaseFragmentDialog() {
    lateinit var binding: DialogFragmentSizeCustomizationBinding
    /**
     * These hold the last parsed values; 0 stands for an empty field, and finish rejects it.
     */
    var width = 0
    var height = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentSizeCustomizationBinding.inflate(layoutInflater).also { binding ->
            dialog?.also { dlg ->
                Utils.setDialog(dlg)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.width.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (binding.width.text.isEmpty()) {
                    width = 0
                } else {
                    width = Integer.parseInt(binding.width.text.toString())
                }
            }

        })

        binding.height.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (binding.height.text.isEmpty()) {
                    height = 0
                } else {
                    height = Integer.parseInt(binding.height.text.toString())
                }
            }

        })

        binding.finish.setOnClickListener {
            finish()
        }

        binding.cancel.setOnClickListener {
            safeHide(this)
        }

    }

    private fun finish() {
        if (width <= 0 || height <= 0) {
            Tips.tip(activity, R.string.msg_please_input)
            return
        }
        // Scale so that the longer side becomes 1000, keeping the aspect ratio
        if (width > 1000 || height > 1000 || (width < 1000 && height < 1000)) {
            var scale = 1000.0f / max(width, height)
            // Equal sides take this branch, so 400 x 400 becomes 1000 x 1000.
            if (max(width, height) == width) {
                width = 1000
                height = (height * scale).toInt()
                // Truncation can reach 0 for extreme ratios: 5000 x 2 gives 0.4 for the short
                // side, which is raised to 1.
                if (height < 1) height = 1
            } else {
                height = 1000
                width = (width * scale).toInt()
                if (width < 1) width = 1
            }
        }

        // The selection is reset before the activity resizes the pages to the custom dimensions.
        activity.sizeSelected = 0
        activity.changeBmpSize(width, height)
        close()

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume so the dialog window spans the full screen width.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.setAttributes(params)
    }
}
