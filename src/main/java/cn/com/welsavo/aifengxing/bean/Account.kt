/*
 * Parcelable name-and-avatar pair; both fields are optional and default to null.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Account(
    var name: String? = null,
    var avatar: String? = null
) : Parcelable
