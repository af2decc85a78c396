/*
 * A compound view that inflates view_journey_item into itself and exposes its child views as
 * public fields for callers to fill.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import cn.com.welsavo.aifengxing.R

class JourneyItemView constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    val tv_time_end: TextView
    val tv_time_start: TextView
    val tv_addr_end: TextView
    val tv_addr_start: TextView
    val ivMore: ImageView
    val radioButton: RadioButton

    init {
        // With attachToRoot true, the layout's views become children of this ConstraintLayout, and
        // they must exist before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.view_journey_item, this, true)
        // These ids come from a different generated R class than the layout's; every id must be
        // present in the inflated layout, or construction fails when a null is assigned to a
        // non-null field.
        tv_time_end = findViewById(com.brimenia.aifx.R.id.tv_time_end)
        tv_time_start = findViewById(com.brimenia.aifx.R.id.tv_time_start)
        tv_addr_end = findViewById(com.brimenia.aifx.R.id.tv_addr_end)
        tv_addr_start = findViewById(com.brimenia.aifx.R.id.tv_addr_start)
        ivMore = findViewById(com.brimenia.aifx.R.id.iv_more)
        radioButton = findViewById(R.id.radioButton)
    }
}
