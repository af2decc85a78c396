package com.belnoria.belnoria.map.helper;

/**
 * 坐标系转换：GCJ-02（腾讯/高德）转 BD-09（百度）
 */
public class GpsUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * @return {纬度, 经度}
     */
    public static double[] gcj02ToBd09(double lat, double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
