/*
 * Sends the three server requests of a phone-number change (request a verification code, check it,
 * update the number) and reports each outcome to the caller through onResult with a success flag.
 * Each method builds a Single from ApiImpl.apiService, moves observation to the main thread, and
 * subscribes with apiSingleObserver, whose error block hands a Boolean back to it. The code
 * request and the check both pass the "UPDATE_PHONE" type for the same phone.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.changephone

import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ChangePhoneVM : BaseViewModel() {

    /**
     * 更换手机号码
     * @param onResult 请求回调的返回状态
     */
    fun changePhone(oldPhone: String, newPhone: String, code: String, onResult: (Boolean) -> Unit) {
        // observeOn runs the success and error blocks, and so onResult, on the main thread, so
        // callers can update views directly.
        val single = ApiImpl.apiService.updatePhone(oldPhone, newPhone, code)
                .observeOn(AndroidSchedulers.mainThread())
        single.apiSingleObserver{
            onApiSuccess {
                onResult(true)
            }
            onApiError {
                onResult(false)
                true
            }
        }
    }

    /**
     * 请求验证码
     * @param phone 手机号码
     * @param onResult 请求回调的返回状态
     */
    fun sendVerifyCode(phone: String, onResult: (boolean: Boolean, phone: String?) -> Unit) {
        val single = ApiImpl.apiService.getVerifyCode(phone, "UPDATE_PHONE")
                .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver{
            onApiSuccess {
                onResult(true, phone)
            }
            onApiError {
                onResult(false, phone)
                // Unknown-host and timeout failures show this screen's own toast and return false;
                // any other error returns true to apiSingleObserver.
                if (it.throwable is UnknownHostException || it.throwable is SocketTimeoutException) {
                    ToastUtils.show("验证码发送失败，请检查网络")
                    false
                } else {
                    true
                }
            }
        })
    }


    /**
     * 验证验证码是否正确
     */
    fun checkVerifyCode(phone: String, code: String, onResult: (success: Boolean, phone: String?) -> Unit) {
        val single = ApiImpl.apiService.checkVerifyCode(phone, "UPDATE_PHONE", code)
                .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver{
            onApiSuccess {
                onResult(true, phone)
            }
            onApiError {
                onResult(false, phone)
                true
            }
        })
    }

}
