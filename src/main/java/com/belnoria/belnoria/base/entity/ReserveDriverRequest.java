/*
 * Collects the fields of a test-drive reservation: customer name and mobile, city, dealer and
 * series codes, the drive time, the assigned employee, and the chosen sales outlet with its name,
 * address, coordinates and hotline. Every value is a string, and the class performs no validation
 * or formatting. Two outlet fields start as empty text while all others start as null, so a
 * request built without calling those two setters still carries "" for address and hotline.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class ReserveDriverRequest implements Serializable {

    private String cityCode;
    private String customerMobile;
    private String customerName;
    private String dealerCode;
    /**
     * Free-form text; no date or time format is enforced here.
     */
    private String driveTime;
    /**
     * Employee id, mobile and name are independent fields; nothing here keeps them consistent with
     * each other.
     */
    private String empId;
    private String empMobile;
    private String empName;
    /**
     * Defaults to empty text rather than null; setSalesNetAddress(null) replaces that default with
     * null.
     */
    private String salesNetAddress = "";
    private String salesNetCode;
    /**
     * Latitude and longitude are kept as text, so parsing to numbers and any range checks are left
     * to the code that uses them.
     */
    private String salesNetLat;
    private String salesNetLng;
    private String salesNetName;
    /**
     * Same empty-text default as salesNetAddress.
     */
    private String salesNetSalesHotline = "";
    private String seriesCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDriveTime() {
        return driveTime;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpMobile() {
        return empMobile;
    }

    public String getEmpName() {
        return empName;
    }

    public String getSalesNetAddress() {
        return salesNetAddress;
    }

    public String getSalesNetCode() {
        return salesNetCode;
    }

    public String getSalesNetLat() {
        return salesNetLat;
    }

    public String getSalesNetLng() {
        return salesNetLng;
    }

    public String getSalesNetName() {
        return salesNetName;
    }

    public String getSalesNetSalesHotline() {
        return salesNetSalesHotline;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpMobile(String empMobile) {
        this.empMobile = empMobile;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setSalesNetAddress(String salesNetAddress) {
        this.salesNetAddress = salesNetAddress;
    }

    public void setSalesNetCode(String salesNetCode) {
        this.salesNetCode = salesNetCode;
    }

    public void setSalesNetLat(String salesNetLat) {
        this.salesNetLat = salesNetLat;
    }

    public void setSalesNetLng(String salesNetLng) {
        this.salesNetLng = salesNetLng;
    }

    public void setSalesNetName(String salesNetName) {
        this.salesNetName = salesNetName;
    }

    public void setSalesNetSalesHotline(String salesNetSalesHotline) {
        this.salesNetSalesHotline = salesNetSalesHotline;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }
}
