package com.tencent.cloud.iov.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 摘要，结果为小写十六进制
 */
public class SHAUtils {

    public static String sha256OfString(String str) {
        return sha256OfBytes(str.getBytes(StandardCharsets.UTF_8));
    }

    public static String sha256OfBytes(byte[] bytes) {
        return toHex(sha256().digest(bytes));
    }

    /**
     * 文件内容的 SHA-256，读取失败返回 null
     */
    public static String sha256OfFile(String path) {
        MessageDigest digest = sha256();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            return null;
        }
        return toHex(digest.digest());
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
