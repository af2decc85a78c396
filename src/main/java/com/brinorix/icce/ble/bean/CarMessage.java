/*
 * Decodes a fixed-layout vehicle status byte frame into public fields through the static factory
 * fromByteArray. Whole bytes are read as unsigned values and then scaled or offset. Flag bytes are
 * split by getBooleanArray, and the tyre pressure bytes go through tirePressure. Later blocks of
 * the frame are decoded only when the array is long enough, so shorter frames leave those fields
 * at 0. checkActivateReady reads mLocal, so it only gives a meaningful answer after fromByteArray
 * has filled the object.
 */
package com.brinorix.icce.ble.bean;

import com.brinorix.common.utils.ByteUtils;

import lombok.ToString;

@ToString
public class CarMessage {


    public int mTotalOdometer;                      // 总里程 单位公里
    public int mDriveDistance;                      // 单次行车里程 单位公里
    public int mFuelLevel;                          // 剩余油量 单位百分比
    public int mLowVoltageShow;                     // 停车低电点亮
    public double mVoltage;                         // 蓄电池电压 1为0.1伏

    public int mParkingLampSt;                      // 驻车灯状态：1为亮 0为暗
    public int mBFLWarning;                         // 安全带告警状态
    public int mDriverDoorLockSt;                   // 主驾车门锁状态：0为未上锁 1为已上锁
    public int mPsngrDoorLockSt;                    // 副驾车门锁状态：0为未上锁 1为已上锁
    public int mDriverDoorAjarSt;                   // 主驾车门开门状态：0为关门 1为开门
    public int mPsngrDoorAjarSt;                    // 副驾车门开门状态：0为关门 1为开门
    public int mTrunkAjarSt;                        // 后备箱状态：1为打开 0为关闭
    public int mRLDoorAjarSt;                       // 左后车门报警状态：1为打开 0为关闭
    public int mRRDoorAjarSt;                       // 右后车门报警状态：1为打开 0为关闭
    public int mSunRoofPstSt;                       // 天窗的开度
    public int mPowerStatus;                        // 电源状态
    public int mBonnectSt;                          // 引擎盖状态：1为打开，0为关闭
    public double mTPMS_FLTyrePr;                   // 左前轮胎胎压值
    public double mTPMS_FRTyrePr;                   // 右前轮胎胎压值
    public double mTPMS_RLTyrePr;                   // 左后轮胎胎压值
    public double mTPMS_RRTyrePr;                   // 右后轮胎胎压值
    public int mTPMS_FLTyreTemp;                    // 左前轮胎温度值：取值范围 -50 ～ 205 单位：度
    public int mTPMS_FRTyreTemp;                    // 右前轮胎温度值：取值范围 -50 ～ 205 单位：度
    public int mTPMS_RLTyreTemp;                    // 左后轮胎温度值：取值范围 -50 ～ 205 单位：度
    public int mTPMS_RRTyreTemp;                    // 右后轮胎温度值：取值范围 -50 ～ 205 单位：度
    public int mPM2_5;                              // pm2.5

    /*
     * 001 原地待命
     * 010 报警已触发-喇叭开启
     * 011 报警已触发-喇叭关闭
     * 100 报警已触发-防盗系统检测到震动
     * 101 报警已触发-防盗防盗激活状态
     * 110 进入下一个防盗系统激活状态的步骤
     */
    public int mBCM_ATWS_St;    // 防盗报警器
    public double mAverageConsuned;                 // 平均油耗 单位升/百公里
    public int mCloseToGuests;                                // 主动来客车门未关
    public int mCloseUnlock;                                  // 近距离解锁触发
    public int mLeaveLocking;                                 // 离车上锁
    public int mPassiveUnlocking;                             // 被动非触发解锁
    public int mPassiveLocking;                               // 被动非触发上锁
    public int mFL_WinSt;                                     // 左前车窗
    public int mFR_WinSt;                                     // 右前车窗
    public int mRL_WinSt;                                     // 左后车窗
    public int mRR_WinSt;                                     // 右后车窗
    public int mPLGM_DoorSt;                                 // 电动尾门状态，1/3/5 视为打开
    public int mChargeGunSt;                                  // 充电枪锁状态 0未锁 1已锁
    public int mLocal;                                        // 驻车定位表示灯状态: 0关，1开

    public int mSPA25Ready;                                   // 0:未就绪（车辆处于EPB状态，严禁用户远程泊车）  1:已就绪（APA功能正常工作）
    public int mTrunkOpenPercent;               // 尾门开度  0：开 100：关闭

    public int mFL_WinOpenPercent;               // 左前窗开度  0：开 100：关闭
    public int mFR_WinOpenPercent;               // 右前窗开度  0：开 100：关闭
    public int mRL_WinOpenPercent;               // 左后窗开度  0：开 100：关闭
    public int mRR_WinOpenPercent;               // 右后窗开度  0：开 100：关闭
    public int mSunshadeSt;                      // 遮阳帘状态  0：开 1：关闭 2：中间值，非0非1值，处于开或者关的中间状态
    public int mAirCondOffSt;                    // 0：空调关闭，
    // 1：非空调关闭，实际空调实际在调节，但可以通过FATC面板操作关闭空调系统
    public int mAirCondAutoSt;                   // 0：空调自动模式关闭
                                                //1：自动模式开启
    public int mControlMode;                    //对内增加信号，对外SOME
                                                //IP不开放，不需用户操作的控制.当前仅空调在控溫时此信号为1，空调控溫完畢後會設定回0
                                                //0：非control mode
                                                //1：control mode
    public float mAirCondTemperature;               //单位：摄氏度
    public int mSeatHeatingLevel;                //座椅加热等级 0：关闭      1：低档
    // 2：中档      3：高档
    public int mSeatVentilationLevel;            //座椅通风等级 0：关闭      1：低档
    // 2：中档      3：高档

    public static CarMessage fromByteArray(byte[] bytes) {
        // Fields not reached by the length checks below keep Java's default of 0.
        CarMessage result = new CarMessage();
        // Bytes 0–25 are read without any length check, and the direct reads up to bytes[25] throw
        // ArrayIndexOutOfBoundsException on a shorter array.
        result.mTotalOdometer = ByteUtils.byteToInt(bytes, 0, 4);
        result.mDriveDistance = ByteUtils.byteToInt(bytes, 4, 2);
        // The raw value is halved with integer division, e.g. 200 and 201 both become 100.
        result.mFuelLevel = (bytes[6] & 0xff) / 2;
        result.mLowVoltageShow = (bytes[7] & 0xff);
        // The unsigned byte is scaled by 0.1, e.g. 125 gives 12.5; the float result widens to
        // double.
        result.mVoltage = (bytes[8] & 0xff) / 10f;

        // getBooleanArray puts bit 0 (least significant) at index 0, so bit 0 of byte 9 is the
        // parking lamp and bit 7 is the rear-left door.
        byte[] boolArray = getBooleanArray(bytes[9]);
        result.mParkingLampSt = boolArray[0] & 0xff;
        result.mBFLWarning = boolArray[1] & 0xff;
        result.mDriverDoorLockSt = boolArray[2] & 0xff;
        result.mPsngrDoorLockSt = boolArray[3] & 0xff;
        result.mDriverDoorAjarSt = boolArray[4] & 0xff;
        result.mPsngrDoorAjarSt = boolArray[5] & 0xff;
        result.mTrunkAjarSt = boolArray[6] & 0xff;
        result.mRLDoorAjarSt = boolArray[7] & 0xff;

        result.mRRDoorAjarSt = ByteUtils.bitToInt(bytes[10], 0, 1);
        result.mSunRoofPstSt = ByteUtils.bitToInt(bytes[10], 1, 5);
        result.mPowerStatus = ByteUtils.bitToInt(bytes[10], 5, 7);
        result.mBonnectSt = ByteUtils.bitToInt(bytes[10], 7, 8);

        // Each pressure byte is converted by tirePressure, which maps the raw value 255 to -1.
        result.mTPMS_FLTyrePr = tirePressure(bytes[11]);
        result.mTPMS_FRTyrePr = tirePressure(bytes[12]);
        result.mTPMS_RLTyrePr = tirePressure(bytes[13]);
        result.mTPMS_RRTyrePr = tirePressure(bytes[14]);

        // Temperatures are offset by 50, so raw 0 gives -50 and raw 255 gives 205, matching the
        // range noted on the fields.
        result.mTPMS_FLTyreTemp = (bytes[15] & 0xff) - 50;
        result.mTPMS_FRTyreTemp = (bytes[16] & 0xff) - 50;
        result.mTPMS_RLTyreTemp = (bytes[17] & 0xff) - 50;
        result.mTPMS_RRTyreTemp = (bytes[18] & 0xff) - 50;

        result.mPM2_5 = ByteUtils.byteToInt(bytes, 19, 2);

        result.mBCM_ATWS_St = ByteUtils.bitToInt(bytes[21], 0, 3);
        // The unsigned byte is scaled by 0.1, e.g. 85 gives 8.5.
        result.mAverageConsuned = (bytes[22] & 0xff) / 10.0f;

        // Each element here is 0 or 1, so storing it without the 0xff mask used for byte 9 gives
        // the same values.
        boolArray = getBooleanArray(bytes[23]);
        result.mCloseToGuests = boolArray[0];
        result.mCloseUnlock = boolArray[1];
        result.mLeaveLocking = boolArray[2];
        result.mPassiveUnlocking = boolArray[3];
        result.mPassiveLocking = boolArray[4];
        result.mFL_WinSt = boolArray[5];
        result.mFR_WinSt = boolArray[6];
        result.mRL_WinSt = boolArray[7];
        result.mRR_WinSt = ByteUtils.bitToInt(bytes[24], 0, 1);
        result.mPLGM_DoorSt = ByteUtils.bitToInt(bytes[24], 1, 8);
        result.mChargeGunSt = ByteUtils.bitToInt(bytes[25], 0, 4);
        result.mLocal = ByteUtils.bitToInt(bytes[25], 4, 8);

        // Byte 26 is present only in frames of 27 bytes or more. Bit 0 is the ready flag and the
        // upper seven bits are the tailgate percent, e.g. 0xC9 (201) gives ready 1 and 100
        // percent.
        if (bytes.length >= 27) {
            result.mSPA25Ready = bytes[26] & 0x01;
            result.mTrunkOpenPercent = (bytes[26] & 0xff) >> 1;
        }

        // Bytes 27–32 are decoded only when the frame has at least 33 bytes; otherwise the window,
        // sunshade, air-conditioning and temperature fields stay 0.
        if (bytes.length >= 33) {
            result.mFL_WinOpenPercent = bytes[27] & 0xff;
            result.mFR_WinOpenPercent = bytes[28] & 0xff;
            result.mRL_WinOpenPercent = bytes[29] & 0xff;
            result.mRR_WinOpenPercent = bytes[30] & 0xff;

            // Byte 31 is split by mask and shift: bits 0–2 give sunshade, bit 3 the
            // air-conditioning off state, bit 4 the auto mode, and bits 5–6 the control mode.
            result.mSunshadeSt = bytes[31] & 0x07;
            result.mAirCondOffSt = (bytes[31] & 0x0F) >> 3;
            result.mAirCondAutoSt = (bytes[31] & 0x1F) >> 4;
            result.mControlMode = (bytes[31] & 0x7F) >> 5;

            // The value comes in half-degree steps, e.g. raw 45 gives 22.5.
            result.mAirCondTemperature = (bytes[32] & 0xff) / 2.0f;
        }

        // Seat levels need a frame of at least 35 bytes and are taken as unsigned bytes.
        if (bytes.length >= 35) {
            result.mSeatHeatingLevel = bytes[33] & 0xff;
            result.mSeatVentilationLevel = bytes[34] & 0xff;
        }

        return result;
    }

    /**
     * Returns the eight bits of b as 0/1 bytes, least significant first, e.g. 0x05 gives
     * [1,0,1,0,0,0,0,0]. Only the low bit is read before each shift, so the sign extension from
     * shifting a negative byte never reaches the eight values kept.
     */
    public static byte[] getBooleanArray(byte b) {
        byte[] array = new byte[8];
        for (int i = array.length - 1; i >= 0; i--) {
            array[array.length - 1 - i] = (byte) (b & 1);
            b >>= 1;
        }
        return array;
    }

    /**
     * Converts the unsigned pressure byte by a factor of 1.373, e.g. 180 gives about 247.1. Raw
     * 255 returns -1 instead of the 350.1 the formula would give.
     */
    private static double tirePressure(byte p) {
        int ps = (int) p & 0xFF;
        if (ps == 255) {
            return -1;
        }

        return ps * 1.373;
    }

    // 校验车辆是否准备就绪
    public int checkActivateReady() {
        // Returns 0 only when mLocal, decoded from byte 25, equals 1. Any other value gives 10002,
        // including the default 0 before fromByteArray has filled the object.
        if (mLocal == 1) {
            return 0;
        } else {
            return 10002;
        }
    }
}
