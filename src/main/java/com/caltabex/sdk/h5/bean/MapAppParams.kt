package com.caltabex.sdk.h5.bean

import base.BaseBean

/**
 * Only url varies per call, since type is fixed to openMap.
 */
data class MapAppParams(
    val type: String,//react 固定传 openMap
    val url: String
):BaseBean()
