/*
 * Holds a status code and message; both have defaults, so it can be built with no arguments.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class InitStatusBean(
    val code: Int = -1,
    val msg: String = ""
):BaseBean()
