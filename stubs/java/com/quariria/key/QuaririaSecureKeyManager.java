// Stand-in for the secure-key SDK facade whose source (pending/src/main/java/com/quariria/key/QuaririaSecureKeyManager.java) cannot build: the SDK initialises through its obfuscator's class table and about 240 of its classes are not in the tree (README, "Not run here"). Only the members the older app calls; the SDK is never initialised here, so calibration fails with code 3000. Remove this file when the real facade enters the build.
package com.quariria.key;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.exception.QuaririaException;

public class QuaririaSecureKeyManager {

    /** 3000: the SDK is not initialised. */
    public static final int ERROR_NOT_INITIALIZED = 3000;

    public static synchronized void calibrateWithSingleBle(String vin, int accountType, QuaririaCallback callback) {
        callback.onError(new QuaririaException(ERROR_NOT_INITIALIZED, "蓝牙钥匙未初始化"));
    }

    /** Never initialised here: 3000. */
    public static synchronized int getInitializationStatus() {
        return ERROR_NOT_INITIALIZED;
    }

    /** No car is connected through the SDK here: 3000 (not initialised). */
    public static synchronized int getVehicleConnectionStatus(String vin) {
        return ERROR_NOT_INITIALIZED;
    }

    public static synchronized void logout() {
    }
}
