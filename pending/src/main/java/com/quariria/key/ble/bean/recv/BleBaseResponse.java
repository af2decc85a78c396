/*
 * Base for BLE replies. Subclasses call byte2proto first; it reads the fixed 6-byte header that
 * precedes every body and rejects the packet when the header's error byte is set. The header holds
 * a 2-byte serial number at offset 0, followed by the answer flag, stage, answer code and error
 * byte at offsets 2 to 5.
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.ble.bean.ClientAnswerCode;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;

/**
 * <p>
 * 所有蓝牙指令基类
 */
public abstract class BleBaseResponse implements IBaseProtocol {
    public static final int BODY_HEAD_LEN = 6;
    /**
     * 上一包的应答码
     */
    public static byte lastRes = 0x00;

    /**
     * 默认的响应数据
     */
    public static byte DEFAULT_RES = 0x00;
    short answerSerialCode = 0;// 应答序列号
    byte answerId = 0; //应答标志位
    byte stage = 0; //阶段码
    protected byte res = 0; // 应答码
    private byte errCode = 0; //外层异常码

    /**
     * Shared failure path for subclasses: it logs the description and always throws BleException2
     * with code 302, so parsing never continues after it.
     */
    void onProtocolParseError(String desc) throws BleException2 {
        LogUtils.e(this, "出现报文解析错误：" + String.valueOf(desc));
        throw new BleException2(302);
    }

    /**
     * The array must hold at least offset + 6 bytes; a shorter array fails with an index error
     * before any subclass length check runs. A non-zero error byte throws BleException2 with code
     * 301, carrying that byte as the detail and its ClientAnswerCode description. The answer code
     * is stored in the static lastRes, shared by all instances, only when the header passes.
     */
    @Override
    public void byte2proto(byte[] data, int offset, String session) throws BleException2 {
        LogUtils.d(this, ByteTools.hexBytes2String(data));
        setAnswerSerialCode(ByteTools.getShort(data, offset));
        setAnswerId(data[offset + 2]);
        setStage(data[offset + 3]);
        setRes(data[offset + 4]);
        setErrCode(data[offset + 5]);

        if (getErrCode() != 0x00) {
            LogUtils.e(BleBaseResponse.class, "GATT解析发生异常:" + ClientAnswerCode.getExceptionDescription(getErrCode()));
            BleException2 exception = new BleException2(301);
            exception.setDetail(getErrCode());
            exception.setDescription(ClientAnswerCode.getExceptionDescription(getErrCode()));
            throw exception;
        }
        lastRes = getRes();
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    @Override
    public String toString() {
        return "BleBaseResponse{" +
                "answerSerialCode=" + answerSerialCode +
                ", answerId=" + answerId +
                ", stage=" + stage +
                ", res=" + res +
                ", errCode=" + errCode +
                '}';
    }

    public byte getAnswerId() {
        return answerId;
    }

    public short getAnswerSerialCode() {
        return answerSerialCode;
    }

    public byte getErrCode() {


        return errCode;
    }

    public byte getRes() {
        return res;
    }

    /**
     * Returns 0 here; subclasses that decode a result byte override it.
     */
    public byte getResult() {
        return 0;
    }

    public byte getStage() {
        return stage;
    }

    public void setAnswerId(byte answerId) {
        this.answerId = answerId;
    }

    public void setAnswerSerialCode(short answerSerialCode) {
        this.answerSerialCode = answerSerialCode;
    }

    public void setErrCode(byte errCode) {
        this.errCode = errCode;
    }

    public void setRes(byte res) {
        this.res = res;
    }

    public void setStage(byte stage) {
        this.stage = stage;
    }
}
