/*
 * Shows a title sent by the web page in titleView; nothing changes when titleView is null.
 */
package com.caltabex.sdk.h5.help

import android.util.Log

/**
 * @description h5 设置页面title
 */
suspend fun WebAppInterface.setTitleContent(title: String?) {
    Log.d("PaoPao", "-------setTitleContent:${title}")
    Log.d("PaoPao", "-------mTvTitle:${titleView == null}")
    titleView?.text = ""
    titleView?.text = title
}
