// Stand-in for the closed Tencent Location SDK: only the members this app calls; no GPS, no network; a fix comes only from reportLocation (the device's position, set by a test).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * 只登记请求和监听：这里没有定位源，所以监听永远收不到位置，getLastKnownLocation() 为 null。
 */
public final class TencentLocationManager {
    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;

    private final Context context;
    private final Map<TencentLocationListener, TencentLocationRequest> listeners = new HashMap<>();
    private TencentLocation lastKnownLocation;

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static boolean getUserAgreePrivacy() {
        return userAgreePrivacy;
    }

    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        listeners.put(listener, request);
        return TencentLocation.ERROR_OK;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return requestLocationUpdates(request, listener);
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return requestLocationUpdates(request, listener);
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        if (listener == null) {
            listeners.clear();
        } else {
            listeners.remove(listener);
        }
    }

    public synchronized boolean isRequesting(TencentLocationListener listener) {
        return listeners.containsKey(listener);
    }

    public TencentLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    /** The device's position: kept as the last known location and reported to the waiting listeners. */
    public void reportLocation(TencentLocation location) {
        Map<TencentLocationListener, TencentLocationRequest> waiting;
        synchronized (this) {
            lastKnownLocation = location;
            waiting = new HashMap<>(listeners);
        }
        for (TencentLocationListener listener : waiting.keySet()) {
            listener.onLocationChanged(location, TencentLocation.ERROR_OK, "");
        }
    }
}
