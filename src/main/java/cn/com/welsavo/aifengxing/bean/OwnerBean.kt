/*
 * Carries an owner's identity, contact list and account details, and is Parcelable so it can be
 * put into Android Bundles and Intents.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code only from constructor properties.
 */
@Parcelize
data class OwnerBean(
    var id: Int = 0,
    var firstName: String? = null,
    var gender: String? = null,
    var type: String? = null,
    var idType: String? = null,
    var idNumber: String = "",
    var relationType: String? = null,
    var ownerContacts: List<OwnerContact>? = listOf(),
    var address: String? = null,
    var accountId: Int? = 0,
    var companyType: String? = null,
    var industryType: String? = null
) : Parcelable
