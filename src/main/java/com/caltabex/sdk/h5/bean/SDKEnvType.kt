package com.caltabex.sdk.h5.bean

/**
 * SDK 环境：ST 测试，UAT 预发，PRD 生产
 */
enum class SDKEnvType {
    ST,
    UAT,
    PRD
}
