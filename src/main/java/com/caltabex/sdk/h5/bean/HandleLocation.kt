/*
 * Location result whose status, type, accuracy, coordinates and address are all held as strings.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class HandleLocation(val status: String, val type: String, val accuracy: String, val lat: String, val lng: String, val address: String): BaseBean()
