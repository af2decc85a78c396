/*
 * Static helpers report whether BLE work can rely on location: whether a GPS or network provider
 * is on, whether both location permissions are granted to this process, and which of them are
 * still missing. They also query a bonded device's connection state through reflection.
 */
package com.brinorix.icce.ble.connect;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BluetoothUtils {
    /**
     * Returns true only when location is on and both the fine and coarse permissions are granted.
     * The provider check runs first and short-circuits.
     */
    public static boolean isSupportLocation(Application application) {
        if (!isLocationOpened(application)) {
            return false;
        }
        return hasLocationPermission(application);
    }

    public static boolean hasLocationPermission(Context context) {
        return isPermitted(context, Manifest.permission.ACCESS_FINE_LOCATION)
            && isPermitted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Returns false when the location system service is unavailable; otherwise either the GPS or
     * the network provider being on is enough.
     */
    public static boolean isLocationOpened(Context context) {
        LocationManager locationManager =
            (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }

        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || netEnabled;
    }

    /**
     * Lists only the location permissions not yet granted, fine before coarse, so an empty array
     * means nothing is left to request.
     */
    public static String[] checkBlePermission(Context context) {
        List<String> permissions = new ArrayList<>();
        if (!isPermitted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!isPermitted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return permissions.toArray(new String[0]);
    }

    private static boolean isPermitted(Context context, String permission) {
        // Checks against this process's own pid and uid, so the answer is about the running app.
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
            == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks through the hidden {@code isConnected} method whether a bonded device is connected.
     *
     * @param device the bonded device
     * @return true if connected, false if not, null if it could not be determined
     */
    public static Boolean isBondedDeviceConnected(BluetoothDevice device) {
        try {
            // Any failure, such as the method not being found or the invocation throwing, lands in
            // the catch and the caller gets null.
            Method method = BluetoothDevice.class.getMethod("isConnected");
            if (method != null && device != null) {
                return (Boolean) method.invoke(device);
            }
        } catch (Exception e) {
            // do nothing
        }
        return null;
    }

}
