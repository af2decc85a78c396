/*
 * Process-wide singleton that gets the device location through the Tencent location SDK.
 * startLocation registers one listener, with cache allowed, admin-area precision and a 15-second
 * interval. The first successful fix is stored in AppSession, preferences and UserManager, and a
 * GPS record is built from it. The listener then calls stopLocation, which removes it. The
 * companion's stopLocation and isInLocation act on that shared instance, so getInstance must run
 * before a start can happen.
 */
package cn.com.welsavo.aifengxing.app

import android.content.Context

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

import cn.com.welsavo.aifengxing.bean.GpsPosition
import cn.com.welsavo.aifengxing.bean.UploadBluetoothData
import cn.com.welsavo.aifengxing.utils.PrefUtils

class ContinueLocationManager private constructor(context: Context) {
    /**
     * Takes the application context, so the kept reference does not depend on the lifetime of the
     * caller's Activity.
     */
    private val tencentLocationManager = TencentLocationManager.getInstance(context.applicationContext)!!
    /**
     * Non-null exactly while updates are registered; it is the running flag checked by
     * startLocation, stopLocation and isInLocation.
     */
    private var locationListener: TencentLocationListener? = null

    fun startLocation() {
        // Calling this while updates are already registered does nothing, so a second listener is
        // never added.
        if (locationListener == null) {
            locationListener = object : TencentLocationListener {
                override fun onLocationChanged(tencentLocation: TencentLocation, error: Int, reason: String) {
                    // Fixes with a non-zero error are ignored, and updates continue until a fix
                    // succeeds.
                    if (error == 0) {
                        AppSession.mLocation = tencentLocation
                        PrefUtils.put("LOCATION_PROVINCE", tencentLocation.province)
                        PrefUtils.put("LOCATION_CITY", tencentLocation.city)
                        val gpsPosition = GpsPosition()
                        gpsPosition.hdop = "2"
                        // Direction and speed are truncated to integers before becoming strings;
                        // for example, a direction of 87.9 gives "87".
                        gpsPosition.heading = "" + tencentLocation.direction.toInt()
                        gpsPosition.isLocation = "1"
                        gpsPosition.latitude = tencentLocation.latitude.toString()
                        gpsPosition.longitude = tencentLocation.longitude.toString()
                        gpsPosition.speed = "" + tencentLocation.speed.toInt()
                        UserManager.cityName = tencentLocation.city.toString()
                        if (UserManager.carStatusInfo != null) {
                            val uploadMsg = UploadBluetoothData()
                            uploadMsg.timestamp = "${System.currentTimeMillis()}"
                            uploadMsg.vin = UserManager.defaultCar?.vin
                            uploadMsg.gpsPosition = gpsPosition
                            uploadMsg.probeData = UserManager.carStatusInfo
                        }
                        // Stopping after the first good fix means each start delivers one update,
                        // despite the 15-second interval.
                        ContinueLocationManager.stopLocation()
                    }
                }

                override fun onStatusUpdate(name: String, status: Int, desc: String) {

                }
            }
            // 创建定位请求
            val request = TencentLocationRequest.create()
                    // 设置是否允许使用位置缓存
                    .setAllowCache(true)
                    // 设置定位精度级别
                    .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
                    // 设置定位周期
                    .setInterval(15000)
            // 注册位置监听器
            tencentLocationManager.requestLocationUpdates(request, locationListener)
        }

    }

    companion object {
        private var mInstance: ContinueLocationManager? = null

        /**
         * Creates the instance on first call; later calls ignore their context argument.
         */
        fun getInstance(context: Context): ContinueLocationManager? {
            if (mInstance == null) mInstance = ContinueLocationManager(context)
            return mInstance
        }

        /**
         * Does nothing if there is no instance or no listener; clearing the listener lets
         * startLocation register again.
         */
        fun stopLocation() {
            if (mInstance != null && mInstance!!.locationListener != null) {
                mInstance!!.tencentLocationManager.removeUpdates(mInstance!!.locationListener)
                mInstance!!.locationListener = null
            }
        }

        /**
         * True only while an instance exists and its listener is registered.
         */
        val isInLocation: Boolean
            get() {
                var flag = false
                if (mInstance != null && mInstance!!.locationListener != null) {
                    flag = true
                }
                return flag
            }
    }

}
