package com.dravovio.yrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list that shows [setEmptyView]'s view instead of itself while it has no rows. */
open class YRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var emptyView: View? = null
    private var emptyRow: View? = null

    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = checkEmpty()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkEmpty()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkEmpty()
    }

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setEmptyView(view: View?) {
        emptyView = view
        checkEmpty()
    }

    /**
     * [view] becomes the list's one row while its adapter holds no items ([enable] false takes it
     * away again).
     */
    fun registerEmptyView(view: View, enable: Boolean) {
        emptyRow = if (enable) view else null
        (adapter as? RecyclerListAdapter<*, *>)?.emptyView = emptyRow
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        if (emptyRow != null) (adapter as? RecyclerListAdapter<*, *>)?.emptyView = emptyRow
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        checkEmpty()
    }

    private fun checkEmpty() {
        val view = emptyView ?: return
        val empty = (adapter?.itemCount ?: 0) == 0
        view.visibility = if (empty) View.VISIBLE else View.GONE
        visibility = if (empty) View.GONE else View.VISIBLE
    }
}
