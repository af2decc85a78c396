/*
 * Typed reply tagged with a method name; code defaults to 0 and the strings default to empty.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class H5ResponseBean<T>(val code: Int = 0,
                             val msg: String = "",
                             val methodName: String = "",
                             val data: T?): BaseBean()
