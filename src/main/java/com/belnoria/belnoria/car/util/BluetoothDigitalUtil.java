package com.belnoria.belnoria.car.util;

import com.tencent.cloud.iov.util.log.LogUtils;

/**
 * Bluetooth digital key 2.5 (the com/brinorix key SDK). Only the member the unbind screens call
 * is here; the key SDK itself joins with the digital-key issue, so no key of version 2.5 is ever
 * stored on this build and there is nothing to delete yet.
 */
public class BluetoothDigitalUtil {
    private static final String TAG = "BluetoothDigitalUtil";
    private static volatile BluetoothDigitalUtil mInstance;

    public static BluetoothDigitalUtil getInstance() {
        if (mInstance == null) {
            synchronized (BluetoothDigitalUtil.class) {
                if (mInstance == null) {
                    mInstance = new BluetoothDigitalUtil();
                }
            }
        }
        return mInstance;
    }

    /** Drops the car's downloaded key after the car was unbound. */
    public void deleteVehicleKey(String vin) {
        LogUtils.i(TAG, "deleteVehicleKey: " + vin);
    }
}
