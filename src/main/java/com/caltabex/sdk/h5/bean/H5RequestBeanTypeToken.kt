package com.caltabex.sdk.h5.bean

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析 H5RequestBeanT<Any> 用的类型
 */
class H5RequestBeanTypeToken :TypeToken<H5RequestBeanT<Any>>(){}
