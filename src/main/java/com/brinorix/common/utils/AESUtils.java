/*
 * Static helpers for symmetric ciphering through javax.crypto, plus padding that appends 0x80 and
 * then zero bytes up to a 16-byte multiple. The padding methods work apart from the cipher calls.
 * encrypt and decrypt both go through executeAES, which logs any failure and returns null instead
 * of throwing.
 */
package com.brinorix.common.utils;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public class AESUtils {
    private static final String TAG = "AESUtils";

    /**
     * Always adds at least one byte. A 5-byte input becomes 16 bytes, and a 16-byte input becomes
     * 32 (16 data bytes, 0x80, then 15 zeros).
     */
    public static byte[] pad80(byte[] val) {
        int cutCnt = val.length / 16;
        int byteCnt = (cutCnt + 1) * 16;
        byte[] result = new byte[byteCnt];
        System.arraycopy(val, 0, result, 0, val.length);
        result[val.length] = (byte)0x80;
        Arrays.fill(result, val.length + 1, byteCnt, (byte)0);
        return result;
    }

    /**
     * Walks back over trailing zeros in the first length bytes and returns the index of the last
     * non-zero byte as the unpadded length. For example, [A,B,0x80,0,0] with length 5 gives 2. The
     * loop stops at i == 1, so it never goes below 0, and it does not check the marker's value.
     */
    public static int unpad80(byte[] val, int length) {
        int i = length;
        while (i > 1) {
            if (val[i - 1] == 0)
                --i;
            else
                break;
        }
        return i - 1;
    }

    /**
     * When the last non-zero byte is not 0x80, returns the same array instance, not a copy.
     * Otherwise it returns a copy that ends just before the marker.
     */
    public static byte[] unpad80(byte[] val) {
        int i = val.length;
        while (--i >= 0) {
            if (val[i] == 0) {
                continue;
            }

            if (val[i] == (byte)0x80)
                break;

            return val;
        }

        byte[] result = new byte[i];
        System.arraycopy(val, 0, result, 0, i);
        return result;
    }

    public static byte[] decrypt(Key key, byte[] data, String algorithm, byte[] iv) {
        return executeAES(key, data, algorithm, iv, Cipher.DECRYPT_MODE);
    }

    public static byte[] encrypt(Key key, byte[] data, String algorithm, byte[] iv) {
        return executeAES(key, data, algorithm, iv, Cipher.ENCRYPT_MODE);
    }

    private static byte[] executeAES(Key key, byte[] data, String algorithm, byte[] iv, int opmode) {
        byte[] result = null;
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            // Only CBC transformations use the IV; for any other mode iv is ignored.
            if (algorithm.contains("/CBC"))
                cipher.init(opmode, key, new IvParameterSpec(iv));
            else
                cipher.init(opmode, key);
            result = cipher.doFinal(data);
        } catch (Exception e) {
            // An unknown algorithm, a bad key or a wrong input length is logged, and null is
            // returned, so callers must null-check the result.
            LogUtils.exception(TAG, "executeAES", e, algorithm, iv, opmode);
        }
        return result;
    }
}
