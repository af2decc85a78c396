/*
 * Holds the common fields of a message: a result code, a message ID, error text, a token number, a
 * serial number and a channel number. Each field has a plain getter and setter with no validation.
 * The int fields stay 0 and errorMsg stays null until they are set; NotificationModel extends this
 * class.
 */
package com.hikvision.dashcamsdkpre.model;

public class BaseModel {
    private int result;
    private int msgID;
    private String errorMsg;
    private int tokenNumber;
    private int serialNum;
    private int chanNo;

    public int getChanNo() {
        return chanNo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getMsgID() {
        return msgID;
    }

    public int getResult() {
        return result;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public int getTokenNumber() {
        return tokenNumber;
    }

    public void setChanNo(int chanNo) {
        this.chanNo = chanNo;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsgID(int msgID) {
        this.msgID = msgID;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public void setTokenNumber(int tokenNumber) {
        this.tokenNumber = tokenNumber;
    }
}
