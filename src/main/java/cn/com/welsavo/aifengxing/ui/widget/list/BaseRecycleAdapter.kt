package cn.com.welsavo.aifengxing.ui.widget.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A list of beans, each row inflated from [layoutId] and filled by [convert]. */
class BaseRecycleAdapter<T>(
    context: Context?,
    @LayoutRes private val layoutId: Int,
    private val convert: IConvertView<T>
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    val beans: MutableList<T> = ArrayList()

    fun getItem(position: Int): T = beans[position]

    fun addData(bean: T) {
        beans.add(bean)
        notifyItemInserted(beans.size - 1)
    }

    fun addAll(list: Collection<T>) {
        val start = beans.size
        beans.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun remove(bean: T) {
        val position = beans.indexOf(bean)
        if (position < 0) return
        beans.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clear() {
        beans.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = beans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert.convertDataToView(holder, beans[position], position)
    }
}
