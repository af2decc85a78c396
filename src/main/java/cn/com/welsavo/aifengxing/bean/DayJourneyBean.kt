/*
 * Parcelable bean filled by Gson, which accepts either of two JSON keys for distance and for time
 * and fills list from behaviors.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * key is transient, so Gson neither reads nor writes it.
 */
@Parcelize
data class DayJourneyBean(
    @Transient var key: String? = null,
    @SerializedName(value = "allDistance", alternate = ["totalMileage"])
    var allDistance: Float = 0f,
    @SerializedName(value = "allTime", alternate = ["totalDrivingTime"])
    var allTime: Long = 0,
    var time: Long = 0,
    @SerializedName("behaviors")
    var list: MutableList<JourneyItemBean> = mutableListOf()
) : Parcelable
