/*
 * Runs a verification-code flow: it asks for a code, shows a resend countdown, and checks the code
 * the user enters. Each request goes through ApiImpl.apiService, results come back on the main
 * thread, and every subscription is handed to addDispose. Outcomes reach the UI only through the
 * three LiveData fields.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

open class VerifyCodeViewModel : BaseViewModel() {

    /**
     * Both markers are negative, so they can never be mistaken for the countdown values 60 down to
     * 1 in countDownLD.
     */
    companion object {
        @JvmStatic
        var START_COUNT_DOWN = -1
            private set
        @JvmStatic
        var RESEND_VERIFY_CODE = -2
            private set
    }

    @JvmField
    val countDownLD = MutableLiveData<Int>()

    @JvmField
    val checkVerifyResult = MutableLiveData<Boolean>()
    @JvmField
    val sendVerifyResult = MutableLiveData<Boolean>()

    fun getVerifyCode(eventId: String, eventType: String) {
        var data = ApiImpl.apiService
            .getVerifyCode(eventId, eventType)
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(data.apiSingleObserver {
            onApiSuccess {
                // The countdown starts only after the server accepts the request.
                countDown()
            }

            onApiError {
                // On failure the UI gets the resend marker at once, so the user can try again
                // without waiting.
                countDownLD.value = RESEND_VERIFY_CODE
                true
            }
        })
    }

    private fun countDown() {
        countDownLD.value = START_COUNT_DOWN
        // interval emits 0, 1, 2 and so on each second, and the map turns these into 60, 59, 58
        // and so on. take(61) stops the stream after the value 0.
        val count = 60L
        var disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map {
                count - it
            }
            .take(count + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The last tick, where 60 minus 60 is 0, is sent as RESEND_VERIFY_CODE instead of
                // 0.
                if (it!=null&&it.toLong()==0L){
                    countDownLD.value = RESEND_VERIFY_CODE
                }else{
                    countDownLD.value = it.toInt()
                }
            }
        addDispose(disposable)
    }

    fun sendVerifyCode(phone: String, eventType: String) {
        // Calls the same endpoint as getVerifyCode, but reports through sendVerifyResult and
        // starts no countdown.
        var data = ApiImpl.apiService.getVerifyCode(phone, eventType)
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(data.apiSingleObserver {
            onApiSuccess {
                sendVerifyResult.value = true
            }

            onApiError {
                sendVerifyResult.value = false
                // Unknown-host and timeout failures show their own network toast and return false.
                // All other failures return true.
                if (it.throwable is UnknownHostException || it.throwable is SocketTimeoutException) {
                    ToastUtils.show("验证码发送失败，请检查网络")
                    false
                } else {
                    true
                }
            }
        })
    }

    fun checkVerifyCode(eventId: String, eventType: String, code: String) {
        var data = ApiImpl.apiService
            .checkVerifyCode(eventId, eventType, code)
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(data.apiSingleObserver {
            onApiSuccess {
                checkVerifyResult.value = true
            }

            onApiError {
                checkVerifyResult.value = false
                true
            }
        })
    }

}
