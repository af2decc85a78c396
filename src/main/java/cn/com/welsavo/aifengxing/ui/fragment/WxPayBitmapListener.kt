/*
 * Receives the finished bitmap and hands it to ShareMiniImageRunnable on the UI thread. Nothing
 * runs if the fragment has no activity.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.graphics.Bitmap
import cn.com.welsavo.aifengxing.wxapi.ViewToBitmapHelper
import cn.com.welsavo.aifengxing.wxapi.WxPayData

internal class WxPayBitmapListener(
    private val fragment: HomeFragment,
    private val data: WxPayData
) : ViewToBitmapHelper.BitmapDoneListener {

    override fun bitmapDone(bitmap: Bitmap?) {
        fragment.activity?.runOnUiThread(ShareMiniImageRunnable(fragment, data, bitmap))
    }
}
