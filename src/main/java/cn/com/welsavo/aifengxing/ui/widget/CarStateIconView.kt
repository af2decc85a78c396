/*
 * Builds a compound tile from one inflated layout holding an icon, title, unit, divider and
 * subtitle. The constructor fills the parts from XML attributes, and callers can change each one
 * later through the public setters. The tile's measured size is taken straight from the inflated
 * child.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.com.welsavo.aifengxing.R

class CarStateIconView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    private var itemView: View
    private var mImageView: ImageView
    private var mTitle: TextView
    private var mUnit: TextView
    private var mDivider: View
    private var mSubTitle: TextView

    init {
        // The layout is inflated with attachToRoot false and then added by hand. This makes
        // itemView the inflated root itself, which onMeasure measures directly.
        itemView = LayoutInflater.from(context).inflate(R.layout.view_car_state_icon, this, false)
        addView(itemView)
        mImageView = itemView.findViewById(R.id.imageView)
        mTitle = itemView.findViewById(R.id.textView)
        mUnit = itemView.findViewById(R.id.textView3)
        mDivider = itemView.findViewById(R.id.divider)
        mSubTitle = itemView.findViewById(R.id.textView2)

        // Attributes are read by raw index, so these numbers must follow the declaration order of
        // the CarStateIconView styleable. A missing string or drawable becomes null, and the
        // divider colour falls back to white.
        context.obtainStyledAttributes(attrs, R.styleable.CarStateIconView).let {
            setIcon(it.getDrawable(1))
            setTitle(it.getString(3))
            setUnit(it.getString(4))
            setDividerColor(it.getColor(0, Color.WHITE))
            setSubTitle(it.getString(2))
            it.recycle()
        }
    }

    fun setSubTitle(subTitle: String?) {
        mSubTitle.text = subTitle
    }

    fun setDividerColor(@ColorInt color: Int) {
        mDivider.setBackgroundColor(color)
    }

    fun setUnit(unit: String?) {
        mUnit.text = unit
    }

    fun setTitle(title: String?) {
        mTitle.text = title
    }

    fun setIcon(drawable: Drawable?) {
        mImageView.setImageDrawable(drawable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The child is measured with this view's own specs and its size is adopted unchanged, so
        // any padding on this view is not added.
        measureChild(itemView, widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(itemView.measuredWidth, itemView.measuredHeight)
    }
}
