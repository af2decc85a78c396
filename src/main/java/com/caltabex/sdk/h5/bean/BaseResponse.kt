/*
 * Generic response envelope with code, message and payload; code stays -1 until it is set.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

class BaseResponse<T> : BaseBean() {
    var code = -1
    var msg: String? = null
    var data: T? = null
    override fun toString(): String {
        return "BaseResponse(code=$code, msg=$msg, data=$data)"
    }

}
