package com.tencent.cloud.iov.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密，密文为 Base64（NO_WRAP）
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * 应用内默认加密：密钥和向量由包名的 SHA-256 派生；空串或 null 返回空串
     */
    public static String encrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] seed = defaultSeed();
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(seed, 0, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(seed, 16, 32)));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * encrypt 的逆操作；空串或无法解密时返回空串
     */
    public static String decrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] seed = defaultSeed();
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(seed, 0, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(seed, 16, 32)));
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 指定密钥、向量和算法解密 Base64 密文
     */
    public static String decrypt(String content, String key, String iv, String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static byte[] defaultSeed() throws Exception {
        return MessageDigest.getInstance("SHA-256")
                .digest(UtilServices.getContext().getPackageName().getBytes(StandardCharsets.UTF_8));
    }
}
