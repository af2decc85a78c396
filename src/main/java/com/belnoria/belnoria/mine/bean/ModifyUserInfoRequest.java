/*
 * Gathers the values of a user profile change: text fields for names, places, birthday and paths,
 * and boxed Integer codes for region, gender, family, profession, purpose and id. The Integer
 * fields are exposed through int getters and setters, so writes box automatically and reads unbox.
 * The String fields pass through unchanged.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class ModifyUserInfoRequest implements Serializable {
    private String address;
    private String area;
    /**
     * Integer fields start null, which keeps an unset code distinct from 0 inside the object.
     */
    private Integer areaCode;
    private String autograph;
    private String birthday;
    private String city;
    private Integer cityCode;
    private Integer family;
    /**
     * filePath and icon are separate string fields, and neither is derived from the other.
     */
    private String filePath;
    private Integer gender;
    private String icon;
    private Integer id;
    private String nickname;
    private String phone;
    private Integer profession;
    private String province;
    private Integer provinceCode;
    private Integer purpose;

    /**
     * Unboxes areaCode, so calling it before setAreaCode throws NullPointerException; the same
     * precondition applies to every int getter in this class.
     */
    public int getAreaCode() {
        return areaCode;
    }

    /**
     * Because the setter takes an int, a caller cannot clear the field back to null through it.
     */
    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getFamily() {
        return family;
    }

    public void setFamily(int family) {
        this.family = family;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * The lowercase getid and setid work like the other int accessors, including the
     * NullPointerException when id was never set.
     */
    public int getid() {
        return id;
    }

    public void setid(int id) {
        this.id = id;
    }

    public int getProfession() {
        return profession;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    /**
     * String getters simply return null for unset fields, unlike the int getters above.
     */
    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
