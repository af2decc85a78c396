/*
 * Builds the mileage label as the number followed by "km", with the number larger than the unit.
 */
@file:JvmName("ContentActivityKt")

package cn.com.welsavo.aifengxing.ui.fragment.repair

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * 包名:  cn.com.welsavo.aifengxing.ui.fragment.repair
 */
fun getMile(mile: String): SpannableString = SpannableString("${mile}km").apply {
    // For "1200" the text is "1200km": characters 0 to 4 get 28dp and 4 to 6 get 20dp, since the
    // true flag means dip units.
    setSpan(AbsoluteSizeSpan(28, true), 0, mile.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(AbsoluteSizeSpan(20, true), mile.length, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
