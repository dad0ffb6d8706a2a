/*
 * Displays each bitmap from the given list as one image row, with no click handling. The list is
 * read on each bind, so changes to it show only after the adapter is notified.
 */
package com.velritec.scanner2.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.R

class TextAdapter(
    val bitmaps: ArrayList<Bitmap>
) :
    RecyclerView.Adapter<TextAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.text_adapter_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bitmaps.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bitmap = bitmaps[position]
        // Binding only sets the bitmap; rows carry no listener or other state.
        holder.image.setImageBitmap(bitmap)


    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)

    }
}
