/*
 * Holds the phone-side RPA state fields and packs them into the 11-byte frame that YFRpaManager
 * sends to the vehicle. Callers reset the fields with init(), change them through setters, then
 * call parseSendData(). That method rebuilds the button-status byte from its five flags, splits
 * each finger coordinate into two bytes, appends a one-byte checksum and logs the frame in hex.
 * The object keeps no history, so a field change takes effect only when the next frame is encoded.
 */
package com.brinorix.digitalkey.yf.rpa;

import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.NumberUtils;

public class RpaSendData {
    private int sbm_rpaDeviceSt;
    private int sbm_rpaDirectionSel;
    private int mPhoneBatt;
    private int sbm_rpaDeviceFailReason;
    private int sbm_rpaCheckReq;
    private int sbm_initGestureSt;
    private int sbm_rpaCancelBtnStVD;
    private int sbm_rpaCancelBtnSt;
    private int sbm_rpaBtnStVD;
    private int sbm_rpaBtnSt;
    /**
     * Derived field: parseSendData() rebuilds it from the five button flags on every call, so a
     * value set through setRd_button_status() lasts only until the next encoding.
     */
    private int rd_button_status;
    private int iphone_fingerPosn_x;
    private int iphone_fingerPosn_y;
    private int sbm_14_b_communicationSt;
    /**
     * Shares byte 10 with the communication flag and fills its low bits; YFRpaManager keeps it
     * between 0 and 14.
     */
    private int messageCounter;

    public byte[] parseSendData() {
        byte[] data = new byte[11];
        // Byte 1 puts the device state from bit 5 upward and the direction selection in bits 0 to
        // 4. Neither value is masked before the OR, so a direction of 32 or more lands in the
        // device-state bits.
        byte data1 = (byte) ((sbm_rpaDeviceSt << 5 | sbm_rpaDirectionSel) & 0xff);
        byte data2 = (byte) (mPhoneBatt & 0xff);
        // Byte 3 holds the fail reason from bit 4 upward and the check request at bit 1, which
        // leaves bits 0, 2 and 3 zero.
        byte data3 = (byte) ((sbm_rpaDeviceFailReason << 4 | sbm_rpaCheckReq << 1) & 0xff);
        // Bit layout: gesture at bit 4, cancel validity at bit 3, cancel at bit 2, button validity
        // at bit 1 and button at bit 0. startOrPauseParkOut(true) sets gesture, button validity
        // and button, which gives 0x13.
        rd_button_status = sbm_initGestureSt << 4 | sbm_rpaCancelBtnStVD << 3 |
                sbm_rpaCancelBtnSt << 2 | sbm_rpaBtnStVD << 1 | sbm_rpaBtnSt;
        byte data4 = (byte) (rd_button_status & 0xff);
        // Each coordinate becomes two bytes, placed in the order NumberUtils returns them.
        byte[] xD = NumberUtils.unsignedShortToByte2(iphone_fingerPosn_x);
        byte data5 = xD[0];
        byte data6 = xD[1];
        byte[] yD = NumberUtils.unsignedShortToByte2(iphone_fingerPosn_y);
        byte data7 = yD[0];
        byte data8 = yD[1];
        // Byte 9 is always zero, so leaving it out of the checksum changes nothing.
        byte data9 = 0x00;
        // The communication flag keeps to bit 7 only when it is 0 or 1.
        byte data10 = (byte) ((sbm_14_b_communicationSt << 7 | messageCounter) & 0xff);
        // 校验和只覆盖第4到第10字节
        byte data11 = (byte) ((data4 + data5 + data6 + data7 + data8 + data10) ^ 0xff);
        data[0] = data1;
        data[1] = data2;
        data[2] = data3;
        data[3] = data4;
        data[4] = data5;
        data[5] = data6;
        data[6] = data7;
        data[7] = data8;
        data[8] = data9;
        data[9] = data10;
        data[10] = data11;
        // Logs every encoded frame at error level, once per send.
        LogUtils.e("RpaSend :" + HexUtils.byteArrayToHexString(data));
        return data;
    }

    @Override
    public String toString() {
        return "RpaSendData{" +
                "sbm_rpaDeviceSt=" + sbm_rpaDeviceSt +
                ", sbm_rpaDirectionSel=" + sbm_rpaDirectionSel +
                ", mPhoneBatt=" + mPhoneBatt +
                ", sbm_rpaDeviceFailReason=" + sbm_rpaDeviceFailReason +
                ", sbm_rpaCheckReq=" + sbm_rpaCheckReq +
                ", sbm_initGestureSt=" + sbm_initGestureSt +
                ", sbm_rpaCancelBtnStVD=" + sbm_rpaCancelBtnStVD +
                ", sbm_rpaCancelBtnSt=" + sbm_rpaCancelBtnSt +
                ", sbm_rpaBtnStVD=" + sbm_rpaBtnStVD +
                ", sbm_rpaBtnSt=" + sbm_rpaBtnSt +
                ", rd_button_status=" + rd_button_status +
                ", iphone_fingerPosn_x=" + iphone_fingerPosn_x +
                ", iphone_fingerPosn_y=" + iphone_fingerPosn_y +
                ", sbm_14_b_communicationSt=" + sbm_14_b_communicationSt +
                ", messageCounter=" + messageCounter +
                '}';
    }

    public int getIphone_fingerPosn_x() {
        return iphone_fingerPosn_x;
    }

    public int getIphone_fingerPosn_y() {
        return iphone_fingerPosn_y;
    }

    public int getMessageCounter() {
        return messageCounter;
    }

    public int getRd_button_status() {
        return rd_button_status;
    }

    public int getSbm_14_b_communicationSt() {
        return sbm_14_b_communicationSt;
    }

    public int getSbm_initGestureSt() {
        return sbm_initGestureSt;
    }

    public int getSbm_rpaBtnSt() {
        return sbm_rpaBtnSt;
    }

    public int getSbm_rpaBtnStVD() {
        return sbm_rpaBtnStVD;
    }

    public int getSbm_rpaCancelBtnSt() {
        return sbm_rpaCancelBtnSt;
    }

    public int getSbm_rpaCancelBtnStVD() {
        return sbm_rpaCancelBtnStVD;
    }

    public int getSbm_rpaCheckReq() {
        return sbm_rpaCheckReq;
    }

    public int getSbm_rpaDeviceFailReason() {
        return sbm_rpaDeviceFailReason;
    }

    public int getSbm_rpaDeviceSt() {
        return sbm_rpaDeviceSt;
    }

    public int getSbm_rpaDirectionSel() {
        return sbm_rpaDirectionSel;
    }

    public int getmPhoneBatt() {
        return mPhoneBatt;
    }


    /**
     * Sets the idle state: device state 1 and check request 1, everything else zero. A frame
     * encoded right after this call has 0x20 in byte 1 and 0x02 in byte 3.
     */
    public void init() {
        sbm_rpaDeviceSt = 1;
        sbm_rpaCheckReq = 1;
        sbm_rpaDirectionSel = 0;
        mPhoneBatt = 0;
        sbm_rpaDeviceFailReason = 0;
        sbm_initGestureSt = 0;
        sbm_rpaCancelBtnStVD = 0;
        sbm_rpaCancelBtnSt = 0;
        sbm_rpaBtnStVD = 0;
        sbm_rpaBtnSt = 0;
        rd_button_status = 0;
        iphone_fingerPosn_x = 0;
        iphone_fingerPosn_y = 0;
        sbm_14_b_communicationSt = 0;
        messageCounter = 0;
    }

    public void setIphone_fingerPosn_x(int iphone_fingerPosn_x) {
        this.iphone_fingerPosn_x = iphone_fingerPosn_x;
    }

    public void setIphone_fingerPosn_y(int iphone_fingerPosn_y) {
        this.iphone_fingerPosn_y = iphone_fingerPosn_y;
    }

    public void setMessageCounter(int messageCounter) {
        this.messageCounter = messageCounter;
    }

    public void setRd_button_status(int rd_button_status) {
        this.rd_button_status = rd_button_status;
    }

    public void setSbm_14_b_communicationSt(int sbm_14_b_communicationSt) {
        this.sbm_14_b_communicationSt = sbm_14_b_communicationSt;
    }

    public void setSbm_initGestureSt(int sbm_initGestureSt) {
        this.sbm_initGestureSt = sbm_initGestureSt;
    }

    public void setSbm_rpaBtnSt(int sbm_rpaBtnSt) {
        this.sbm_rpaBtnSt = sbm_rpaBtnSt;
    }

    public void setSbm_rpaBtnStVD(int sbm_rpaBtnStVD) {
        this.sbm_rpaBtnStVD = sbm_rpaBtnStVD;
    }

    public void setSbm_rpaCancelBtnSt(int sbm_rpaCancelBtnSt) {
        this.sbm_rpaCancelBtnSt = sbm_rpaCancelBtnSt;
    }

    public void setSbm_rpaCancelBtnStVD(int sbm_rpaCancelBtnStVD) {
        this.sbm_rpaCancelBtnStVD = sbm_rpaCancelBtnStVD;
    }

    public void setSbm_rpaCheckReq(int sbm_rpaCheckReq) {
        this.sbm_rpaCheckReq = sbm_rpaCheckReq;
    }

    public void setSbm_rpaDeviceFailReason(int sbm_rpaDeviceFailReason) {
        this.sbm_rpaDeviceFailReason = sbm_rpaDeviceFailReason;
    }

    public void setSbm_rpaDeviceSt(int sbm_rpaDeviceSt) {
        this.sbm_rpaDeviceSt = sbm_rpaDeviceSt;
    }

    public void setSbm_rpaDirectionSel(int sbm_rpaDirectionSel) {
        this.sbm_rpaDirectionSel = sbm_rpaDirectionSel;
    }

    public void setmPhoneBatt(int mPhoneBatt) {
        this.mPhoneBatt = mPhoneBatt;
    }
}
