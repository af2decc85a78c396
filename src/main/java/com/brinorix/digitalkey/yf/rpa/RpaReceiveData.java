/*
 * Decodes a raw status frame from the vehicle's parking system into named integer fields, plus a
 * voltage held as a double. parseData reads bytes 0 to 11 in order, widens each to 0–255 with &
 * 0xFF, and extracts bit fields with shift-and-mask steps, calling one setter per value. The
 * filled object is logged through toString and returned. The getters and setters hold no logic, so
 * the value ranges come only from the bit widths that parseData extracts.
 */
package com.brinorix.digitalkey.yf.rpa;

import com.brinorix.common.utils.LogUtils;

public class RpaReceiveData {
    /**
     * 钥匙位置状态
     * 0 idle
     * 1 左前侧
     * 2 右前侧
     * 3 右后侧
     */
    private int rpa_key_position_status;

    //0 ACC档 1 ON档  2 START档
    private int powerStatus;


    /**
     *  天窗状态（低4位原值）
     */
    private int skyLightStatus;

    //前左门锁
    private int fontLeftDoorLockStatus;

    //前右门锁
    private int fontRightDoorLockStatus;

    //0：开
    //1：合
    //前左门
    private int fontLeftDoorStatus;

    //前右门
    private int fontRightDoorStatus;

    //后左门
    private int rearLeftDoorStatus;

    //后右门
    private int rearRightDoorStatus;

    //0：合
    //1：开
    //前舱盖
    private int fontEngineStatus;

    //后备箱门
    private int tailgateDoorStatus;

    /**
     *   车窗升降状态：
     *  七座车：
     *  0：正开
     *  1：正关
     *  2：异常
     *  五座车：
     *  0：正开
     *  1：全关
     *  2：半开
     *  3：异常
     */
    //前左车窗
    private int fontLeftWindowStatus;
    //前右车窗
    private int fontRightWindowStatus;
    //后左车窗
    private int rearLeftWindowStatus;
    //后右车窗
    private int rearRightWindowStatus;


    /*
     *  档位，取高4位（未右移）：
     *  0 P
     *  1 R
     *  2 N
     *  3 D
     *  4 L
     *  5 无档位
     *  6 无档位
     *  7 无档位
     *  8 M
     *  9 S无档
     *  A 无档位
     *  B 无档位
     *  C 无档位
     *  D 无档位
     *  E 无档位
     *  F 无档位
     */
    private int gearLevel;


    //0：系统未启动
    //1：系统已启动
    private int engineStatus;

    //0：插枪
    //1：拔枪
    private int gunStatus;

    //0：启动
    //1：关闭
    //前摄像头
    private int frontCameraStatus;

    //左摄像头
    private int leftCameraStatus;

    //右摄像头
    private int rightCameraStatus;

    //后摄像头
    private int rearCameraStatus;

    /**
     * 0：自学习未激活
     * 1：自学习激活
     * 2：RPA功能失效故障
     * 3：系统检查错误
     * 4：保留
     * 5：避障失败故障
     */
    private int sysStatus;

    //电池电压
    private double voltage;

    /**
     * 0：入车位模式
     * 1：出车位模式
     * 2：保留
     * 3：保留
     *
     */
    private int parkMode;


    /**
     * 0: 不可使能
     * 1：可使能
     */
    private int remoteParkingEnable;

    //0：无效
    //1：短按
    private int shortPress;

    /**
     * 泊车模式：
     * 0x0：无效（默认）–空闲状态；
     * 0x1：自动泊车；
     * 0x2：倒车泊出；
     * 0x3：自动泊车选择；
     * 0x4：重新泊车；
     * 0x5-f：保留；
     */
    private int actFuncInd;


    //车门解锁请求
    private int doorUnLockReq;

    //辅助泊车状态
    private int apaStatus;

    /**
     * 0：默认激活
     * 1：激活中
     * 2：激活失败
     * 3：其他
     */
    private int apaAuthStatus;


    //泊车方向选择
    private int parkSideSel;


    //倒车进入车库：
    //0x0：自适应；
    //0x1~0x2：保留；
    //0x3~0x5：倒车向右；
    //0x6~0x7：保留；
    private int apaRecInd;

    //泊车退出因素
    private int apaQuitInd;

    /**
     *  泊车控制动作需求：
     * 0x0：无效；
     * 0x01：巡迹加速；
     * 0x02：巡迹停车；
     * 0x03：锁定停车；
     * 0x04:初始化
     */
    private int apaDrvReq;



    /**
     * Bits are numbered 7 (most significant) down to 0 within each byte. data must hold at least
     * 12 bytes, since indexes up to 11 are read; a shorter array throws
     * ArrayIndexOutOfBoundsException, and null throws NullPointerException, before any field is
     * set.
     */
    public static RpaReceiveData parseData(byte[] data) {
        RpaReceiveData rpaReceiveData = new RpaReceiveData();


        // & 0xFF turns the signed byte into 0–255; without it a byte such as 0x90 would widen to a
        // negative int and the right shifts would pull in sign bits.
        int rpa_key_position_status = data[0] & 0xFF;

        // Bits 7-6, range 0-3; for byte 0x35 (0011 0101) this gives 0.
        rpaReceiveData.setRpa_key_position_status(rpa_key_position_status >>> 6);

        // Bits 5-2 of byte 0; for 0x35 the value is 1101 = 13.
        int position_status = rpa_key_position_status >> 2 & 0xf;


        // Keeps only the upper two of those bits, 5-4: 13 >>> 2 = 3 for 0x35, while bits 3-2 are
        // discarded here.
        int powerStatus = position_status>>>2;
        rpaReceiveData.setPowerStatus(powerStatus);


         // Low nibble, bits 3-0, range 0-15, which overlaps the bits 3-2 dropped above; for 0x35
         // it is 5.
         int skyLightStatus = data[0] & 0xF;
         rpaReceiveData.setSkyLightStatus(skyLightStatus);




         // Byte 1 holds eight 1-bit flags, bit 7 down to bit 0, in the order of the setters below.
         int data1 = data[1] &0xff;
         rpaReceiveData.setFontLeftDoorLockStatus(data1>>>7);


         // Shifting by 3 and masking with 0xf keeps bits 6-3, and the further >> 3 leaves bit 6.
         int fontRightDoorLockStatus = (data1 >> 3 & 0xf) >> 3;
         rpaReceiveData.setFontRightDoorLockStatus(fontRightDoorLockStatus);


        // The same pattern with a shift of 2 instead of 3 leaves bit 5; the next one, with a shift
        // of 1, leaves bit 4.
        int fontLeftDoorStatus = (data1 >> 2 & 0xf) >> 3;
        rpaReceiveData.setFontLeftDoorStatus(fontLeftDoorStatus);

        int fontRightDoorStatus = (data1 >> 1 & 0xf) >> 3;
        rpaReceiveData.setFontRightDoorStatus(fontRightDoorStatus);


         // Bit 3 of byte 1.
         int rearLeftDoorStatus = (data1 & 0xf)  >>> 3;
         rpaReceiveData.setRearLeftDoorStatus(rearLeftDoorStatus);

         // Shifting left inside the low nibble and masking drops the higher bits, so << 1 isolates
         // bit 2, << 2 bit 1 and << 3 bit 0. For 0xA4 (1010 0100) the eight flags read
         // 1,0,1,0,0,1,0,0.
         int rearRightDoorStatus = ((data1 & 0xf) << 1 & 0xf) >>> 3;
         rpaReceiveData.setRearRightDoorStatus(rearRightDoorStatus);

         int fontEngineStatus = ((data1 & 0xf) << 2 & 0xf) >>> 3;
         rpaReceiveData.setFontEngineStatus(fontEngineStatus);

        int tailgateDoorStatus = ((data1 & 0xf) << 3 & 0xf) >>> 3;
        rpaReceiveData.setTailgateDoorStatus(tailgateDoorStatus);


//        左前
        int data2 = data[2] &0xff;
        // Byte 2 packs four 2-bit window values in bits 7-6, 5-4, 3-2 and 1-0, each in the range
        // 0-3.
        int fontLeftWindowStatus = data2>>>6;
        rpaReceiveData.setFontLeftWindowStatus(fontLeftWindowStatus);

//        右前
        int fontRightWindowStatus = (data2 >> 2 & 0xf) >> 2;
        rpaReceiveData.setFontRightWindowStatus(fontRightWindowStatus);

//        左后
        int rearLeftWindowStatus = (data2 & 0xf) >>> 2;
        rpaReceiveData.setRearLeftWindowStatus(rearLeftWindowStatus);


//        右后
        int rearRightWindowStatus = ((data2 & 0xf) << 2 & 0xf) >>> 2;
        rpaReceiveData.setRearRightWindowStatus(rearRightWindowStatus);


//        gear_level
        int data3 = data[3] & 0xFF;
        // The masked nibble is not shifted, so the stored value is 16 times the code: 0x35 gives
        // 0x30 = 48, and P, R, N, D are stored as 0, 16, 32, 48.
        int gearLevel = data3  & 0xf0;
        rpaReceiveData.setGearLevel(gearLevel);


        // Bit 2 of byte 3; bit 3 is not read. For 0x35 this is 1.
        int engineStatus = ((data3 & 0xf) << 1 & 0xf) >>> 3;
        rpaReceiveData.setEngineStatus(engineStatus);

//        枪
        int gunStatus = ((data3 & 0xf) << 2  & 0xf) >>> 2;
        rpaReceiveData.setGunStatus(gunStatus);


        int data4 = data[4] & 0xFF;
        // Bits 7, 6, 5 and 4 of byte 4 give the front, left, right and rear camera flags.
        int frontCameraStatus = data4 >>> 7;
        rpaReceiveData.setFrontCameraStatus(frontCameraStatus);

        int leftCameraStatus = (data4 >> 3 & 0xf) >> 3;
        rpaReceiveData.setLeftCameraStatus(leftCameraStatus);

        int rightCameraStatus = (data4 >> 2 & 0xf) >> 3;
        rpaReceiveData.setRightCameraStatus(rightCameraStatus);

        int rearCameraStatus = (data4 >> 1 & 0xf) >> 3;
        rpaReceiveData.setRearCameraStatus(rearCameraStatus);

//        sysStatus
        int sysStatus = ((((data4 & 0xf) << 1) & 0xf) >>> 1);
        rpaReceiveData.setSysStatus(sysStatus);


        // The raw byte times 0.1, so 0-255 maps to 0-25.5; the product is a float widened to
        // double, so 123 is stored as about 12.3000002 rather than exactly 12.3.
        double voltage = (data[5] & 0xff) * 0.1f;
        rpaReceiveData.setVoltage(voltage);



        int data6 = data[6] & 0xff;
//        parkMode
        int parkMode = data6 >>> 6;

//        remote_parking_enable
        int remoteParkingEnable = (data6 >> 2 & 0xf) >> 3;

//        short_press
        int shortPress = (data6 >> 1 & 0xf) >> 3;

//        model_cfg.act_func_ind_un
        int actFuncInd = data6 & 0xf;



        rpaReceiveData.setParkMode(parkMode);
        rpaReceiveData.setRemoteParkingEnable(remoteParkingEnable);
        rpaReceiveData.setShortPress(shortPress);
        rpaReceiveData.setActFuncInd(actFuncInd);


//        doorUnLockReq
        int data7 = data[7] & 0xff;

        // Byte 7: doorUnLockReq is bit 7.
        int doorUnLockReq = data7 >>> 7;
        rpaReceiveData.setDoorUnLockReq(doorUnLockReq);

        // Bits 6-4, range 0-7.
        int apaStatus = (data7 >> 3 & 0xf) >> 1;
        rpaReceiveData.setApaStatus(apaStatus);


        // Bits 3-2, range 0-3; the repeated & 0xf changes nothing.
        int apaAuthStatus = (((data7 & 0xf)) & 0xf) >>> 2;
        rpaReceiveData.setApaAuthStatus(apaAuthStatus);

        // Bits 1-0. For 0xB6 (1011 0110) the four byte-7 values are 1, 3, 1 and 2.
        int parkSideSel = (((data7 & 0xf) << 2) & 0xf) >>> 2;
        rpaReceiveData.setParkSideSel(parkSideSel);


        int data8 = data[8] & 0xff;

        // Byte 8: bits 7-5, range 0-7.
        int apaRecInd = data8 >>> 5;
        rpaReceiveData.setApaRecInd(apaRecInd);


        // Bit 4 is moved to position 3 by >> 1, kept by & 0xf, returned to position 4 by << 1 and
        // joined with bits 3-0, so the value equals data8 & 0x1F, range 0-31. For 0x7A (0111 1010)
        // apaRecInd is 3 and apaQuitInd is 26.
        int apaQuitInd = ((data8 & 0xf0) >> 1 & 0xf) << 1 | (data8 & 0xf);
        rpaReceiveData.setApaQuitInd(apaQuitInd);

        int data9 = data[9] & 0xff;
        // The same construction as apaQuitInd: bits 4-0 of byte 9, range 0-31; bits 7-5 of byte 9
        // are not stored.
        int apaDrvReq = ((data9 & 0xf0) >> 1 & 0xf) << 1 | (data9 & 0xf);
        rpaReceiveData.setApaDrvReq(apaDrvReq);


        int data10 = data[10] & 0xff;
        int data11 = data[11] & 0xff;


        // Each parsed frame is logged with all its fields through toString.
        LogUtils.e(rpaReceiveData.toString());

        return rpaReceiveData;
    }

    /**
     * Prints every field as name=value in declaration order, with gear as its unshifted value.
     */
    @Override
    public String toString() {
        return "RpaReceiveData{" +
                "rpa_key_position_status=" + rpa_key_position_status +
                ", powerStatus=" + powerStatus +
                ", skyLightStatus=" + skyLightStatus +
                ", fontLeftDoorLockStatus=" + fontLeftDoorLockStatus +
                ", fontRightDoorLockStatus=" + fontRightDoorLockStatus +
                ", fontLeftDoorStatus=" + fontLeftDoorStatus +
                ", fontRightDoorStatus=" + fontRightDoorStatus +
                ", rearLeftDoorStatus=" + rearLeftDoorStatus +
                ", rearRightDoorStatus=" + rearRightDoorStatus +
                ", fontEngineStatus=" + fontEngineStatus +
                ", tailgateDoorStatus=" + tailgateDoorStatus +
                ", fontLeftWindowStatus=" + fontLeftWindowStatus +
                ", fontRightWindowStatus=" + fontRightWindowStatus +
                ", rearLeftWindowStatus=" + rearLeftWindowStatus +
                ", rearRightWindowStatus=" + rearRightWindowStatus +
                ", gearLevel=" + gearLevel +
                ", engineStatus=" + engineStatus +
                ", gunStatus=" + gunStatus +
                ", frontCameraStatus=" + frontCameraStatus +
                ", leftCameraStatus=" + leftCameraStatus +
                ", rightCameraStatus=" + rightCameraStatus +
                ", rearCameraStatus=" + rearCameraStatus +
                ", sysStatus=" + sysStatus +
                ", voltage=" + voltage +
                ", parkMode=" + parkMode +
                ", remoteParkingEnable=" + remoteParkingEnable +
                ", shortPress=" + shortPress +
                ", actFuncInd=" + actFuncInd +
                ", doorUnLockReq=" + doorUnLockReq +
                ", apaStatus=" + apaStatus +
                ", apaAuthStatus=" + apaAuthStatus +
                ", parkSideSel=" + parkSideSel +
                ", apaRecInd=" + apaRecInd +
                ", apaQuitInd=" + apaQuitInd +
                ", apaDrvReq=" + apaDrvReq +
                '}';
    }

    /**
     * The accessors below only read or write a field; setters take any int, so values set by hand
     * need not fit the bit widths parseData produces.
     */
    public int getActFuncInd() {
        return actFuncInd;
    }

    public int getApaAuthStatus() {
        return apaAuthStatus;
    }

    public int getApaDrvReq() {
        return apaDrvReq;
    }

    public int getApaQuitInd() {
        return apaQuitInd;
    }

    public int getApaRecInd() {
        return apaRecInd;
    }

    public int getApaStatus() {
        return apaStatus;
    }

    public int getDoorUnLockReq() {
        return doorUnLockReq;
    }

    public int getEngineStatus() {
        return engineStatus;
    }

    public int getFontEngineStatus() {
        return fontEngineStatus;
    }

    public int getFontLeftDoorLockStatus() {
        return fontLeftDoorLockStatus;
    }

    public int getFontLeftDoorStatus() {
        return fontLeftDoorStatus;
    }

    public int getFontLeftWindowStatus() {
        return fontLeftWindowStatus;
    }

    public int getFontRightDoorLockStatus() {
        return fontRightDoorLockStatus;
    }

    public int getFontRightDoorStatus() {
        return fontRightDoorStatus;
    }

    public int getFontRightWindowStatus() {
        return fontRightWindowStatus;
    }

    public int getFrontCameraStatus() {
        return frontCameraStatus;
    }

    /**
     * Returns the unshifted high nibble of byte 3, a multiple of 16; the gear code listed at the
     * field is this value >> 4, e.g. 48 >> 4 = 3.
     */
    public int getGearLevel() {
        return gearLevel;
    }

    public int getGunStatus() {
        return gunStatus;
    }

    public int getLeftCameraStatus() {
        return leftCameraStatus;
    }

    public int getParkMode() {
        return parkMode;
    }

    public int getParkSideSel() {
        return parkSideSel;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public int getRearCameraStatus() {
        return rearCameraStatus;
    }

    public int getRearLeftDoorStatus() {
        return rearLeftDoorStatus;
    }

    public int getRearLeftWindowStatus() {
        return rearLeftWindowStatus;
    }

    public int getRearRightDoorStatus() {
        return rearRightDoorStatus;
    }

    public int getRearRightWindowStatus() {
        return rearRightWindowStatus;
    }

    public int getRemoteParkingEnable() {
        return remoteParkingEnable;
    }

    public int getRightCameraStatus() {
        return rightCameraStatus;
    }

    /**
     * Only bits 7-6 of byte 0 reach this field, so it lies in 0-3.
     */
    public int getRpa_key_position_status() {
        return rpa_key_position_status;
    }

    public int getShortPress() {
        return shortPress;
    }

    public int getSkyLightStatus() {
        return skyLightStatus;
    }

    public int getSysStatus() {
        return sysStatus;
    }

    public int getTailgateDoorStatus() {
        return tailgateDoorStatus;
    }

    /**
     * Holds the raw byte times 0.1, between 0 and about 25.5.
     */
    public double getVoltage() {
        return voltage;
    }

    public void setActFuncInd(int actFuncInd) {
        this.actFuncInd = actFuncInd;
    }

    public void setApaAuthStatus(int apaAuthStatus) {
        this.apaAuthStatus = apaAuthStatus;
    }

    public void setApaDrvReq(int apaDrvReq) {
        this.apaDrvReq = apaDrvReq;
    }

    public void setApaQuitInd(int apaQuitInd) {
        this.apaQuitInd = apaQuitInd;
    }

    public void setApaRecInd(int apaRecInd) {
        this.apaRecInd = apaRecInd;
    }

    public void setApaStatus(int apaStatus) {
        this.apaStatus = apaStatus;
    }

    public void setDoorUnLockReq(int doorUnLockReq) {
        this.doorUnLockReq = doorUnLockReq;
    }

    public void setEngineStatus(int engineStatus) {
        this.engineStatus = engineStatus;
    }

    public void setFontEngineStatus(int fontEngineStatus) {
        this.fontEngineStatus = fontEngineStatus;
    }

    public void setFontLeftDoorLockStatus(int fontLeftDoorLockStatus) {
        this.fontLeftDoorLockStatus = fontLeftDoorLockStatus;
    }

    public void setFontLeftDoorStatus(int fontLeftDoorStatus) {
        this.fontLeftDoorStatus = fontLeftDoorStatus;
    }

    public void setFontLeftWindowStatus(int fontLeftWindowStatus) {
        this.fontLeftWindowStatus = fontLeftWindowStatus;
    }

    public void setFontRightDoorLockStatus(int fontRightDoorLockStatus) {
        this.fontRightDoorLockStatus = fontRightDoorLockStatus;
    }

    public void setFontRightDoorStatus(int fontRightDoorStatus) {
        this.fontRightDoorStatus = fontRightDoorStatus;
    }

    public void setFontRightWindowStatus(int fontRightWindowStatus) {
        this.fontRightWindowStatus = fontRightWindowStatus;
    }

    public void setFrontCameraStatus(int frontCameraStatus) {
        this.frontCameraStatus = frontCameraStatus;
    }

    public void setGearLevel(int gearLevel) {
        this.gearLevel = gearLevel;
    }

    public void setGunStatus(int gunStatus) {
        this.gunStatus = gunStatus;
    }

    public void setLeftCameraStatus(int leftCameraStatus) {
        this.leftCameraStatus = leftCameraStatus;
    }

    public void setParkMode(int parkMode) {
        this.parkMode = parkMode;
    }

    public void setParkSideSel(int parkSideSel) {
        this.parkSideSel = parkSideSel;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public void setRearCameraStatus(int rearCameraStatus) {
        this.rearCameraStatus = rearCameraStatus;
    }

    public void setRearLeftDoorStatus(int rearLeftDoorStatus) {
        this.rearLeftDoorStatus = rearLeftDoorStatus;
    }

    public void setRearLeftWindowStatus(int rearLeftWindowStatus) {
        this.rearLeftWindowStatus = rearLeftWindowStatus;
    }

    public void setRearRightDoorStatus(int rearRightDoorStatus) {
        this.rearRightDoorStatus = rearRightDoorStatus;
    }

    public void setRearRightWindowStatus(int rearRightWindowStatus) {
        this.rearRightWindowStatus = rearRightWindowStatus;
    }

    public void setRemoteParkingEnable(int remoteParkingEnable) {
        this.remoteParkingEnable = remoteParkingEnable;
    }

    public void setRightCameraStatus(int rightCameraStatus) {
        this.rightCameraStatus = rightCameraStatus;
    }

    public void setRpa_key_position_status(int rpa_key_position_status) {
        this.rpa_key_position_status = rpa_key_position_status;
    }

    public void setShortPress(int shortPress) {
        this.shortPress = shortPress;
    }

    public void setSkyLightStatus(int skyLightStatus) {
        this.skyLightStatus = skyLightStatus;
    }

    public void setSysStatus(int sysStatus) {
        this.sysStatus = sysStatus;
    }

    public void setTailgateDoorStatus(int tailgateDoorStatus) {
        this.tailgateDoorStatus = tailgateDoorStatus;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }
}
