package com.tencent.cloud.iov.util;

/**
 * 设备信息工具；设备唯一标识的生成见业务层 DeviceUtils，其单例创建以本类为锁
 */
public class DeviceUtils {

    private DeviceUtils() {
    }
}
