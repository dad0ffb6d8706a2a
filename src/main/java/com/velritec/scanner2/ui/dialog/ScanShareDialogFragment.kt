/*
 * Offers to share the scanned result either as the image at one position or as a PDF built from
 * every scanned page. Both options require VIP status or a confirmed purchase prompt. Confirming
 * the prompt sets tempVip, so later taps in the same dialog skip it. The PDF path writes a cache
 * file named from ScanDocMgr.title, optionally encrypts it with ScanDocMgr.password, and then
 * shares its uri. onResume stretches the dialog window to full width.
 */
package com.velritec.scanner2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.WindowManager
import com.velritec.pdflibs.Img2PDF
import com.velritec.pdflibs.PdfCoverter
import com.velritec.scanner2.databinding.DialogFragmentScanShareBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.file.FileUtil
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.misc.ShareUtil
import com.priratra.globallibs.ui.dialog.Tips
import java.io.File

/**
 * position indexes ScanDocMgr.resultUris for the image share and must be a valid index there.
 */
class ScanShareDialogFragment(
    val position:Int
) : BaseFragmentDialog() {
    lateinit var binding: DialogFragmentScanShareBinding
    /**
     * Only lasts for this dialog instance; it is set when the purchase prompt is confirmed.
     */
    private var tempVip = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentScanShareBinding.inflate(inflater, container, false)
        dialog?.let { Utils.setDialog(it) }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.jpeg.setOnClickListener {
            // tempVip is checked first, so a confirmed prompt is not shown again; cancelling the
            // prompt shares nothing.
            if(!tempVip && !MainMgr.getInstance().isVIP){
                Utils.purchaseShow(requireActivity(), object : IDialogListener {
                    override fun onOK() {
                        tempVip = true
                        jpegClick()
                    }

                    override fun onCancel() {}
                })
                return@setOnClickListener
            }
            jpegClick()
        }
        binding.pdf.setOnClickListener {
            if(!tempVip && !MainMgr.getInstance().isVIP){
                Utils.purchaseShow(requireActivity(), object : IDialogListener {
                    override fun onOK() {
                        tempVip = true
                        pdfClick()
                    }

                    override fun onCancel() {}
                })
                return@setOnClickListener
            }
            pdfClick()
        }
        binding.cancel.setOnClickListener {
            safeHide(this)
        }
    }

    private fun jpegClick(){
        // Shares only the one image at position, and needs that uri to carry a file path.
        ShareUtil.shareFile(requireActivity(), FileUtil.file2uri(File(ScanDocMgr.resultUris[position].path!!)))
    }
    private fun pdfClick(){
        // The PDF is named after the current document title, with a pdf extension, in the external
        // cache.
        val pdfFileName = FileUtil.getExternalCacheFilePath(ScanDocMgr.title, "pdf")

        // One page per scanned image
        val img2PDF = Img2PDF(pdfFileName, ScanDocMgr.resultUris.map { arrayListOf(it) })
        // With three scanned uris the list is [[u1],[u2],[u3]], giving a three-page PDF.
        val file = img2PDF.doToFile()
        // No PDF could be built or saved: nothing is shared.
        if (file == null) {
            Tips.tip(requireActivity(), com.priratra.langlibs.R.string.lb_operation_failed)
            return
        }
        // Encryption is applied to the same file that is shared afterwards, so it has to happen
        // before the uri is made; with an empty password the PDF is shared unencrypted.
        if(ScanDocMgr.password.isNotEmpty())
        {
            val coverter = PdfCoverter()
            coverter.pdfEncryption(file, ScanDocMgr.password)
        }
        val pdfUri = FileUtil.file2uri(file)
        ShareUtil.shareFile(requireActivity(), pdfUri)
    }
    override fun onResume() {
        super.onResume()
        val win = dialog?.window
        val params = win?.attributes
        // Only the width is forced to MATCH_PARENT, on every resume; the height is left as the
        // window already has it.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        win?.attributes = params
    }


}
