package com.velritec.scanner2.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.TextAdapter
import com.velritec.scanner2.base.MyBaseActivity
import com.velritec.scanner2.databinding.ActivityTextBinding
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.ui.dialog.ShareDialogFragment
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.file.BitmapUtils
import kotlinx.coroutines.launch

/**
 * Recognised text of page "position": shows the page, runs OCR on it, and switches between the
 * page (doc) and its text.
 */
class TextActivity : MyBaseActivity() {
    private lateinit var binding: ActivityTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val page = ScanDocMgr.getBmp(intent.getIntExtra("position", 0))
        binding.images.layoutManager = LinearLayoutManager(this)
        binding.images.adapter = TextAdapter(arrayListOf(page))
        Utils.gone(binding.noVip)
        Utils.gone(binding.textView)
        binding.back.setOnClickListener { finish() }
        binding.finish.setOnClickListener { finish() }
        binding.doc.setOnClickListener { showText(false) }
        binding.text.setOnClickListener { showText(true) }
        binding.copyAll.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("", binding.textContent.text))
            tip(getString(R.string.copied_to_clipboard))
        }
        binding.share.setOnClickListener { ShareDialogFragment(this).pop(this) }
        showLoading()
        lifecycleScope.launch {
            try {
                val params = hashMapOf<String, Any>("url" to BitmapUtils.bmp2TmpFile(page))
                binding.textContent.text = RequestMgr.accurateOcr(params)
                showText(true)
            } catch (e: RuntimeException) {
                AppUtil.e(e.message)
                tip(com.priratra.langlibs.R.string.lb_operation_failed)
            }
            hideLoading()
        }
    }

    private fun showText(text: Boolean) {
        val anim = if (text) R.anim.view_translate_left else R.anim.view_translate_right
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
