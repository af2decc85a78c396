package com.caltabex.sdk.h5.bean

import u5d5.u5d0_2

/**
 * Same fields as HandleOpenWXPermission; agree is a plain Boolean, never null.
 */
data class HandlePermission(
    val type: String,
    val agree: Boolean
):u5d0_2()
