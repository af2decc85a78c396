/*
 * Decodes a vehicle status frame of at least 43 bytes into public integer fields and converts them
 * into a GsvStatusBean of string codes. fromByteArray reads each field from a fixed byte position
 * and logs both the raw frame and the decoded result. toGsvStatus then maps those integers to the
 * codes that GsvStatusBean's checks compare against. For air status the conversion also reads the
 * previous GsvStatusBean held by VehicleStateHelper, so its result depends on that shared state.
 */
package com.belnoria.belnoria.car.bean.control;

import android.text.TextUtils;

import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.brinorix.common.utils.ByteUtils;
import com.brinorix.common.utils.LogUtils;

import java.util.Arrays;

public class QuaririaVehicleStatus {

    private static final String TAG = "QuaririaVehicleStatus";

    public int fourDoorLock;
    public int luggageDoor;
    //车窗位置，每一位代表10%
    public int LFWinPosition;
    public int RFWinPosition;
    public int LRWinPosition;
    public int RRWinPosition;

    /**
     * Stored as read; toGsvStatus passes on only 1, 4, 5, 6 and 7 and leaves the sunroof null for
     * any other value.
     */
    public int sunrootStatus;

    //工况状态 0：熄火 2：工况启动
    public int ignitonStatus;

    public int mControlMode;

    public int driverSeatHeatLevel;
    public int passSeatHeatLevel;

    //空调温度—0.5℃（0x00即-40，接收时除2减40）
    public float AC1_Set_DriverTemp_Lvl;

    /**
     * Builds a new bean on each call; lock and trunk become "1" for any nonzero value and "0"
     * otherwise.
     */
    public GsvStatusBean toGsvStatus() {
        GsvStatusBean status = new GsvStatusBean();

        if (fourDoorLock == 0) {
            status.setGVSFourDoorLockStatus("0");
        } else {
            status.setGVSFourDoorLockStatus("1");

        }

        if (luggageDoor == 0) {
            status.setGVSLuggageDoorStatus("0");
        } else {
            status.setGVSLuggageDoorStatus("1");
        }

        // Ignition 0 also sets air, seat heating and ventilation to "0". A value of 2 becomes "2",
        // 1 and 3 are copied as text, and any other value becomes "/". Seat heating and
        // ventilation are set only in this branch, so with ignition on they stay null and read as
        // off.
        if (ignitonStatus == 0) {
            status.setGVSIgnitionStatus("0");
            status.setGSVAirStatus("0");
            status.setGSVSeatHeatingStatus("0");
            status.setGSVSeatVentilationStatus("0");
        } else if (2 == ignitonStatus) {

            if (mControlMode == 0 || mControlMode == 1 ||
                    mControlMode == 2 || mControlMode == 3) {
                status.setGVSIgnitionStatus("2");
            } else {
                status.setGVSIgnitionStatus("2");
            }
        } else if (1 == ignitonStatus || 3 == ignitonStatus) {
            status.setGVSIgnitionStatus(ignitonStatus + "");
        } else {
            status.setGVSIgnitionStatus("/");
        }

        if (4 == sunrootStatus) {
            status.setGVSSunroofPostion("4");
        } else if (5 == sunrootStatus) {
            status.setGVSSunroofPostion("5");
        } else if (7 == sunrootStatus) {
            status.setGVSSunroofPostion("7");
        } else if (1 == sunrootStatus) {
            status.setGVSSunroofPostion("1");
        } else if (6 == sunrootStatus) {
            status.setGVSSunroofPostion("6");
        }

        // Each unit is ten percent, so a raw 2 becomes "20", which GsvStatusBean.getWindowFormat
        // counts as within 20.
        status.setGVSFrontLeftWindowPostion(LFWinPosition * 10 + "");
        status.setGVSFrontRightWindowPostion(RFWinPosition * 10 + "");
        status.setGVSRearLeftWindowPostion(LRWinPosition * 10 + "");
        status.setGVSRearRightWindowPostion(RRWinPosition * 10 + "");

        // Air status follows the driver temperature; otherwise keep the last known value
        if (ignitonStatus == 0) {
            status.setGSVAirStatus("0");
        } else {
            // These are exact float matches: a raw byte of 116 decodes to 18.0 and gives "2", and
            // 140 decodes to 30.0 and gives "1". Any other temperature keeps the last non-empty
            // air status from VehicleStateHelper, or leaves it null.
            if (18 == AC1_Set_DriverTemp_Lvl) {
                status.setGSVAirStatus("2");
            } else if (30 == AC1_Set_DriverTemp_Lvl) {
                status.setGSVAirStatus("1");
            } else {
                if (VehicleStateHelper.getInstance().getControlConditionBean() != null) {
                    if (VehicleStateHelper.getInstance().getControlConditionBean().getGsvStatus() != null) {
                        if (!TextUtils.isEmpty(VehicleStateHelper.getInstance().getControlConditionBean().getGsvStatus().getGSVAirStatus())) {
                            status.setGSVAirStatus(VehicleStateHelper.getInstance().getControlConditionBean().getGsvStatus().getGSVAirStatus());
                        }
                    }
                }

            }
        }


        return status;
    }


    public static QuaririaVehicleStatus fromByteArray(byte[] data) {
        // The highest index read is 42, so shorter arrays are rejected and callers get null, which
        // they must check for.
        if (data == null || data.length < 43) {
            LogUtils.i(TAG, "byte is " + Arrays.toString(data));
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();

        // Formats every byte as uppercase hex, space-padded to width 2, only for the log line.
        for (byte b: data) {
            stringBuilder.append(String.format("%2X", b));
        }
        LogUtils.i(TAG, "data: " + stringBuilder.toString());

        QuaririaVehicleStatus status = new QuaririaVehicleStatus();
        status.fourDoorLock = ByteUtils.bitToInt(data[0], 0, 1);

        status.luggageDoor = ByteUtils.bitToInt(data[0], 6, 7);

        status.LFWinPosition = ByteUtils.bitToInt(data[22], 0, 8);

        status.RFWinPosition = ByteUtils.bitToInt(data[23], 0, 8);

        status.LRWinPosition = ByteUtils.bitToInt(data[24], 0, 8);

        status.RRWinPosition = ByteUtils.bitToInt(data[25], 0, 8);

        status.sunrootStatus = ByteUtils.bitToInt(data[26], 0, 3);

        status.ignitonStatus = ByteUtils.bitToInt(data[3], 6, 8);

        status.mControlMode = ByteUtils.bitToInt(data[7], 6, 8);
        status.AC1_Set_DriverTemp_Lvl = ByteUtils.bitToInt(data[42], 0, 8) * 0.5f - 40;


        LogUtils.i(TAG, status.toString());
        return status;
    }

    /**
     * Splits a byte into bits with array[0] as the lowest bit; for example, 0x05 gives 1, 0, 1, 0,
     * 0, 0, 0, 0. The sign-extending shift does not change the result because each step keeps only
     * the current lowest bit.
     */
    public static byte[] getBooleanArray(byte b) {
        byte[] array = new byte[8];
        for (int i = 7; i >= 0; i--) {
            array[7 - i] = (byte) (b & 1);
            b = (byte) (b >> 1);
        }
        return array;
    }

    @Override
    public String toString() {
        // fromByteArray uses this to log the decoded fields.
        return "QuaririaVehicleStatus{" +
                "fourDoorLock=" + fourDoorLock +
                ", luggageDoor=" + luggageDoor +
                ", LFWinPosition=" + LFWinPosition +
                ", RFWinPosition=" + RFWinPosition +
                ", LRWinPosition=" + LRWinPosition +
                ", RRWinPosition=" + RRWinPosition +
                ", sunrootStatus=" + sunrootStatus +
                ", ignitonStatus=" + ignitonStatus +
                ", mControlMode=" + mControlMode +
                ", driverSeatHeatLevel=" + driverSeatHeatLevel +
                ", passSeatHeatLevel=" + passSeatHeatLevel +
                ", AC1_Set_DriverTemp_Lvl=" + AC1_Set_DriverTemp_Lvl +
                '}';
    }
}
