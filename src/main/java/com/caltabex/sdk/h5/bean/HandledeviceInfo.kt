/*
 * Carries the status bar and navigation bar heights as two integers.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class HandledeviceInfo(
    val statusBarHeight: Int,//状态栏高度
    val navBarHeight: Int//导航栏高度
):BaseBean()
