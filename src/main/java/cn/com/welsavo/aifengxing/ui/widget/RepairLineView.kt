/*
 * Horizontal radio group that begins with a fixed-width 120 dp label read from the RepairLineView
 * styleable, places any radio buttons after it, and forces its own height to 36 dp.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.dp2px

/**
 * Repair station row view with a leading title label
 * */
class RepairLineView : RadioGroup {
    constructor( context: Context?) : this(context, null)
    constructor( context: Context?,  attrs: AttributeSet?) : super(context, attrs){
        orientation=LinearLayout.HORIZONTAL
        gravity=Gravity.CENTER_VERTICAL
        // The label comes from attribute index 0; if that attribute or the context is missing, it
        // reads NAME.
        val ta = context?.obtainStyledAttributes(attrs,R.styleable.RepairLineView)
        val text = ta?.getString(0)
        ta?.recycle()
        val tv = TextView(context)
        tv.layoutParams=RadioGroup.LayoutParams(dp2px(120),RadioGroup.LayoutParams.WRAP_CONTENT)
        tv.text=text ?: "NAME"
        tv.setTextColor(0xffbdc3d2.toInt())
        tv.textSize=14f
        addView(tv)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is fixed at 36 dp whatever the children measured, while the width keeps its
        // measured value.
        setMeasuredDimension(measuredWidth,dp2px(36))
    }
}
