/*
 * Carries one request's data as twenty-three String fields in a mutable bean, with a getter and
 * setter for each. Every value, latitude, longitude and mileage included, is held as text. No
 * method parses, formats or checks anything, so the bean returns whatever was last set, null
 * included.
 */
package com.belnoria.belnoria.serve.entity;

/**
 * With no declared constructor, the default one leaves every field null until its setter runs.
 */
public class ScheduledMaintenanceRequest {

    /**
     * appointtime, createdate and eventtime are Strings with no format enforced here. Comparing
     * two of them as text orders them correctly only if every writer uses the same fixed-width
     * layout.
     */
    private String appointtime;
    private String appointtype;
    private String createdate;
    private String customername;
    private String customerphone;
    private String dealercode;
    private String dealername;
    private String eventaddr;
    private String eventcity;
    private String eventcode;
    private String eventdescribe;
    private String eventname;
    private String eventprovince;
    private String eventreason;
    private String eventtime;
    /**
     * The id accessors are spelled getid and setid in lower case, unlike the camel-case accessors
     * of every other field here. Code that looks for getId or setId will not find them.
     */
    private String id;
    /**
     * Latitude and longitude are plain Strings, so an empty, malformed or out-of-range coordinate
     * is stored as given. Any conversion to a number must cope with that.
     */
    private String latitude;
    private String longitude;
    /**
     * Mileage is also text, so an empty or non-numeric value is accepted unchanged.
     */
    private String mileage;
    private String remarks;
    private String repairschmme;
    private String setmeal;
    /**
     * The vin is stored as given, with no length or character check.
     */
    private String vin;

    public String getAppointtime() {
        return this.appointtime;
    }

    public String getAppointtype() {
        return this.appointtype;
    }

    public String getCreatedate() {
        return this.createdate;
    }

    public String getCustomername() {
        return this.customername;
    }

    public String getCustomerphone() {
        return this.customerphone;
    }

    public String getDealercode() {
        return this.dealercode;
    }

    public String getDealername() {
        return this.dealername;
    }

    public String getEventaddr() {
        return this.eventaddr;
    }

    public String getEventcity() {
        return this.eventcity;
    }

    public String getEventcode() {
        return this.eventcode;
    }

    public String getEventdescribe() {
        return this.eventdescribe;
    }

    public String getEventname() {
        return this.eventname;
    }

    public String getEventprovince() {
        return this.eventprovince;
    }

    public String getEventreason() {
        return this.eventreason;
    }

    public String getEventtime() {
        return this.eventtime;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMileage() {
        return this.mileage;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getRepairschmme() {
        return this.repairschmme;
    }

    public String getSetmeal() {
        return this.setmeal;
    }

    public String getVin() {
        return this.vin;
    }

    /**
     * Returns the value last passed to setid, or null if setid was never called.
     */
    public String getid() {
        return this.id;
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

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setid(String id) {
        this.id = id;
    }
}
