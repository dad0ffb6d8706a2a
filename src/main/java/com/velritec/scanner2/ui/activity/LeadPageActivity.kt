/*
 * Shows an onboarding pager of five pages. The first four come from lead_page_item and are filled
 * by index from the parallel images, titles and contents lists. The last page has a start button
 * and links to the privacy policy and user agreement dialogs. The bottom button advances one page
 * and is hidden while the last page is selected. Starting initialises AppMgr and opens home once
 * MainMgr reports initialisation, then closes this screen.
 */
package com.velritec.scanner2.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.LeadPageAdapter
import com.velritec.scanner2.base.MyBaseActivity
import com.velritec.scanner2.databinding.ActivityLeadPageBinding
import com.velritec.scanner2.mgr.AppMgr
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.ui.dialog.H5Dialog

/**
 * 引导页
 */
class LeadPageActivity : MyBaseActivity() {
    lateinit var binding: ActivityLeadPageBinding

    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout is replaced at once by the binding's root view set below.
        setContentView(R.layout.activity_lead_page)
        binding = ActivityLeadPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The last page is kept in its own variable so its start button and links can be wired
        // after the pager is set up.
        val lastLayout = layoutInflater.inflate(R.layout.lead_page_item_last, null, false)
        val views = arrayListOf<View>(
            layoutInflater.inflate(R.layout.lead_page_item, null, false),
            layoutInflater.inflate(R.layout.lead_page_item, null, false),
            layoutInflater.inflate(R.layout.lead_page_item, null, false),
            layoutInflater.inflate(R.layout.lead_page_item, null, false),
            lastLayout
        )

        // The loop stops before the last view, which has its own content, so i runs 0 to 3 and
        // matches the four entries of images, titles and contents.
        for (i in 0..<views.size - 1) {
            val view = views[i]
            val image = view.findViewById<ImageView>(R.id.image)
            image.setImageResource(images[i])
            val title = view.findViewById<TextView>(R.id.title)
            title.text = resources.getString(titles[i])
            val content = view.findViewById<TextView>(R.id.content)
            content.text = resources.getString(contents[i])
        }

        binding.viewPager.adapter = LeadPageAdapter(views)
        binding.button.setOnClickListener {
            // arrowScroll with FOCUS_FORWARD moves the pager to the next page.
            binding.viewPager.arrowScroll(View.FOCUS_FORWARD)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // views.size - 1 is index 4, the final page, where its own start button replaces
                // this one.
                if (position == views.size - 1) {
                    Utils.gone(binding.button)
                } else {
                    Utils.visible(binding.button)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        lastLayout.findViewById<TextView>(R.id.button).setOnClickListener {
            enterHome()

        }
        lastLayout.findViewById<TextView>(R.id.privacy).setOnClickListener {
            H5Dialog.getInstance().showPrivacy(this)
        }
        lastLayout.findViewById<TextView>(R.id.user_agreement).setOnClickListener {
            H5Dialog.getInstance().showAgreement(this)
        }
    }

    private fun enterHome() {
        // AppMgr.init runs here before going home, which the launcher's enterHome does not do.
        MainMgr.getInstance().execOnInited {
            AppMgr.init()
            SceneMgr.goHome(this)
            finish()
        }
    }

    /**
     * These property initialisers run when the activity is constructed, before onCreate, so the
     * lists are ready for the loop. Each list must keep one entry per non-final page, in the same
     * order.
     */
    val images = arrayListOf(
        R.drawable.lead_page_img1,
        R.drawable.lead_page_img2,
        R.drawable.lead_page_img3,
        R.drawable.lead_page_img4
    )
    val titles = arrayListOf(
        R.string.lead_page_title1,
        R.string.lead_page_title2,
        R.string.lead_page_title3,
        R.string.lead_page_title4
    )
    val contents = arrayListOf(
        R.string.lead_page_content1,
        R.string.lead_page_content2,
        R.string.lead_page_content3,
        R.string.lead_page_content4
    )
}
