package com.caltabex.sdk.h5.bean

import u5d5.u5d0_2

/**
 * Omitted fields become empty strings, and userId becomes -1.
 */
data class TokenBean(
    val accessToken :String = "",
    val refreshToken :String = "",
    val expiresTime :String = "",
    val userId :Long= -1,
):u5d0_2()
