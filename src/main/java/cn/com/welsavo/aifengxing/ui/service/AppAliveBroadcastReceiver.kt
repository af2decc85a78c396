/*
 * Handles the key SDK's vehicle-found broadcast by connecting to the user's default car over BLE.
 * It builds a vehicle property from the stored car and BLE data. When the SDK reports
 * initialization status 0, that property goes straight to connection. Otherwise the secure key is
 * initialized first, and all BLE, activation and RTC settings are applied inside the success
 * callback, just before connecting.
 */
package cn.com.welsavo.aifengxing.ui.service

import android.content.Context
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.bluetooth.TestUser
import com.quariria.key.QuaririaSecureKeyManager
import com.quariria.key.business.bean.QuaririaVehicleProperty
import com.quariria.key.business.init.QuaririaInitConfiguration
import com.quariria.key.callback.QuaririaCallback
import com.quariria.key.config.QuaririaSdkConfig
import com.quariria.key.config.ble.BlePeripheralProperty
import com.quariria.key.exception.QuaririaException
import com.quariria.key.listener.VehicleConnectListener
import com.quariria.vck.alive.receiver.BusinessBroadcastReceiver

class AppAliveBroadcastReceiver : BusinessBroadcastReceiver() {

    override fun onVehicleFind(context: Context, vin: String) {
        super.onVehicleFind(context, vin)
        // Both VIN setters take the default car's vin, which is null when no default car is set.
        // The BLE id is the stored MAC address.
        val vehicleProperty: QuaririaVehicleProperty = QuaririaVehicleProperty()
        vehicleProperty.setVin(UserManager.defaultCar?.vin)
            .setBleId(UserManager.bleInfo.bleMacAddress)
            .setVen(UserManager.defaultCar?.vin)
        // Status 0 skips initialization and hands the property to automatic connection. Any other
        // value runs the full setup below.
        if (0 == QuaririaSecureKeyManager.getInitializationStatus()) {
            QuaririaSecureKeyManager.connectVehicleAutomatic(vehicleProperty)
        } else {
            val builder = QuaririaInitConfiguration.Builder()
            builder.setAppId("YOUR_APP_ID")
                .setPath("/sdk/apis/v3/business/operation")
                .setAppToken(TestUser.getUserSig())
                .setBaseUrl(Environment.TEST_ENV_HOST)
                .setMobile(TestUser.getPhone())
                .setUserId(TestUser.getUserId())
            // Peripheral settings are only collected here. They are built and applied after
            // initialization succeeds.
            val propertyBuilder: BlePeripheralProperty.Builder = BlePeripheralProperty.Builder()
                .setBleNamePrefix("DFM")
                .setBleNameType(2)
                .setLocationType(5)
                .setBleAdvertisingType(2)
                .setBleMtuSize(203)

            // These global SDK flags are set before initSecureKey, so they are in place when
            // initialization runs.
            QuaririaSdkConfig.enablePKISupport()

            //是否启用直连
            QuaririaSdkConfig.setSupportDirectConnect(true)
            //数字钥匙初始化
            QuaririaSecureKeyManager.initSecureKey(context, builder.build(), object : QuaririaCallback {
                // The connect listener is set before connectVehicle, so events from this
                // connection reach it.
                override fun onSuccess() {
                    QuaririaSecureKeyManager.setBlePeripheralProperty(propertyBuilder.build())
                    QuaririaSecureKeyManager.enableProfileSetting(false)
                    // 设置车辆激活类型
                    QuaririaSecureKeyManager.setVehicleActivationType(2)
                    // 设置 RTC带时区校准类型
                    QuaririaSecureKeyManager.setRtcCalibrationType(3)
                    // 设置车辆连接回调监听器
                    QuaririaSecureKeyManager.setVehicleConnectListener(VehicleConnectListener())
                    // 校准RTC，开始连接BLE && 激活车辆
                    QuaririaSecureKeyManager.connectVehicle(vehicleProperty)
                }

                override fun onError(exception: QuaririaException?) {
                    TODO("Not yet implemented")
                }

            })


        }
    }


}
