package com.caltabex.sdk.h5.bean

import base.BaseBean

/**
 * paymentStatus is a String, so 0, -1 and -2 arrive as text.
 */
data class PaymentResultParams(
    val paymentStatus:String//微信返回支付完成状态
    //   0 成功

    /**
     * -1 错误
     * -2 用户取消
     */
):BaseBean()
