/*
 * Caches calibration values for one vehicle at a time, identified by its VIN, in a shared instance
 * backed by SPHelper keys that append the VIN to a fixed prefix. init reloads only when SPHelper's
 * current VIN differs from the cached one. Each setter also replaces the cached VIN, and onSave,
 * onDelete and setHasNotifyCalibrate use whatever VIN was set last. Callers should therefore set
 * the data and save it under the same VIN before the next init. The cached values then decide
 * whether calibration data needs uploading and what size it has.
 */
package com.quariria.key.cache;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.tools.SPHelper;

public class BleCalibrateCache extends BaseCache {

    private static BleCalibrateCache instance = new BleCalibrateCache();

    private int bleCalibrateBrand = 1;

    private String vin;

    private String calibrateData;

    private String bleVersion;

    private String lastWriteData;

    private int calibrateType = 0;

    public static BleCalibrateCache getInstance() {

        return instance;
    }

    private BleCalibrateCache() {

    }

    @Override
    public BleCalibrateCache init(Context context) {

        if (SPHelper.getIns(context).getVinNO().equals(vin)) {
            return this;
        } else {
            return reload(context);
        }
    }

    @Override
    protected BleCalibrateCache reload(Context context) {

        // Every key below is built from this VIN, e.g. VIN "X1" reads "BleCalibrate_X1"; any
        // unsaved values for the previous VIN are dropped.
        vin = SPHelper.getIns(context).getVinNO();
        calibrateData = SPHelper.getIns(context).getValue("BleCalibrate_" + vin);
        bleVersion = SPHelper.getIns(context).getValue("BleVersion_" + vin);
        lastWriteData = SPHelper.getIns(context).getValue("BleLastWrite_" + vin);
        // The defaults "1" and "0" match the field initialisers, so an unsaved VIN, or one blanked
        // by onDelete, reads the same as a fresh cache.
        String brand = SPHelper.getIns(context).getValue("BleCalibrateBrand_" + vin, "1");
        // A stored value that is not a number makes Integer.parseInt throw NumberFormatException;
        // only empty text falls back to the default.
        bleCalibrateBrand = TextUtils.isEmpty(brand) ? 1 : Integer.parseInt(brand);
        String type = SPHelper.getIns(context).getValue("BleCalibrateType_" + vin, "0");
        calibrateType = TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type);
        return this;
    }

    @Override
    public void onSave(Context context) {
    	
    	// Writes under the last VIN set by init or a setter, not necessarily SPHelper's current
    	// VIN.
    	SPHelper.getIns(context).setValue("BleCalibrate_" + vin, calibrateData);
        SPHelper.getIns(context).setValue("BleVersion_" + vin, bleVersion);
        SPHelper.getIns(context).setValue("BleLastWrite_" + vin, lastWriteData);
        SPHelper.getIns(context).setValue("BleCalibrateType_" + vin, calibrateType);
        SPHelper.getIns(context).setValue("BleCalibrateBrand_" + vin, bleCalibrateBrand + "");
    }

    public void onDelete(Context context) {

        // Only the stored text is blanked; the in-memory fields keep their values until a reload.
        // Clearing the notify flag too makes hasNotifyCalibrate return false afterwards.
        SPHelper.getIns(context).setValue("BleCalibrate_" + vin, "");
        SPHelper.getIns(context).setValue("BleVersion_" + vin, "");
        SPHelper.getIns(context).setValue("BleLastWrite_" + vin, "");
        SPHelper.getIns(context).setValue("BleCalibrateType_" + vin, "");
        SPHelper.getIns(context).setValue("BleCalibrateBrand_" + vin, "");
        SPHelper.getIns(context).setValue("BleHasNotifyCalibrate_" + vin, "");
    }

    public BleCalibrateCache setCalibrateBrand(String vin, int bleCalibrateBrand) {

        this.vin = vin;
        this.bleCalibrateBrand = bleCalibrateBrand;
        return this;
    }

    public BleCalibrateCache setBleVersion(String vin, String bleVersion) {

        this.vin = vin;
        this.bleVersion = bleVersion;
        return this;
    }

    public BleCalibrateCache setLastWriteData(String vin, String writeData) {

        this.vin = vin;
        this.lastWriteData = writeData;
        return this;
    }

    public BleCalibrateCache setCalibrateData(String vin, String calibrateData) {

        this.calibrateData = calibrateData;
        this.vin = vin;
        return this;
    }

    public BleCalibrateCache setCalibrateData(String vin, int calibrateType, String calibrateData) {

        this.calibrateData = calibrateData;
        this.vin = vin;
        this.calibrateType = calibrateType;
        return this;
    }

    public BleCalibrateCache setCalibrateDataType(String vin, int calibrateType) {

        this.vin = vin;
        this.calibrateType = calibrateType;
        return this;
    }

    /**
     * Without location type 2, an empty lastWriteData alone asks for an upload, e.g. calibrateData
     * "" and lastWriteData "" gives true. With type 2, calibrateData must be non-empty and differ,
     * so "AB" against null gives true and "AB" against "AB" gives false.
     */
    public boolean needUploadCalibrateData() {

        int type = SDKConfigManager.getBleLocationType();
        if (type != 2) {
            return TextUtils.isEmpty(lastWriteData) || (!TextUtils.isEmpty(calibrateData) && !calibrateData.equals(lastWriteData));
        } else {
            return !TextUtils.isEmpty(calibrateData) && !calibrateData.equals(lastWriteData);
        }
    }

    public void setHasNotifyCalibrate(Context context, String vin) {
        this.vin = vin;
        SPHelper.getIns(context).setValue("BleHasNotifyCalibrate_" + vin, "1");
    }

    public boolean hasNotifyCalibrate(Context context, String vin) {
        // Reads the stored flag directly without changing the cached VIN; only "1", as written by
        // setHasNotifyCalibrate, counts as notified.
        return "1".equals(SPHelper.getIns(context).getValue("BleHasNotifyCalibrate_" + vin, "0"));
    }

    public String getCalibrateData() {
        return calibrateData;
    }

    public String getBleVersion() {
        return bleVersion;
    }

    public int getCalibrateType() {
        return calibrateType;
    }

    /**
     * Example: gatt version 1 with brand 4 gives 16, brand 2 gives 31, and the default brand 1
     * gives 15; brand 0 or any other version gives 10.
     */
    public int getCalibrateDataSize() {

        int version = SDKConfigManager.getGattVersion();
        int brand = bleCalibrateBrand;
        if ((version == 1) && (brand != 0)) {
            if (brand == 4) {
                return 16;
            } else if (brand == 2) {
                return 31;
            } else {
                return 15;
            }
        } else {
            return 10;
        }
    }

}
