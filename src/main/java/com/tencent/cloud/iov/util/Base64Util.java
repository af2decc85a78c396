package com.tencent.cloud.iov.util;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 工具
 */
public class Base64Util {

    /**
     * 本地图片文件内容转 Base64（NO_WRAP），读取失败返回 null
     */
    public static String imageToBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return Base64.encodeToString(FileUtils.inputStream2Bytes(in), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
