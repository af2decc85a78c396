/*
 * Captures H5RequestBeanT<MapAppParams> so Gson can deserialize typed map-app requests.
 */
package com.caltabex.sdk.h5.help

import com.caltabex.sdk.h5.bean.H5RequestBeanT
import com.caltabex.sdk.h5.bean.MapAppParams
import com.google.gson.reflect.TypeToken

class H5RequestBeanMapAppToken : TypeToken<H5RequestBeanT<MapAppParams>>()
