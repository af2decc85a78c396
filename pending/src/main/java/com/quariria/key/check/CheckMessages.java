/*
 * Maps integer check error codes to Chinese user-facing messages. Codes 1 to 8 have specific
 * texts, and codes 6 and 7 share the same hook message. Any other code, including 0 and negative
 * values, falls back to a generic unsafe-device message.
 */
package com.quariria.key.check;

/**
 * 检测错误码
 */
public final class CheckMessages {
    public static String getMessage(int errorCode) {
        switch (errorCode) {
            case 1:
                return "安全环境监测不通过，当前App调试开关未关闭";
            case 2:
                return "安全环境监测不通过，当前App正在被调试";
            case 3:
                return "安全环境监测不通过，当前App使用了调试证书签名";
            case 4:
                return "安全环境监测不通过，当前App运行在模拟器中";
            case 5:
                return "安全环境监测不通过，设备被root";
            //hook
            case 6:
                return "安全环境监测不通过，当前App被HOOK";
            case 7:
                return "安全环境监测不通过，当前App被HOOK";
            case 8:
                return "安全环境监测不通过，当前App运行在虚拟环境中";
            default:
                return "设备存在不安全因素";
        }
    }
}
