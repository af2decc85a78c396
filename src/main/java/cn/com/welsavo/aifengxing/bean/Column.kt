/*
 * Immutable named node with parent and ancestor string ids.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Column(
    val __v: Int = 0,
    val _id: String? = null,
    val ancestors: List<String>? = null,
    val isParent: Boolean = false,
    val name: String? = null,
    val parent: String? = null
): Parcelable
