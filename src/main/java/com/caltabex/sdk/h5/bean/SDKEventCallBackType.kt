package com.caltabex.sdk.h5.bean

/**
 * SDK 向宿主发起的事件：GET_CODE 获取授权码
 */
enum class SDKEventCallBackType {
    GET_CODE
}
