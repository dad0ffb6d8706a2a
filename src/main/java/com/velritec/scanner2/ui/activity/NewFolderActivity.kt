/*
 * Lets the user name and create a folder. The trimmed text goes to TagMgr.createTag. On success,
 * AppMgr.getTagList is called with a callback that finishes the activity, so the screen closes
 * only once that callback runs. Empty input shows a centred toast instead. A failure shows a tip
 * containing the name and logs the reason, leaving the screen open. Tapping the body hides the
 * keyboard.
 */
package com.velritec.scanner2.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.ActivityNewFolderBinding
import com.velritec.scanner2.mgr.AppMgr
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.business.TagMgr
import com.priratra.globallibs.listener.IGetDataListener
import com.priratra.globallibs.ui.dialog.Tips

class NewFolderActivity : AppCompatActivity() {
    lateinit var binding: ActivityNewFolderBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_folder)
        // The listeners below are attached to views from this inflated binding, which is the
        // layout that stays on screen.
        binding = ActivityNewFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.newFolderClear.setOnClickListener {
            binding.newFolderEdit.setText("")
        }

        binding.cancel.setOnClickListener {
            finish()
        }
        binding.newFolderComplete.setOnClickListener {
            newFolderCompleteClick()
        }

        binding.newFolderBody.setOnClickListener {
            val imm =
                binding.newFolderBody.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is cleared and the keyboard hidden only while an input method is active. The
            // edit's window token identifies which window to hide it from.
            if (imm.isActive) {
                binding.newFolderEdit.clearFocus()
                imm.hideSoftInputFromWindow(binding.newFolderEdit.windowToken, 0)
            }
        }
    }

    private fun newFolderCompleteClick() {
        var str = binding.newFolderEdit.text.toString()
        // Trimming turns input such as "   " into an empty string, which is rejected. The trimmed
        // name is also what gets sent to createTag and shown in the failure message.
        str = str.trim()
        if (str.isEmpty()) {
            val toast = Toast.makeText(
                this,
                this.getString(com.priratra.langlibs.R.string.msg_please_input),
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        TagMgr.getInstance().createTag(str, object : IGetDataListener<Int> {
            override fun onSuccess(dataObj: Int?) {
                // The returned Int is not used. Finishing is deferred to the getTagList callback.
                AppMgr.getTagList { finish() }
            }

            override fun onFailure(reasonObj: Any?) {
                // The trimmed name is formatted into failed_to_create_folder, and the raw reason
                // goes to AppUtil.e. The activity stays open so the user can edit and retry.
                val msg =
                    this@NewFolderActivity.getString(R.string.failed_to_create_folder, str)
                Tips.tip(this@NewFolderActivity, msg)
                AppUtil.e(reasonObj.toString())
            }
        })
    }
}
