package com.belnoria.belnoria.serve.entity;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * One charging station found by the POI search.
 */
public class RechargeBean {

    public String title;
    public String address;
    public String tel;
    public double distance;
    public LatLng latLng;
}
