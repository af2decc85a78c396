/*
 * Runs on the UI thread once the share bitmap is ready. It closes the wait dialog, then calls
 * shareMiniImage with the payment data's title, user name and path and the bitmap, which may be
 * null. Finally it logs the title and user name.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.graphics.Bitmap
import android.util.Log
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.wxapi.WxPayData
import com.dravovio.thirdpartutils.ThirdPartUtils

internal class ShareMiniImageRunnable(
    private val fragment: HomeFragment,
    private val data: WxPayData,
    private val bitmap: Bitmap?
) : Runnable {

    override fun run() {
        DialogUtils.dismissWaitDialog(fragment.activity)
        ThirdPartUtils.shareMiniImage(
            fragment.activity,
            data.title,
            data.userName,
            bitmap,
            data.path
        )
        Log.w(
            fragment.TAG,
            "hujw handleWxShareMessage:" + data.title + "@" + data.userName
        )
    }
}
