/*
 * Holds one snapshot of vehicle state, mostly as string codes, and derives display values from it.
 * The boolean checks each compare one field with a fixed code. getSunroofFormat and
 * getWindowFormat collapse raw positions into "0", "1" or "2", and getBuildRemindStr chains those
 * checks into one reminder sentence. The engine countdown needs initGSVEngineEndDataTime to turn
 * the stored duration GSVEngineEndTime into an absolute deadline before getEngineEndTimeStr reads
 * it. Unset fields stay null: most checks treat null as not matching their code, but the air check
 * in getBuildRemindStr treats null as still on.
 */
package com.belnoria.belnoria.car.bean.control;

import android.text.TextUtils;

import com.tencent.cloud.iov.util.log.LogUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * All fields are String, int or long, so default serialization covers the whole state.
 */
public class GsvStatusBean implements Serializable {

    private String GVSFourDoorLockStatus;
    private String GVSLuggageDoorStatus;
    private String GVSIgnitionStatus;
    private String GSVAirStatus;
    private String GSVSeatHeatingStatus;
    private String GSVSeatVentilationStatus;
    private String GVSRODRemoteAlarmStatus;
    /**
     * Raw sunroof code; getSunroofFormat and getBuildRemindStr each read it against their own set
     * of open codes.
     */
    private String GVSSunroofPostion;
    /**
     * Window positions are numeric strings that getWindowFormat parses as floats; a null or empty
     * string counts as 0.
     */
    private String GVSFrontLeftWindowPostion;
    private String GVSFrontRightWindowPostion;
    private String GVSRearLeftWindowPostion;
    private String GVSRearRightWindowPostion;
    private String GVSTotalMileage;
    private String GVSFuelQuantity;
    private String GVSFuelRange;
    private String GVSElectricRange;
    private String GVSEndurMileage;
    private String GVSStateOfCharge;
    private String GVSIntelligentRecharge;
    private String GVSRemainingChargingTimeForQCS;
    private String GVSRemainingChargingTimeForOBC;
    private String GVSChargingTimeOfLastTime;
    private String GVSSentryMode;
    private int GSVTemperature;
    private String GVSFridgeWorkStatus;
    private String GVSFridgeOfflineStatus;
    private String GVSFridgeOfflineWorkTime;
    private String GVSInsideTemperature;
    private String GVSAuthStartStatus;
    private String GVSBatteryChargeStatus;

    private String GSVEngineStatus;
    /**
     * Added to System.currentTimeMillis() by initGSVEngineEndDataTime, so it is treated as a
     * duration in milliseconds.
     */
    private long GSVEngineEndTime;
    /**
     * Absolute deadline in epoch milliseconds; it stays 0 until initGSVEngineEndDataTime or
     * setGSVEngineEndTimeMs runs, and at 0 getEngineEndTimeStr returns null.
     */
    private long GSVEngineEndTimeMs;
    /**
     * Stored as given; getBuildRemindStr neither reads nor writes it.
     */
    private String closeAllRemind;

    // 后排乘客滞留
    public boolean isAlarmStatus() {
        return TextUtils.equals(getGVSRODRemoteAlarmStatus(), "1");
    }

    /**
     * Only code "2" counts as running; "0", "1", "3", "/" and null all give false.
     */
    public boolean isEngineOpen() {
        return TextUtils.equals(getGVSIgnitionStatus(), "2");
    }

    /**
     * True only for "1"; getBuildRemindStr uses this to add the door text.
     */
    public boolean isDoorLock() {
        return TextUtils.equals(getGVSFourDoorLockStatus(), "1");
    }

    public boolean isTrunkOpen() {
        return TextUtils.equals(getGVSLuggageDoorStatus(), "1");
    }

    public boolean isSeatHeatingOpen() {
        return TextUtils.equals(getGSVSeatHeatingStatus(), "1");
    }

    public boolean isSeatVentilationOpen() {
        return TextUtils.equals(getGSVSeatVentilationStatus(), "1");
    }

    // Maps the raw sunroof position to "0", "1" or "2"
    public String getSunroofFormat() {
        // "7" gives "1"; "5", "1" and "6" give "2"; any other value, including "4" and null, gives
        // "0".
        if (TextUtils.equals("7", getGVSSunroofPostion())) {
            return "1";
        }
        else if (TextUtils.equals("5", getGVSSunroofPostion())
                || TextUtils.equals("1", getGVSSunroofPostion())
                || TextUtils.equals("6", getGVSSunroofPostion())) {
            return "2";
        } else {
            return "0";
        }
    }

    /**
     * Open when the format is "1" or "2", so for raw codes 7, 5, 1 and 6; code 4 or null reads as
     * closed.
     */
    public boolean isSunroofOpen() {
        return !TextUtils.equals(getSunroofFormat(), "0");
    }

    /**
     * Any result other than "0" counts as open, including the "1" returned when a position fails
     * to parse.
     */
    public boolean isWindowOpen() {
        return !TextUtils.equals(getWindowFormat(), "0");
    }


    // "0" when all windows are at 0, "2" when all are at most 20, otherwise "1"
    public String getWindowFormat() {
        try {

            // Each position starts at 0, so a null or empty string counts as fully closed.
            float GVSFrontLeftWindowPos = 0;

            float GVSFrontRightWindowPos = 0;

            float GVSRearLeftWindowPos = 0;

            float GVSRearRightWindowPos = 0;

            if (!TextUtils.isEmpty(getGVSFrontLeftWindowPostion())) {
                GVSFrontLeftWindowPos = Float.parseFloat(getGVSFrontLeftWindowPostion());
            }

            if (!TextUtils.isEmpty(getGVSFrontRightWindowPostion())) {
                GVSFrontRightWindowPos = Float.parseFloat(getGVSFrontRightWindowPostion());
            }

            if (!TextUtils.isEmpty(getGVSRearLeftWindowPostion())) {
                GVSRearLeftWindowPos = Float.parseFloat(getGVSRearLeftWindowPostion());
            }

            if (!TextUtils.isEmpty(getGVSRearRightWindowPostion())) {
                GVSRearRightWindowPos = Float.parseFloat(getGVSRearRightWindowPostion());
            }

            // Example: positions "0", "10", "20" and empty parse to 0, 10, 20 and 0, giving "2";
            // change one to "30" and the result is "1"; all four at "0" give "0".
            if (GVSFrontLeftWindowPos == 0 &&
                    GVSFrontRightWindowPos == 0 &&
                    GVSRearLeftWindowPos == 0 &&
                    GVSRearRightWindowPos == 0) {
                return "0";
            } else if (GVSFrontLeftWindowPos <= 20 &&
                    GVSFrontRightWindowPos <= 20 &&
                    GVSRearLeftWindowPos <= 20 &&
                    GVSRearRightWindowPos <= 20) {
                return "2";
            } else {
                return "1";
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return "1";
        }
    }


    /**
     * Each call restarts the countdown from the current time, so a later call moves the deadline
     * forward.
     */
    public void initGSVEngineEndDataTime() {
        setGSVEngineEndTimeMs(System.currentTimeMillis() + GSVEngineEndTime);
    }

    public String getEngineEndTimeStr() {
        // Seconds left until GSVEngineEndTimeMs, rounded by adding 0.5 before truncating. For
        // example, 4600 ms left gives 5.1, so "05", and 12400 ms gives 12.9, so "12".
        double time = ((getGSVEngineEndTimeMs() - System.currentTimeMillis()) / 1000.0 + 0.5);
        long timeReal = (long) time;
        // Results of 10 or more print as they are, 1 to 9 get a leading zero, and 0 or less gives
        // null. A deadline never set stays 0 and also gives null.
        if (timeReal >= 10) {
            return String.valueOf(timeReal);
        } else if (timeReal <= 0) {
            return null;
        }
        return "0" + timeReal;
    }


    // Builds the reminder text listing everything that is still open or running
    public String getBuildRemindStr() {
        // Each active item adds its text plus ", ". The closing "请注意;" is appended only when
        // something was added, so a vehicle with nothing open yields an empty string.
        StringBuilder builder = new StringBuilder();
        if (isEngineOpen()) {
            builder.append("引擎运行中, ");
        }

        // Any air status other than exactly "0" counts as on, including null and the "1" and "2"
        // codes.
        if (!TextUtils.equals(getGSVAirStatus(), "0")) {
            builder.append("空调未关闭, ");
        }

        if (isDoorLock()) {
            builder.append("车门未上锁, ");
        }

        // Goes through getWindowFormat, so a partly open window ("2") and an unparsable position
        // ("1") both add the window text.
        if (!TextUtils.equals(getWindowFormat(), "0")) {
            builder.append("车窗未关闭, ");
        }

        if (isTrunkOpen()) {
            builder.append("尾门未上锁, ");
        }
        // These checks read the raw field rather than getSunroofFormat and accept codes 1, 2, 3,
        // 5, 6 and 7. The field holds one value, so at most one of them appends, and code 4 or
        // null appends nothing.
        if (Objects.equals(GVSSunroofPostion, "1")) {
            builder.append("天窗未关闭, ");
        }

        if (Objects.equals(GVSSunroofPostion, "2")) {
            builder.append("天窗未关闭, ");
        }

        if (Objects.equals(GVSSunroofPostion, "3")) {
            builder.append("天窗未关闭, ");
        }

        if (Objects.equals(GVSSunroofPostion, "5")) {
            builder.append("天窗未关闭, ");
        }

        if (Objects.equals(GVSSunroofPostion, "6")) {
            builder.append("天窗未关闭, ");
        }

        if (Objects.equals(GVSSunroofPostion, "7")) {
            builder.append("天窗未关闭, ");
        }
        if (isSeatHeatingOpen()) {
            builder.append("座椅加热未关闭, ");
        }
        if (isSeatVentilationOpen()) {
            builder.append("座椅通风未关闭, ");
        }
        // Alarm code "1" adds the rear-passenger text last, just before the closing phrase.
        if (isAlarmStatus()) {
            builder.append("后排乘客滞留, ");
        }
        if (builder.length() > 0) {
            builder.append("请注意;");
        }
        return builder.toString();
    }

    public String getCloseAllRemind() {
        return closeAllRemind;
    }


    public String getGSVAirStatus() {
        return GSVAirStatus;
    }

    public long getGSVEngineEndTime() {
        return GSVEngineEndTime;
    }

    public long getGSVEngineEndTimeMs() {
        return GSVEngineEndTimeMs;
    }

    public String getGSVEngineStatus() {
        return GSVEngineStatus;
    }

    public String getGSVSeatHeatingStatus() {
        return GSVSeatHeatingStatus;
    }

    public String getGSVSeatVentilationStatus() {
        return GSVSeatVentilationStatus;
    }

    public int getGSVTemperature() {
        return GSVTemperature;
    }

    public String getGVSAuthStartStatus() {
        return GVSAuthStartStatus;
    }

    public String getGVSBatteryChargeStatus() {
        return GVSBatteryChargeStatus;
    }

    public String getGVSChargingTimeOfLastTime() {
        return GVSChargingTimeOfLastTime;
    }

    public String getGVSElectricRange() {
        return GVSElectricRange;
    }

    public String getGVSEndurMileage() {
        return GVSEndurMileage;
    }

    public String getGVSFourDoorLockStatus() {
        return GVSFourDoorLockStatus;
    }

    public String getGVSFridgeOfflineStatus() {
        return GVSFridgeOfflineStatus;
    }

    public String getGVSFridgeOfflineWorkTime() {
        return GVSFridgeOfflineWorkTime;
    }

    public String getGVSFridgeWorkStatus() {
        return GVSFridgeWorkStatus;
    }

    public String getGVSFrontLeftWindowPostion() {
        return GVSFrontLeftWindowPostion;
    }

    public String getGVSFrontRightWindowPostion() {
        return GVSFrontRightWindowPostion;
    }

    public String getGVSFuelQuantity() {
        return GVSFuelQuantity;
    }

    public String getGVSFuelRange() {
        return GVSFuelRange;
    }

    public String getGVSIgnitionStatus() {
        return GVSIgnitionStatus;
    }

    public String getGVSInsideTemperature() {
        return GVSInsideTemperature;
    }

    public String getGVSIntelligentRecharge() {
        return GVSIntelligentRecharge;
    }

    public String getGVSLuggageDoorStatus() {
        return GVSLuggageDoorStatus;
    }

    public String getGVSRODRemoteAlarmStatus() {
        return GVSRODRemoteAlarmStatus;
    }

    public String getGVSRearLeftWindowPostion() {
        return GVSRearLeftWindowPostion;
    }

    public String getGVSRearRightWindowPostion() {
        return GVSRearRightWindowPostion;
    }

    public String getGVSRemainingChargingTimeForOBC() {
        return GVSRemainingChargingTimeForOBC;
    }

    public String getGVSRemainingChargingTimeForQCS() {
        return GVSRemainingChargingTimeForQCS;
    }

    public String getGVSSentryMode() {
        return GVSSentryMode;
    }

    public String getGVSStateOfCharge() {
        return GVSStateOfCharge;
    }

    /**
     * Raw code; getSunroofFormat and isSunroofOpen give the collapsed open state.
     */
    public String getGVSSunroofPostion() {
        return GVSSunroofPostion;
    }

    public String getGVSTotalMileage() {
        return GVSTotalMileage;
    }


    public void setCloseAllRemind(String closeAllRemind) {
        this.closeAllRemind = closeAllRemind;
    }

    public void setGSVAirStatus(String GSVAirStatus) {
        this.GSVAirStatus = GSVAirStatus;
    }

    /**
     * Only stores the duration; GSVEngineEndTimeMs keeps its old value until
     * initGSVEngineEndDataTime runs.
     */
    public void setGSVEngineEndTime(long GSVEngineEndTime) {
        this.GSVEngineEndTime = GSVEngineEndTime;
    }

    public void setGSVEngineEndTimeMs(long GSVEngineEndTimeMs) {
        this.GSVEngineEndTimeMs = GSVEngineEndTimeMs;
    }

    public void setGSVEngineStatus(String GSVEngineStatus) {
        this.GSVEngineStatus = GSVEngineStatus;
    }

    public void setGSVSeatHeatingStatus(String GSVSeatHeatingStatus) {
        this.GSVSeatHeatingStatus = GSVSeatHeatingStatus;
    }

    public void setGSVSeatVentilationStatus(String GSVSeatVentilationStatus) {
        this.GSVSeatVentilationStatus = GSVSeatVentilationStatus;
    }

    public void setGSVTemperature(int GSVTemperature) {
        this.GSVTemperature = GSVTemperature;
    }

    public void setGVSAuthStartStatus(String GVSAuthStartStatus) {
        this.GVSAuthStartStatus = GVSAuthStartStatus;
    }

    public void setGVSBatteryChargeStatus(String GVSBatteryChargeStatus) {
        this.GVSBatteryChargeStatus = GVSBatteryChargeStatus;
    }

    public void setGVSChargingTimeOfLastTime(String GVSChargingTimeOfLastTime) {
        this.GVSChargingTimeOfLastTime = GVSChargingTimeOfLastTime;
    }

    public void setGVSElectricRange(String GVSElectricRange) {
        this.GVSElectricRange = GVSElectricRange;
    }

    public void setGVSEndurMileage(String GVSEndurMileage) {
        this.GVSEndurMileage = GVSEndurMileage;
    }

    public void setGVSFourDoorLockStatus(String GVSFourDoorLockStatus) {
        this.GVSFourDoorLockStatus = GVSFourDoorLockStatus;
    }

    public void setGVSFridgeOfflineStatus(String GVSFridgeOfflineStatus) {
        this.GVSFridgeOfflineStatus = GVSFridgeOfflineStatus;
    }

    public void setGVSFridgeOfflineWorkTime(String GVSFridgeOfflineWorkTime) {
        this.GVSFridgeOfflineWorkTime = GVSFridgeOfflineWorkTime;
    }

    public void setGVSFridgeWorkStatus(String GVSFridgeWorkStatus) {
        this.GVSFridgeWorkStatus = GVSFridgeWorkStatus;
    }

    /**
     * Expects a numeric string such as "20", which getWindowFormat parses as a float each time the
     * window state is asked for.
     */
    public void setGVSFrontLeftWindowPostion(String GVSFrontLeftWindowPostion) {
        this.GVSFrontLeftWindowPostion = GVSFrontLeftWindowPostion;
    }

    public void setGVSFrontRightWindowPostion(String GVSFrontRightWindowPostion) {
        this.GVSFrontRightWindowPostion = GVSFrontRightWindowPostion;
    }

    public void setGVSFuelQuantity(String GVSFuelQuantity) {
        this.GVSFuelQuantity = GVSFuelQuantity;
    }

    public void setGVSFuelRange(String GVSFuelRange) {
        this.GVSFuelRange = GVSFuelRange;
    }

    public void setGVSIgnitionStatus(String GVSIgnitionStatus) {
        this.GVSIgnitionStatus = GVSIgnitionStatus;
    }

    public void setGVSInsideTemperature(String GVSInsideTemperature) {
        this.GVSInsideTemperature = GVSInsideTemperature;
    }

    public void setGVSIntelligentRecharge(String GVSIntelligentRecharge) {
        this.GVSIntelligentRecharge = GVSIntelligentRecharge;
    }

    public void setGVSLuggageDoorStatus(String GVSLuggageDoorStatus) {
        this.GVSLuggageDoorStatus = GVSLuggageDoorStatus;
    }

    public void setGVSRODRemoteAlarmStatus(String GVSRODRemoteAlarmStatus) {
        this.GVSRODRemoteAlarmStatus = GVSRODRemoteAlarmStatus;
    }

    public void setGVSRearLeftWindowPostion(String GVSRearLeftWindowPostion) {
        this.GVSRearLeftWindowPostion = GVSRearLeftWindowPostion;
    }

    public void setGVSRearRightWindowPostion(String GVSRearRightWindowPostion) {
        this.GVSRearRightWindowPostion = GVSRearRightWindowPostion;
    }

    public void setGVSRemainingChargingTimeForOBC(String GVSRemainingChargingTimeForOBC) {
        this.GVSRemainingChargingTimeForOBC = GVSRemainingChargingTimeForOBC;
    }

    public void setGVSRemainingChargingTimeForQCS(String GVSRemainingChargingTimeForQCS) {
        this.GVSRemainingChargingTimeForQCS = GVSRemainingChargingTimeForQCS;
    }

    public void setGVSSentryMode(String GVSSentryMode) {
        this.GVSSentryMode = GVSSentryMode;
    }

    public void setGVSStateOfCharge(String GVSStateOfCharge) {
        this.GVSStateOfCharge = GVSStateOfCharge;
    }

    /**
     * Any string is stored; getSunroofFormat maps only "1", "5", "6" and "7" to an open state.
     */
    public void setGVSSunroofPostion(String GVSSunroofPostion) {
        this.GVSSunroofPostion = GVSSunroofPostion;
    }

    public void setGVSTotalMileage(String GVSTotalMileage) {
        this.GVSTotalMileage = GVSTotalMileage;
    }
}
