/*
 * Holds only a type tag, which defaults so the bean can be built with no arguments.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class ParamsType(
    val type :String=""
):BaseBean()
