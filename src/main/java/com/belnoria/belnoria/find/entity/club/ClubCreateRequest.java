/*
 * Collects the fields for creating a club, matching the key list in the class comment: contact,
 * dealer, location codes, interests, pictures and join setting. Setters store values as given and
 * getters return them, with lists kept by reference, so changing a list after setting it changes
 * this request. Location codes mix types: areaCode and provinceCode are boxed Integer, while
 * cityCode is a String. Primitive fields default to 0 until set.
 */
package com.belnoria.belnoria.find.entity.club;

import java.io.Serializable;
import java.util.List;

public class ClubCreateRequest implements Serializable {
    /**
     * address : string
     * areaCode : 0
     * cityCode : string
     * contactPhone : string
     * dealerCode : string
     * dealerName : string
     * identity : 0
     * interestIds : [0]
     * introduction : string
     * joinIsExamine : 0
     * logo : string
     * modelId : string
     * name : string
     * pictures : ["string"]
     * provinceCode : 0
     * sign : string
     * wechatNumber : string
     */

    private String address;
    /**
     * Boxed, so it stays null until setAreaCode is called, unlike the primitive fields that start
     * at 0; provinceCode works the same way.
     */
    private Integer areaCode;
    private String cityCode;
    private String contactPhone;
    private String dealerCode;
    private String dealerName;
    /**
     * Declared long here, while ClubDetailBean keeps identity as int.
     */
    private long identity;
    private List<Integer> interestIds;
    private String introduction;
    /**
     * Primitive, so a request built without setJoinIsExamine carries 0.
     */
    private int joinIsExamine;
    private String logo;

    private String modelId;
    private String name;
    private List<String> pictures;
    private Integer provinceCode;
    private String sign;
    private String wechatNumber;


    /**
     * Unboxes the Integer field: if it is still null, for example before setAreaCode or after
     * setAreaCode(null), this throws NullPointerException.
     */
    public int getAreaCode() {
        return areaCode;
    }

    /**
     * Same unboxing as getAreaCode, so a null provinceCode throws NullPointerException.
     */
    public int getProvinceCode() {
        return provinceCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public long getIdentity() {
        return identity;
    }

    /**
     * Returns the stored list itself, so edits through it change this request.
     */
    public List<Integer> getInterestIds() {
        return interestIds;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getJoinIsExamine() {
        return joinIsExamine;
    }

    public String getLogo() {
        return logo;
    }


    public String getModelId() {
        return modelId;
    }

    public String getName() {
        return name;
    }

    public List<String> getPictures() {
        return pictures;
    }


    public String getSign() {
        return sign;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Accepts null, after which getAreaCode throws until a non-null value is set.
     */
    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setIdentity(long identity) {
        this.identity = identity;
    }

    public void setInterestIds(List<Integer> interestIds) {
        this.interestIds = interestIds;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setJoinIsExamine(int joinIsExamine) {
        this.joinIsExamine = joinIsExamine;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }
}
