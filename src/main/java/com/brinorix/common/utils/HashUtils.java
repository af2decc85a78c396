/*
 * Computes message digests with MessageDigest, either of a byte array in one call or of a file
 * read in 1024-byte chunks. The algorithm name goes straight to MessageDigest.getInstance, which
 * throws for unknown names, and bytes2Hex renders a digest as lowercase hex.
 */
package com.brinorix.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class HashUtils {
    /**
     * 加密
     *
     * @param data 加密数据
     * @param algo 加密方式
     * @return 加密后的数据
     * @throws Exception 加密失败后抛出此异常
     */
    public static byte[] encrypt(byte[] data, String algo) throws Exception {
        MessageDigest mDigest = MessageDigest.getInstance(algo);
        return mDigest.digest(data);
    }

    /**
     * 加密
     *
     * @param file 待加密文件
     * @param algo 加密方式
     * @return 加密后的数据
     * @throws Exception 加密失败后抛出此异常
     */
    public static byte[] encrypt(File file, String algo) throws Exception {
        // try-with-resources closes the stream even when reading throws, and each update takes
        // only the len bytes actually read.
        try (InputStream inputStream = new FileInputStream(file)) {
            MessageDigest mDigest = MessageDigest.getInstance(algo);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                mDigest.update(buffer, 0, len);
            }
            return mDigest.digest();
        }
    }

    private static final char[] HEXES = {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    /**
     * 字节序列转16制字符串
     * @param bytes 字节序列
     * @return 十六进制字符串
     */
    private static String bytes2Hex(byte[] bytes) {
        // Null or empty input gives null, not an empty string.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        final StringBuilder hex = new StringBuilder();
        for (final byte b : bytes) {
            // Each byte becomes two characters, high nibble first, so 0xAB gives "ab"; the & 0x0F
            // mask drops the sign bits that >> keeps for negative bytes.
            hex.append(HEXES[(b >> 4) & 0x0F]);
            hex.append(HEXES[b & 0x0F]);
        }
        return hex.toString();
    }
}
