package cn.com.welsavo.aifengxing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks for permissions and tells the callback each one's result (permission to granted) once the
 * user has answered; when all are held already, the callback runs at once. The screen hands its
 * onRequestPermissionsResult to this class.
 */
public class PermissionUtils {

    private static final int REQUEST_CODE = 0x7e02;
    private static Callback pending;

    public interface Callback {
        void onResult(Map<String, Boolean> results);
    }

    public static void checkPermissions(Activity activity, String[] permissions, Callback callback) {
        Map<String, Boolean> results = new LinkedHashMap<>();
        boolean allHeld = true;
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            results.put(permission, granted);
            allHeld &= granted;
        }
        if (allHeld) {
            callback.onResult(results);
            return;
        }
        pending = callback;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        Callback callback = pending;
        pending = null;
        Map<String, Boolean> results = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            results.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        callback.onResult(results);
    }

    public static boolean isAllGranted(Map<String, Boolean> results) {
        for (Boolean granted : results.values()) {
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /** Whether the phone can locate itself (GPS or the network provider is on). */
    public static boolean isGpsEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
