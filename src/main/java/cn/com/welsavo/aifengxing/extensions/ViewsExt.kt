package cn.com.welsavo.aifengxing.extensions

import android.view.View

/** Hides (GONE) all the given views. */
fun gone(vararg views: View) {
    views.forEach { it.visibility = View.GONE }
}

/** Shows all the given views. */
fun show(vararg views: View) {
    views.forEach { it.visibility = View.VISIBLE }
}

fun android.content.Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** dp in pixels (as a Float: the fragment callers size drawables with it). */
fun androidx.fragment.app.Fragment.dp2px(dp: Int): Float = dp * resources.displayMetrics.density

fun showInput(view: cn.com.welsavo.aifengxing.ui.widget.vcedittext.VerificationCodeEditText) = view.showInput()

fun hidInput(view: cn.com.welsavo.aifengxing.ui.widget.vcedittext.VerificationCodeEditText) = view.hidInput()

fun eventId(context: android.content.Context, id: String) = context.eventId(id)

fun eventId(fragment: androidx.fragment.app.Fragment, id: String) = fragment.eventId(id)

fun call(context: android.content.Context, number: String) = context.call(number)
