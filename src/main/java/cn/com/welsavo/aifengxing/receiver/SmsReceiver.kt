/*
 * Picks six-digit verification codes out of incoming SMS and hands them to a listener. onReceive
 * decodes the broadcast's PDUs into messages. It keeps those from one fixed sender address or
 * containing a fixed keyword, and runs each through a regex. A match goes to the callback set with
 * setOnCodeReceiveListener, which must be set before a message arrives or the code is dropped.
 */
package cn.com.welsavo.aifengxing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage
import android.text.TextUtils
import cn.com.welsavo.aifengxing.extensions.logi
import java.util.regex.Pattern

/**
 * 短信接收器
 **/
class SmsReceiver : BroadcastReceiver() {
    companion object {
        const val SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED"
    }

    /**
     * Matches exactly six digits that do not touch other digits: in "code 123456." it finds
     * 123456, in "1234567" nothing.
     */
    private val patternCoder = "(?<!\\d)\\d{6}(?!\\d)"
    private var onCodeReceive: ((code: String) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (TextUtils.equals(intent.action, SMS_RECEIVED_ACTION)) {
            getMessagesFromIntent(intent).forEach {
                if (it == null) return@forEach
                val messageBody = it.displayMessageBody
                if (messageBody == null) {
                    return@forEach
                } else {

                    if(it.originatingAddress == "1069000000000000"
                        || it.displayOriginatingAddress == "1069000000000000"){
                        // A code from the fixed sender ends the whole broadcast at once, because
                        // return leaves onReceive itself; keyword matches let the remaining parts
                        // still be scanned.
                        if (getCode(messageBody)) return
                    }else if(messageBody.contains("柳汽")){
                        getCode(messageBody)
                    }
                }
            }
        }

    }

    private fun getCode(content: String): Boolean {
        logi(content)
        val code = patternCode(content)
        return if (code != null) {
            onCodeReceive?.invoke(code)
            true
        } else {
            false
        }
    }

    private fun getMessagesFromIntent(intent: Intent): Array<SmsMessage?> {
        // Each element of the pdus extra is the raw bytes of one message part, giving one
        // SmsMessage slot per part.
        @Suppress("DEPRECATION")
        val messages = (intent.getSerializableExtra("pdus") as Array<*>)
                .map { it as ByteArray }
                .toTypedArray()
        val smsMessage: Array<SmsMessage?> = arrayOfNulls(messages.size)

        messages.forEachIndexed { index, byteArray ->
            smsMessage[index] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the format extra tells the decoder which PDU encoding the bytes use.
                SmsMessage.createFromPdu(byteArray, intent.getStringExtra("format"))
            } else {
                SmsMessage.createFromPdu(byteArray)
            }
        }
        return smsMessage
    }

    fun setOnCodeReceiveListener(onCodeReceive: (code: String) -> Unit) {
        this.onCodeReceive = onCodeReceive
    }

    /**
     * 获取验证码
     * @param patternContent 短信内容
     * @return 获取到的验证码
     */
    private fun patternCode(patternContent: String): String? {
        if (TextUtils.isEmpty(patternContent)) return null
        val pattern = Pattern.compile(patternCoder)
        val matcher = pattern.matcher(patternContent)
        return if (matcher.find()) matcher.group() else null
    }
}
