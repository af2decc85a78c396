/*
 * Describes a vehicle for the key SDK: vin, ven, BLE id, model, certificate info, peripheral type
 * and secure-key policy, set through chainable setters. isValid combines the global BLE name type
 * setting with the vin, and getDescription gives a summary for logs.
 */
package com.quariria.key.business.bean;

import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.internal.cert.bean.CertInfo;
import com.quariria.key.tools.DKString;
import com.quariria.key.util.TextUtils;

public class QuaririaVehicleProperty {
    private String vin;
    private String ven;
    private String bleId;
    private String vehicleModel;
    private CertInfo certificateInfo;
    /**
     * Both peripheralType and vehicleSecureKeyPolicy default to 1 until a setter changes them.
     */
    private int peripheralType = 1;
    private int vehicleSecureKeyPolicy = 1;

    public QuaririaVehicleProperty setVin(String vin) {
        this.vin = vin;
        return this;
    }

    public QuaririaVehicleProperty setVen(String ven) {
        this.ven = ven;
        return this;
    }

    public QuaririaVehicleProperty setBleId(String bleId) {
        this.bleId = bleId;
        return this;
    }

    public QuaririaVehicleProperty setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
        return this;
    }

    public QuaririaVehicleProperty setCertificateInfo(CertInfo certificateInfo) {
        this.certificateInfo = certificateInfo;
        return this;
    }

    public QuaririaVehicleProperty setPeripheralType(int peripheralType) {
        this.peripheralType = peripheralType;
        return this;
    }

    public QuaririaVehicleProperty setVehicleSecureKeyPolicy(int vehicleSecureKeyPolicy) {
        this.vehicleSecureKeyPolicy = vehicleSecureKeyPolicy;
        return this;
    }

    public boolean isValid() {
        // Validity depends on the SDK-wide setting read from SDKConfigManager, so the same object
        // can pass or fail as that setting changes. Of this object's own fields, only the vin is
        // checked.
        int bleNameType = SDKConfigManager.getBleNameType();
        // only BLE name types 1 to 4 are supported
        if (!(bleNameType == 1 || bleNameType == 2 || bleNameType == 3 || bleNameType == 4)) {
            return false;
        }

        // Uses the project's own TextUtils, not Android's, unlike the other beans.
        return TextUtils.isNotEmpty(getVin());
    }

    public String getBleId() {
        return bleId;
    }

    public CertInfo getCertificateInfo() {
        return certificateInfo;
    }

    public int getPeripheralType() {
        return peripheralType;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public int getVehicleSecureKeyPolicy() {
        return vehicleSecureKeyPolicy;
    }

    public String getVen() {
        return ven;
    }

    public String getVin() {
        return vin;
    }

    public String getDescription() {
        // vin, ven and bleId pass through DKString.captchaString, while the model is appended
        // unchanged.
        return "Vin = " + DKString.captchaString(getVin()) + ", Ven = " + DKString.captchaString(getVen()) + ", BleId = " + DKString.captchaString(getBleId()) + ", Model = " + getVehicleModel();
    }
}
