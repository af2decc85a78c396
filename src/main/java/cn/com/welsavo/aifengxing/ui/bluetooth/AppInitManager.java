/*
 * Initializes the secure key SDK with the current test user's identity and the test host, then
 * applies fixed vehicle Bluetooth settings and reports the outcome through Callback. initSDK reads
 * TestUser's static fields, so TestUser.init must run first or those values are null. configSDK
 * runs only after initSecureKey succeeds, and its settings go into the same SDK manager that the
 * init configured.
 */
package cn.com.welsavo.aifengxing.ui.bluetooth;

import android.content.Context;

import cn.com.welsavo.aifengxing.app.Environment;
import cn.com.welsavo.aifengxing.bean.BlutToothErrorBean;

import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.config.QuaririaSdkConfig;
import com.quariria.key.config.ble.BlePeripheralProperty;
import com.quariria.key.exception.QuaririaException;
import com.dravovio.rxbus.RxBus;

public class AppInitManager {

    public static void initSDK(Context context, Callback callback) {
        // 初始化TSP信息
        QuaririaInitConfiguration.Builder builder = new QuaririaInitConfiguration.Builder()
                // TSP的appId
                .setAppId("YOUR_APP_ID")
                .setAppToken(TestUser.getUserSig())
                .setCompanyId("1")
                // 用户SessionId
                .setSession("0000")
                .setBaseUrl(Environment.getTEST_ENV_HOST())
                .setPath("/sdk/apis/v3/business/operation")
                // 用户手机号
                .setMobile(TestUser.getPhone())
                // 用户在钥匙服务器的唯一标识
                .setUserId(TestUser.getUserId());

        // An initialization status of 0 is taken to mean the SDK is already ready, so success is
        // reported at once and neither initSecureKey nor configSDK runs again.
        if (QuaririaSecureKeyManager.getInitializationStatus() == 0) {
            callback.onSuccess();
            return;
        }
        QuaririaSecureKeyManager.initSecureKey(context, builder.build(), new QuaririaCallback() {
            @Override
            public void onSuccess() {
                // Vehicle settings are applied only inside the success callback, after the SDK has
                // accepted the configuration, and callback.onSuccess waits until they have been
                // set.
                if (AppInitManager.configSDK()) {
                    callback.onSuccess();
                    return;
                }
                callback.onFail("配置SDK失败，请检查相关代码");
            }

            @Override
            public void onError(QuaririaException error) {
                // The error is posted twice under the same "PrintErrorLog" tag: first as the bare
                // code, then as an error bean that also carries the message and the stage "init".
                RxBus.post("PrintErrorLog", String.valueOf(error.errorCode));
                RxBus.post("PrintErrorLog", new BlutToothErrorBean(String.valueOf(error.errorCode),
                        error.errorMsg, "init"));
                callback.onFail(error.toString());
            }
        });

    }

    private static boolean configSDK() {
        QuaririaSecureKeyManager.setBlePeripheralProperty(new BlePeripheralProperty.Builder()
                // 车机蓝牙广播的前缀
                .setBleNamePrefix("DFM")
                // 扫描和连接车机时，匹配广播名称和Mac地址的形式
                .setBleNameType(2)
                // 设置车机广播时的传播形式
                .setBleAdvertisingType(1)
                .setLocationType(5)
                // 每次分包传入车机的数据长度
                .setBleMtuSize(203).build());
        // 关闭Profile设置
        QuaririaSecureKeyManager.enableProfileSetting(false);
        // Android GATT属性版本
        QuaririaSecureKeyManager.setGattVersion(1);
        // 车机激活类型
        QuaririaSecureKeyManager.setVehicleActivationType(2);
        // 数字钥匙rtc时间同步设置
        QuaririaSecureKeyManager.setRtcCalibrationType(3);
        // 设置支持直连
        QuaririaSdkConfig.setSupportDirectConnect(true);
        return true;
    }

    /**
     * Result channel for initSDK: each path through initSDK ends in one of these two methods, and
     * onFail receives a readable message.
     */
    public interface Callback {
        void onSuccess();

        void onFail(String s);
    }
}
