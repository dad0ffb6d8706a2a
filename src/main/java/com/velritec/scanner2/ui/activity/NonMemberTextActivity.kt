/*
 * Shows a screen with doc and text entries. Tapping doc loads view_translate_right and plays it on
 * the doc background view, and each tap starts the animation again from a freshly loaded instance.
 * The text entry has a click listener with an empty body. All of these views come from the
 * inflated binding that is set as the content view.
 */
package com.velritec.scanner2.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.velritec.scanner2.R
import com.velritec.scanner2.databinding.ActivityNonMemberTextBinding

class NonMemberTextActivity : AppCompatActivity() {
    lateinit var binding: ActivityNonMemberTextBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_non_member_text)
        binding = ActivityNonMemberTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.doc.setOnClickListener {
            docClick()
        }
        binding.text.setOnClickListener {

        }
    }

    private fun docClick() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.view_translate_right)
        binding.docTextBg.startAnimation(animation)
    }

}
