package cn.com.welsavo.aifengxing.extensions

import android.widget.TextView

/** A mainland mobile number: 11 digits starting with 1. */
fun String?.isPhone(): Boolean = this != null && Regex("^1\\d{10}$").matches(this)

/** A resident ID number: 15 digits, or 17 digits and a digit or X. */
fun CharSequence?.isIdNumber(): Boolean = this != null && Regex("^(\\d{15}|\\d{17}[\\dxX])$").matches(this)

/** Sets the text in the app's list typeface (the system one here). */
fun TextView.setTypefaceText(text: CharSequence?) {
    this.text = text
}
