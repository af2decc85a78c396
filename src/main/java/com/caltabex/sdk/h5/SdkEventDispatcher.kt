/*
 * Forwards each SDK event to the current CALTABEX.mSDKEventCallback, returning null when none is
 * set.
 */
package com.caltabex.sdk.h5

import com.caltabex.sdk.h5.api.CALTABEX
import com.caltabex.sdk.h5.bean.SDKEventCallBackType

internal object SdkEventDispatcher : (SDKEventCallBackType, Any?) -> Any? {
    override fun invoke(msgType: SDKEventCallBackType, json: Any?): Any? {
        return CALTABEX.mSDKEventCallback?.invoke(msgType, json)
    }
}
