package com.pelrivex.icev3owners.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brimenia.aifx.R
import com.bumptech.glide.Glide
import com.dravovio.yrecyclerview.RecyclerListAdapter

/**
 * The feedback's pictures (file paths) and, while fewer than MAX_IMAGES are chosen, an empty last
 * cell (null) that adds more.
 */
class FeedbackImageAdapter(lists: List<String?>) : RecyclerListAdapter<String?, FeedbackViewHolder>(lists) {

    companion object {
        const val MAX_IMAGES = 9
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder =
        FeedbackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_image, parent, false))

    override fun onBindNormalViewHolder(holder: FeedbackViewHolder, position: Int) {
        val path = lists[position]
        if (path == null) {
            holder.ivImage.setImageResource(R.drawable.ic_feedback_add)
            holder.deleteImg.visibility = android.view.View.GONE
        } else {
            Glide.with(holder.ivImage).load(path).centerCrop().into(holder.ivImage)
            holder.deleteImg.visibility = android.view.View.VISIBLE
        }
    }

    /** After pictures were added: the add cell goes back at the end while there is room. */
    fun notifyData() {
        keepAddCell()
        notifyDataSetChanged()
    }

    /** After the picture at position was removed. */
    fun notifyData(position: Int) {
        notifyItemRemoved(position)
        if (keepAddCell()) notifyItemInserted(lists.size - 1)
    }

    private fun keepAddCell(): Boolean {
        if (lists.size < MAX_IMAGES && (lists.isEmpty() || lists.last() != null)) {
            lists.add(null)
            return true
        }
        return false
    }
}
