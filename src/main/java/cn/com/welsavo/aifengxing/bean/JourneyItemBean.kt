/*
 * Holds one journey's record, which Gson parses and Android components pass to each other as a
 * Parcelable. The alternate names let startTime and endTime be read from either startTime/endTime
 * keys or engineStartTime/engineEndTime keys.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties, so fileRecordList and trackList come back null
 * after unparceling. Their fields are transient, so Gson skips them by default as well, and code
 * must set them directly.
 */
@Parcelize
data class JourneyItemBean(
    var checked: Boolean = false, // 控件是否勾选
    var startGps: JourneyGpsBean? = null,//行程起点 GPS 信息
    var endGps: JourneyGpsBean? = null,//行程终点 GPS 信息
    var brakeTimes: JourneyValueBean? = null,// 急刹
    var sharpTurnTimes: JourneyValueBean? = null,// 急转
    var acceleratorTimes: JourneyValueBean? = null,// 急加速
    var drivingTime: JourneyValueBean? = null,// 驾驶时长
    var mileage: JourneyValueBean? = null,// 里程
    var averageSpeed: JourneyValueBean? = null,// 平均车速
    var rankPercentage: Double = 0.0,// 行程排名
    var point: Int = 0,// 行程得分
    var id: String = "",// 行程唯一id
    @SerializedName(value = "startTime", alternate = ["engineStartTime"])
    var startTime: Long = 0,// 行程开始时间
    @SerializedName(value = "endTime", alternate = ["engineEndTime"])
    var endTime: Long = 0,// 行程结束时间
    var startAddr: String? = null,//     行程起始地址信息
    var endAddr: String? = null,//     行程终止地址信息
    var allTime: Long = 0, // 总耗时
    var distance: Float = 0f
) : Parcelable {
    /**
     * 附赠的文件列表
     */
    @IgnoredOnParcel
    @Transient
    var fileRecordList: MutableList<JourneyFileBean>? = null

    /**
     * 附赠的轨迹信息
     */
    @IgnoredOnParcel
    @Transient
    var trackList: MutableList<JourneyTrackBean>? = null
}
