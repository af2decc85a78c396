package com.pelrivex.icev3owners.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brimenia.aifx.R

/**
 * A feedback picture's cell: the picture (or the add mark in the last, empty cell) and its delete
 * mark.
 */
class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
    val deleteImg: ImageView = itemView.findViewById(R.id.deleteImg)
}
