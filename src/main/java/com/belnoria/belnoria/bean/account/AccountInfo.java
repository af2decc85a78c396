/*
 * Holds one user's account profile as a mutable bean that Gson can fill from JSON and that Java
 * serialization can carry. Every field has a plain getter and setter with no checks, so values,
 * null included, are stored exactly as given. Fields missing from the JSON keep Java defaults: 0
 * for int, false for boolean, and null for String, Integer and Boolean. isCreator derives a flag
 * from roleCode, while the selection flag is local list state kept next to the server data.
 * SelectFriendBean and UserInfoBean extend it and reach these private fields only through the
 * accessors.
 */
package com.belnoria.belnoria.bean.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable {

    /**
     * The no-arg constructor leaves every field at its default, so Gson can create the object
     * through it and then assign only the fields found in the JSON.
     */
    public AccountInfo() {
    }

    /**
     * Builds a minimal account from id, nickname, rankIcon and icon only. Every other field stays
     * at its default, so isCreator returns false and getIdentityType returns null until they are
     * set.
     */
    public AccountInfo(String id, String nickname, String rankIcon, String icon) {
        this.id = id;
        this.nickname = nickname;
        this.rankIcon = rankIcon;
        this.icon = icon;
    }

    //是否是创建者
    public boolean isCreator(){
        // Compares roleCode with 1 and nothing else. A roleCode of 1 gives true, while 0 (the
        // default when the JSON lacks the key) or any other value gives false.
        return roleCode == 1;
    }

    //选择列表用状态
    private boolean isSelected;

    /**
     * Under Gson's default naming, each profile field below maps to a JSON key of the same name;
     * icon is the only field that also accepts a second key.
     */
    private String area;
    private String areaCode;
    private String autograph;
    private String birthday;
    private String city;
    private String cityCode;
    private String clubId;
    private String designation;
    private int designationType;
    private int family;
    private int follow;
    private int freezeState;
    private String fromType;
    private String fullName;
    private int gender;
    /**
     * Gson writes this field as icon and reads it from either icon or userIcon, so responses using
     * either key fill the same field. If both keys appear in one object, the one read last wins.
     */
    @SerializedName(value = "icon", alternate = {"userIcon"})
    private String icon;
    private String id;
    /**
     * This is a boxed type, so it stays null when the JSON omits it, unlike the int fields around
     * it. Code that unboxes getIdentityType must check for null first.
     */
    private Integer identityType;
    private String medalId;
    private int medalLightCount;
    private String nickname;
    /**
     * noPayPassword and perfectInformation are Boolean, not boolean, so each can be null as well
     * as true or false. Unboxing a null one throws NullPointerException.
     */
    private Boolean noPayPassword;
    private String obtainMedalIcon;
    private String ownMeldalQuantity;
    private Boolean perfectInformation;
    private String phone;
    private int profession;
    private String province;
    private String provinceCode;
    private int purpose;
    private String rankIcon;
    private String rankName;
    /**
     * isCreator reads this field. Nothing is cached, so changing it through setRoleCode changes
     * that result at once.
     */
    private int roleCode;
    private boolean signIn;
    private int type;
    private int unReadMsgCount;
    private int userType;

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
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

    public String getCityCode() {
        return cityCode;
    }

    public String getClubId() {
        return clubId;
    }

    public String getDesignation() {
        return designation;
    }

    public int getDesignationType() {
        return designationType;
    }

    public int getFamily() {
        return family;
    }

    public int getFollow() {
        return follow;
    }

    public int getFreezeState() {
        return freezeState;
    }

    public String getFromType() {
        return fromType;
    }

    public String getFullName() {
        return fullName;
    }

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public String getMedalId() {
        return medalId;
    }

    public int getMedalLightCount() {
        return medalLightCount;
    }

    public String getNickname() {
        return nickname;
    }

    public Boolean getNoPayPassword() {
        return noPayPassword;
    }

    public String getObtainMedalIcon() {
        return obtainMedalIcon;
    }

    public String getOwnMeldalQuantity() {
        return ownMeldalQuantity;
    }

    public Boolean getPerfectInformation() {
        return perfectInformation;
    }

    public String getPhone() {
        return phone;
    }

    public int getProfession() {
        return profession;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getPurpose() {
        return purpose;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public String getRankName() {
        return rankName;
    }

    public int getRoleCode() {
        return roleCode;
    }

    /**
     * A primitive boolean exposed with a get prefix rather than is. It returns false whenever
     * signIn was never set.
     */
    public boolean getSignIn() {
        return signIn;
    }

    public int getType() {
        return type;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Reports the list-selection flag. It is false for a newly created or deserialized object
     * unless the JSON carried an isSelected key, which is the key Gson uses for this field.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDesignationType(int designationType) {
        this.designationType = designationType;
    }

    public void setFamily(int family) {
        this.family = family;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setFreezeState(int freezeState) {
        this.freezeState = freezeState;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }

    public void setMedalLightCount(int medalLightCount) {
        this.medalLightCount = medalLightCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoPayPassword(Boolean noPayPassword) {
        this.noPayPassword = noPayPassword;
    }

    public void setObtainMedalIcon(String obtainMedalIcon) {
        this.obtainMedalIcon = obtainMedalIcon;
    }

    public void setOwnMeldalQuantity(String ownMeldalQuantity) {
        this.ownMeldalQuantity = ownMeldalQuantity;
    }

    public void setPerfectInformation(Boolean perfectInformation) {
        this.perfectInformation = perfectInformation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRoleCode(int roleCode) {
        this.roleCode = roleCode;
    }

    /**
     * Writes the selection flag. Because it is an ordinary non-transient field, both Gson and Java
     * serialization carry it along with the account data.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

}
