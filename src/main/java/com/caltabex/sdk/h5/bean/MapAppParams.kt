package com.caltabex.sdk.h5.bean

import u5d5.u5d0_2

/**
 * Only url varies per call, since type is fixed to openMap.
 */
data class MapAppParams(
    val type: String,//react 固定传 openMap
    val url: String
):u5d0_2()
