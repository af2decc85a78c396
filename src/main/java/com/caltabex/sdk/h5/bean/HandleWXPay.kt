package com.caltabex.sdk.h5.bean

import u5d5.u5d0_2

/**
 * h5给的参数
 */
data class HandleWXPay(
    val payStatus: String,
):u5d0_2()
