/*
 * Bundles a token reply: a numeric status code, an access token string and a message text.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class HandleTokenParams(
    val code: Int,//:200|400,
    val accessToken: String,
    //400 未登录
    //403 登录但没有账户
    val msg: String,
    //0001 请先登录
    //0002 请先创建或绑定公司
):BaseBean()
