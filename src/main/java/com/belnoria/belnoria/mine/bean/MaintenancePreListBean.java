/*
 * Carries one appointment entry in which every field is a String, including id, status and the
 * times. Getters and setters pass values through untouched, so nothing here parses, trims or
 * range-checks, and every field reads null until set.
 */
package com.belnoria.belnoria.mine.bean;

/**
 * It declares no interfaces and only the default constructor, so it is filled field by field
 * through the setters.
 */
public class MaintenancePreListBean {

    private String  address;
    private String  appointcode;
    /**
     * Time values are text, so comparing them as dates needs parsing by the caller; lexical order
     * matches time order only if every value uses one fixed-width format.
     */
    private String  appointtime;
    private String  appointtype;
    private String  code;
    private String  created;
    private String  custname;
    /**
     * There are two distinct phone fields, and neither getter falls back to the other when its own
     * value is null.
     */
    private String  customertel;
    private String  custphone;
    private String  id;
    private String  license;
    /**
     * Status is free text rather than an enum, so any string or null is accepted and must be
     * compared as a string.
     */
    private String  status;
    private String  unitname;
    private String  vin;
    /**
     * Reads null unless set, and nothing here ties it to the status value.
     */
    private String  cancelreason;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppointcode() {
        return appointcode;
    }

    public void setAppointcode(String appointcode) {
        this.appointcode = appointcode;
    }

    public String getAppointtime() {
        return appointtime;
    }

    public void setAppointtime(String appointtime) {
        this.appointtime = appointtime;
    }

    public String getAppointtype() {
        return appointtype;
    }

    public void setAppointtype(String appointtype) {
        this.appointtype = appointtype;
    }

    public String getCancelreason() {
        return cancelreason;
    }

    public void setCancelreason(String cancelreason) {
        this.cancelreason = cancelreason;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getCustomertel() {
        return customertel;
    }

    public void setCustomertel(String customertel) {
        this.customertel = customertel;
    }

    public String getCustphone() {
        return custphone;
    }

    public void setCustphone(String custphone) {
        this.custphone = custphone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
