/*
 * Holds one repair record as a plain mutable bean. Every field is private and is reached only
 * through its own getter and setter. None of these accessors checks, defaults or converts
 * anything, so a value set by a caller or a deserializer comes back exactly as stored. Times are
 * kept as text, and most numeric values are boxed Long. The one primitive field, maintainStatus,
 * is an int. RepairDetailBean carries the same fields plus media and remark fields, but three of
 * its getters turn null into an empty string, which no getter here does.
 */
package com.belnoria.belnoria.serve.entity;

/**
 * No constructor is declared, so the implicit no-argument one leaves every object field null and
 * maintainStatus at 0 until a setter runs.
 */
public class RepairBean {

    private String address;
    private String bigAreaCode;
    private String bigAreaId;
    private String bigAreaName;
    private String carId;
    private String carNo;
    private String carVehicles;
    private String carVipId;
    /**
     * Boxed Long fields such as this one start as null and stay null when no value is set, so
     * unboxing one into a long throws NullPointerException unless the caller checks for null
     * first.
     */
    private Long cityId;
    private String cityName;
    /**
     * Time values are stored as strings exactly as given, and nothing here parses or checks their
     * format, so any ordering or arithmetic on them must parse them first.
     */
    private String customerConfirmEndTime;
    private Long customerMaintainStatusTabType;
    private String customerName;
    private String customerPhone;
    private String customerSigningTime;
    private String dph;
    private String id;
    /**
     * Kept as a Long rather than a boolean, so callers test its numeric value; == between two Long
     * objects compares identity, so use equals, or unbox after a null check.
     */
    private Long isTimeout;
    private String maintainCancelCause;
    private String maintainCancelType;
    private Long maintainDuration;
    private Long maintainDurationQueryType;
    private String maintainEndTime;
    private String maintainRecordCompleteTime;
    /**
     * This is the only primitive field, so it can never be null and reads 0 when never set, which
     * makes an explicit 0 indistinguishable from a missing value.
     */
    private int maintainStatus;
    private String maintainType;
    private String openid;
    private Long provId;
    private String provName;
    private Long remindLevel;
    private String serviceConfirmTime;
    private String serviceStationId;
    private String serviceStationManagerId;
    private String serviceStationManagerName;
    private String serviceStationName;
    private Long serviceStationType;
    /**
     * Held as a String, unlike the Long fields around it, so any arithmetic on it needs parsing by
     * the caller.
     */
    private String timeoutNum;
    private Long timeoutPublicMsgFlag;
    private String vin;

    public String getAddress() {
        return address;
    }

    public String getBigAreaCode() {
        return bigAreaCode;
    }

    public String getBigAreaId() {
        return bigAreaId;
    }

    public String getBigAreaName() {
        return bigAreaName;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarVehicles() {
        return carVehicles;
    }

    public String getCarVipId() {
        return carVipId;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCustomerConfirmEndTime() {
        return customerConfirmEndTime;
    }

    public Long getCustomerMaintainStatusTabType() {
        return customerMaintainStatusTabType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerSigningTime() {
        return customerSigningTime;
    }

    public String getDph() {
        return dph;
    }

    public Long getIsTimeout() {
        return isTimeout;
    }

    public String getMaintainCancelCause() {
        return maintainCancelCause;
    }

    public String getMaintainCancelType() {
        return maintainCancelType;
    }

    public Long getMaintainDuration() {
        return maintainDuration;
    }

    public Long getMaintainDurationQueryType() {
        return maintainDurationQueryType;
    }

    public String getMaintainEndTime() {
        return maintainEndTime;
    }

    public String getMaintainRecordCompleteTime() {
        return maintainRecordCompleteTime;
    }

    public int getMaintainStatus() {
        return maintainStatus;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public String getOpenid() {
        return openid;
    }

    public Long getProvId() {
        return provId;
    }

    public String getProvName() {
        return provName;
    }

    public Long getRemindLevel() {
        return remindLevel;
    }

    public String getServiceConfirmTime() {
        return serviceConfirmTime;
    }

    public String getServiceStationId() {
        return serviceStationId;
    }

    public String getServiceStationManagerId() {
        return serviceStationManagerId;
    }

    public String getServiceStationManagerName() {
        return serviceStationManagerName;
    }

    public String getServiceStationName() {
        return serviceStationName;
    }

    public Long getServiceStationType() {
        return serviceStationType;
    }

    /**
     * Returns the raw string, which may be null or non-numeric; Long.parseLong throws
     * NumberFormatException in either case.
     */
    public String getTimeoutNum() {
        return timeoutNum;
    }

    public Long getTimeoutPublicMsgFlag() {
        return timeoutPublicMsgFlag;
    }

    public String getVin() {
        return vin;
    }

    /**
     * The accessor pair is named getid and setid in lower case; callers must use these exact
     * names, since this class declares no getId or setId.
     */
    public String getid() {
        return id;
    }

    /**
     * Each setter stores the reference it is given, null included, with no trimming or validation,
     * replacing any earlier value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBigAreaCode(String bigAreaCode) {
        this.bigAreaCode = bigAreaCode;
    }

    public void setBigAreaId(String bigAreaId) {
        this.bigAreaId = bigAreaId;
    }

    public void setBigAreaName(String bigAreaName) {
        this.bigAreaName = bigAreaName;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarVehicles(String carVehicles) {
        this.carVehicles = carVehicles;
    }

    public void setCarVipId(String carVipId) {
        this.carVipId = carVipId;
    }

    /**
     * Accepts null, which returns the bean to the same state as one whose city id was never set.
     */
    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCustomerConfirmEndTime(String customerConfirmEndTime) {
        this.customerConfirmEndTime = customerConfirmEndTime;
    }

    public void setCustomerMaintainStatusTabType(Long customerMaintainStatusTabType) {
        this.customerMaintainStatusTabType = customerMaintainStatusTabType;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerSigningTime(String customerSigningTime) {
        this.customerSigningTime = customerSigningTime;
    }

    public void setDph(String dph) {
        this.dph = dph;
    }

    public void setIsTimeout(Long isTimeout) {
        this.isTimeout = isTimeout;
    }

    public void setMaintainCancelCause(String maintainCancelCause) {
        this.maintainCancelCause = maintainCancelCause;
    }

    public void setMaintainCancelType(String maintainCancelType) {
        this.maintainCancelType = maintainCancelType;
    }

    public void setMaintainDuration(Long maintainDuration) {
        this.maintainDuration = maintainDuration;
    }

    public void setMaintainDurationQueryType(Long maintainDurationQueryType) {
        this.maintainDurationQueryType = maintainDurationQueryType;
    }

    public void setMaintainEndTime(String maintainEndTime) {
        this.maintainEndTime = maintainEndTime;
    }

    public void setMaintainRecordCompleteTime(String maintainRecordCompleteTime) {
        this.maintainRecordCompleteTime = maintainRecordCompleteTime;
    }

    /**
     * Takes a primitive int, so passing a null Integer unboxes and throws NullPointerException
     * before the assignment is reached.
     */
    public void setMaintainStatus(int maintainStatus) {
        this.maintainStatus = maintainStatus;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setProvId(Long provId) {
        this.provId = provId;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setRemindLevel(Long remindLevel) {
        this.remindLevel = remindLevel;
    }

    public void setServiceConfirmTime(String serviceConfirmTime) {
        this.serviceConfirmTime = serviceConfirmTime;
    }

    public void setServiceStationId(String serviceStationId) {
        this.serviceStationId = serviceStationId;
    }

    public void setServiceStationManagerId(String serviceStationManagerId) {
        this.serviceStationManagerId = serviceStationManagerId;
    }

    public void setServiceStationManagerName(String serviceStationManagerName) {
        this.serviceStationManagerName = serviceStationManagerName;
    }

    public void setServiceStationName(String serviceStationName) {
        this.serviceStationName = serviceStationName;
    }

    public void setServiceStationType(Long serviceStationType) {
        this.serviceStationType = serviceStationType;
    }

    public void setTimeoutNum(String timeoutNum) {
        this.timeoutNum = timeoutNum;
    }

    public void setTimeoutPublicMsgFlag(Long timeoutPublicMsgFlag) {
        this.timeoutPublicMsgFlag = timeoutPublicMsgFlag;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setid(String id) {
        this.id = id;
    }
}
