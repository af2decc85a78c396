/*
 * Exposes native encrypt and decrypt routines as static methods taking a string key and a byte IV.
 */
package com.dk;

public class CryptoTool {
    static {
        // Loading on class initialization makes the library available before any native call; if
        // it is missing, an UnsatisfiedLinkError is thrown.
        System.loadLibrary("dk_crypto_tool");
    }

    public static native String aesEncryptStringWithBase64(String str, String secretKey, byte[] iv);
    public static native String aesDecryptStringWithBase64(String str, String secretKey, byte[] iv);
    public static native byte[] aesEncryptByteArr(byte[] data, String secretKey, byte[] iv);
    public static native byte[] aesDecryptByteArr(byte[] data, String secretKey, byte[] iv);

    public static native byte[] commonEncryptByteArr(byte[] data, String secretKey, byte[] iv);
    public static native byte[] commonDecryptByteArr(byte[] data, String secretKey, byte[] iv);
}
