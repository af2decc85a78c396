/*
 * Holds seven string fields for a sky eye setup: account, scene, order, remote command UUID, two
 * initial views and the VIN. It has no constructor or checks, so every field reads as null until
 * its setter runs, and each setter stores its argument as given.
 */
package com.belnoria.belnoria.car.bean.skyEye;

import java.io.Serializable;

public class InitSkyEyeBean implements Serializable {

    /**
     * Because only the implicit no-argument constructor exists, a caller has to fill the fields
     * one by one through the setters below before the bean is of any use.
     */
    private String accountId;
    private String scene;
    private String orderId;
    private String remoteCommandUuid;
    private String initialView;
    private String existedOrderInitialView;
    private String vin;

    public String getAccountId() {
        return accountId;
    }

    public String getExistedOrderInitialView() {
        return existedOrderInitialView;
    }

    public String getInitialView() {
        return initialView;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRemoteCommandUuid() {
        return remoteCommandUuid;
    }

    public String getScene() {
        return scene;
    }

    public String getVin() {
        return vin;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setExistedOrderInitialView(String existedOrderInitialView) {
        this.existedOrderInitialView = existedOrderInitialView;
    }

    public void setInitialView(String initialView) {
        this.initialView = initialView;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRemoteCommandUuid(String remoteCommandUuid) {
        this.remoteCommandUuid = remoteCommandUuid;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
