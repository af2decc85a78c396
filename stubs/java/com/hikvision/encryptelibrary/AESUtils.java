// Stand-in for the closed Hikvision encryptelibrary (AES of the dashcam's frames): plain text both ways.
package com.hikvision.encryptelibrary;

public class AESUtils {

    public static String AESEncrypt(String content, String key) {
        return content;
    }

    public static String AESDecryptGB2312(String content, String key) {
        return content;
    }
}
