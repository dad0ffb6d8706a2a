/*
 * Bottom sheet offering a yearly free-trial subscription and a monthly subscription. Prices arrive
 * from GoogleMgr as observable values and refill the labels each time they change, and each pay
 * button starts a purchase for its own SKU. A handler registered under 20001 reports success to
 * the listener and closes the sheet. Destroying the view reports a cancel to the listener.
 */
package com.velritec.scanner2.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velritec.scanner2.databinding.DialogFragmentGooglePurchaseBinding
import com.priratra.globallibs.base.BaseBottomDialog
import com.priratra.globallibs.business.GoogleMgr

class GooglePurchaseDialogFragment : BaseBottomDialog() {
    private lateinit var binding: DialogFragmentGooglePurchaseBinding
    private val googleMgr: GoogleMgr by lazy {
        GoogleMgr.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentGooglePurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClick()
        val yearPrice = googleMgr.getSkuPrice("yearly_vip_freetrial")
        yearPrice.observe(this) {
            // The trial length shown is fixed here and is not read from the store.
            val freeTrialDays = 3
            val yearPrice = it.toString()
            val string = getString(
                com.priratra.langlibs.R.string.store_free_then_pay,
                freeTrialDays.toString(),
                yearPrice
            )
            // Bold the text up to the first comma
            val index = string.indexOf(",")
            val spannable = SpannableString(string)
            // The bold span runs from the first character up to, but not including, the first
            // comma.
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.freeDay.setText(spannable)
        }

        val monthPrice = googleMgr.getSkuPrice("monthly_vip")
        monthPrice.observe(this) {
            // This label is rebuilt from the latest monthly price every time one is emitted.
            binding.monthPay.text = "Subscribe monthly – $it"
        }
        // The handler calls onOK and then closes the sheet. Both listener calls use safe calls, so
        // they are skipped when no listener is set.
        addListener(20001) {
            listener?.onOK()
            close()
        }
    }

    private fun setClick() {
        binding.close.setOnClickListener {
            close()
        }
        binding.yearPay.setOnClickListener {
            googleMgr.buySku(requireActivity(), "yearly_vip_freetrial")
        }
        binding.monthPay.setOnClickListener {
            googleMgr.buySku(requireActivity(), "monthly_vip")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires whenever the view is destroyed, whichever path closed the sheet.
        listener?.onCancel()
    }
}
