package cn.com.welsavo.aifengxing.ui.fragment.repair

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the mileage cards [space] apart and lets the first and the last card reach the middle
 * of the list, where the snap helper settles a card of [itemWidth].
 */
class RepairItemDecoration(private val itemWidth: Int, private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val edge = ((parent.width - itemWidth) / 2).coerceAtLeast(space / 2)
        outRect.left = if (position == 0) edge else space / 2
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) edge else space / 2
    }
}
