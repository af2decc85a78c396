/*
 * Reacts to pass-through pushes from the Tencent XG SDK and registers the device's push token with
 * the app's server. A message's customContent is parsed as JSON, and its msgParam action picks one
 * reaction: a dialog that restarts the main screen, a local notification, or a start of the main
 * screen carrying the message. A successful SDK registration passes its token to bindPushToken,
 * which posts it together with the account and device ids.
 */
package cn.com.welsavo.aifengxing.receiver

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.com.welsavo.aifengxing.app.ActivityStackManager
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.loge
import cn.com.welsavo.aifengxing.extensions.logi
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.JumpUtils
import com.google.gson.Gson
import com.tencent.android.tpush.XGLocalMessage
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class PushMessageReceiver : XGPushBaseReceiver() {

    companion object {

        @JvmStatic
        fun bindPushToken(tToken: String? = null){
            // An empty or null argument is replaced by the token the SDK has stored, so
            // bindPushToken(null) sends the stored token while bindPushToken("abc") sends "abc".
            val token = if(TextUtils.isEmpty(tToken)){
                XGPushConfig.getToken(AppEngine.getEngine())
            }else{
                tToken
            }
            // Nothing is sent while no token is known or no user is logged in, since the request
            // carries the logged-in account id.
            if(!TextUtils.isEmpty(token) && UserManager.isLogin()){
                ApiImpl.apiService.bindPushToken(ApiImpl.bodyOf(
                        "accountId", UserManager.userBean.accountId,
                        "deviceId", BusinessUtils.getDeviceId(),
                        "devicePushId", token,
                        "deviceType", "android")).apiSingleObserver {
                    // Only success is handled here, and it only writes a log line.
                    onApiSuccess {
                        logi("绑定推送成功：token = $token")
                    }
                }
            }
        }
    }

    override fun onTextMessage(context: Context, messages: XGPushTextMessage) {
        loge("onTextMessage : $messages")
        val pushMessage = messages.customContent
        if(TextUtils.isEmpty(pushMessage)) return
        val messageModel = Gson().fromJson(pushMessage, JumpUtils.PushMessage::class.java)
        // An action other than the three below, or a payload without json.msgParam, falls through
        // and does nothing.
        when(messageModel?.json?.msgParam?.action){
            "vehilceManage" -> {//车辆管理
                // A dialog needs an activity window, so it goes on whichever activity is on top of
                // the stack rather than on the receiver's context.
                val activity = ActivityStackManager.currentActivity()
                activity.createDialog(messages.content).confirmButton("我知道了"){
                    activity.startActivity(Intent(activity, MainTabActivity::class.java).apply {
                        // Clearing the task drops the whole back stack, so the main screen starts
                        // fresh instead of returning to the screen underneath.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }.show()
            }
            "liveAlarm" -> {
                // The incoming title and content are reused as a local notification posted through
                // the SDK.
                val message = XGLocalMessage().apply {
                    title = messages.title
                    content = messages.content
                }
                XGPushManager.addLocalNotification(context, message)
            }
            "loginPage" -> {
                context.startActivity(Intent(context, MainTabActivity::class.java).apply {
                    // A receiver's context is no activity's: since Android 9 the start needs a new task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The whole message, raw custom payload included, travels as a Parcelable
                    // under EXTRA_JUMP_RESULT for the main screen to read.
                    putExtra(
                            "EXTRA_JUMP_RESULT",
                            PushResult(
                                    messages.title,
                                    messages.content,
                                    messages.customContent
                            )
                    )
                })
            }
        }
    }

    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        loge("onNotifactionClickedResult : $result")
    }

    override fun onNotificationShowedResult(context: Context, result: XGPushShowedResult) {
        loge("onNotifactionShowedResult : $result")
    }

    override fun onUnregisterResult(context: Context, errorCode: Int) {
    }


    override fun onSetTagResult(context: Context, errorCode: Int, tagName: String) {
    }

    override fun onDeleteTagResult(context: Context, errorCode: Int, tagName: String) {
    }

    override fun onSetAccountResult(context: Context?, errorCode: Int, account: String?) {
    }

    /**
     * Only a successful registration, with errorCode 0 and a non-null result, binds its fresh
     * token.
     */
    override fun onRegisterResult(context: Context?, errorCode: Int, result: XGPushRegisterResult?) {
        if(context != null && result != null){
            if(errorCode == 0){
                bindPushToken(result.token)
            }
        }
    }

    override fun onDeleteAccountResult(context: Context?, errorCode: Int, account: String?) {
    }
}
