/*
 * Holds one contact person tied to an owner by ownerId.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code; every field is nullable and reassignable.
 */
@Parcelize
data class OwnerContact(
    var id: Int? = 0,
    var mobilePhone: String? = null,
    var ownerId: Int? = 0,
    //联系人称谓
    var contactType: String? = null,
    var firstName: String? = null,
    var gender: String? = null,
    var idType: String? = null,
    var idNumber: String? = null,
) : Parcelable
