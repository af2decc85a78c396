package cn.com.welsavo.aifengxing.app

import com.tencent.map.geolocation.TencentLocation

/** What the running app knows this session: the last located position. */
object AppSession {
    @JvmField
    var mLocation: TencentLocation? = null
}
