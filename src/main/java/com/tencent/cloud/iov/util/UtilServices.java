package com.tencent.cloud.iov.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 工具类全局服务：提供 Application Context
 */
public class UtilServices {

    /**
     * 获取 Application Context
     */
    public static Context getContext() {
        return Utils.getApp();
    }
}
