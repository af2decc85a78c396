/*
 * Lazily created singleton around Tencent's location service. startLocation registers one listener
 * that asks for a fix every 15 seconds at administrative-area level. Each error-free fix is stored
 * in AppSession, its province and city are saved to preferences, and it is posted on RxBus under
 * LOCATION_CHANGED and logged as JSON. stopLocation removes and clears the listener so
 * startLocation can register again, and isInLocation reports whether a listener is active.
 */
package cn.com.welsavo.aifengxing.app;

import android.content.Context;

import cn.com.welsavo.aifengxing.constant.BusConstant;
import cn.com.welsavo.aifengxing.utils.JsonUtils;
import cn.com.welsavo.aifengxing.utils.L;
import cn.com.welsavo.aifengxing.utils.PrefUtils;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.dravovio.rxbus.RxBus;

public class LocationManager {

    private static LocationManager mInstance;

    private TencentLocationManager tencentLocationManager;

    private TencentLocationListener locationListener;

    public static LocationManager getInstance(Context mContext) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (mInstance == null)
            mInstance = new LocationManager(mContext);
        return mInstance;
    }

    private LocationManager(Context mContext) {
        // Uses the application context, so the long-lived singleton does not hold on to an
        // Activity.
        tencentLocationManager = TencentLocationManager.getInstance(mContext
                .getApplicationContext());
    }

    public void startLocation() {
        // The null check keeps repeated calls from registering a second listener while updates are
        // running.
        if (locationListener == null) {
            locationListener = new TencentLocationListener() {
                @Override
                public void onLocationChanged(TencentLocation mLocation, int error, String reason) {
                    // Only fixes reported as ERROR_OK update the session, preferences and bus;
                    // other results are dropped.
                    if (error == TencentLocation.ERROR_OK) {
                        AppSession.mLocation = mLocation;
                        PrefUtils.put("LOCATION_PROVINCE", mLocation.getProvince());
                        PrefUtils.put("LOCATION_CITY", mLocation.getCity());

                        RxBus.post(BusConstant.LOCATION_CHANGED, mLocation);

                        L.i(JsonUtils.toJson(mLocation));
                    }
                }

                @Override
                public void onStatusUpdate(String name, int status, String desc) {

                }
            };
            TencentLocationRequest request = TencentLocationRequest.create()
                    .setAllowCache(true)
                    .setAllowGPS(true)
                    .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
                    .setInterval(15 * 1000);
            tencentLocationManager.requestLocationUpdates(request, locationListener);
        }
    }

    public static void stopLocation() {
        if (mInstance != null && mInstance.locationListener != null) {
            mInstance.tencentLocationManager.removeUpdates(mInstance.locationListener);
            // Clearing the field lets a later startLocation register a fresh listener and makes
            // isInLocation return false.
            mInstance.locationListener = null;
        }
    }

    public static boolean isInLocation() {
        return mInstance != null && mInstance.locationListener != null;
    }
}
