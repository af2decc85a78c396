/*
 * Registers a PhoneStatusReceiver for phone-state and outgoing-call broadcasts, and unregisters it
 * again. Any Throwable is swallowed in both functions.
 */
@file:JvmName("PhoneStatusReceiverKt")

package cn.com.welsavo.aifengxing.receiver

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager

fun Activity.registerPhoneStatusReceiver(): PhoneStatusReceiver? {
    return try {
        PhoneStatusReceiver().also {
            val filter = IntentFilter()
            filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL)
            registerReceiver(it, filter)
        }
    } catch (t: Throwable) {
        // Null means registration failed; unregisterPhoneStatusReceiver accepts it and does
        // nothing.
        null
    }
}

fun Activity.unregisterPhoneStatusReceiver(receiver: PhoneStatusReceiver?) {
    try {
        // Unregistering an unregistered receiver throws, which the empty catch absorbs.
        receiver?.let { unregisterReceiver(it) }
    } catch (e: Throwable) { }
}
