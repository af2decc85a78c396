package com.dravovio.yrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list that shows [setEmptyView]'s view instead of itself while it has no rows. */
open class YRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var emptyView: View? = null
    private var emptyInList = false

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
     * As setEmptyView; inList: the view takes the list's place (put into the list's parent with the
     * list's size) and shows while the list is shown with no rows, the list keeping its visibility.
     */
    fun registerEmptyView(view: View, inList: Boolean) {
        emptyInList = inList
        val group = parent as? ViewGroup
        if (inList && view.parent == null && group != null) group.addView(view, group.indexOfChild(this) + 1, layoutParams)
        setEmptyView(view)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (emptyInList) checkEmpty()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        checkEmpty()
    }

    private fun checkEmpty() {
        val view = emptyView ?: return
        val empty = (adapter?.itemCount ?: 0) == 0
        if (emptyInList) {
            view.visibility = if (empty && visibility == View.VISIBLE) View.VISIBLE else View.GONE
            return
        }
        view.visibility = if (empty) View.VISIBLE else View.GONE
        visibility = if (empty) View.GONE else View.VISIBLE
    }
}
