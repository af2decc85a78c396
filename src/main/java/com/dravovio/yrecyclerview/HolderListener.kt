package com.dravovio.yrecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType

/**
 * Sets up each row's views once when attached: [onHolderAttach] gets its holder; the row's
 * position is read back from the view with [getAdapterPosition].
 */
abstract class HolderListener<VH : RecyclerView.ViewHolder> : RecyclerView.OnChildAttachStateChangeListener {

    abstract fun onHolderAttach(holder: VH)

    /** The holder class named by the subclass (rows of other kinds, e.g. titles or the loading row, are skipped). */
    private val holderClass: Class<*>? = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            ?.let { it as? Class<*> ?: (it as? ParameterizedType)?.rawType as? Class<*> }

    @Suppress("UNCHECKED_CAST")
    override fun onChildViewAttachedToWindow(view: View) {
        val rv = view.parent as? RecyclerView ?: return
        val holder = rv.getChildViewHolder(view) ?: return
        if (holderClass == null || holderClass.isInstance(holder)) onHolderAttach(holder as VH)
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
