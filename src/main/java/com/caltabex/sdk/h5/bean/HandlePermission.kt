/*
 * Carries a permission answer: a type tag and whether agreement was given.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class HandlePermission(
    val type: String,
    val agree: Boolean
):BaseBean()
