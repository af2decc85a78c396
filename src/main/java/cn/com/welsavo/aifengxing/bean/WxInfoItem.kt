package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** WeChat's user info reply (sns/userinfo), passed on to the phone binding screen. */
@Parcelize
data class WxInfoItem(
    var openid: String? = null,
    var nickname: String? = null,
    var sex: Int = 0,
    var province: String? = null,
    var city: String? = null,
    var country: String? = null,
    var headimgurl: String? = null,
    var unionid: String? = null
) : Parcelable
