package com.caltabex.sdk.h5.bean

import u5d5.u5d0_2

/**
 * All three fields are required non-null strings with no defaults.
 */
data class WXOpenParams(
    val path: String,
    val wxName: String,
    val env:String,
):u5d0_2()
