/*
 * Stores every value of a TencentLocation in plain fields. A position can then be kept, built by
 * hand through setters, or passed wherever that location interface is expected. The copy
 * constructor takes a snapshot of each getter of a source location, and the getters return those
 * stored values. getCityPhoneCode reuses cityCode, and getadCode always returns null. Helpers pick
 * the first entry of the POI list, and its name and address, and fall back to null or an empty
 * string when the list is missing or empty.
 */
package com.belnoria.belnoria.map.entity;

import android.os.Bundle;
import android.util.Log;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentPoi;

import java.util.List;

/**
 * A plain mutable holder: nothing is validated, and values change only through the copy
 * constructor or the setters.
 */
public class LocationBean implements TencentLocation {
    public static final String TAG = "LocationBean";
    private String provider;
    private String sourceProvider;
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private String name;
    private String address;
    private String nation;
    private int nationCode;
    private String province;
    private String city;
    private String district;
    private String town;
    private String village;
    private String street;
    private String streetNo;
    /**
     * An Integer rather than an int, so it can be null; unboxing the result of getAreaStat into an
     * int would then throw.
     */
    private Integer aeaStat;
    /**
     * Holds whatever list it was given, not a copy, so changes to that list show up in getFirstPoi
     * and the helpers that use it.
     */
    private List<TencentPoi> poiList;
    private float bearing;
    private float speed;
    private long time;
    private long elapsedRealtime;
    private int gPSRssi;
    private String indoorBuildingId;
    private String indoorBuildingFloor;
    private int indoorLocationType;
    private double direction;
    private String cityCode;
    /**
     * Not kept in step with latitude and longitude; it only changes through its own setter or the
     * copy constructor.
     */
    private int coordinateType;
    private int fakeReason;
    private float fakeProbability;
    private int isMockGps;
    /**
     * Held by reference, like poiList; writes to the Bundle after copying are visible here.
     */
    private Bundle extra;

    /**
     * Every field starts at null or 0. getFirstPoi then returns null, and the name and address
     * helpers return an empty string.
     */
    public LocationBean() {

    }

    /**
     * Reads each getter once, at construction, so later changes to the source are not seen. The
     * source must not be null. The returned list and Bundle become the same objects here, and no
     * adCode is taken because no field holds one.
     */
    public LocationBean(TencentLocation location) {
        provider = location.getProvider();
        sourceProvider = location.getSourceProvider();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        accuracy = location.getAccuracy();
        name = location.getName();
        address = location.getAddress();
        nation = location.getNation();
        nationCode = location.getNationCode();
        province = location.getProvince();
        city = location.getCity();
        district = location.getDistrict();
        town = location.getTown();
        village = location.getVillage();
        street = location.getStreet();
        streetNo = location.getStreetNo();
        aeaStat = location.getAreaStat();
        poiList = location.getPoiList();
        bearing = location.getBearing();
        speed = location.getSpeed();
        time = location.getTime();
        elapsedRealtime = location.getElapsedRealtime();
        gPSRssi = location.getGPSRssi();
        indoorBuildingId = location.getIndoorBuildingId();
        indoorBuildingFloor = location.getIndoorBuildingFloor();
        indoorLocationType = location.getIndoorLocationType();
        direction = location.getDirection();
        cityCode = location.getCityCode();
        coordinateType = location.getCoordinateType();
        fakeReason = location.getFakeReason();
        fakeProbability = location.getFakeProbability();
        isMockGps = location.isMockGps();
        extra = location.getExtra();
    }

    /**
     * Calls the overridable getPoiList rather than reading the field, so a subclass that overrides
     * it changes the result. A null list and an empty list both give null.
     */
    public TencentPoi getFirstPoi() {
        if (getPoiList() != null && getPoiList().size() > 0) {
            return getPoiList().get(0);
        }
        return null;
    }

    /**
     * Returns "" rather than null when there is no POI and logs a warning. When a first POI
     * exists, its name is passed through unchanged.
     */
    public String getFirstPoiName() {
        if (getFirstPoi() != null) {
            return getFirstPoi().getName();
        }
        Log.w(TAG, "poi list is null!");
        return "";
    }

    /**
     * Same fallback as getFirstPoiName: "" and a warning when the list is null or empty.
     */
    public String getFirstPoiAddress() {
        if (getFirstPoi() != null) {
            return getFirstPoi().getAddress();
        }
        Log.w(TAG, "poi list is null!");
        return "";
    }

    /**
     * Labelled MapLocationBean. It leaves out sourceProvider, nationCode, fakeReason and
     * fakeProbability, so those have to be read through their getters.
     */
    @Override
    public String toString() {
        return "MapLocationBean{" +
                "provider='" + provider + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", accuracy=" + accuracy +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", nation='" + nation + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", town='" + town + '\'' +
                ", village='" + village + '\'' +
                ", street='" + street + '\'' +
                ", streetNo='" + streetNo + '\'' +
                ", aeaStat=" + aeaStat +
                ", poiList=" + poiList +
                ", bearing=" + bearing +
                ", speed=" + speed +
                ", time=" + time +
                ", elapsedRealtime=" + elapsedRealtime +
                ", gPSRssi=" + gPSRssi +
                ", indoorBuildingId='" + indoorBuildingId + '\'' +
                ", indoorBuildingFloor='" + indoorBuildingFloor + '\'' +
                ", indoorLocationType=" + indoorLocationType +
                ", direction=" + direction +
                ", cityCode='" + cityCode + '\'' +
                ", coordinateType=" + coordinateType +
                ", isMockGps=" + isMockGps +
                ", extra=" + extra +
                '}';
    }

    @Override
    public float getAccuracy() {
        return this.accuracy;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public double getAltitude() {
        return this.altitude;
    }

    @Override
    public Integer getAreaStat() {
        return this.aeaStat;
    }

    @Override
    public float getBearing() {
        return this.bearing;
    }

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public String getCityCode() {
        return this.cityCode;
    }

    /**
     * Returns the same value as getCityCode; no separate phone code is stored.
     */
    @Override
    public String getCityPhoneCode() {
        return this.cityCode;
    }

    @Override
    public int getCoordinateType() {
        return this.coordinateType;
    }

    @Override
    public double getDirection() {
        return this.direction;
    }

    @Override
    public String getDistrict() {
        return this.district;
    }

    @Override
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public Bundle getExtra() {
        return this.extra;
    }

    @Override
    public float getFakeProbability() {
        return this.fakeProbability;
    }

    @Override
    public int getFakeReason() {
        return this.fakeReason;
    }

    @Override
    public int getGPSRssi() {
        return this.gPSRssi;
    }

    @Override
    public String getIndoorBuildingFloor() {
        return this.indoorBuildingFloor;
    }

    @Override
    public String getIndoorBuildingId() {
        return this.indoorBuildingId;
    }

    @Override
    public int getIndoorLocationType() {
        return this.indoorLocationType;
    }

    @Override
    public double getLatitude() {
        return this.latitude;
    }

    @Override
    public double getLongitude() {
        return this.longitude;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getNation() {
        return this.nation;
    }

    @Override
    public int getNationCode() {
        return this.nationCode;
    }

    @Override
    public List<TencentPoi> getPoiList() {
        return this.poiList;
    }

    @Override
    public String getProvider() {
        return this.provider;
    }

    @Override
    public String getProvince() {
        return this.province;
    }

    @Override
    public String getSourceProvider() {
        return this.sourceProvider;
    }

    @Override
    public float getSpeed() {
        return this.speed;
    }

    @Override
    public String getStreet() {
        return this.street;
    }

    @Override
    public String getStreetNo() {
        return this.streetNo;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    @Override
    public String getTown() {
        return this.town;
    }

    @Override
    public String getVillage() {
        return this.village;
    }

    /**
     * Always null, whether the bean was copied from a source location or built by hand.
     */
    @Override
    public String getadCode() {
        return null;
    }

    /**
     * Returns the int copied from the source, or 0 unless setIsMockGps changed it.
     */
    @Override
    public int isMockGps() {
        return this.isMockGps;
    }

    /**
     * Setters cover most fields but not sourceProvider, nationCode, fakeReason or fakeProbability.
     * On a bean built with the no-argument constructor, those four stay at null or 0.
     */
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAeaStat(Integer aeaStat) {
        this.aeaStat = aeaStat;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setElapsedRealtime(long elapsedRealtime) {
        this.elapsedRealtime = elapsedRealtime;
    }

    public void setExtra(Bundle extra) {
        this.extra = extra;
    }

    public void setgPSRssi(int gPSRssi) {
        this.gPSRssi = gPSRssi;
    }

    public void setIndoorBuildingFloor(String indoorBuildingFloor) {
        this.indoorBuildingFloor = indoorBuildingFloor;
    }

    public void setIndoorBuildingId(String indoorBuildingId) {
        this.indoorBuildingId = indoorBuildingId;
    }

    public void setIndoorLocationType(int indoorLocationType) {
        this.indoorLocationType = indoorLocationType;
    }

    public void setIsMockGps(int isMockGps) {
        this.isMockGps = isMockGps;
    }

    /**
     * Setting a coordinate leaves coordinateType unchanged, so the coordinate system must be set
     * separately if it matters.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Replaces the reference that getFirstPoi and both POI helpers read from; passing null makes
     * them fall back to null and "".
     */
    public void setPoiList(List<TencentPoi> poiList) {
        this.poiList = poiList;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNo(String streetNo) {
        this.streetNo = streetNo;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTown(String town) {
        this.town = town;
    }

    /**
     * Like the other setters, this stores the value directly without checking it.
     */
    public void setVillage(String village) {
        this.village = village;
    }
}
