/*
 * Ties an SmsReceiver's lifetime to an activity: register returns the receiver, which the caller
 * keeps and later passes to unregister.
 */
@file:JvmName("SmsReceiverKt")

package cn.com.welsavo.aifengxing.receiver

import android.app.Activity
import android.content.IntentFilter

/**
 * Activity注册短信监听
 **/
fun Activity.registerSmsReceiver(onCodeReceive: (code: String) -> Unit): SmsReceiver {
    val smsReceiver = SmsReceiver().apply {
        setOnCodeReceiveListener(onCodeReceive)
    }
    val intentFilter = IntentFilter(SmsReceiver.SMS_RECEIVED_ACTION).apply {
        priority = Int.MAX_VALUE
    }
    registerReceiver(smsReceiver, intentFilter)
    return smsReceiver
}

/**
 * Activity注销短信监听
 **/
fun Activity.unregisterSmsReceiver(smsReceiver: SmsReceiver?) {
    smsReceiver ?: return
    try {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so a
        // repeated call only prints the trace.
        unregisterReceiver(smsReceiver)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}
