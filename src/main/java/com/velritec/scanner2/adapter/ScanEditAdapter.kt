/*
 * Shows a list of bitmaps as images, one row per entry of the bitmaps list, and sends any row tap
 * back to the owning ScanEditActivity. The list is read directly on each bind, so callers that
 * change it must notify the adapter themselves.
 */
package com.velritec.scanner2.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.R
import com.velritec.scanner2.ui.activity.ScanEditActivity

class ScanEditAdapter(
    val activity: ScanEditActivity,
    val bitmaps: ArrayList<Bitmap>
) :
    RecyclerView.Adapter<ScanEditAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.scan_edit_adapter_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bitmaps.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bitmap = bitmaps[position]
        holder.image.setImageBitmap(bitmap)

        // Every row triggers the same activity call; the position is not passed.
        holder.itemView.setOnClickListener {
            activity.putAwaytools()
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)

    }
}
