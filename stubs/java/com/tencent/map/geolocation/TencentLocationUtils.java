// Stand-in for the closed Tencent Location SDK: only the members this app calls; no GPS, no network, never reports a fix.
package com.tencent.map.geolocation;

public final class TencentLocationUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    /** 两点间的球面距离，单位米。 */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
