/*
 * Shows a full-screen dialog for renaming either a document (job) or a tag, and passes the
 * accepted name to the callback. The views are bound in onCreateView and wired in onViewCreated. A
 * text watcher keeps str in step with the edit field. Confirming trims str and rejects an empty
 * name. An unsaved document (id -1) only has ScanDocMgr.title updated; any other rename goes
 * through RequestMgr on a coroutine, and the dialog closes only when that call returns true.
 */
package com.velritec.scanner2.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentRenameBinding
import com.velritec.scanner2.listener.CallBackListener
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.mgr.ScanDocMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.ui.dialog.Tips
import com.priratra.langlibs.StringFunc
import kotlinx.coroutines.launch

/**
 * isDoc chooses between a job rename and a tag rename, and decides whether the bitmap replaces the
 * folder icon; bitmap is only shown when isDoc is true.
 */
class RenameDialogFragment(
    private val id:Int,//tag id or job id
    private val title: String,
    private val bitmap: Bitmap?,
    private val isDoc:Boolean,
    private val mListener: CallBackListener<String>

) : BaseFragmentDialog(){
    private lateinit var binding: DialogFragmentRenameBinding
    /**
     * Holds the name being edited; initView seeds it, the watcher refreshes it, and the confirm
     * handler reads and trims it.
     */
    private var str:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentRenameBinding.inflate(inflater,container,false)
        dialog?.let { Utils.setDialog(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClick()
        setListener()
    }

    private fun initView(){
        // str is set directly because setListener runs after initView, so this setText does not
        // reach the watcher.
        str = title
        binding.edit.setText(str)

        if(isDoc){
            binding.docImg.setImageBitmap(bitmap)
            binding.folderImg.visibility = View.GONE
        }
    }
    private fun setClick(){
        binding.titleCancel.setOnClickListener {
            close()
        }
        binding.titleComplete.setOnClickListener {
            // For example, "  Scan 1 " becomes "Scan 1", and a name of only spaces becomes empty
            // and is rejected below.
            str = str.trim()
            if(str.isEmpty()){
                Tips.tip(requireActivity(), com.priratra.langlibs.R.string.msg_please_input)
                return@setOnClickListener
            }

            // A new, not yet saved document only gets its title changed locally
            if(isDoc && this.id == -1)
            {
                ScanDocMgr.title = str
                mListener.callBack(str)
                close()
                return@setOnClickListener
            }

            // The rename runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is
            // destroyed before it finishes.
            lifecycleScope.launch {
                var result: Boolean = if (isDoc) {
                    RequestMgr.renameJob(id, str)
                } else {
                    RequestMgr.renameTag(id, str)
                }

                // A false result is reported as a name clash, and the dialog stays open so the
                // user can pick another name.
                if (!result) {
                    Tips.tip(requireActivity(), StringFunc.getString(R.string.msg_name_already_exist,str))
                    return@launch
                }
                // Only a document rename is copied into ScanDocMgr.title; a tag rename only
                // reaches the callback.
                if (isDoc) {
                    ScanDocMgr.title = str
                }
                mListener.callBack(str)
                close()
            }
        }
        binding.clear.setOnClickListener {
            // The watcher fires on this setText too and writes back the same empty value.
            str = ""
            binding.edit.setText(str)
        }
    }
    private fun setListener(){
        binding.edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Reads the field through binding rather than s; both hold the same text at
                    // this point.
                    str = binding.edit.text.toString()
                }
            })
    }
}
