package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.GMsgWarnBean
import cn.com.welsavo.aifengxing.bean.MessageCounItem
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 消息提醒: the account's message settings (the head-unit message reminder is on when every
 * setting of the account is enabled), its unread message count, and the car's SVT (trace-avoid)
 * switch.
 */
class MsgWanVM : BaseViewModel() {

    /** The reminder's state as last read or set; null until the settings are read. */
    @JvmField
    val getLD = MutableLiveData<Boolean>()

    @JvmField
    val messageCount = MutableLiveData<MessageCounItem>()

    @JvmField
    val getSvtLD = MutableLiveData<Boolean>()

    /** The settings as last read; an update sends them back with each one's enable set. */
    private var warnBean: GMsgWarnBean? = null

    fun getMsgWarn() {
        addDispose(ApiImpl.apiService.getMessageWarn(UserManager.userBean.accountId)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    warnBean = it.data
                    val list = it.data?.setingList
                    getLD.value = !list.isNullOrEmpty() && list.all { setting -> setting.enable }
                }
            })
    }

    /**
     * Turns the reminder on or off; the callback gets the state asked for and whether the server
     * took it.
     */
    fun updateMsgWarn(open: Boolean, callback: (Boolean, Boolean) -> Unit) {
        val bean = (warnBean ?: GMsgWarnBean()).copy(
            accountId = UserManager.userBean.accountId.toString(),
            userName = UserManager.userBean.username
        )
        bean.setingList?.forEach { it.enable = open }
        addDispose(ApiImpl.apiService.updateMsgWarn(ApiImpl.bodyOf(
            "id", bean.id, "accountId", bean.accountId, "userName", bean.userName, "setingList", bean.setingList ?: emptyList<Any>()))
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    warnBean = bean
                    callback(open, true)
                }
                onApiError {
                    callback(open, false)
                    true
                }
            })
    }

    fun getMessageCount(accountId: Int, deviceType: String) {
        addDispose(ApiImpl.apiService.getMessageCount(accountId, deviceType)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess { messageCount.value = it.data }
                onApiError { true }
            })
    }

    fun getSvtStatus(vin: String) {
        addDispose(ApiImpl.apiService.getSvtStatus(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess { getSvtLD.value = it.data?.get("status")?.toString()?.toBoolean() ?: false }
            })
    }

    /** Switches the car's SVT; the callback tells whether the server took it. */
    fun setSvtStatus(open: Boolean, vin: String, callback: (Boolean) -> Unit) {
        addDispose(ApiImpl.apiService.switchSvt(ApiImpl.bodyOf("vin", vin, "status", open))
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    getSvtLD.value = open
                    callback(true)
                }
                onApiError {
                    callback(false)
                    true
                }
            })
    }
}
