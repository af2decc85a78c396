/*
 * Groups access token, refresh token, expiry string and user id, each with a default.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class TokenBean(
    val accessToken :String = "",
    val refreshToken :String = "",
    val expiresTime :String = "",
    val userId :Long= -1,
):BaseBean()
