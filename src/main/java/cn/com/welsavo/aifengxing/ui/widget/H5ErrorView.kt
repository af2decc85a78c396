/*
 * Fills a vertical LinearLayout with an inflated no-network layout and forwards taps on its retry
 * button to the retryBtnClick callback set by the caller; setRetryBtnEnable turns that button on
 * or off.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R

/**
 * H5页面网络异常提示
 */
class H5ErrorView : LinearLayout {
    private val noNetLayout = LayoutInflater.from(context).inflate(R.layout.layout_no_net, this, false)
    private var retryTvView: TextView? = null
    var retryBtnClick: (() -> Unit)? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = LinearLayout.VERTICAL
        addView(noNetLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT))
        // If no view with this id is found, retryTvView stays null, so no click listener is set
        // and setRetryBtnEnable does nothing.
        retryTvView = findViewById<TextView>(com.brimenia.aifx.R.id.btnNoNetRetry)
        retryTvView?.setOnClickListener {
            retryBtnClick?.invoke()
        }
    }

    fun setRetryBtnEnable(enable: Boolean) {
        retryTvView?.isEnabled = enable
    }
}
