package com.caltabex.sdk.h5.bean

/**
 * 优惠油回调类型：INIT 启动结果（InitStatusBean），CLOSE 页面关闭
 */
enum class OilCallBackType {
    INIT,
    CLOSE
}
