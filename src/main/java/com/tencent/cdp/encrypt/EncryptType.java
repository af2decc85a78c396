package com.tencent.cdp.encrypt;

/**
 * HTTP Post 数据的加密类型
 */
public enum EncryptType {
    /**
     * Base64 编码后 AES 加密，也是 AbstractConfigOptions 的默认值
     */
    TYPE_BASE64_AES
}
