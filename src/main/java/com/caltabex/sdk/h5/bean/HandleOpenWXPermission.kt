package com.caltabex.sdk.h5.bean

import base.BaseBean

/**
 * h5给的参数
 */
data class HandleOpenWXPermission(
    val type: String,
    val agree: Boolean
):BaseBean()
