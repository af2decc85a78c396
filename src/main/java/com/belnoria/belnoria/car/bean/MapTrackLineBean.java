/*
 * Serializable point on a map track line with latitude, longitude and speed in public fields.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * <p> desc：腾讯地图轨迹线路参数 </p>
 */
public class MapTrackLineBean implements Serializable {
    //纬度
    public double lat;
    //经度
    public double lng;
    //速度（就是这个点车的速度）
    public double speed;

    public MapTrackLineBean() {
    }

    public MapTrackLineBean(double lat, double lng, double speed) {
        this.lat = lat;
        this.lng = lng;
        // Any non-positive speed becomes 5, so 0 or -3 gives 5 while 40 stays 40. The no-arg
        // constructor and direct field writes skip this floor.
        this.speed = speed <= 0 ? 5 : speed;
    }
}
