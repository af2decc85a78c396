/*
 * Wraps the CryptoTool AES routines, passing the data and IV through PreDataTool steps before and
 * after each call, and logs each call through LogUtils.
 */
package com.brinorix.common.utils;

import com.dk.CryptoTool;
import com.dk.PreDataTool;

import java.nio.ByteBuffer;

public class WhiteBoxUtil {
    /**
     * 白盒AES加密
     */
    public static byte[] aesEncryptByteArr(byte[] data, String key, byte[] iv) {
        // Pads with zero bytes up to a multiple of 16, e.g. 20 bytes become 32; input that is
        // already aligned is not padded.
        ByteBuffer byteBuffer = (data.length % 16) == 0
                ? ByteBuffer.allocate(data.length)
                : ByteBuffer.allocate(data.length + 16 - (data.length % 16));//16的倍数
        byteBuffer.put(data);
        byte[] paddedData = byteBuffer.array();

        LogUtils.e("WhiteBoxUtil", "aesEncryptByteArr");
        return PreDataTool.preDataOut0(CryptoTool.aesEncryptByteArr(PreDataTool.preDataIn0(paddedData), key, PreDataTool.preIv0(iv)));
    }

    /**
     * 白盒AES解密
     */
    public static byte[] aesDecryptByteArr(byte[] data, String key, byte[] iv) {
        LogUtils.e("WhiteBoxUtil", "aesDecryptByteArr");
        // The original input length is passed to the final step.
        return PreDataTool.preDataOut1(CryptoTool.aesDecryptByteArr(PreDataTool.preDataIn1(data), key, PreDataTool.preIv1(iv)), data.length);
    }
}
