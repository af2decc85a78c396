package com.dravovio.yrecyclerview.lor

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravovio.yrecyclerview.LoadRecyclerView

/** Pull to refresh around a [LoadRecyclerView] that loads more at its end. */
class LoadOrRefreshView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    interface OnLORListener {
        fun onRefresh(lor: LoadOrRefreshView)
        fun onLoad(lor: LoadOrRefreshView)
    }

    val loadRecyclerView = LoadRecyclerView(context)
    private var listener: OnLORListener? = null

    init {
        addView(loadRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnRefreshListener { listener?.onRefresh(this) }
        loadRecyclerView.loadListener = object : LoadRecyclerView.OnLoadListener {
            override fun onLoad() {
                listener?.onLoad(this@LoadOrRefreshView)
            }
        }
    }

    fun setOnLORListener(listener: OnLORListener) {
        this.listener = listener
    }

    /** Shows the refresh indicator and asks for the first page. */
    fun autoRefresh() {
        isRefreshing = true
        listener?.onRefresh(this)
    }

    /** Ends a refresh or a load. */
    fun finishLOR() {
        isRefreshing = false
        loadRecyclerView.loadFinish()
    }
}
