/*
 * Mutable public-field record for a charging pile, with its location as a Tencent map LatLng plus
 * a distance. Unlike most of its siblings it is not Serializable.
 */
package com.belnoria.belnoria.car.bean;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * <p> desc：充电桩实体类 </p>
 */
public class ChargingPileBean {
    public String address;
    public String category;
    public double distance;
    public String id;
    public LatLng latLng;
    public String tel;
    public String title;
    public String type;
}
