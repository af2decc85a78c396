/*
 * Carries a push message's title, content and raw payload inside an Intent.
 */
package cn.com.welsavo.aifengxing.receiver

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushResult(val title: String, val content: String, val customContent: String) : Parcelable
