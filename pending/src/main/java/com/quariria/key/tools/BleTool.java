/*
 * Tells whether the device has Bluetooth LE and whether its adapter is switched on, and fetches
 * the LE scanner, all through the BluetoothManager system service obtained from a Context.
 */
package com.quariria.key.tools;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;

import com.quariria.key.util.DLog;

/**
 * 名称       BleTool
 * 描述       蓝牙工具类
 */
public class BleTool {

    public static boolean isBleSDKSupport() {
        return true;
    }


    /**
     * Checks only the hardware feature, not whether Bluetooth is currently switched on.
     */
    public static boolean isBleSupport(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }


    /**
     * A null context, a missing BluetoothManager or a null adapter all count as not enabled, so
     * this returns false instead of throwing.
     */
    public static boolean isBleEnable(Context context) {
        if (context == null) {
            DLog.e("BleTool", "Context is null ！！！");
            return false;
        }

        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }


    public static boolean isBleNotEnable(Context mContext) {
        return !isBleEnable(mContext);
    }


    /**
     * Logs and returns null when the system service is unavailable, so each caller must handle a
     * null adapter.
     */
    private static BluetoothAdapter getBluetoothAdapter(Context context) {
        BluetoothManager bluetoothManager;
        bluetoothManager = (BluetoothManager)
                context.getSystemService(Context.BLUETOOTH_SERVICE);

        if (bluetoothManager == null) {
            DLog.e("BleTool", "BluetoothManager is null ！！！");
            return null;
        }

        return bluetoothManager.getAdapter();
    }

    /**
     * Returns null when no adapter is available; per the Android API the adapter's scanner itself
     * is also null while Bluetooth is off.
     */
    public static BluetoothLeScanner getBluetoothLeScanner(Context context) {
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter(context);
        BluetoothLeScanner bluetoothLeScanner = null;
        if (bluetoothAdapter == null) {
            return null;
        } else {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
        return bluetoothLeScanner;
    }


}
