/*
 * Groups three required strings, path, wxName and env, into one value.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class WXOpenParams(
    val path: String,
    val wxName: String,
    val env:String,
):BaseBean()
