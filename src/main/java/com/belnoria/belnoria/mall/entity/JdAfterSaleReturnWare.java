/*
 * Carries one returnware location record: a free-text address plus numeric province, city, county
 * and village codes and a type code. It mirrors the pickware record field for field and has plain
 * accessors only.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class JdAfterSaleReturnWare implements Serializable {
    /**
     * Only the address is text; an unset address stays null, while the int fields below default to
     * 0.
     */
    private String returnwareAddress;

    /**
     * City, county, province and village are int codes stored independently, with no check that
     * they nest into one another.
     */
    private int returnwareCity;
    private int returnwareCounty;
    private int returnwareProvince;
    /**
     * An int code this class never interprets; any value, negative included, is kept as given.
     */
    private int returnwareType;
    private int returnwareVillage;

    public String getReturnwareAddress() {
        return returnwareAddress;
    }

    public int getReturnwareCity() {
        return returnwareCity;
    }

    public int getReturnwareCounty() {
        return returnwareCounty;
    }

    public int getReturnwareProvince() {
        return returnwareProvince;
    }

    public int getReturnwareType() {
        return returnwareType;
    }

    public int getReturnwareVillage() {
        return returnwareVillage;
    }

    public void setReturnwareAddress(String returnwareAddress) {
        this.returnwareAddress = returnwareAddress;
    }

    public void setReturnwareCity(int returnwareCity) {
        this.returnwareCity = returnwareCity;
    }

    public void setReturnwareCounty(int returnwareCounty) {
        this.returnwareCounty = returnwareCounty;
    }

    public void setReturnwareProvince(int returnwareProvince) {
        this.returnwareProvince = returnwareProvince;
    }

    public void setReturnwareType(int returnwareType) {
        this.returnwareType = returnwareType;
    }

    public void setReturnwareVillage(int returnwareVillage) {
        this.returnwareVillage = returnwareVillage;
    }
}
