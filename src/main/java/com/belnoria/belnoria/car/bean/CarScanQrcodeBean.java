/*
 * Serializable holder for five string fields taken from a QR code scan: account, event type, scan
 * status, transaction identifier and the scanned vehicle's VIN. There are only plain getters and
 * setters, with no validation, so every field stays null until it is set.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * <p> desc：扫码解析重要参数实体类</p>
 */
public class CarScanQrcodeBean implements Serializable {

    private String aid;//当前账号用户id
    private String eventType;//事件类型
    private String status;//扫码结果
    private String uuid;//platformTransactionId
    private String vin;//当前扫码车vin码

    public String getAid() {
        return aid;
    }

    public String getEventType() {
        return eventType;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVin() {
        return vin;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
