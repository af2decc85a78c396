/*
 * Extends the club data with detail fields: address and contact data, dealer codes, group id and
 * leader, member logo and picture lists, province, city and area names with their numeric codes,
 * the creator flag and a role. Every accessor is a plain get or set of its own field. None of
 * these fields is derived from or kept in step with the inherited ones, so province, city and area
 * are stored apart from the inherited location text. The share title, text, image and fixed type
 * code come unchanged from ClubBean. Primitive fields read 0 or false when never set.
 */
package com.belnoria.belnoria.find.entity.club;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.util.List;

public class ClubDetailBean extends ClubBean{

    /**
     * address : string
     * applyMemberNumber : 0
     * area : string
     * areaCode : 0
     * city : string
     * cityCode : 0
     * contactPhone : string
     * createTime : 0
     * creatorOrNot : true
     * dealerCode : string
     * dealerErpCode : string
     * dealerName : string
     * groupId : string
     * groupLeader : {"identity":0,"logo":"string","name":"string","object":"string","role":0,"token":"string"}
     * identity : 0
     * memberLogo : ["string"]
     * pictures : ["string"]
     * province : string
     * provinceCode : 0
     * role : 0
     * wechatNumber : string
     */

    private String address;
    /**
     * A separate count from the inherited memberNumber; neither is computed from the other or from
     * memberLogo.
     */
    private int applyMemberNumber;
    private String area;
    /**
     * Kept as int here, while ClubCreateRequest uses Integer for areaCode and provinceCode and a
     * String for cityCode, so values copied between the two need conversion.
     */
    private int areaCode;
    private String city;
    private int cityCode;
    private String contactPhone;
    /**
     * Stored as a raw long with no unit conversion applied in this class.
     */
    private long createTime;
    private boolean creatorOrNot;
    private String dealerCode;
    private String dealerErpCode;
    private String dealerName;
    private String groupId;
    /**
     * Because the class is Serializable through ClubBean, serializing a detail bean also
     * serializes this AccountInfo and the two lists.
     */
    private AccountInfo groupLeader;
    /**
     * Int here, while ClubCreateRequest declares identity as long.
     */
    private int identity;
    private List<String> memberLogo;
    private List<String> pictures;
    private String province;
    private int provinceCode;
    private int role;
    private String wechatNumber;

    public String getAddress() {
        return address;
    }

    public int getApplyMemberNumber() {
        return applyMemberNumber;
    }

    public String getArea() {
        return area;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getCity() {
        return city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerErpCode() {
        return dealerErpCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getGroupId() {
        return groupId;
    }

    public AccountInfo getGroupLeader() {
        return groupLeader;
    }

    public int getIdentity() {
        return identity;
    }

    public List<String> getMemberLogo() {
        return memberLogo;
    }

    /**
     * Returns the stored list itself, which is null when no pictures were set.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public int getRole() {
        return role;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    /**
     * The boolean getter uses the is prefix, so the bean property reads as creatorOrNot; it is
     * false when never set.
     */
    public boolean isCreatorOrNot() {
        return creatorOrNot;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyMemberNumber(int applyMemberNumber) {
        this.applyMemberNumber = applyMemberNumber;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorOrNot(boolean creatorOrNot) {
        this.creatorOrNot = creatorOrNot;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerErpCode(String dealerErpCode) {
        this.dealerErpCode = dealerErpCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLeader(AccountInfo groupLeader) {
        this.groupLeader = groupLeader;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setMemberLogo(List<String> memberLogo) {
        this.memberLogo = memberLogo;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }
}
