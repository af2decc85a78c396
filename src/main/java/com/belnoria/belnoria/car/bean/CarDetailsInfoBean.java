/*
 * Bean holding the details of one vehicle. It covers identity and model fields such as VIN, brand,
 * series, model name, plate and engine number, along with owner and account fields. It also keeps
 * several status strings, a list of AccreditBean entries and a list of devices. Every scalar field
 * is a String, times included, so nothing is parsed here, and both lists may be null until set.
 */
package com.belnoria.belnoria.car.bean;

import java.util.List;

public class CarDetailsInfoBean {
    private String accountId;
    /**
     * Stored and returned by reference; null until set.
     */
    private List<AccreditBean> accreditList;
    /**
     * accreditStatus, authStatus, authenticationStatus, internetStatus and status are separate
     * Strings, and this class neither relates them nor checks them against each other.
     */
    private String accreditStatus;
    private String accreditUserName;
    private String authStatus;
    /**
     * authTime and createTime are Strings, unlike the long createTime in AuthUserBean, so callers
     * must parse them themselves.
     */
    private String authTime;
    private String authType;
    private String authenticationStatus;
    /**
     * A String, not a boolean, so its meaning depends on the text values the caller compares it
     * with.
     */
    private String bindFlag;
    private String brandName;
    private String chargingCenter;
    private String colorName;
    private String createTime;
    /**
     * Elements are the nested DeviceListBean declared below.
     */
    private List<DeviceListBean> deviceList;
    private String engineNumber;
    private String gender;
    private String id;
    /**
     * Named idNumber here, whereas CarBindInfoBean and AuthCardListBean use idNum; the two are
     * unrelated fields.
     */
    private String idNumber;
    private String insurancePhone;
    private String internetStatus;
    private String internetType;
    private String licensePlate;
    /**
     * Stored next to modelName; no lookup between this code and the name happens here.
     */
    private String modelMatlabCode;
    private String modelName;
    /**
     * nickName, ownerName, userName and accreditUserName are kept apart, and none is derived from
     * another here.
     */
    private String nickName;
    private String ownerId;
    private String ownerName;
    private String remark;
    private String seriesName;
    private String status;
    private String strainName;
    /**
     * tagType and authType are Strings with no fixed values defined in this class.
     */
    private String tagType;
    private String toDealerCode;
    private String userName;
    /**
     * vehicleId and id are separate from vin; nothing here links them.
     */
    private String vehicleId;
    private String vin;

    /**
     * Static nested class, so its instances hold no reference to an outer CarDetailsInfoBean and
     * can be created on their own.
     */
    public static class DeviceListBean {
        private String type;
        /**
         * Declared as Object, so version can hold a value of any type; callers must check the
         * runtime type before casting.
         */
        private Object version;

        public String getType() {
            return this.type;
        }

        /**
         * Returns the Object as stored; casting it to a specific type throws ClassCastException if
         * the stored value is of another type.
         */
        public Object getVersion() {
            return this.version;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Accepts any object, including null.
         */
        public void setVersion(Object version) {
            this.version = version;
        }
    }

    public String getAccountId() {
        return this.accountId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes alter this bean's list.
     */
    public List<AccreditBean> getAccreditList() {
        return this.accreditList;
    }

    public String getAccreditStatus() {
        return this.accreditStatus;
    }

    public String getAccreditUserName() {
        return this.accreditUserName;
    }

    public String getAuthStatus() {
        return this.authStatus;
    }

    public String getAuthTime() {
        return this.authTime;
    }

    public String getAuthType() {
        return this.authType;
    }

    public String getAuthenticationStatus() {
        return this.authenticationStatus;
    }

    public String getBindFlag() {
        return this.bindFlag;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getChargingCenter() {
        return this.chargingCenter;
    }

    public String getColorName() {
        return this.colorName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * Like getAccreditList, returns the live list or null.
     */
    public List<DeviceListBean> getDeviceList() {
        return this.deviceList;
    }

    public String getEngineNumber() {
        return this.engineNumber;
    }

    public String getGender() {
        return this.gender;
    }

    public String getId() {
        return this.id;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public String getInsurancePhone() {
        return this.insurancePhone;
    }

    public String getInternetStatus() {
        return this.internetStatus;
    }

    public String getInternetType() {
        return this.internetType;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    public String getModelMatlabCode() {
        return this.modelMatlabCode;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSeriesName() {
        return this.seriesName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStrainName() {
        return this.strainName;
    }

    public String getTagType() {
        return this.tagType;
    }

    public String getToDealerCode() {
        return this.toDealerCode;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    public String getVin() {
        return this.vin;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Stores the given list without copying; passing null clears it.
     */
    public void setAccreditList(List<AccreditBean> accreditList) {
        this.accreditList = accreditList;
    }

    public void setAccreditStatus(String accreditStatus) {
        this.accreditStatus = accreditStatus;
    }

    public void setAccreditUserName(String accreditUserName) {
        this.accreditUserName = accreditUserName;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChargingCenter(String chargingCenter) {
        this.chargingCenter = chargingCenter;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Keeps the list reference as given, so later edits to that list show through getDeviceList.
     */
    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setInsurancePhone(String insurancePhone) {
        this.insurancePhone = insurancePhone;
    }

    public void setInternetStatus(String internetStatus) {
        this.internetStatus = internetStatus;
    }

    public void setInternetType(String internetType) {
        this.internetType = internetType;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setModelMatlabCode(String modelMatlabCode) {
        this.modelMatlabCode = modelMatlabCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrainName(String strainName) {
        this.strainName = strainName;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setToDealerCode(String toDealerCode) {
        this.toDealerCode = toDealerCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
