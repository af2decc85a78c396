package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The dealer of a maintenance order. */
@Parcelize
data class DealerInfoBean(
    var name: String? = null,
    var address: String? = null,
    var contactPhone: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : Parcelable
