package com.caltabex.sdk.h5.bean

import u5d5.u5d0_2

/**
 * type defaults to an empty string, so a bare instance still constructs.
 */
data class ParamsType(
    val type :String=""
):u5d0_2()
