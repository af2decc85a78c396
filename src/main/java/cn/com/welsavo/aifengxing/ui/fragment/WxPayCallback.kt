/*
 * On payment success, it builds the order-detail page URL and loads it through a runnable posted
 * to the fragment's web view. It then logs the path, the payment fields and the returned bundle.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.wxapi.WxPayData
import com.dravovio.thirdpartutils.ThirdPartUtils

internal class WxPayCallback(
    private val fragment: HomeFragment,
    private val data: WxPayData
) : ThirdPartUtils.OnWxPayCallback {

    override fun onSuccess(bundle: String?) {
        // Values are joined as they are. For example, order code A1 and username 138 give
        // ...index?saleOrderCode=A1&mobile=138.
        val path = Environment.CAR_H5_HOST + "pages/orderListDetail/index?saleOrderCode=" + data.saleOrderCode + "&mobile=" + UserManager.userBean.username
        // Posting runs the load on the web view's thread. A null web view skips it.
        fragment.mWebView?.post(LoadPayPathRunnable(fragment, path))
        Log.w(fragment.TAG, "hujw wxpay:path:" + path)
        Log.w(fragment.TAG, "hujw wxpay:appid:" + data.appid)
        Log.w(fragment.TAG, "hujw wxpay:partnerid：" + data.partnerid)
        Log.w(fragment.TAG, "hujw wxpay:packageValue: " + data.packageValue)
        Log.w(fragment.TAG, "hujw wxpay: nonceStr:" + data.nonceStr)
        Log.w(fragment.TAG, "hujw wxpay: timeStamp:" + data.timeStamp)
        Log.w(fragment.TAG, "hujw wxpay:" + bundle)
    }
}
