package cn.com.welsavo.aifengxing.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.tencent.stat.StatService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

private const val TAG = "AiFX"

/** Reports a tap or page event (its id from the statistics plan) to the statistics service. */
fun Context.eventId(id: String) {
    StatService.trackCustomEvent(this, id)
}

fun Fragment.eventId(id: String) {
    context?.eventId(id)
}

fun Context.toast(text: CharSequence?) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes textId: Int) {
    Toast.makeText(this, textId, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(text: CharSequence?) {
    context?.toast(text)
}

fun Fragment.toast(@StringRes textId: Int) {
    context?.toast(textId)
}

infix fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.color(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

/** Opens the dialer with the number ("tel:" added when missing). */
fun Context.call(number: String) {
    val uri = if (number.startsWith("tel:")) number else "tel:$number"
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Fragment.call(number: String) {
    context?.call(number)
}

/** In experience mode (no account) the car functions only say so. */
fun Context.showCannotUse() {
    toast("体验模式下无法使用该功能，请登录后使用")
}

fun Fragment.showCannotUse() {
    context?.showCannotUse()
}

fun Activity.hideSoftKeyboard() {
    ScreenUtils.hideSoftKeyboard(window)
}

fun View.setPaddingTop(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

fun <T : Any> Observable<T>.subscribeNext(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }

fun logi(msg: Any?) {
    Log.i(TAG, msg.toString())
}

fun loge(msg: Any?) {
    Log.e(TAG, msg.toString())
}

fun logw(msg: Any?) {
    Log.w(TAG, msg.toString())
}

fun Context.toast(text: CharSequence?, duration: Int) {
    Toast.makeText(this, text, duration).show()
}
