/*
 * Obtains one device location fix and stores its longitude and latitude, as decimal strings,
 * through AnalyticsOps. requestLocation proceeds only when both fine and coarse location are
 * granted. It then tries, in order, the last known fix of the best enabled provider, the last
 * known fix of any enabled provider, and finally live updates from the gps and network providers.
 * Each fix found, cached or live, goes to handleLocation, and the listener unregisters itself
 * after its first fix. The LocationManager is cached on the shared singleton and reused by later
 * calls.
 */
package com.quariria.key.compat.stone.business.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.quariria.ares.AnalyticsOps;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

import java.util.Iterator;
import java.util.List;

public class LocationHelper {
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static LocationHelper INSTANCE = new LocationHelper();
    private LocationManager locationManager;
    private LocationHelper.DefaultCallback callback;
    private final LocationListener listener = new LocationListener() {
        public void onLocationChanged(Location location) {
            LocationHelper.this.handleLocation(location);
            // removeUpdates with this listener drops its registrations for both gps and network,
            // so only the first fix from either provider is handled.
            LocationHelper.this.locationManager.removeUpdates(this);
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtils.d(LocationHelper.class,"onStatusChanged:" + provider);
        }

        public void onProviderEnabled(String provider) {
            LogUtils.d(LocationHelper.class,"onProviderEnabled：" + provider);
        }

        public void onProviderDisabled(String provider) {
        }
    };

    private LocationHelper() {
    }

    public void requestLocation(Context context, LocationHelper.DefaultCallback callback) {
        this.callback = callback == null ? new LocationHelper.DefaultCallback() : callback;
        // 0 is PackageManager.PERMISSION_GRANTED; unless both permissions are granted, no location
        // is looked up or requested.
        if (ActivityCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 && ActivityCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            // Fetched from the first caller's context only; later calls reuse it, whatever context
            // they pass.
            if (this.locationManager == null) {
                this.locationManager = (LocationManager) context.getSystemService("location");
            }

            if (this.locationManager == null) {
                new QuaririaException("不支持定位");
            } else {
                Criteria criteria = new Criteria();
                // The value 1 is ACCURACY_FINE here and POWER_LOW in setPowerRequirement.
                criteria.setAccuracy(1);
                criteria.setBearingRequired(true);
                criteria.setPowerRequirement(1);
                // With enabledOnly true this can return null or empty when no enabled provider
                // fits, and the isEmpty check then skips the lookup.
                String provider = this.locationManager.getBestProvider(criteria, true);
                Location location = null;
                if (!TextUtils.isEmpty(provider)) {
                    location = this.locationManager.getLastKnownLocation(provider);
                }

                if (location != null) {
                    this.handleLocation(location);
                } else {
                    List<String> providers = this.locationManager.getProviders(true);
                    // location is overwritten on each pass, so after the loop it holds the first
                    // non-null fix in provider order, or null if none has one. For example, with
                    // providers passive, network and gps where only network has a fix, the loop
                    // stops at network.
                    Iterator iterator = providers.iterator();

                    while (iterator.hasNext()) {
                        String p = (String) iterator.next();
                        Location l = this.locationManager.getLastKnownLocation(p);
                        location = l;
                        if (l != null) {
                            break;
                        }
                    }

                    if (location != null) {
                        this.handleLocation(location);
                    } else {
                        LogUtils.d(LocationHelper.class,"start location...");
                        if (this.locationManager != null && this.locationManager.getAllProviders() != null) {
                            // gps and network are both requested when present, and they share one
                            // listener.
                            if (this.locationManager.getAllProviders().contains("gps")) {
                                // Live updates come at most every 60 s or 1 m and are delivered
                                // through the calling thread's looper. The first fix goes to
                                // handleLocation, and then the updates are removed.
                                this.locationManager.requestLocationUpdates("gps", 60000L, 1.0F, this.listener, Looper.myLooper());
                            }

                            if (this.locationManager.getAllProviders().contains("network")) {
                                this.locationManager.requestLocationUpdates("network", 60000L, 1.0F, this.listener, Looper.myLooper());
                            }
                        }
                    }
                }
            }
        } else {
            new QuaririaException("没有定位权限");
        }

    }

    private void handleLocation(Location location) {
        LogUtils.i(LocationHelper.class,"获取定位信息" + (location == null ? "定位数据为空" : location.toString()));
        // A null can arrive only from the listener, since both lookup paths check for null before
        // calling here.
        if (location == null) {
            new QuaririaException("定位信息为空");
        } else {
            new QuaririaException();
            AnalyticsOps.setLng(String.valueOf(location.getLongitude()));
            AnalyticsOps.setLat(String.valueOf(location.getLatitude()));
        }

    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public static final class DefaultCallback {
        public DefaultCallback() {
        }
    }
}
