package com.caltabex.sdk.h5.bean

import u5d5.u5d0_2

/**
 * Both fields are required non-null strings; type carries the tag agreed with H5.
 */
data class HandleOpenMap(
    // 与h5约定的标识
    val type: String,
    val res:String
):u5d0_2()
