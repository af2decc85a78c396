/*
 * Wraps three PIN server calls for the user held in UserManager: verify a PIN, ask whether one has
 * been set, and set a new one. Each call builds a request on ApiImpl.apiService, moves results to
 * the Android main thread, and routes success or error into caller-supplied callbacks through
 * apiSingleObserver. Each subscription is passed to addDispose from BaseViewModel.
 */
package cn.com.welsavo.aifengxing.viewmodel

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class PinViewModel : BaseViewModel() {
    // 校验pin输入是否正确
    fun checkPin(pinStr: String, onPinCorrect: () -> Unit, onPinError: (String) -> Unit) {
        addDispose(
            ApiImpl.apiService.checkPin(
                    UserManager.userBean.username,
                    pinStr
                )
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        onPinCorrect.invoke()
                    }
                    onApiError {
                        // Only error code VEHICLE_T_SERVICE_1001 reaches onPinError, with the
                        // server's message, and that branch returns false. Any other code skips
                        // onPinError and returns true.
                        when (it.errorCode) {
                            "VEHICLE_T_SERVICE_1001" -> {// pin输入错误
                                onPinError.invoke(it.errorMessage)
                                return@onApiError false
                            }
                        }
                        true
                    }
                }
        )
    }

    /**
     * 查询是否已设置pin
     */
    fun checkSetPin(onResult: (exists: Boolean) -> Unit, onError: (() -> Unit)? = null) {
        addDispose(
            ApiImpl.apiService.checkSetPin(
                    UserManager.userBean.username
                )
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        // it.data is handed to onResult as the exists flag.
                        onResult(it.data)
                    }
                    onApiError {
                        // onError is optional, so a null callback is skipped, and the handler
                        // still returns true.
                        onError?.invoke()
                        true
                    }
                }
        )
    }

    /**
     * 设置Pin
     */
    fun setupPin(
        pin: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    ) {
        val userBean = UserManager.userBean
        // The same pin fills both againPin and pin, so the confirmation value always matches.
        // vehicleId is null when no default car is set.
        val body = ApiImpl.bodyOf(
            "againPin", pin,
            "aid", userBean.accountId,
            "pin", pin,
            "username", userBean.username,
            "vehicleId", UserManager.defaultCar?.vehicleId
        )
        addDispose(
            ApiImpl.apiService.setupPin(body)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess { onSuccess() }
                    onApiError {
                        // onFailed takes no arguments, so callers get no error code or message.
                        onFailed()
                        true
                    }
                }
        )
    }
}
