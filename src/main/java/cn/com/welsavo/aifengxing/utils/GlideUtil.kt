package cn.com.welsavo.aifengxing.utils

import cn.com.welsavo.aifengxing.app.UserManager

/**
 * Journey files are private: their URLs carry the signed-in user's token as "sign" (SignUrlLoader
 * keys the cache on the part before "?sign").
 */
object GlideUtil {
    @JvmStatic
    fun buildUrl(url: String?): String? {
        if (url.isNullOrEmpty() || url.contains("?sign")) return url
        return url + "?sign=" + (UserManager.userBean.token ?: "")
    }
}
