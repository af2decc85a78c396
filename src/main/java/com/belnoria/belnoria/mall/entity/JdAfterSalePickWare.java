/*
 * Carries one pickware location record: a free-text address plus numeric province, city, county
 * and village codes and a type code. All are set and read as plain values with no validation.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class JdAfterSalePickWare implements Serializable {
    private String pickwareAddress;
    /**
     * The region levels are int codes that default to 0 when never set; this class does not check
     * that they form a consistent hierarchy.
     */
    private int pickwareCity;
    private int pickwareCounty;
    private int pickwareProvince;
    /**
     * An int code whose values are not interpreted anywhere in this class.
     */
    private int pickwareType;
    private int pickwareVillage;

    public String getPickwareAddress() {
        return pickwareAddress;
    }

    public int getPickwareCity() {
        return pickwareCity;
    }

    public int getPickwareCounty() {
        return pickwareCounty;
    }

    public int getPickwareProvince() {
        return pickwareProvince;
    }

    public int getPickwareType() {
        return pickwareType;
    }

    public int getPickwareVillage() {
        return pickwareVillage;
    }

    public void setPickwareAddress(String pickwareAddress) {
        this.pickwareAddress = pickwareAddress;
    }

    public void setPickwareCity(int pickwareCity) {
        this.pickwareCity = pickwareCity;
    }

    public void setPickwareCounty(int pickwareCounty) {
        this.pickwareCounty = pickwareCounty;
    }

    public void setPickwareProvince(int pickwareProvince) {
        this.pickwareProvince = pickwareProvince;
    }

    public void setPickwareType(int pickwareType) {
        this.pickwareType = pickwareType;
    }

    public void setPickwareVillage(int pickwareVillage) {
        this.pickwareVillage = pickwareVillage;
    }
}
