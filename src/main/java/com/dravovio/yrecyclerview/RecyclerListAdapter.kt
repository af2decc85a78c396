package com.dravovio.yrecyclerview

import android.view.View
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

    private val headers = ArrayList<View>()

    /** Rows shown before [lists] (added with [addHeaderView]). */
    val headerSize: Int
        get() = headers.size

    /** Adds a row before the items; [notify] tells an attached list at once. */
    fun addHeaderView(view: View, notify: Boolean) {
        headers.add(view)
        if (notify) notifyItemInserted(headers.size - 1)
    }

    /**
     * The item at an adapter position (header rows come first); null at a header, empty or loading
     * row, so a view-type or span lookup can ask for any position.
     */
    @Suppress("UNCHECKED_CAST")
    fun getItem(position: Int): T = lists.getOrNull(position - headers.size) as T

    /** Shown as the only row while [lists] is empty (set by YRecyclerView.registerEmptyView). */
    var emptyView: View? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val showEmpty: Boolean
        get() = lists.isEmpty() && emptyView != null

    override fun getItemCount(): Int = headers.size + if (showEmpty) 1 else lists.size + footerSize

    /** The view type of a row of [lists]; 0 unless the adapter shows several kinds of rows. */
    open fun getNormalItemViewType(position: Int): Int = 0

    override fun getItemViewType(position: Int): Int = when {
        position < headers.size -> TYPE_HEADER - position
        showEmpty -> TYPE_EMPTY
        position < headers.size + lists.size -> getNormalItemViewType(position)
        else -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_FOOTER -> LoadRecyclerView.FooterHolder(parent.context)
        TYPE_EMPTY -> object : RecyclerView.ViewHolder(emptyView!!.also { (it.parent as? ViewGroup)?.removeView(it) }) {}
        in TYPE_HEADER - headers.size + 1..TYPE_HEADER ->
            object : RecyclerView.ViewHolder(headers[TYPE_HEADER - viewType].also { (it.parent as? ViewGroup)?.removeView(it) }) {}
        else -> onCreateNormalViewHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type != TYPE_FOOTER && type != TYPE_EMPTY && position >= headers.size) onBindNormalViewHolder(holder as VH, position)
    }

    /** Tells the list the row of [lists] at [position] changed. */
    fun notifyNormalItemChanged(position: Int) = notifyItemChanged(headers.size + position)

    /** Tells the list a row of [lists] at [position] was removed (the list itself is changed by the caller). */
    fun notifyNormalItemRemoved(position: Int) {
        if (lists.isEmpty() && emptyView != null) notifyDataSetChanged() else notifyItemRemoved(headers.size + position)
    }

    companion object {
        const val TYPE_FOOTER = -0x59
        const val TYPE_EMPTY = -0x58
        /** Header rows: TYPE_HEADER, TYPE_HEADER - 1, ... */
        const val TYPE_HEADER = -0x100
    }
}
