package com.dravovio.yrecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets up each row's views once when attached: [onHolderAttach] gets its holder; the row's
 * position is read back from the view with [getAdapterPosition].
 */
abstract class HolderListener<VH : RecyclerView.ViewHolder> : RecyclerView.OnChildAttachStateChangeListener {

    abstract fun onHolderAttach(holder: VH)

    @Suppress("UNCHECKED_CAST")
    override fun onChildViewAttachedToWindow(view: View) {
        val rv = view.parent as? RecyclerView ?: return
        val holder = rv.getChildViewHolder(view) ?: return
        (holder as? VH)?.let { onHolderAttach(it) }
    }

    override fun onChildViewDetachedFromWindow(view: View) {}

    companion object {
        @JvmStatic
        fun getAdapterPosition(v: View): Int {
            var view: View = v
            while (true) {
                val parent = view.parent
                if (parent is RecyclerView) return parent.getChildAdapterPosition(view)
                view = parent as? View ?: return RecyclerView.NO_POSITION
            }
        }

        /** The row's position in the laid-out list, read back from any view inside the row. */
        @JvmStatic
        fun getLayoutPosition(v: View): Int {
            var view: View = v
            while (true) {
                val parent = view.parent
                if (parent is RecyclerView) return parent.getChildLayoutPosition(view)
                view = parent as? View ?: return RecyclerView.NO_POSITION
            }
        }
    }
}
