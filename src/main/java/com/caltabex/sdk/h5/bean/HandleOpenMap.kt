/*
 * Holds a map-open exchange with the H5 page: an agreed type tag and a res string.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class HandleOpenMap(
    // 与h5约定的标识
    val type: String,
    val res:String
):BaseBean()
