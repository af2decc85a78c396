// Stand-in for Anko 0.10.8's layout DSL (org.jetbrains.anko sdk/appcompat layouts, not served): only the members the older app calls.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {

    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: LinearLayout.LayoutParams.() -> Unit
    ): T {
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.init()
        this.layoutParams = layoutParams
        return this
    }
}

open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {

    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit
    ): T {
        val layoutParams = FrameLayout.LayoutParams(width, height)
        layoutParams.init()
        this.layoutParams = layoutParams
        return this
    }
}

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit): TextView {
    val view = TextView((this as ViewGroup).context)
    view.text = text
    view.init()
    addView(view, ViewGroup.LayoutParams(wrapContent, wrapContent))
    return view
}

inline fun ViewManager.textView(init: TextView.() -> Unit): TextView {
    val view = TextView((this as ViewGroup).context)
    view.init()
    addView(view, ViewGroup.LayoutParams(wrapContent, wrapContent))
    return view
}

inline fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView {
    val view = ImageView((this as ViewGroup).context)
    view.init()
    addView(view, ViewGroup.LayoutParams(wrapContent, wrapContent))
    return view
}

open class _GridLayout(ctx: Context) : GridLayout(ctx)

// Added with the layout params init gave it (as Anko's views are), or the parent's defaults.
inline fun ViewManager.gridLayout(init: _GridLayout.() -> Unit): GridLayout {
    val view = _GridLayout((this as ViewGroup).context)
    view.init()
    (this as ViewGroup).addView(view)
    return view
}
