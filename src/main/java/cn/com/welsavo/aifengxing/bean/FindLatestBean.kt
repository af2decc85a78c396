package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so an empty bean can be built, and its zero coordinates then count
 * as no location.
 */
@Parcelize
data class FindLatestBean(
    var id: String? = null,//唯一编码
    var deviceId: String? = null,//设备号
    var deviceType: String? = null,//设备类型
    var longitude: Double = 0.0,//经度
    var latitude: Double = 0.0,//纬度
    var direction: Int = 0,//方向
    var speed: Int = 0,//速度
    var uploadTime: Long = 0,//上报时间
    var acquisitionTime: Long = 0,//采集时间
    var sessionId: String? = null,//会话号
    var sequence: Int = 0,//序号
    var distance: Int = 0,//距离
) : Parcelable
