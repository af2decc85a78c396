/*
 * A mutable user record that Android components can pass to each other as a Parcelable.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel reading and writing code from the constructor properties, so any
 * new field is carried as well.
 */
@Parcelize
data class UserBean(
    var username: String? = null,
    var accountId: Int = 0,
    var phone: String = "",
    var token: String = "",
    var action: String? = null,
    var user: Account? = null,
    var tspPhone: String? = null,
    var miniPhone: String? = null,
    var vin: String? = null,
    var conflictStatus: Boolean? = null
) : Parcelable
