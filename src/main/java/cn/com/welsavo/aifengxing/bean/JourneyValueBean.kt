/*
 * Wraps a single nullable string value so it can be passed as a Parcelable.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JourneyValueBean (var value:String? = null) : Parcelable
