/*
 * Lets the user share the text shown in the host activity's textContent view, either as a plain
 * text file or converted to docx by ApiTaskMgr.text2word and shared by the returned URL. Both
 * paths first write the view's text into a new file from FileUtils.makeTxtFile. The docx path also
 * shows the activity's loading indicator and hides it in every callback branch. When neither
 * tempVip nor the MainMgr VIP flag is set, each action is routed through Utils.purchaseShow and
 * runs only from its onOK.
 */
package com.velritec.scanner2.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentShareBinding
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.utils.FileUtils
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.base.BaseActivity
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.business.ApiTaskMgr
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.file.FileUtil
import com.priratra.globallibs.listener.IDialogListener
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.misc.ShareUtil

import java.io.FileOutputStream
import java.util.HashMap

import org.json.JSONObject

class ShareDialogFragment(private val activity: BaseActivity) : BaseFragmentDialog() {
    /**
     * Read alongside the MainMgr VIP flag; when true, both actions skip the purchase prompt.
     */
    private var tempVip: Boolean = false
    lateinit var binding: DialogFragmentShareBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentShareBinding.inflate(inflater, container, false)
        this.dialog?.let { Utils.setDialog(it) }
        binding.word.setOnClickListener {
            // The word action goes on only when Utils.isFastClick() returns true; the text action
            // has no such check.
            if (!Utils.isFastClick())
                return@setOnClickListener
            // onCancel does nothing, so declining the purchase leaves this dialog open without
            // sharing.
            if (!tempVip && !MainMgr.getInstance().isVIP) {
                Utils.purchaseShow(requireActivity(), object : IDialogListener {
                    override fun onOK() {
                        wordClick()
                    }

                    override fun onCancel() {
                    }
                })
                // Returning here keeps wordClick from running before the user answers the prompt.
                return@setOnClickListener
            }
            wordClick()
        }
        binding.text.setOnClickListener {
            if (!tempVip && !MainMgr.getInstance().isVIP) {
                Utils.purchaseShow(requireActivity(), object : IDialogListener {
                    override fun onOK() {
                        textClick()
                    }

                    override fun onCancel() {
                    }
                })
                return@setOnClickListener
            }
            textClick()
        }
        binding.cancel.setOnClickListener {
            safeHide(this)
        }
        return binding.root
    }

    private fun textClick() {
        // The view is looked up in the host activity, not in this dialog; if it is absent, text is
        // null and toString() writes the string "null".
        val textContent = activity.findViewById<TextView>(R.id.textContent)
        val text = textContent?.text
        val file = FileUtils.makeTxtFile()
        val fos = FileOutputStream(file)
        // Kotlin's toByteArray() encodes as UTF-8.
        fos.write(text.toString().toByteArray())
        fos.flush()
        fos.close()
        // The file is shared through the Uri from FileUtil.file2uri rather than by its raw path.
        ShareUtil.shareFile(activity, FileUtil.file2uri(file))
    }

    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Set in onResume, when the dialog window exists, so the dialog spans the full screen
        // width.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params!!
    }


    fun wordClick() {
        // Loading is shown before the file write, and each callback below hides it.
        activity.showLoading()
        val textContent = activity.findViewById<TextView>(R.id.textContent)
        val text = textContent?.text
        val file = FileUtils.makeTxtFile()
        val fos = FileOutputStream(file)
        fos.write(text.toString().toByteArray())
        fos.flush()
        fos.close()
        val fileUri: Uri = FileUtil.file2uri(file)
        val map: HashMap<String, Any> = HashMap()
        map["url"] = fileUri
        map["from"] = "txt"
        map["to"] = "docx"
        ApiTaskMgr.getInstance().text2word(map, object : IGetDataListener<JSONObject> {
            override fun onSuccess(dataObj: JSONObject?) {
                // A null response hides loading and shares nothing.
                if (dataObj == null) {
                    activity.hideLoading()
                    return
                }
                // The converted document's URL is read from "result" and shared under
                // ScanDocMgr.title with the docx type.
                val result = dataObj.optString("result")
                ShareUtil.shareURL(activity, result, ScanDocMgr.title, "docx")
                activity.hideLoading()
            }

            override fun onFailure(reasonObj: Any?) {
                // On failure the reason is only logged; the user gets no message beyond loading
                // ending.
                AppUtil.d(reasonObj.toString())
                activity.hideLoading()
            }
        })
    }

}
