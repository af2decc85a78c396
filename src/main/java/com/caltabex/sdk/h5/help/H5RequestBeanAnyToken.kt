/*
 * Captures H5RequestBeanT<Any> as a reified type for Gson deserialization.
 */
package com.caltabex.sdk.h5.help

import com.caltabex.sdk.h5.bean.H5RequestBeanT
import com.google.gson.reflect.TypeToken

class H5RequestBeanAnyToken : TypeToken<H5RequestBeanT<Any>>()
