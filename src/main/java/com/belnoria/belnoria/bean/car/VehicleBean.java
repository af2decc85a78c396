/*
 * Extends the base vehicle record with authorization, connectivity, dealer, owner and
 * display-button fields, all held in plain fields behind getters and setters. A few methods turn
 * raw values into decisions: isAuthSuccess checks the authorization result, isOpenNetOrAuthCar
 * combines the telematics flag with the inherited authType and the two internet fields, and the
 * two button methods compare int codes with 1. String comparisons are exact and case-sensitive,
 * and none of them throws on null fields.
 */
package com.belnoria.belnoria.bean.car;

import java.util.List;
import java.util.Objects;

public class VehicleBean extends VehicleBaseBean{

    private String accreditStatus;
    private String authStatus;
    private String authTime;
    private String authenticationStatus;
    private String brandName;
    private int buttonSeeType;
    private int buttonType;
    private String chargingCenter;
    private String colorName;
    /**
     * Stored and returned as the same list reference the setter received, null until set.
     */
    private List<DeviceTypeBean> deviceList;
    private String dlrSaleDate;
    private String engineNumber;
    /**
     * This and the other is-prefixed booleans keep the prefix in their field names while their
     * setters drop it, for example setSpecCar assigns isSpecCar; all default to false.
     */
    private boolean isEquippedWithTelematics;
    private String gender;
    private boolean isHuaweiCloudVehicle;
    private String idNumber;
    private String iccid;
    private boolean isSpecCar;
    private String insurancePhone;
    private String internetStatus;
    private String internetType;
    private String ownerOnlineVehicleId;
    private String remark;
    private String status;
    private String tagType;
    private String toDealerCode;

    /**
     * Objects.equals makes a null authStatus give false instead of throwing; only the exact text
     * "SUCCEED" counts, so "succeed" or "SUCCESS" give false.
     */
    public boolean isAuthSuccess(){
        return Objects.equals(authStatus, "SUCCEED");
    }

    public boolean isOpenNetOrAuthCar(){
        // Without telematics the answer is false whatever authType or the internet fields hold.
        if(!isEquippedWithTelematics()){
            return false;
        }
        // The AUTH path needs all three values at once: authType "AUTH", internetStatus "OPENED"
        // and internetType "SUCCEED"; with internetType "FAILED" it is false. Literals on the left
        // keep null fields from throwing.
        boolean auth = ("AUTH".equals(getAuthType())&&"OPENED".equals(getInternetStatus())&&"SUCCEED".equals(getInternetType()));
        // ACCREDIT alone is enough once telematics is present, so authType "ACCREDIT" with null
        // internet fields still returns true.
        boolean accredit =  "ACCREDIT".equals(getAuthType());
        return auth||accredit;
    }


    public String getAccreditStatus() {
        return accreditStatus;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getButtonSeeType() {
        return buttonSeeType;
    }

    public int getButtonType() {
        return buttonType;
    }

    public String getChargingCenter() {
        return chargingCenter;
    }

    public String getColorName() {
        return colorName;
    }

    public List<DeviceTypeBean> getDeviceList() {
        return deviceList;
    }

    public String getDlrSaleDate() {
        return dlrSaleDate;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getIccid() {
        return iccid;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getInsurancePhone() {
        return insurancePhone;
    }

    public String getInternetStatus() {
        return internetStatus;
    }

    public String getInternetType() {
        return internetType;
    }

    public String getOwnerOnlineVehicleId() {
        return ownerOnlineVehicleId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTagType() {
        return tagType;
    }

    public String getToDealerCode() {
        return toDealerCode;
    }

    public boolean isEquippedWithTelematics() {
        return isEquippedWithTelematics;
    }

    public boolean isHuaweiCloudVehicle() {
        return isHuaweiCloudVehicle;
    }

    public boolean isShowEvaluateButton() {
        // Shows the evaluate button only for buttonType 1; the default 0 and any other code hide
        // it.
        return buttonType == 1;
    }

    public boolean isShowSeeEvaluateButton() {
        // Same rule for the see-evaluation button, read from buttonSeeType instead.
        return buttonSeeType == 1;
    }

    public boolean isSpecCar() {
        return isSpecCar;
    }
    // 直接返回true
    public boolean isValid(){
        return true;
    }

    public void setAccreditStatus(String accreditStatus) {
        this.accreditStatus = accreditStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setButtonSeeType(int buttonSeeType) {
        this.buttonSeeType = buttonSeeType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setChargingCenter(String chargingCenter) {
        this.chargingCenter = chargingCenter;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setDeviceList(List<DeviceTypeBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDlrSaleDate(String dlrSaleDate) {
        this.dlrSaleDate = dlrSaleDate;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    /**
     * Assigns without "this." because the parameter name differs from the is-prefixed field, so
     * the left side can only mean the field.
     */
    public void setEquippedWithTelematics(boolean equippedWithTelematics) {
        isEquippedWithTelematics = equippedWithTelematics;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHuaweiCloudVehicle(boolean huaweiCloudVehicle) {
        isHuaweiCloudVehicle = huaweiCloudVehicle;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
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

    public void setOwnerOnlineVehicleId(String ownerOnlineVehicleId) {
        this.ownerOnlineVehicleId = ownerOnlineVehicleId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecCar(boolean specCar) {
        isSpecCar = specCar;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setToDealerCode(String toDealerCode) {
        this.toDealerCode = toDealerCode;
    }
}
