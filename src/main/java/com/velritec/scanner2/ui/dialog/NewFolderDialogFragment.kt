/*
 * Collects a name for a new tag in a full-screen dialog and submits it with RequestMgr.createTag.
 * A TextWatcher copies the edit box into text as the user types, and the finish button reads that
 * copy rather than the view. On finish, the name is trimmed and an empty name is rejected;
 * otherwise a coroutine in the fragment's lifecycle scope awaits the request. On success the
 * dialog shows a tip, notifies the listener and closes. On failure it shows a duplicate-name tip
 * and stays open.
 */
package com.velritec.scanner2.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.DialogFragmentNewFolderBinding
import com.velritec.scanner2.mgr.RequestMgr
import com.velritec.scanner2.utils.Utils.setDialog
import com.priratra.globallibs.base.BaseFragmentDialog
import com.priratra.globallibs.ui.dialog.Tips
import kotlinx.coroutines.launch

class NewFolderDialogFragment : BaseFragmentDialog() {
    private lateinit var binding: DialogFragmentNewFolderBinding

    /**
     * Mirror of the edit box, refreshed on every change by the watcher in setListener; it starts
     * empty, so finishing before typing is rejected.
     */
    var text: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen) // 设置为全屏样式
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentNewFolderBinding.inflate(inflater, container, false)
        dialog?.let {
            setDialog(it, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setClick()
        this.setListener()
    }

    private fun setClick() {
        binding.cancel.setOnClickListener {
            close()
        }

        binding.finish.setOnClickListener {
            // Trimming changes only this copy, not the edit box: "  a " becomes "a" here while the
            // box still shows the spaces, and an all-space entry trims to empty and is refused
            // below.
            text = text.trim()
            if (text.isEmpty()) {
                Tips.tip(requireActivity(), com.priratra.langlibs.R.string.msg_please_input)
                return@setOnClickListener
            }
            // createTag suspends, so the request runs in the lifecycle scope; a false result is
            // reported as a duplicate name and leaves the dialog open for another try.
            lifecycleScope.launch {
                val success = RequestMgr.createTag(
                    text
                )
                if (success) {
                    Tips.tip(requireActivity(), R.string.msg_create_tag_ok)
                    // The listener, if any, hears of the new tag before the dialog closes.
                    listener?.onOK()
                    close()

                } else {
                    Tips.tip(requireActivity(), com.priratra.langlibs.R.string.lb_duplicate_filename)
                }
            }

        }

        binding.clear.setOnClickListener {
            // Clearing the box fires the watcher, which resets text to empty as well.
            binding.edit.setText("")
        }

        binding.main.setOnClickListener {
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Only while an input method is active does a tap on the background drop focus and
            // hide the keyboard from the edit box's window.
            if (imm.isActive) {
                binding.main.clearFocus()
                imm.hideSoftInputFromWindow(
                    binding.edit.windowToken,
                    0
                )
            }
        }
    }

    private fun setListener() {
        binding.edit.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    // Reads the view instead of the callback argument, whose name shadows the
                    // field; the qualified this selects the fragment's text.
                    this@NewFolderDialogFragment.text = binding.edit.text.toString()
                }
            })
        }
    }
}
