/*
 * Feeds a banner with drawable resource ids, building each page as an ImageView created in code
 * rather than inflated from a layout. The ImageView fills its parent and stretches the picture to
 * fit, and binding only swaps the image resource.
 */
package com.velritec.scanner2.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

class VipBannerAdrpter(list: List<Int>) :
    BannerAdapter<Int, VipBannerAdrpter.ViewHolder>(list) {

    inner class ViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            imageView = view
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.adjustViewBounds = true
        // FIT_XY stretches the drawable to both dimensions, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ViewHolder(imageView)
    }

    // data is a drawable resource id
    override fun onBindView(holder: ViewHolder, data: Int, position: Int, size: Int) {
        holder.imageView.setImageResource(data);
    }
}
