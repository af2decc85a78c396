// Stand-in for the secure-key SDK facade whose source (pending/src/main/java/com/quariria/key/QuaririaSecureKeyManager.java) cannot build: the SDK initialises through its obfuscator's class table and about 240 of its classes are not in the tree (README, "Not run here"). Only the members the older app calls; the SDK is never initialised here, so its set-up, key activation, connection, commands and calibration fail with code 3000 (not initialised). Remove this file when the real facade enters the build.
package com.quariria.key;

import android.content.Context;

import com.quariria.key.business.bean.QuaririaVehicleCommand;
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.config.ble.BlePeripheralProperty;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleCommandListener;
import com.quariria.key.listener.VehicleConnectListener;

public class QuaririaSecureKeyManager {

    /** 3000: the SDK is not initialised. */
    public static final int ERROR_NOT_INITIALIZED = 3000;

    private static VehicleConnectListener connectListener;
    private static VehicleCommandListener commandListener;
    private static BlePeripheralProperty blePeripheralProperty;
    private static boolean profileSetting = true;
    private static int gattVersion = -1;
    private static int activationType;
    private static int rtcCalibrationType;

    private static QuaririaException notInitialized() {
        return new QuaririaException(ERROR_NOT_INITIALIZED, "蓝牙钥匙未初始化");
    }

    /** The SDK's own set-up cannot run here (class table, string decoder): it fails, not initialised. */
    public static synchronized void initSecureKey(Context context, QuaririaInitConfiguration config, QuaririaCallback callback) {
        callback.onError(notInitialized());
    }

    public static synchronized void calibrateWithSingleBle(String vin, int accountType, QuaririaCallback callback) {
        callback.onError(notInitialized());
    }

    /** Never initialised here: 3000. */
    public static synchronized int getInitializationStatus() {
        return ERROR_NOT_INITIALIZED;
    }

    /** No car is connected through the SDK here: 3000 (not initialised). */
    public static synchronized int getVehicleConnectionStatus(String vin) {
        return ERROR_NOT_INITIALIZED;
    }

    public static synchronized void enableSecureKey(String userId, String vin, String authCode, QuaririaCallback callback) {
        callback.onError(notInitialized());
    }

    public static synchronized void getSecureKeyEnabledState(String vin, QuaririaKeyEnabledStateCallback callback) {
        callback.onError(notInitialized());
    }

    public static synchronized void disableSecureKey(String vin, QuaririaCallback callback) {
        callback.onError(notInitialized());
    }

    public static synchronized void setVehicleConnectListener(VehicleConnectListener listener) {
        connectListener = listener;
    }

    public static void setVehicleCommandListener(VehicleCommandListener listener) {
        commandListener = listener;
    }

    /** Without the SDK no connection starts: the connection listener hears that it failed. */
    public static synchronized void connectVehicle(QuaririaVehicleProperty vehicleProperty) {
        if (connectListener != null) connectListener.onConnectFail(vehicleProperty.getVin(), notInitialized());
    }

    public static synchronized void connectVehicleAutomatic(QuaririaVehicleProperty vehicleProperty) {
        connectVehicle(vehicleProperty);
    }

    /** Nothing is connected; 0 as the SDK always answers. */
    public static synchronized int disconnectVehicle(String vehicleId) {
        return 0;
    }

    /** Without the SDK no command is sent: the command listener hears that the send failed. */
    public static synchronized void sendVehicleCommand(QuaririaVehicleCommand command) {
        if (commandListener != null) commandListener.onSendFail(new QuaririaVehicleCommandResponse(command), notInitialized());
    }

    public static synchronized int setBlePeripheralProperty(BlePeripheralProperty property) {
        blePeripheralProperty = property;
        return 0;
    }

    public static synchronized int enableProfileSetting(boolean enable) {
        profileSetting = enable;
        return 0;
    }

    public static synchronized int setGattVersion(int version) {
        gattVersion = version;
        return 0;
    }

    public static synchronized int setVehicleActivationType(int type) {
        activationType = type;
        return 0;
    }

    public static synchronized int setRtcCalibrationType(int type) {
        rtcCalibrationType = type;
        return 0;
    }

    public static synchronized void logout() {
    }
}
