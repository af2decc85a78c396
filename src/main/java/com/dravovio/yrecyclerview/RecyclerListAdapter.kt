package com.dravovio.yrecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [lists] whose rows come from [onCreateNormalViewHolder] /
 * [onBindNormalViewHolder]; a LoadRecyclerView adds its loading row after them ([footerSize]).
 */
abstract class RecyclerListAdapter<T, VH : RecyclerView.ViewHolder>(lists: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val lists: MutableList<T> = ArrayList(lists)

    /** Rows after the data rows (the loading row while more can load). */
    var footerSize = 0
        internal set

    abstract fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindNormalViewHolder(holder: VH, position: Int)

    /** Data rows only (without the loading row). */
    val normalItemCount: Int
        get() = lists.size

    fun getItem(position: Int): T = lists[position]

    /** The data row at [position] changed (data rows come first, so it is also the adapter position). */
    fun notifyNormalItemChanged(position: Int) = notifyItemChanged(position)

    /** The data row at [position] was removed from [lists]. */
    fun notifyNormalItemRemoved(position: Int) = notifyItemRemoved(position)

    override fun getItemCount(): Int = lists.size + footerSize

    override fun getItemViewType(position: Int): Int = if (position < lists.size) 0 else TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_FOOTER) LoadRecyclerView.FooterHolder(parent.context) else onCreateNormalViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != TYPE_FOOTER) onBindNormalViewHolder(holder as VH, position)
    }

    companion object {
        const val TYPE_FOOTER = -0x59
    }
}
