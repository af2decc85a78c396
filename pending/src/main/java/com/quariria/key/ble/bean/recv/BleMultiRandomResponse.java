/*
 * Decodes a device reply that carries an encrypted random value for multi-connection use.
 * byte2proto lets the base class read the header, then copies every byte after the 6-byte answer
 * header. It has CertStore decrypt those bytes with the given key and passes the plaintext to
 * parseData, which fills randomData. An empty payload, a failed decryption or an exception while
 * parsing each end in BleException2(302). isSuccess then only reports whether randomData was
 * filled.
 */
package com.quariria.key.ble.bean.recv;

import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.cert.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;

/***
 * Description About responses from devices when multi-connection
 */
@Deprecated
@ProtocolSpec(fields = {@ProtocolField(type = -112)})
public class BleMultiRandomResponse extends BleBaseResponse {

    // Stays null when parseData returns early, so isSuccess reads false even though byte2proto
    // threw nothing.
    private byte[] randomData;

    public boolean isSuccess(){
        return null != randomData && randomData.length > 0;
    }

    @Override
    public void byte2proto(byte[] data, int pos, String key) throws BleException2 {
        super.byte2proto(data, pos, key);
        // 跳过 6 字节的应答头
        int posData = pos + 2 + 2 + 2;
        // Payload size after the header; e.g. a 50-byte frame with pos 0 gives posData 6 and
        // tempLen 44.
        int tempLen = data.length - posData;
        if (tempLen <= 0) {
            LogUtils.e(BleInnerCustomCiphertextResponse.class, "获取多连接随机数，数据为空");
            throw new BleException2(302);
        }
        byte[] temp = new byte[tempLen];
        System.arraycopy(data, posData, temp, 0, temp.length);

        CertStore certStore = CertStore.getInstance();
        ApiResponse response = certStore.decryptMultiRandom(key, temp);
        if(response.isSuccess()){
            try{
                parseData((byte[]) response.getData());
            }catch (Exception e){
                LogUtils.e(this, "多连接随机数解析失败, 数据为: " + ByteTools.hexBytes2String(temp));
                throw new BleException2(302);
            }
        }else{
            LogUtils.e(BleInnerCustomCiphertextResponse.class, "多连接随机数解密失败, 数据为: " + ByteTools.hexBytes2String(temp));
            throw new BleException2(302);
        }
    }

    private void parseData(byte[] data){
        if (data.length < 3) {
            LogUtils.e(this, "获取多连接随机数长度小于3，有可能是非标准数据");
            return;
        }

        // data[1] is a signed byte, so values 0x80 to 0xFF read as negative and fail the check
        // below; the mask at allocation therefore only ever sees 40 to 127.
        int length = data[1];
        if(length < 40){
            //随机数最小值是 40
            LogUtils.i(this, "获取多连接随机数长度小于40，该数据与规定长度不符合");
            return;
        }

        // The array is allocated only once, so a second parse on the same instance reuses the
        // first length.
        if (null == randomData) {
            randomData = new byte[length & 0xFF];
        }
        // Random bytes start at index 2; e.g. data[1] = 40 copies data[2..41], and a shorter
        // plaintext makes arraycopy throw, which byte2proto turns into 302.
        System.arraycopy(data, 2, randomData, 0, randomData.length);
    }

    public byte[] getRandomData() {
        return randomData;
    }
}
