/*
 * Decodes a device's vehicle status payload, a run of tag-length-value records, into the public
 * raw fields, then maps those fields to the string codes of a GsvStatusBean. fromByteArray walks
 * the records, sets the field chosen by each tag and returns a new instance; toGsvStatus is then
 * called on that instance and reads what was filled. A tag absent from the payload leaves its
 * field at the Java default of 0, which toGsvStatus treats like a received 0. Several codes in
 * toGsvStatus are written more than once, so the order of its steps decides the final result.
 */
package com.belnoria.belnoria.car.bean.control;

import com.tencent.cloud.iov.util.log.LogUtils;
import com.brinorix.common.utils.ByteUtils;

public class ZlingVehicleStatus {
    //数据定义
    public int fourDoorLock;
    public int luggageDoor;
    public int LFWinPosition;
    public int RFWinPosition;
    public int LRWinPosition;
    public int RRWinPosition;
    public int sunrootStatus;
    public int ignitonStatus;
    public int driverSeatHeatLevel;
    public int driverVentilationSLevel;
    public int AC1OffStatus;
    public int ControlMode;
    public int Remotecontrolreason;
    /**
     * The value is derived in fromByteArray as raw * 0.5 - 40; toGsvStatus compares it only
     * against exactly 18 and 30.
     */
    public float AC1_Set_DriverTemp_Lvl;//空调主驾设定温度
    public int CR1_Status_WorkMode;//冰箱工作模式
    public int CR1_Fdbk_OfflineWork;//冰箱离线工作状态
    public int CR1_Fdbk_OfflineWork_Time;//冰箱离线工作时间

    public GsvStatusBean toGsvStatus() {
        GsvStatusBean gsvStatus = new GsvStatusBean();
        if (fourDoorLock == 0) {
            gsvStatus.setGVSFourDoorLockStatus("0");
        } else {
            gsvStatus.setGVSFourDoorLockStatus("1");
        }
        if (luggageDoor == 0) {
            gsvStatus.setGVSLuggageDoorStatus("0");
        } else {
            gsvStatus.setGVSLuggageDoorStatus("1");
        }
        // Ignition code: raw 0 also zeroes the air, seat heating and ventilation codes. Raw 2 maps
        // to 2, except that ControlMode 2 together with Remotecontrolreason 2 gives 0. Raw 1 and 3
        // pass through, and anything else becomes "/". Later steps can still overwrite these
        // codes.
        if(ignitonStatus == 0){
            gsvStatus.setGVSIgnitionStatus("0");
            gsvStatus.setGSVAirStatus("0");
            gsvStatus.setGSVSeatHeatingStatus("0");
            gsvStatus.setGSVSeatVentilationStatus("0");
        }else if(2 == ignitonStatus){
            if(0 == ControlMode || 1 == ControlMode || 3 == ControlMode)
                gsvStatus.setGVSIgnitionStatus("2");
            else if(2 == ControlMode)
                if(2 == Remotecontrolreason)
                    gsvStatus.setGVSIgnitionStatus("0");
                else
                    gsvStatus.setGVSIgnitionStatus("2");
            else
                gsvStatus.setGVSIgnitionStatus("2");
        }else if(1 == ignitonStatus
                || 3 == ignitonStatus){
            gsvStatus.setGVSIgnitionStatus("" +ignitonStatus);
        }else {
            gsvStatus.setGVSIgnitionStatus("/");
        }

        // Raw window positions are scaled by ten before becoming strings, so a raw 5 becomes "50".
        gsvStatus.setGVSFrontLeftWindowPostion("" + LFWinPosition * 10);
        gsvStatus.setGVSFrontRightWindowPostion("" + RFWinPosition * 10);
        gsvStatus.setGVSRearLeftWindowPostion("" + LRWinPosition * 10);
        gsvStatus.setGVSRearRightWindowPostion("" + RRWinPosition * 10);

        // With AC off status 0, an 18-degree setpoint gives air code 2 and a 30-degree setpoint
        // gives 1; any other setpoint keeps the earlier code. Status 1 forces 0, and other values
        // change nothing.
        if(AC1OffStatus == 0){
            if(AC1_Set_DriverTemp_Lvl == 18f)
                gsvStatus.setGSVAirStatus("2");
            else if(AC1_Set_DriverTemp_Lvl == 30f)
                gsvStatus.setGSVAirStatus("1");
        }else if(AC1OffStatus == 1){
            gsvStatus.setGSVAirStatus("0");
        }
        // Only sunroof states 1, 4, 5, 6 and 7 are copied; any other value leaves the sunroof
        // position unset by this method.
        if(4 == sunrootStatus)
            gsvStatus.setGVSSunroofPostion("4");
        else if(5 == sunrootStatus)
            gsvStatus.setGVSSunroofPostion("5");
        else if(7 == sunrootStatus)
            gsvStatus.setGVSSunroofPostion("7");
        else if(1 == sunrootStatus)
            gsvStatus.setGVSSunroofPostion("1");
        else if(6 == sunrootStatus)
            gsvStatus.setGVSSunroofPostion("6");

        LogUtils.i("ZlingVehicleStatus","toGsvStatus: driverSeatHeatLevel = " +driverSeatHeatLevel);
        // Heating levels 2 to 4 mark heating on, force ignition code 2 and clear ventilation;
        // other levels, including 1, clear heating.
        if(driverSeatHeatLevel > 1 && driverSeatHeatLevel < 5){
            gsvStatus.setGSVSeatHeatingStatus("1");
            gsvStatus.setGVSIgnitionStatus("2");
            gsvStatus.setGSVSeatVentilationStatus("0");
        }else {
            gsvStatus.setGSVSeatHeatingStatus("0");
        }
        LogUtils.i("ZlingVehicleStatus","toGsvStatus: gsvStatus.getGSVSeatHeatingStatus = " +gsvStatus.getGSVSeatHeatingStatus());
        LogUtils.i("ZlingVehicleStatus","toGsvStatus: driverVentilationSLevel = " +driverVentilationSLevel);
        // This step runs after the heating step, so when both levels are in 2 to 4 ventilation
        // wins: levels 3 and 3 end with ventilation 1 and heating 0. Outside that range
        // ventilation is set to 0 and the heating result stands.
        if(driverVentilationSLevel > 1 && driverVentilationSLevel < 5){
            gsvStatus.setGSVSeatVentilationStatus("1");
            gsvStatus.setGVSIgnitionStatus("2");
            gsvStatus.setGSVSeatHeatingStatus("0");
        }else {
            gsvStatus.setGSVSeatVentilationStatus("0");
        }
        LogUtils.i("ZlingVehicleStatus","toGsvStatus: gsvStatus.getGSVSeatVentilationStatus = " +gsvStatus.getGSVSeatVentilationStatus());

        // Fridge work mode and offline state are passed through as decimal strings with no
        // mapping.
        gsvStatus.setGVSFridgeWorkStatus( ""+CR1_Status_WorkMode);

        gsvStatus.setGVSFridgeOfflineStatus( ""+CR1_Fdbk_OfflineWork);



        return gsvStatus;
    }

    public static ZlingVehicleStatus fromByteArray(byte[] dataBytes){
        // Null input gives null rather than an empty status; an empty array gives an instance with
        // all fields zero.
        if(dataBytes == null){
            LogUtils.i("ZlingVehicleStatus","fromByteArray byte is null");
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for(byte b : dataBytes) {
            sb.append(String.format("%02X", b));
        }
        LogUtils.i("ZlingVehicleStatus", "fromByteArray data: " + sb.toString());
        int index = 0;
        ZlingVehicleStatus zlingVehicleStatus = new ZlingVehicleStatus();
        // Each pass decodes one record at index: tag bytes at index and index+1, the length at
        // index+2 and the value from index+3.
        while(true){
            //判断当前index是否已经超过数据的有效长度
            if(index < dataBytes.length){
                // A record needs at least four bytes from index, so a trailing fragment shorter
                // than that ends the loop and its bytes are dropped.
                if(index + 3 >= dataBytes.length)
                    break;
            } else
                break;
            //获取当前数据的长度
            int curDataLen = ByteUtils.bitToInt(dataBytes[index + 2], 0,8);
            //获取当前数据的Tag
            byte[] curTag = new byte[2];
            curTag[0] = dataBytes[index];
            curTag[1] = dataBytes[index + 1];
            //获取当前数据的value
            byte[] curValue = null;
            // Lengths other than 1 and 2 leave curValue null, so the record is still dispatched
            // with value 0 and then skipped by its declared length.
            if(curDataLen == 1){
                curValue = new byte[1];
                curValue[0] = dataBytes[index + 3];
            } else if(curDataLen == 2){
                // A two-byte value must end inside the array, otherwise decoding stops here.
                if(index + 4 >= dataBytes.length)
                    break;
                curValue = new byte[2];
                curValue[0] = dataBytes[index + 3];
                curValue[1] = dataBytes[index + 4];
            }
            ZlingTlVDataBean dataBean = new ZlingTlVDataBean();
            dataBean.setLength(curDataLen);
            // The tag uses the same high-byte-times-256 rule as ZlingTlVDataBean.fromByteArray,
            // applied through setters to the sliced bytes.
            dataBean.setTag(ByteUtils.byteToInt(curTag,0, 1) * (2 << 7) + ByteUtils.byteToInt(curTag,1, 1));
            if(curValue != null){
                if(curValue.length == 1)
                    dataBean.setValue(ByteUtils.byteToInt(curValue,0, curValue.length));
                else if(curValue.length == 2)
                    dataBean.setValue(ByteUtils.byteToInt(curValue,0, 1) * (2 << 7) + ByteUtils.byteToInt(curValue,1, 1));
            }

            // Advancing by the header plus the declared length keeps index on record boundaries;
            // for example, a length-2 record at index 0 moves index to 5.
            index += (3 + curDataLen);

            // Tags 0x01 to 0x11 each fill one field; unknown tags are ignored, and a repeated tag
            // overwrites the earlier value.
            switch(dataBean.getTag()){
                case 0x01:
                    zlingVehicleStatus.fourDoorLock  = dataBean.getValue();
                    break;
                case 0x02:
                    zlingVehicleStatus.LFWinPosition = dataBean.getValue();
                    break;
                case 0x03:
                    zlingVehicleStatus.RFWinPosition = dataBean.getValue();
                    break;
                case 0x04:
                    zlingVehicleStatus.LRWinPosition = dataBean.getValue();
                    break;
                case 0x05:
                    zlingVehicleStatus.RRWinPosition = dataBean.getValue();
                    break;
                case 0x06:
                    zlingVehicleStatus.sunrootStatus = dataBean.getValue();
                    break;
                case 0x07:
                    zlingVehicleStatus.luggageDoor =dataBean.getValue();
                    break;
                case 0x08:
                    zlingVehicleStatus.ignitonStatus = dataBean.getValue();
                    break;
                case 0x09:
                    zlingVehicleStatus.ControlMode = dataBean.getValue();
                    break;
                case 0x0A:
                    zlingVehicleStatus.Remotecontrolreason = dataBean.getValue();
                    break;
                case 0x0B:
                    zlingVehicleStatus.AC1OffStatus = dataBean.getValue();
                    break;
                case 0x0C:
                    zlingVehicleStatus.driverSeatHeatLevel = dataBean.getValue();
                    break;
                case 0x0D:
                    zlingVehicleStatus.driverVentilationSLevel = dataBean.getValue();
                    break;
                case 0x0E:
                    // The raw setpoint counts half-degree steps offset by 40: raw 116 gives 18.0
                    // and raw 140 gives 30.0, the two values toGsvStatus recognizes.
                    zlingVehicleStatus.AC1_Set_DriverTemp_Lvl = dataBean.getValue() * 0.5f - 40f;
                    break;
                case 0x0F:
                    zlingVehicleStatus.CR1_Status_WorkMode = dataBean.getValue();
                    break;
                case 0x10:
                    zlingVehicleStatus.CR1_Fdbk_OfflineWork = dataBean.getValue();
                    break;
                case 0x11:
                    zlingVehicleStatus.CR1_Fdbk_OfflineWork_Time = dataBean.getValue();
                    break;
                default:
                    break;
            }
        }
        LogUtils.i("ZlingVehicleStatus",zlingVehicleStatus.toString());
        return zlingVehicleStatus;
    }

    @Override
    public String toString() {
        return  "ZlingVehicleStatus{" +
                "fourDoorLock=" + fourDoorLock +
                ", luggageDoor=" + luggageDoor +
                ", LFWinPosition=" + LFWinPosition +
                ", RFWinPosition=" + RFWinPosition +
                ", LRWinPosition=" + LRWinPosition +
                ", RRWinPosition=" + RRWinPosition +
                ", sunrootStatus=" + sunrootStatus +
                ", ignitonStatus=" + ignitonStatus +
                ", driverSeatHeatLevel=" + driverSeatHeatLevel +
                ", driverVentilationSLevel=" + driverVentilationSLevel +
                ", AC1OffStatus=" + AC1OffStatus +
                ", ControlMode=" + ControlMode +
                ", Remotecontrolreason=" + Remotecontrolreason +
                '}';
    }
}
