/*
 * Handles a successful commonly-device response. If the server reports the device as not common,
 * it asks the user in a dialog whether to make it the common device; confirming calls the
 * fragment's setCommonlyDevice.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import cn.com.welsavo.aifengxing.bean.GetCommonlyDeviceBean
import cn.com.welsavo.aifengxing.net.ApiResp
import cn.com.welsavo.aifengxing.ui.dialog.createDialog

internal class CommonlyDeviceSuccessHandler(private val fragment: HomeFragment) :
    (ApiResp<GetCommonlyDeviceBean>) -> Unit {

    override fun invoke(it: ApiResp<GetCommonlyDeviceBean>) {
        Log.w(fragment.TAG, "hujw getCommonlyDevice:" + it.data?.commonly)
        // Only the exact string "false" opens the dialog. Null data, a null field or any other
        // value shows nothing.
        if (it.data?.commonly == "false") {
            val dialog = fragment.createDialog("提示").centerTitle()
                .cancelButton()
                .content("当前设备不是常用设备，是否将当前设备设置为常用设备")
                .confirmButton("确定") {
                    fragment.setCommonlyDevice()
                }
            dialog!!.show()
        }
    }
}
