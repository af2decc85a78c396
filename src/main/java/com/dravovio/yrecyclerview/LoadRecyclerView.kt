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
    YRecyclerView(context, attrs) {

    fun interface OnLoadListener {
        fun onLoad()
    }

    var loadListener: OnLoadListener? = null

    /** The callers set the listener in both forms; the JVM name keeps this apart from the property's setter. */
    @JvmName("setLoadListenerTo")
    fun setLoadListener(listener: OnLoadListener) {
        loadListener = listener
    }
    private var canLoad = false
    private var loading = false
    private var disableLoad = false

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!canLoad || loading || dy <= 0) return
                val lm = layoutManager as? LinearLayoutManager ?: return
                if (lm.findLastVisibleItemPosition() >= (adapter?.itemCount ?: 0) - 1) startLoad()
            }
        })
    }

    fun setCanLoad(canLoad: Boolean) {
        this.canLoad = canLoad && !disableLoad
        (adapter as? RecyclerListAdapter<*, *>)?.let {
            val size = if (this.canLoad) 1 else 0
            if (it.footerSize != size) {
                it.footerSize = size
                it.notifyDataSetChanged()
            }
        }
    }

    /** A list that only refreshes: it never asks for more and shows no loading row. */
    fun setDisableLoad(disable: Boolean) {
        disableLoad = disable
        if (disable) setCanLoad(false)
    }

    private fun startLoad() {
        loading = true
        loadListener?.onLoad()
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
