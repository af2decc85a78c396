package com.caltabex.sdk.h5.bean

/**
 * 宿主回传给 SDK 的结果类型：UrlSchema 为 Uri，WXResp 为微信 BaseResp
 */
enum class SDKCallBackType {
    UrlSchema,
    WXResp
}
