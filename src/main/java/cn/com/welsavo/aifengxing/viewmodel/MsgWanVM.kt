package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.GMsgWarnBean
import cn.com.welsavo.aifengxing.bean.MessageCounItem
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The account's message reminder settings (the head-unit message switch: [getLD] is on when a
 * setting of the account is enabled, [updateMsgWarn] turns them on or off), its message count and
 * the default car's anti-theft tracking (svt) switch.
 */
class MsgWanVM : BaseViewModel() {

    @JvmField
    val getLD = MutableLiveData<Boolean>()
    @JvmField
    val messageCount = MutableLiveData<MessageCounItem>()
    @JvmField
    val getSvtLD = MutableLiveData<Boolean>()

    // The settings as last read, sent back with their switches changed.
    private var msgWarn: GMsgWarnBean? = null

    fun getMsgWarn() {
        addDispose(ApiImpl.apiService.getMessageWarn(UserManager.userBean.accountId)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    msgWarn = it.data
                    getLD.value = it.data?.setingList?.any { setting -> setting.enable } == true
                }
                onApiError { true }
            })
    }

    /**
     * [result] gets the state asked for and whether the server took it.
     */
    fun updateMsgWarn(open: Boolean, result: (Boolean, Boolean) -> Unit) {
        val userBean = UserManager.userBean
        val settings = msgWarn?.setingList.orEmpty().map { it.copy(enable = open) }
        val body = ApiImpl.bodyOf(
            "id", msgWarn?.id,
            "accountId", userBean.accountId,
            "userName", userBean.username,
            "setingList", settings
        )
        addDispose(ApiImpl.apiService.updateMsgWarn(body)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    msgWarn?.setingList = settings.toMutableList()
                    result(open, true)
                }
                onApiError {
                    result(open, false)
                    true
                }
            })
    }

    fun getMessageCount(accountId: Int, deviceType: String) {
        addDispose(ApiImpl.apiService.getMessageCount(accountId, deviceType)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess { messageCount.value = it.data }
                onApiError {
                    messageCount.value = null
                    true
                }
            })
    }

    fun getSvtStatus(vin: String) {
        addDispose(ApiImpl.apiService.getSvtStatus(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                // Only a Boolean true under "status" counts as on.
                onApiSuccess { getSvtLD.value = it.data?.get("status") == true }
                onApiError {
                    getSvtLD.value = false
                    true
                }
            })
    }

    /**
     * [result] gets whether the car's tracking was switched as asked.
     */
    fun setSvtStatus(turnOn: Boolean, vin: String, result: (Boolean) -> Unit) {
        addDispose(ApiImpl.apiService.switchSvt(ApiImpl.bodyOf("svtSwitch", if (turnOn) "on" else "off", "vin", vin))
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess { result(true) }
                onApiError {
                    result(false)
                    true
                }
            })
    }
}
