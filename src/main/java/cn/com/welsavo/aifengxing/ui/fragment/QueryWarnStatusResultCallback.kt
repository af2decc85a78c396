/*
 * Turns a warning-status response into a warning dialog on the fragment. It stops when the box
 * info is missing or boxStatus is "0". Otherwise it dismisses any dialog still showing and stores
 * and shows a new one. The outer value picks between the plain and Alt handlers, and alarmStatus
 * picks between a single acknowledge button and a keep/close pair.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.text.TextUtils
import android.util.Log
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.RodStatusBean
import cn.com.welsavo.aifengxing.net.ApiResp
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.dialog.usePin

internal class QueryWarnStatusResultCallback(private val outer: QueryWarnStatusCallback) : (ApiResp<RodStatusBean>) -> Unit {
    override fun invoke(resp: ApiResp<RodStatusBean>) {
        val TAG = outer.fragment.TAG
        // This is logged before the null check, so empty responses still leave a trace.
        Log.w(TAG, "tracer queryWarnStatus:" + resp.data?.boxInfo + "#vin=" + outer.vin)
        val boxInfo = resp.data?.boxInfo ?: return
        // TextUtils.equals treats null as unequal to "0", so a null boxStatus still leads to a
        // dialog.
        if (TextUtils.equals(boxInfo.boxStatus, "0")) return
        // The old dialog is dismissed before the field is reassigned, so it does not stay on
        // screen once the field points to the new one.
        if (outer.fragment.warningDialog != null && outer.fragment.warningDialog?.isShowing!!) {
            outer.fragment.warningDialog?.dismiss()
        }

        // A value of 0 uses WarnKeepPinSucceeded, WarnKeepRequest and WarnCloseRequest; any other
        // value, such as 1, uses their Alt counterparts.
        if (outer.value == 0) {
            outer.fragment.warningDialog =
                if (TextUtils.equals(boxInfo.alarmStatus, "0")) {
                    outer.fragment.createDialog(boxInfo.msg).confirmButton(R.string.i_know) {
                        outer.fragment.usePin(WarnKeepPinSucceeded)
                    }
                } else {
                    outer.fragment.createDialog(boxInfo.msg)
                        .confirmButton(R.string.warn_keep, WarnKeepRequest(outer.fragment))
                        .cancelButton(R.string.warn_close, WarnCloseRequest(outer.fragment))
                }

            outer.fragment.warningDialog?.show()
        } else {
            outer.fragment.warningDialog =
                if (TextUtils.equals(boxInfo.alarmStatus, "0")) {
                    outer.fragment.createDialog(boxInfo.msg).confirmButton(R.string.i_know) {
                        outer.fragment.usePin(WarnKeepPinSucceededAlt)
                    }
                } else {
                    outer.fragment.createDialog(boxInfo.msg)
                        .confirmButton(R.string.warn_keep, WarnKeepRequestAlt(outer.fragment))
                        .cancelButton(R.string.warn_close, WarnCloseRequestAlt(outer.fragment))
                }
            outer.fragment.warningDialog?.show()
        }
    }
}
