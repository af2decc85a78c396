/*
 * Holds one queued outgoing message: its id, -1 until set, and the framed bytes that the sender
 * thread writes to the socket.
 */
package com.hikvision.dashcamsdkpre.util;

/**
 * 功能描述:  发送数据model
 */
public class SendDataModel {
    /*  消息id */
    private int msgId = -1;
    /*  发送内容 */
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
