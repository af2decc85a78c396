/*
 * Captures H5RequestBeanT<WXOpenParams> so Gson can deserialize typed WeChat-open requests.
 */
package com.caltabex.sdk.h5.help

import com.caltabex.sdk.h5.bean.H5RequestBeanT
import com.caltabex.sdk.h5.bean.WXOpenParams
import com.google.gson.reflect.TypeToken

class H5RequestBeanWXOpenToken : TypeToken<H5RequestBeanT<WXOpenParams>>()
