/*
 * Pairs each local error code with its user-facing message and finds an entry by its code. Codes
 * are not unique: UNKNOWN_ERROR and SSL_HANDSHAKE_ERROR both use 14.
 */
package com.tencent.cloud.iov.kernel.constant;

/**
 * 本地状态码
 */
public enum LocalStatusEnum {

    /** 网络没有连接 */
    NETWORK_ERROR(10, "网络未连接，请连接网络后重试"),
    /** 服务器主动断开网络连接 */
    CONNECT_ERROR(11, "网络情况异常，请检查网络环境后重试"),
    /** 客户端 JSON 解析异常 */
    JSON_PARSE_ERROR(13, "系统错误，请稍后重试"),
    /** 未知错误 */
    UNKNOWN_ERROR(14, "系统错误，请稍后重试"),
    /** 未知服务器地址*/
    UNKNOWN_HOST_ERROR(15, "系统错误，请稍后重试"),
    /** 网络请求超时 */
    CONNECT_TIMEOUT_ERROR(12, "网络请求超时，请检查网络环境后重试"),
    /** 服务器内部错误异常 */
    SERVER_INTERNAL_ERROR(500, "系统错误，请稍后重试"),
    /** SSL Handshake Error */
    SSL_HANDSHAKE_ERROR(14, "系统错误，请稍后重试");

    private final int code;
    private final String message;

    LocalStatusEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }
    /**
     * Scans in declaration order and returns the first match, so 14 yields UNKNOWN_ERROR and never
     * SSL_HANDSHAKE_ERROR. An unlisted code such as 16 returns null.
     */
    public static LocalStatusEnum valueOf(int code) {
        for (LocalStatusEnum lse : LocalStatusEnum.values()) {
            if (lse.code() == code) {
                return lse;
            }
        }
        return null;
    }
    public int code() {
        return code;
    }
    public String message() {
        return message;
    }
}
