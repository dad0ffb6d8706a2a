/*
 * onCreate builds the screen from ScanDocMgr's bitmap, wires the back, finish, doc/text, copy,
 * share and pay controls, and calls recognise straight away. recognise checks the VIP flag and the
 * free-trial counter, then runs the OCR request in lifecycleScope with the loading indicator
 * shown. On success it fills textContent and slides to the text panel, and showText swaps which
 * panel is visible. The pay button's OK runs recognise again with the current VIP state and
 * counter.
 */
package com.velritec.scanner2.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velritec.scanner2.Constants
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.TextAdapter
import com.velritec.scanner2.base.MyBaseActivity
import com.velritec.scanner2.databinding.ActivityTextBinding
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.dialog.ShareDialogFragment
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppStorage
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.file.BitmapUtils
import com.priratra.globallibs.listener.IDialogListener
import kotlinx.coroutines.launch

/**
 * Recognised text of page "position": shows the page, runs OCR on it, and switches between the
 * page (doc) and its text. Without VIP the free recognitions are counted down.
 */
class TextActivity : MyBaseActivity() {
    private lateinit var binding: ActivityTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "position" extra falls back to page 0.
        val page = ScanDocMgr.getBmp(intent.getIntExtra("position", 0))
        binding.images.layoutManager = LinearLayoutManager(this)
        binding.images.adapter = TextAdapter(arrayListOf(page))
        // The text panel stays hidden until a recognition succeeds or the user taps text.
        Utils.gone(binding.textView)
        binding.back.setOnClickListener { finish() }
        binding.finish.setOnClickListener { finish() }
        binding.doc.setOnClickListener { showText(false) }
        binding.text.setOnClickListener { showText(true) }
        binding.copyAll.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever textContent holds, which is empty before any successful recognition.
            clipboard.setPrimaryClip(ClipData.newPlainText("", binding.textContent.text))
            tip(getString(R.string.copied_to_clipboard))
        }
        binding.share.setOnClickListener { ShareDialogFragment(this).pop(this) }
        Utils.gone(binding.plus)
        binding.btnPay.setOnClickListener {
            Utils.purchaseShow(this, object : IDialogListener {
                override fun onOK() {
                    // Reads the VIP flag and the trial count afresh, so this succeeds only if one
                    // of them changed after the panel was shown.
                    recognise(page)
                }

                override fun onCancel() {
                }
            })
        }
        recognise(page)
    }

    /**
     * A VIP recognises every page; anyone else spends one of the free recognitions ("freetrial",
     * seeded at the first start) per page, and with none left gets the VIP panel instead.
     */
    private fun recognise(page: Bitmap) {
        val vip = MainMgr.getInstance().isVIP
        // A counter that was never stored reads as 0, which sends a non-VIP user straight to the
        // noVip panel.
        val trials = AppStorage.getInt(Constants.FREETRIAL, 0)
        // Example: with trials=1, a non-VIP user gets one recognition, the counter is saved as 0,
        // and the next call shows the noVip panel.
        if (!vip && trials <= 0) {
            Utils.visible(binding.noVip)
            return
        }
        Utils.gone(binding.noVip)
        showLoading()
        // Tied to the activity's lifecycle, so the work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            try {
                val params = hashMapOf<String, Any>("url" to BitmapUtils.bmp2TmpFile(page))
                binding.textContent.text = RequestMgr.accurateOcr(params)
                // Uses the trials value read before the launch, and only after the request
                // returned, so a failed request spends no trial.
                if (!vip) AppStorage.putInt(Constants.FREETRIAL, trials - 1)
                showText(true)
            } catch (e: RuntimeException) {
                AppUtil.e(e.message)
                tip(com.priratra.langlibs.R.string.lb_operation_failed)
            }
            // Runs after both success and a caught failure, so the loading indicator never stays
            // up after those outcomes.
            hideLoading()
        }
    }

    private fun showText(text: Boolean) {
        // The text side slides one way and the page side the other.
        val anim = if (text) R.anim.view_translate_left else R.anim.view_translate_right
        // Plays even when the chosen side is already showing.
        binding.docTextBg.startAnimation(AnimationUtils.loadAnimation(this, anim))
        if (text) {
            Utils.visible(binding.textView)
            Utils.gone(binding.images)
        } else {
            Utils.gone(binding.textView)
            Utils.visible(binding.images)
        }
    }
}
