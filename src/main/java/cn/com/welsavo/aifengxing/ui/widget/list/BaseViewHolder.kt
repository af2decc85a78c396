package cn.com.welsavo.aifengxing.ui.widget.list

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/** A row whose views are looked up once by id; setters chain. */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes id: Int): T {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun setText(@IdRes id: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = text
        return this
    }

    fun setText(@IdRes id: Int, @StringRes res: Int): BaseViewHolder {
        getView<TextView>(id).setText(res)
        return this
    }

    fun setImageResource(@IdRes id: Int, @DrawableRes res: Int): BaseViewHolder {
        getView<ImageView>(id).setImageResource(res)
        return this
    }
}
