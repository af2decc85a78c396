/*
 * Request holding a method name, typed params and an optional callback name.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class H5RequestBeanT<T>(var methodName: String? = "",
                             var params: T?,
                             var callback: String? = null): BaseBean()
