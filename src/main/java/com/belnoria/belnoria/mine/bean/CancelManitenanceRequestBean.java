/*
 * Holds a flat set of String fields for one request record, each exposed through accessors named
 * after the field spelling that store and return values unchanged. Every field, including times,
 * coordinates and mileage, is a String, so no parsing, range check or formatting happens here. Any
 * such work falls to the code that fills or reads the object. The class implements Serializable
 * and no field is transient, so the whole record, including customer name and phone, is written
 * when serialized.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class CancelManitenanceRequestBean implements Serializable {

    /**
     * id and vin are plain Strings with no uniqueness or format check. Because equals and hashCode
     * are not overridden, two instances with the same id are still unequal.
     */
    private String id;
    private String vin;
    private String customername;
    private String customerphone;
    private String dealername;
    private String dealercode;
    private String repairschmme;
    private String setmeal;
    /**
     * appointtime, createdate, updatedate and eventtime are Strings, so their format is whatever
     * the producer supplies. Comparing them as text orders them correctly only if every value uses
     * the same fixed-width layout.
     */
    private String appointtime;
    private String remarks;
    private String createdate;
    private String updatedate;
    /**
     * status is a String, so comparisons must use equals, and a value such as "1" does not match
     * the number 1.
     */
    private String status;
    private String appointtype;
    private String eventname;
    private String eventcode;
    private String eventtime;
    private String eventaddr;
    private String eventprovince;
    private String eventcity;
    private String eventreason;
    private String eventdescribe;
    /**
     * latitude and longitude are Strings. Turning them into numbers with Double.parseDouble throws
     * NumberFormatException on an empty or malformed value and NullPointerException on null.
     */
    private String latitude;
    private String longitude;
    /**
     * mileage is also text, so a value such as "12,000" is stored as given and would fail a plain
     * numeric parse.
     */
    private String mileage;

    public String getAppointtime() {
        return appointtime;
    }

    public String getAppointtype() {
        return appointtype;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCustomername() {
        return customername;
    }

    public String getCustomerphone() {
        return customerphone;
    }

    public String getDealercode() {
        return dealercode;
    }

    public String getDealername() {
        return dealername;
    }

    public String getEventaddr() {
        return eventaddr;
    }

    public String getEventcity() {
        return eventcity;
    }

    public String getEventcode() {
        return eventcode;
    }

    public String getEventdescribe() {
        return eventdescribe;
    }

    public String getEventname() {
        return eventname;
    }

    public String getEventprovince() {
        return eventprovince;
    }

    public String getEventreason() {
        return eventreason;
    }

    public String getEventtime() {
        return eventtime;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMileage() {
        return mileage;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRepairschmme() {
        return repairschmme;
    }

    public String getSetmeal() {
        return setmeal;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public String getVin() {
        return vin;
    }

    public void setAppointtime(String appointtime) {
        this.appointtime = appointtime;
    }

    public void setAppointtype(String appointtype) {
        this.appointtype = appointtype;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setCustomerphone(String customerphone) {
        this.customerphone = customerphone;
    }

    public void setDealercode(String dealercode) {
        this.dealercode = dealercode;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public void setEventaddr(String eventaddr) {
        this.eventaddr = eventaddr;
    }

    public void setEventcity(String eventcity) {
        this.eventcity = eventcity;
    }

    public void setEventcode(String eventcode) {
        this.eventcode = eventcode;
    }

    public void setEventdescribe(String eventdescribe) {
        this.eventdescribe = eventdescribe;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public void setEventprovince(String eventprovince) {
        this.eventprovince = eventprovince;
    }

    public void setEventreason(String eventreason) {
        this.eventreason = eventreason;
    }

    public void setEventtime(String eventtime) {
        this.eventtime = eventtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRepairschmme(String repairschmme) {
        this.repairschmme = repairschmme;
    }

    public void setSetmeal(String setmeal) {
        this.setmeal = setmeal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
