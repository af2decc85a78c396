package com.belnoria.belnoria.bean.map;

import java.io.Serializable;

/**
 * 经纬度
 */
public class LocationBean implements Serializable {

    private double lat;     //纬度
    private double lng;     //经度

    public LocationBean() {
    }

    public LocationBean(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
