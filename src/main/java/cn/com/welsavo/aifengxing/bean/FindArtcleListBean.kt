/*
 * Wraps nullable Data, code and description; @Parcelize generates the Parcelable code, so
 * instances can go into Bundles.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FindArtcleListBean(
        val data: Data? = null,
        val code: String? = null,
        val description: String? = null
) : Parcelable
