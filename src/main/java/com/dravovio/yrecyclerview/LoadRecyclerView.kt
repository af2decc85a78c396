package com.dravovio.yrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that asks its [OnLoadListener] for more when scrolled to the end while
 * [setCanLoad] allows it; the adapter shows a loading row meanwhile.
 */
open class LoadRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    fun interface OnLoadListener {
        fun onLoad()
    }

    var onLoadListener: OnLoadListener? = null

    fun setLoadListener(listener: OnLoadListener) {
        onLoadListener = listener
    }
    private var canLoad = false
    private var loading = false

    init {
        layoutManager = LinearLayoutManager(context)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!canLoad || loading || dy <= 0) return
                val lm = layoutManager as? LinearLayoutManager ?: return
                if (lm.findLastVisibleItemPosition() >= (adapter?.itemCount ?: 0) - 1) startLoad()
            }
        })
    }

    fun setCanLoad(canLoad: Boolean) {
        this.canLoad = canLoad
        (adapter as? RecyclerListAdapter<*, *>)?.let {
            val size = if (canLoad) 1 else 0
            if (it.footerSize != size) {
                it.footerSize = size
                it.notifyDataSetChanged()
            }
        }
    }

    private fun startLoad() {
        loading = true
        onLoadListener?.onLoad()
    }

    fun loadFinish() {
        loading = false
    }

    class FooterHolder(context: Context) : ViewHolder(TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
        text = "加载中…"
    })
}
