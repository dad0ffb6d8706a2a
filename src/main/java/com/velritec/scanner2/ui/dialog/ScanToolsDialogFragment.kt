/*
 * Lets the user pick a page size for the scan being edited in ScanEditActivity. On creation it
 * highlights the button that matches the passed-in size code. Each fixed-size button writes its
 * code (1 to 8) into scanActivity.sizeSelected, calls changeBmpSize with a width and height passed
 * through Utils.dpToPx, and then hides this dialog. The customization button (code 0) opens
 * CustomizationDialogFragment instead. onResume stretches the dialog window to the parent's width.
 */
package com.velritec.scanner2.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velritec.scanner2.databinding.DialogFragmentScanToolsBinding
import com.velritec.scanner2.ui.activity.ScanEditActivity
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragmentDialog

/**
 * sizeSelected is the code of the current size: 0 for customization, 1 to 8 for the fixed sizes in
 * the order the click handlers assign them.
 */
class ScanToolsDialogFragment(val scanActivity: ScanEditActivity,val sizeSelected:Int) : BaseFragmentDialog() {
    lateinit var binding: DialogFragmentScanToolsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentScanToolsBinding.inflate(layoutInflater)
        dialog?.let {
            Utils.setDialog(it)
        }
        // This must run after binding is inflated, because initbg writes background colors to
        // binding's views.
        initbg(sizeSelected)
        binding.customization.setOnClickListener {
                // This handler leaves scanActivity.sizeSelected unchanged and passes no size to
                // changeBmpSize.
                CustomizationDialogFragment(scanActivity).pop(requireActivity())
            safeHide(this)
        }
        // changeBmpSize takes width first and height second; A4 passes 420 and 594, so the result
        // is portrait.
        binding.a4.setOnClickListener {
            scanActivity.sizeSelected = 1
            scanActivity.changeBmpSize(Utils.dpToPx(scanActivity,420F),Utils.dpToPx(scanActivity,594F))
            safeHide(this)
        }
        binding.mail.setOnClickListener {
            scanActivity.sizeSelected = 2
            scanActivity.changeBmpSize(Utils.dpToPx(scanActivity,432F),Utils.dpToPx(scanActivity,558F))
            safeHide(this)
        }
        binding.legalDoc.setOnClickListener {
            scanActivity.sizeSelected = 3
            scanActivity.changeBmpSize(Utils.dpToPx(scanActivity,432F),Utils.dpToPx(scanActivity,712F))
            safeHide(this)
        }
        binding.a3.setOnClickListener {
            scanActivity.sizeSelected = 4
            scanActivity.changeBmpSize(Utils.dpToPx(scanActivity,594F),Utils.dpToPx(scanActivity,840F))
            safeHide(this)
        }
        binding.a5.setOnClickListener {
            scanActivity.sizeSelected = 5
            scanActivity.changeBmpSize(Utils.dpToPx(scanActivity,296F),Utils.dpToPx(scanActivity,420F))
            safeHide(this)
        }
        binding.ledger.setOnClickListener {
            scanActivity.sizeSelected = 6
            // Here the width, 432, exceeds the height, 279, so ledger gives a landscape bitmap,
            // while tabloid below uses the same two numbers swapped.
            scanActivity.changeBmpSize(Utils.dpToPx(scanActivity,432F),Utils.dpToPx(scanActivity,279F))
            safeHide(this)
        }
        binding.tabloid.setOnClickListener {
            scanActivity.sizeSelected = 7
            scanActivity.changeBmpSize(Utils.dpToPx(scanActivity,279F),Utils.dpToPx(scanActivity,432F))
            safeHide(this)
        }
        binding.businessCard.setOnClickListener {
            scanActivity.sizeSelected = 8
            scanActivity.changeBmpSize(Utils.dpToPx(scanActivity,425F),Utils.dpToPx(scanActivity,275F))
            safeHide(this)
        }
        return binding.root
    }
    /**
     * The when has no else branch, so a code outside 0 to 8 leaves every button with its default
     * background.
     */
    private fun initbg(size:Int) {
        when (size) {
            0 -> {
                binding.customization.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }

            1 -> {
                binding.a4.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }
            2 -> {
                binding.mail.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }
            3 -> {
                binding.legalDoc.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }
            4 -> {
                binding.a3.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }
            5 -> {
                binding.a5.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }
            6 -> {
                binding.ledger.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }
            7 -> {
                binding.tabloid.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }
            8 -> {
                binding.businessCard.setBackgroundColor(Color.parseColor("#DCEAFA"))
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The width change is reapplied on each resume; param!! throws a NullPointerException if
        // the dialog or its window is null.
        val param = dialog?.window?.attributes
        param?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = param!!
    }
}
