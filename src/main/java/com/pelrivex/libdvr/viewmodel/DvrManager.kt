/*
 * Keeps a single connection to the dashcam over its hotspot, mirrors that connection into
 * observable state and turns the dashcam SDK's callbacks into UI events. The screen calls
 * onDvrActivityOpened first; this stores a weak reference to the activity and works out the
 * gallery path. checkConnect then starts a connection, which moves the state to connecting, and a
 * heartbeat start moves it to connected. A heartbeat stop, a failed connection or any disconnect
 * outcome puts it back to none. Each callback posts through the stored activity's UI thread, so
 * nothing is emitted while no activity is held.
 */
package com.pelrivex.libdvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.fragment.app.FragmentActivity

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.utils.ToastUtils
import com.belnoria.belnoria.car.util.DvrAddress

import com.hikvision.dashcamsdkpre.BaseBO
import com.hikvision.dashcamsdkpre.ConnectionParam
import com.hikvision.dashcamsdkpre.DashcamApi
import com.hikvision.dashcamsdkpre.EventNotificationBO
import com.hikvision.dashcamsdkpre.NormalNotificationBO
import com.hikvision.dashcamsdkpre.api.SessionApi
import com.hikvision.dashcamsdkpre.listener.ConnectListener
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener
import com.hikvision.dashcamsdkpre.listener.DisconnectListener
import com.hikvision.dashcamsdkpre.listener.HeartBeatListener
import com.hikvision.dashcamsdkpre.listener.NotificationListener
import com.pelrivex.libdvr.LiveEvent
import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.view.DvrActivity

import java.lang.ref.WeakReference

/**
 * The init block registers this object as the SDK's connect, heartbeat, disconnect and
 * notification listener, and it runs once, on first access to DvrManager.
 */
object DvrManager : ConnectListener, HeartBeatListener, DisconnectListener, NotificationListener {

    // the dashcam's hotspot address, or the stand-in's (aifx.dashcam.* properties)
    val DVR_IP: String = DvrAddress.HOST
    const val DVR_DRIVER = 1
    const val DVR_CHAN_NO = 1
    const val CONNECT_STATE_NONE = 0
    const val CONNECT_STATE_CONNECTING = 1
    const val CONNECT_STATE_CONNECTED = 2
    /**
     * Holds one of the three CONNECT_STATE values. Setting LiveData's value must happen on the
     * main thread, which is why the callbacks below go through runOnUiThread.
     */
    val connect = MutableLiveData<Int>()

    /**
     * Pairs the failing response with a message already resolved from resources; onErrorResp fills
     * it and defaultErrorHandler shows it.
     */
    val error = LiveEvent<Pair<BaseBO, String>>()
    val notification = LiveEvent<NormalNotificationBO>()

    val urlPrefix: String = DvrAddress.HTTP

    val previewUrl = "rtsp://$DVR_IP/ch${DVR_CHAN_NO}/sub/av_stream"
    /**
     * Stays empty until the first onDvrActivityOpened, which sets it to the public DCIM folder
     * plus "/" plus the dvr_gallery_name string.
     */
    var DVR_GALLERY_PATH = ""
        private set

    /**
     * Weak, so this singleton does not keep a finished activity alive. Once it is cleared, SDK
     * callbacks return without updating state.
     */
    private var activityRef: WeakReference<BaseActivity>? = null

    init {
        val api = DashcamApi.getInstance()
        api.registerConnectListener(this)
        api.registerHeartBeatListener(this)
        api.registerDisconnectListener(this)
        api.registerNotificationListener(this)
        connect.value = CONNECT_STATE_NONE
    }


    fun openDvrActivity(context: Context) {
        val intent = Intent(context, DvrActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun onDvrActivityOpened(activity: DvrActivity) {
        if (DVR_GALLERY_PATH.isEmpty()) {
            DVR_GALLERY_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/" + activity.getString(R.string.dvr_gallery_name)
        }
        activityRef = WeakReference(activity)
    }

    fun disconnect() {
        // Writes only when the value actually changes, so observers are not notified twice with
        // the same state.
        if (connect.value == null || connect.value != CONNECT_STATE_NONE) {
            connect.value = CONNECT_STATE_NONE
        }
        // The state is already none before the session stop answers. The SDK disconnect runs on
        // success and on failure alike.
        SessionApi.stopSession(object : DashcamResponseListener<BaseBO> {
            override fun onDashcamResponseSuccess(bo: BaseBO?) {
                DashcamApi.getInstance().disconnect()
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                DashcamApi.getInstance().disconnect()
            }

        })
    }

    private fun connect() {
        if (connect.value == null || connect.value != CONNECT_STATE_CONNECTING) {
            connect.value = CONNECT_STATE_CONNECTING
        }
        DashcamApi.getInstance().connect(AppEngine.getEngine(), ConnectionParam().ip(DVR_IP).port(DvrAddress.PORT))
    }

    /**
     * Returns true only when it had to start a connection attempt, and false when the SDK already
     * reports being connected.
     */
    fun checkConnect(): Boolean {
        val api = DashcamApi.getInstance()
        if (api.isConnected()) {
            return false
        } else {
            connect()
            return true
        }
    }

    fun onErrorResp(bo: BaseBO?): Boolean {
        val activity = activityRef?.get() ?: return false
        if (bo == null) return false
        val errCodeList = activity.resources.getIntArray(R.array.dvr_error_code_list)
        val errMsgList = activity.resources.getStringArray(R.array.dvr_error_reason_list)
        // A code missing from the list gives index -1. getOrNull then returns null and the common
        // message is used; a message list shorter than the code list falls back the same way.
        val errMsgIndex = errCodeList.indexOf(bo.result)
        val errMsg = errMsgList.getOrNull(errMsgIndex) ?: activity.getString(R.string.dvr_common_error_msg)
        activity.runOnUiThread {
            error.value = Pair(bo, errMsg)
        }
        // True means an error event was posted. False means there was no activity or no response.
        return true
    }

    /**
     * The state is not marked connected here; that waits for onHeartBeatStart.
     */
    override fun onConnectSuccess() {}


    override fun onHeartBeatStart() {
        val activity = activityRef?.get() ?: return
        activity.runOnUiThread {
            if (connect.value == null || connect.value != CONNECT_STATE_CONNECTED) {
                connect.value = CONNECT_STATE_CONNECTED
            }
            ToastUtils.show(R.string.dvr_connect_success)
        }
    }

    /**
     * A lost heartbeat is handled exactly like a failed connection.
     */
    override fun onHeartBeatStop() {
        onConnectFailed()
    }

    override fun onConnectFailed() {
        val activity = activityRef?.get() ?: return
        activity.runOnUiThread {
            if (connect.value == null || connect.value != CONNECT_STATE_NONE) {
                connect.value = CONNECT_STATE_NONE
            }
        }
    }

    override fun onDisconnectSuccess() = onConnectFailed()

    override fun onDisconnectFailed(cause: Throwable?) {
        onConnectFailed()
    }

    /**
     * Event notifications are received and ignored; only normal notifications reach observers.
     */
    override fun onEventNotificationArrive(bo: EventNotificationBO?) {

    }

    override fun onNormalNotificationArrive(bo: NormalNotificationBO?) {
        bo ?: return
        val activity = activityRef?.get() ?: return
        activity.runOnUiThread {
            notification.value = bo
        }
    }


    fun defaultErrorHandler(activity: FragmentActivity) {
        error.observe(activity, Observer<Pair<BaseBO, String>> {
            error.value = null
            AppDialog(activity).title(it!!.second).centerTitle().apply {
                when (it.first.result) {
                    // For these codes, confirming calls formatSdCard on the activity-scoped
                    // DvrSettingViewModel.
                    204, 208 -> {
                        cancelButton().confirmButton { ViewModelProviders.of(activity).get(DvrSettingViewModel::class.java).formatSdCard() }
                    }
                    // Confirming stops the recording through the activity-scoped
                    // DvrPreviewViewModel.
                    309 -> {
                        cancelButton().confirmButton(R.string.dvr_stop_record) {
                            ViewModelProviders.of(activity).get(DvrPreviewViewModel::class.java).stopShrinkRecord()
                        }
                    }
                    else -> {
                        // Any other code gets a single acknowledgement button and no action.
                        confirmButton(R.string.dvr_i_got_it)
                    }
                }
            }.show()
        })
    }

}
