package cn.com.welsavo.aifengxing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import cn.com.welsavo.aifengxing.constant.BusConstant
import com.dravovio.rxbus.RxBus

/**
 * 电话状态接收器: a call going out (its number) or the phone going off hook (the state) is
 * posted on bus event 15, which the rescue screen takes as its rescue call having been made.
 */
class PhoneStatusReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            Intent.ACTION_NEW_OUTGOING_CALL ->
                RxBus.post(BusConstant.PHONE_CALL_STATUS, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER) ?: "")
            TelephonyManager.ACTION_PHONE_STATE_CHANGED ->
                if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    RxBus.post(BusConstant.PHONE_CALL_STATUS, TelephonyManager.EXTRA_STATE_OFFHOOK)
                }
        }
    }
}
