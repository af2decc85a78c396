/*
 * Sends remote commands to a vehicle and reports each outcome through one LiveData. Each public
 * send method checks experience mode and an in-flight flag, then picks the with-pin or without-pin
 * request. checkAndSend chains three calls: a pre-check, the send itself, and status polling once
 * per second. Success or failure is posted as a pair of the caller's tag and an optional
 * throwable, and the in-flight flag is then cleared.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.SendCommandBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.ApiResp
import cn.com.welsavo.aifengxing.net.apiSingleObserver

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class RCViewModel : BaseViewModel() {

    /**
     * Set by the public send methods and cleared in both result callbacks; while it is true,
     * further send calls return without posting anything.
     */
    private var sending = false

    /**
     * The first value is the caller's tag; the second is null on success or the failure cause.
     * postValue allows writes from background threads.
     */
    val sendCommandLD = MutableLiveData<Pair<Any?,Throwable?>>()

    /**
     * Differs from sendCommandWithoutPin only by the extra pin field in the request body.
     */
    private fun sendCommandWithPin(tag: Any?, userName:String, vin:String, pin:String, cmdCode:String, params:String) {
        checkAndSend(
            tag,
            cmdCode,
            vin,
            ApiImpl.apiService.sendCommandWithPin(
                ApiImpl.bodyOf(
                    "userName", userName,
                    "cmdCode", cmdCode,
                    "deviceId", vin,
                    "deviceType", "VEHICLE",
                    "pin", pin,
                    "params", params
                )
            )
        )
    }

    private fun sendCommandWithoutPin(tag: Any?, userName:String, vin:String, cmdCode:String, params:String) {
        checkAndSend(
            tag,
            cmdCode,
            vin,
            ApiImpl.apiService.sendCommandWithoutPin(
                ApiImpl.bodyOf(
                    "userName", userName,
                    "cmdCode", cmdCode,
                    "deviceId", vin,
                    "deviceType", "VEHICLE",
                    "params", params
                )
            )
        )
    }

    private fun checkAndSend(
        tag: Any?,
        cmdCode:String,
        vin: String,
        sendCommandSingle:Single<ApiResp<SendCommandBean>>
    ) {
        // A failed pre-check throws inside flatMap, which ends the chain as an error before the
        // send request is used.
        val single = ApiImpl.apiService.checkCommand(cmdCode, vin, UserManager.userBean.username).flatMap { apiResp ->

            if (!apiResp.isSuccess) {
                throw RCFailMsgException(apiResp.errorMessage)
            }

            sendCommandSingle

        }.flatMap { sendResult ->

            if (!sendResult.isSuccess || sendResult.data.sendId <= 0) {
                throw RCFailMsgException(sendResult.errorMessage)
            }

            val sendId = sendResult.data.sendId

            // Poll the command status once per second until it succeeds, fails or the wait time runs out
            Flowable.intervalRange(
                0,
                UserManager.remoteWaitTime.toLong(),
                0,
                1,
                TimeUnit.SECONDS
            ).flatMap {

                // With remoteWaitTime 3, queries run at 0, 1 and 2 seconds. If all return
                // CMD_PROCESSING, the stream completes empty and firstOrError fails with
                // NoSuchElementException. A value of 0 yields that error without any query.
                ApiImpl.apiService.queryCommand(sendId).toFlowable()

            }.filter {
                if (!it.isSuccess) {
                    throw RCFailMsgException(it.errorMessage)
                }

                // Null data or any status other than these two falls into else, which fails the
                // chain with failedReason.
                when (it.data?.status) {
                    "CMD_SUCCEED" -> true
                    "CMD_PROCESSING" -> false
                    else -> throw RCFailMsgException(it.data?.failedReason)
                }
            }.firstOrError()
        }

        addDispose(
            single.apiSingleObserver {
                onApiSuccess {
                    sendCommandLD.postValue(tag to null)
                    sending = false
                }
                onApiError {
                    sendCommandLD.postValue(tag to it.throwable)
                    sending = false
                    // The lambda yields false for RCFailMsgException and true for other errors.
                    it.throwable !is RCFailMsgException
                }
            }
        )
    }

    fun sendFlashingCommand(tag: Any?, userName:String, deviceId:String, pin:String? = null) {
        // Posts success at once without a network call and leaves the sending flag untouched.
        if (AppEngine.experienceMode) {
            sendCommandLD.postValue(tag to null)
            return
        }
        if (sending) return
        sending = true
        // An empty pin is treated like a missing one.
        if (pin.isNullOrEmpty()) {
            sendCommandWithoutPin(
                tag,
                userName,
                deviceId,
                "00103",
                "0,0,0,0"
            )
        } else {
            sendCommandWithPin(
                tag,
                userName,
                deviceId,
                pin!!,
                "00103",
                "0,0,0,0"
            )
        }
    }

    fun sendWhistleCommand(tag: Any?, userName:String, deviceId:String, pin:String? = null) {
        // Follows the same flow as sendFlashingCommand, differing only in the command code.
        if (AppEngine.experienceMode) {
            sendCommandLD.postValue(tag to null)
            return
        }
        if (sending) return
        sending = true
        if (pin.isNullOrEmpty()) {
            sendCommandWithoutPin(
                tag,
                userName,
                deviceId,
                "00117",
                "0,0,0,0"
            )
        } else {
            sendCommandWithPin(
                tag,
                userName,
                deviceId,
                pin!!,
                "00117",
                "0,0,0,0"
            )
        }
    }

}
