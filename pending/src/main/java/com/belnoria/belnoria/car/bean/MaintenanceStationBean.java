/*
 * Holds one station record as a plain serializable data holder, where each field has a matching
 * accessor pair that stores and returns the value with no checks, conversion or cross-field logic,
 * so setters may be called in any order. Most values, including flag-like ones, are kept as
 * strings. Two text fields start as the empty string. The coordinates are primitive doubles that
 * read 0.0 until set, while distance and id are boxed and stay null until assigned.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * Every field is a String, Double, Long or double, all of which are serializable, so an instance
 * can go through Java serialization without any custom handling.
 */
public class MaintenanceStationBean implements Serializable{

    private String bigAreaCode;
    private String bigAreaId;
    /**
     * Boxed, so it is null until setDistance is called; a caller that unboxes getDistance() into a
     * double gets a NullPointerException for an unset value.
     */
    private Double distance;
    private String dlrCode;
    /**
     * Starts as "" so a fresh instance returns an empty string rather than null;
     * setDlrFullName(null) still replaces it with null.
     */
    private String dlrFullName = "";
    private String dlrId;
    /**
     * Boxed and null until set; its accessors are spelled getid and setid, in lowercase, unlike
     * the other pairs.
     */
    private Long id;
    /**
     * Kept as raw text; this class does not turn the flag into a boolean, so callers must compare
     * the string themselves.
     */
    private String isJdp;
    /**
     * Same as isJdp: stored as given, with no boolean interpretation here.
     */
    private String isNewEnergy;
    private String managerDeptCode;
    private String managerDeptId;
    private String netId;
    private String orgStructureCode;
    private String salesNetId;
    private String salesNetName;
    /**
     * Defaults to "" like dlrFullName, so reading it on a new instance never yields null unless a
     * setter stored null.
     */
    private String serviceStationAddress = "";
    private String serviceStationAllhoursPhone;
    private String serviceStationCategory;
    private String serviceStationCityCd;
    private String serviceStationCityName;
    private String serviceStationCode;
    private String serviceStationCountyCd;
    private String serviceStationCountyName;
    private String serviceStationEmail;
    private String serviceStationId;
    private String serviceStationIndexcode;
    /**
     * Primitive double that defaults to 0.0, so an unset latitude cannot be told apart from a real
     * 0.0 value.
     */
    private double serviceStationLatitude;
    private String serviceStationLegalRepName;
    private String serviceStationLevel;
    /**
     * Same default of 0.0 as the latitude; a station whose coordinates were never set reads as
     * (0.0, 0.0).
     */
    private double serviceStationLongitude;
    private String serviceStationManagerName;
    private String serviceStationManagerPhone;
    private String serviceStationManagerTelephone;
    private String serviceStationName;
    private String serviceStationOperationSituation;
    private String serviceStationPostcode;
    private String serviceStationProvinceCd;
    private String serviceStationProvinceName;
    private String serviceStationServiceManager;
    private String serviceStationServiceManagerPhone;
    private String serviceStationServicerFax;
    private String serviceStationServicerPhone;
    private String serviceStationServicestar;
    private String serviceStationSort;
    private String serviceStationStatus;
    private String serviceStationUpService;
    /**
     * Held as text, like the other status-style fields; no parsing or range check happens in this
     * class.
     */
    private String serviceStationValid;

    public String getBigAreaCode() {
        return bigAreaCode;
    }

    public void setBigAreaCode(String bigAreaCode) {
        this.bigAreaCode = bigAreaCode;
    }

    public String getBigAreaId() {
        return bigAreaId;
    }

    public void setBigAreaId(String bigAreaId) {
        this.bigAreaId = bigAreaId;
    }

    /**
     * Returns null when no distance was assigned, so callers must null-check before arithmetic or
     * sorting.
     */
    public Double getDistance() {
        return distance;
    }

    /**
     * Accepts null, which puts the field back into the unset state.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getDlrCode() {
        return dlrCode;
    }

    public void setDlrCode(String dlrCode) {
        this.dlrCode = dlrCode;
    }

    /**
     * Returns "" for a new instance because of the field initializer, not because of any logic
     * here.
     */
    public String getDlrFullName() {
        return dlrFullName;
    }

    /**
     * Stores the argument as is; passing null overrides the empty-string default.
     */
    public void setDlrFullName(String dlrFullName) {
        this.dlrFullName = dlrFullName;
    }

    public String getDlrId() {
        return dlrId;
    }

    public void setDlrId(String dlrId) {
        this.dlrId = dlrId;
    }

    /**
     * Lowercase name kept as written; code that looks this value up must use getid, not a
     * capitalised form.
     */
    public Long getid() {
        return id;
    }

    /**
     * Accepts null, leaving the id unset again.
     */
    public void setid(Long id) {
        this.id = id;
    }

    public String getIsJdp() {
        return isJdp;
    }

    public void setIsJdp(String isJdp) {
        this.isJdp = isJdp;
    }

    public String getIsNewEnergy() {
        return isNewEnergy;
    }

    public void setIsNewEnergy(String isNewEnergy) {
        this.isNewEnergy = isNewEnergy;
    }

    public String getManagerDeptCode() {
        return managerDeptCode;
    }

    public void setManagerDeptCode(String managerDeptCode) {
        this.managerDeptCode = managerDeptCode;
    }

    public String getManagerDeptId() {
        return managerDeptId;
    }

    public void setManagerDeptId(String managerDeptId) {
        this.managerDeptId = managerDeptId;
    }

    public String getNetId() {
        return netId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    public String getOrgStructureCode() {
        return orgStructureCode;
    }

    public void setOrgStructureCode(String orgStructureCode) {
        this.orgStructureCode = orgStructureCode;
    }

    public String getSalesNetId() {
        return salesNetId;
    }

    public void setSalesNetId(String salesNetId) {
        this.salesNetId = salesNetId;
    }

    public String getSalesNetName() {
        return salesNetName;
    }

    public void setSalesNetName(String salesNetName) {
        this.salesNetName = salesNetName;
    }

    /**
     * Returns "" until an address is stored, as set by the field initializer.
     */
    public String getServiceStationAddress() {
        return serviceStationAddress;
    }

    /**
     * No trimming or null check; whatever is passed becomes the stored address.
     */
    public void setServiceStationAddress(String serviceStationAddress) {
        this.serviceStationAddress = serviceStationAddress;
    }

    public String getServiceStationAllhoursPhone() {
        return serviceStationAllhoursPhone;
    }

    public void setServiceStationAllhoursPhone(String serviceStationAllhoursPhone) {
        this.serviceStationAllhoursPhone = serviceStationAllhoursPhone;
    }

    public String getServiceStationCategory() {
        return serviceStationCategory;
    }

    public void setServiceStationCategory(String serviceStationCategory) {
        this.serviceStationCategory = serviceStationCategory;
    }

    public String getServiceStationCityCd() {
        return serviceStationCityCd;
    }

    public void setServiceStationCityCd(String serviceStationCityCd) {
        this.serviceStationCityCd = serviceStationCityCd;
    }

    public String getServiceStationCityName() {
        return serviceStationCityName;
    }

    public void setServiceStationCityName(String serviceStationCityName) {
        this.serviceStationCityName = serviceStationCityName;
    }

    public String getServiceStationCode() {
        return serviceStationCode;
    }

    public void setServiceStationCode(String serviceStationCode) {
        this.serviceStationCode = serviceStationCode;
    }

    public String getServiceStationCountyCd() {
        return serviceStationCountyCd;
    }

    public void setServiceStationCountyCd(String serviceStationCountyCd) {
        this.serviceStationCountyCd = serviceStationCountyCd;
    }

    public String getServiceStationCountyName() {
        return serviceStationCountyName;
    }

    public void setServiceStationCountyName(String serviceStationCountyName) {
        this.serviceStationCountyName = serviceStationCountyName;
    }

    public String getServiceStationEmail() {
        return serviceStationEmail;
    }

    public void setServiceStationEmail(String serviceStationEmail) {
        this.serviceStationEmail = serviceStationEmail;
    }

    public String getServiceStationId() {
        return serviceStationId;
    }

    public void setServiceStationId(String serviceStationId) {
        this.serviceStationId = serviceStationId;
    }

    public String getServiceStationIndexcode() {
        return serviceStationIndexcode;
    }

    public void setServiceStationIndexcode(String serviceStationIndexcode) {
        this.serviceStationIndexcode = serviceStationIndexcode;
    }

    /**
     * Returns 0.0 when never set, since the field is a primitive double.
     */
    public double getServiceStationLatitude() {
        return serviceStationLatitude;
    }

    /**
     * Any double is accepted, including values outside the usual latitude range; nothing is
     * validated here.
     */
    public void setServiceStationLatitude(double serviceStationLatitude) {
        this.serviceStationLatitude = serviceStationLatitude;
    }

    public String getServiceStationLegalRepName() {
        return serviceStationLegalRepName;
    }

    public void setServiceStationLegalRepName(String serviceStationLegalRepName) {
        this.serviceStationLegalRepName = serviceStationLegalRepName;
    }

    public String getServiceStationLevel() {
        return serviceStationLevel;
    }

    public void setServiceStationLevel(String serviceStationLevel) {
        this.serviceStationLevel = serviceStationLevel;
    }

    /**
     * Returns 0.0 when never set, matching the latitude default.
     */
    public double getServiceStationLongitude() {
        return serviceStationLongitude;
    }

    /**
     * Stores the value without a range check, like setServiceStationLatitude.
     */
    public void setServiceStationLongitude(double serviceStationLongitude) {
        this.serviceStationLongitude = serviceStationLongitude;
    }

    public String getServiceStationManagerName() {
        return serviceStationManagerName;
    }

    public void setServiceStationManagerName(String serviceStationManagerName) {
        this.serviceStationManagerName = serviceStationManagerName;
    }

    public String getServiceStationManagerPhone() {
        return serviceStationManagerPhone;
    }

    public void setServiceStationManagerPhone(String serviceStationManagerPhone) {
        this.serviceStationManagerPhone = serviceStationManagerPhone;
    }

    public String getServiceStationManagerTelephone() {
        return serviceStationManagerTelephone;
    }

    public void setServiceStationManagerTelephone(String serviceStationManagerTelephone) {
        this.serviceStationManagerTelephone = serviceStationManagerTelephone;
    }

    public String getServiceStationName() {
        return serviceStationName;
    }

    public void setServiceStationName(String serviceStationName) {
        this.serviceStationName = serviceStationName;
    }

    public String getServiceStationOperationSituation() {
        return serviceStationOperationSituation;
    }

    public void setServiceStationOperationSituation(String serviceStationOperationSituation) {
        this.serviceStationOperationSituation = serviceStationOperationSituation;
    }

    public String getServiceStationPostcode() {
        return serviceStationPostcode;
    }

    public void setServiceStationPostcode(String serviceStationPostcode) {
        this.serviceStationPostcode = serviceStationPostcode;
    }

    public String getServiceStationProvinceCd() {
        return serviceStationProvinceCd;
    }

    public void setServiceStationProvinceCd(String serviceStationProvinceCd) {
        this.serviceStationProvinceCd = serviceStationProvinceCd;
    }

    public String getServiceStationProvinceName() {
        return serviceStationProvinceName;
    }

    public void setServiceStationProvinceName(String serviceStationProvinceName) {
        this.serviceStationProvinceName = serviceStationProvinceName;
    }

    public String getServiceStationServiceManager() {
        return serviceStationServiceManager;
    }

    public void setServiceStationServiceManager(String serviceStationServiceManager) {
        this.serviceStationServiceManager = serviceStationServiceManager;
    }

    public String getServiceStationServiceManagerPhone() {
        return serviceStationServiceManagerPhone;
    }

    public void setServiceStationServiceManagerPhone(String serviceStationServiceManagerPhone) {
        this.serviceStationServiceManagerPhone = serviceStationServiceManagerPhone;
    }

    public String getServiceStationServicerFax() {
        return serviceStationServicerFax;
    }

    public void setServiceStationServicerFax(String serviceStationServicerFax) {
        this.serviceStationServicerFax = serviceStationServicerFax;
    }

    public String getServiceStationServicerPhone() {
        return serviceStationServicerPhone;
    }

    public void setServiceStationServicerPhone(String serviceStationServicerPhone) {
        this.serviceStationServicerPhone = serviceStationServicerPhone;
    }

    public String getServiceStationServicestar() {
        return serviceStationServicestar;
    }

    public void setServiceStationServicestar(String serviceStationServicestar) {
        this.serviceStationServicestar = serviceStationServicestar;
    }

    public String getServiceStationSort() {
        return serviceStationSort;
    }

    public void setServiceStationSort(String serviceStationSort) {
        this.serviceStationSort = serviceStationSort;
    }

    public String getServiceStationStatus() {
        return serviceStationStatus;
    }

    public void setServiceStationStatus(String serviceStationStatus) {
        this.serviceStationStatus = serviceStationStatus;
    }

    public String getServiceStationUpService() {
        return serviceStationUpService;
    }

    public void setServiceStationUpService(String serviceStationUpService) {
        this.serviceStationUpService = serviceStationUpService;
    }

    /**
     * Returns the raw string; this class gives it no meaning and performs no validity check.
     */
    public String getServiceStationValid() {
        return serviceStationValid;
    }

    /**
     * Plain assignment; a null or arbitrary text value is stored unchanged.
     */
    public void setServiceStationValid(String serviceStationValid) {
        this.serviceStationValid = serviceStationValid;
    }
}
