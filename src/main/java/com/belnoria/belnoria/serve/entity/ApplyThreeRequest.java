/*
 * Holds ten String fields for an apply request, each read and written through plain accessors with
 * no checks, so any field may be null or empty. The two identity card image fields each have two
 * accessor pairs, one capitalized and one lowercase, and both pairs share a single field.
 */
package com.belnoria.belnoria.serve.entity;

public class ApplyThreeRequest {

    private String id;
    private String carNum;
    private String carType;
    private String clientName;
    private String idCardAImg;
    private String idCardBImg;
    private String invoiceImg;
    private String licenceImg;
    private String phone;
    private String vin;

    public String getCarNum() {
        return carNum;
    }

    public String getCarType() {
        return carType;
    }

    public String getClientName() {
        return clientName;
    }

    public String getId() {
        return id;
    }

    public String getIdCardAImg() {
        return idCardAImg;
    }

    public String getIdCardBImg() {
        return idCardBImg;
    }

    public String getInvoiceImg() {
        return invoiceImg;
    }

    public String getLicenceImg() {
        return licenceImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Reads the same field as getIdCardAImg, so the two always return the same value.
     */
    public String getidCardAImg() {
        return idCardAImg;
    }

    /**
     * Reads the same idCardBImg field as getIdCardBImg.
     */
    public String getidCardBImg() {
        return idCardBImg;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardAImg(String idCardAImg) {
        this.idCardAImg = idCardAImg;
    }

    public void setIdCardBImg(String idCardBImg) {
        this.idCardBImg = idCardBImg;
    }

    public void setInvoiceImg(String invoiceImg) {
        this.invoiceImg = invoiceImg;
    }

    public void setLicenceImg(String licenceImg) {
        this.licenceImg = licenceImg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Writes the same field as setIdCardAImg, so whichever setter runs last decides the value:
     * setIdCardAImg("a") followed by setidCardAImg("b") leaves "b".
     */
    public void setidCardAImg(String idCardAImg) {
        this.idCardAImg = idCardAImg;
    }

    public void setidCardBImg(String idCardBImg) {
        this.idCardBImg = idCardBImg;
    }
}
