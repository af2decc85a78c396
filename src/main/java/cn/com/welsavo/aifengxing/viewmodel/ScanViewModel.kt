/*
 * Resolves a scanned vehicle QR code into a QrScanResult that the screen observes through
 * scanResult. queryCarInfo chains three calls on one Single: the scan lookup yields the VIN, the
 * auth/appeal lookup for that VIN sets vehicleStatus, and the vehicle lookup by VIN fills in car
 * details. Every step writes into the shared qrScanResult field, and the private error helper
 * marks it FAILED with a reason before aborting the chain. The result is published on the main
 * thread from both the success and error handlers.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarInfoBean
import cn.com.welsavo.aifengxing.bean.ScanQrCodeReason
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanResult
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanStatus
import cn.com.welsavo.aifengxing.ui.activity.scan.VehicleStatus

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no request state beyond qrScanResult, so one query should run at a time: a second call
 * replaces the object that the first chain's lambdas read through the property.
 */
class ScanViewModel : BaseViewModel() {

    /**
     * Observed by the view; each query posts the same qrScanResult object here on success and on
     * API error.
     */
    @JvmField
    val scanResult = MutableLiveData<QrScanResult>()
    /**
     * Set at the start of every queryCarInfo call; error must not run before the first call, or
     * the lateinit access throws.
     */
    private lateinit var qrScanResult: QrScanResult

    /**
     * uuid and accountId go only to the scan call; the later auth lookup uses the logged-in user's
     * accountId from UserManager instead.
     */
    fun queryCarInfo(uuid: String, accountId: Int) {
        // A fresh result per query keeps the vin, status and reason of an earlier scan from
        // leaking into this one.
        qrScanResult = QrScanResult()
        val single = ApiImpl.apiService.scanQRCode(uuid, accountId)
                .flatMap {
                    // The error calls here resolve to the private member below, not the standard
                    // library function, so they record the reason in qrScanResult before throwing.
                    val scanQrCodeBean = it.data
                            ?: error("扫描信息返回为空，请重新扫描")
                    if (scanQrCodeBean.status == "FAILED") {
                        // A FAILED scan carries its reason as JSON in result; an empty result, or
                        // JSON with no reason, falls back to a generic rescan message.
                        val reason = if (!scanQrCodeBean.result.isNullOrEmpty()) {
                            (Gson().fromJson<ScanQrCodeReason>(scanQrCodeBean.result,
                                    ScanQrCodeReason::class.java).reason ?: "扫描失败，请重新扫描")
                        } else {
                            "扫描信息返回为空，请重新扫描"
                        }
                        error(reason)
                    }
                    val vin = scanQrCodeBean.vin
                    // isNullOrEmpty rejects both null and "", and error never returns, which is
                    // why vin!! on the next use cannot fail.
                    if (vin.isNullOrEmpty()) {
                        error("获取车辆信息失败(vin码为空)")
                    }
                    // Stored so the final getVehByVin call and the error messages can reach the
                    // VIN after this lambda ends.
                    qrScanResult.vin = vin!!
                    ApiImpl.apiService.getAuthAppealInfoV2(vin, UserManager.userBean.accountId.toString())
                }.flatMap {
                    // The outer status is the status of this auth/appeal response as a whole; the
                    // four branches below differ only in how they treat it and AUTH entries with
                    // status FAILED.
                    val authAppealBeans = it.data
                    when (it.status) {
                        "SUCCEED" -> {
                            // A null or empty list counts as empty here, which gives NORMAL in
                            // this branch.
                            if (authAppealBeans?.isNotEmpty() == true) {
                                // A pending APPEAL on any entry takes priority: once found, the
                                // AUTH pass below is skipped entirely.
                                for (authAppealBean in authAppealBeans) {
                                    if (authAppealBean.authType == "APPEAL" && authAppealBean.authStatus == "INREVIEW") {
                                        qrScanResult.vehicleStatus = VehicleStatus.OTHER_APPEAL
                                        break
                                    }
                                }
                                if (qrScanResult.vehicleStatus != VehicleStatus.OTHER_APPEAL) {
                                    // Each AUTH entry overwrites vehicleStatus, so the last AUTH
                                    // entry in list order decides. Example with current user 5:
                                    // [AUTH/INREVIEW by 5, AUTH/SUCCEED by 7] first gives AUTH,
                                    // then OTHER_BIND, which is the final value.
                                    for (authAppealBean in authAppealBeans) {
                                        if (authAppealBean.authType == "AUTH") {
                                            when (authAppealBean.authStatus) {
                                                "INREVIEW" -> {
                                                    // AUTH versus OTHER_AUTH depends only on whether the
                                                    // entry's accountId equals the logged-in user's.
                                                    qrScanResult.vehicleStatus = if (UserManager.userBean.accountId == authAppealBean.accountId) {
                                                        VehicleStatus.AUTH
                                                    } else {
                                                        VehicleStatus.OTHER_AUTH
                                                    }
                                                }
                                                "SUCCEED" -> {
                                                    qrScanResult.vehicleStatus = if (UserManager.userBean.accountId == authAppealBean.accountId) {
                                                        VehicleStatus.ALREADY_BIND
                                                    } else {
                                                        VehicleStatus.OTHER_BIND
                                                    }
                                                }
                                                else -> qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                                            }
                                            //非当前用户已绑定
                                            if (qrScanResult.vehicleStatus == VehicleStatus.OTHER_BIND) {
                                                // authId is set only in this outer SUCCEED branch; a
                                                // null id becomes an empty string.
                                                qrScanResult.authId = authAppealBean.id?.toString() ?: ""
                                            }
                                        }
                                    }
                                }
                            } else {
                                qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                            }
                        }
                        "INREVIEW" -> {
                            if (authAppealBeans?.isNotEmpty() == true) {
                                for (authAppealBean in authAppealBeans) {
                                    if (authAppealBean.authType == "APPEAL" && authAppealBean.authStatus == "INREVIEW") {
                                        qrScanResult.vehicleStatus = VehicleStatus.OTHER_APPEAL
                                        break
                                    }
                                }
                                if (qrScanResult.vehicleStatus != VehicleStatus.OTHER_APPEAL) {
                                    for (authAppealBean in authAppealBeans) {
                                        if (authAppealBean.authType == "AUTH") {
                                            // Same as the SUCCEED branch except that an AUTH entry
                                            // with status FAILED is named explicitly; it still
                                            // yields NORMAL.
                                            when (authAppealBean.authStatus) {
                                                "FAILED" -> qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                                                "INREVIEW" -> {
                                                    qrScanResult.vehicleStatus = if (UserManager.userBean.accountId == authAppealBean.accountId) {
                                                        VehicleStatus.AUTH
                                                    } else {
                                                        VehicleStatus.OTHER_AUTH
                                                    }
                                                }
                                                "SUCCEED" -> {
                                                    qrScanResult.vehicleStatus = if (UserManager.userBean.accountId == authAppealBean.accountId) {
                                                        VehicleStatus.ALREADY_BIND
                                                    } else {
                                                        VehicleStatus.OTHER_BIND
                                                    }
                                                }
                                                else -> qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                                            }
                                        }
                                    }
                                }
                            } else {
                                qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                            }
                        }
                        "FAILED" -> {
                            // Under an outer FAILED status, a failed AUTH entry or an empty list
                            // yields CAN_NOT_BIND_SHOW instead of NORMAL.
                            if (authAppealBeans?.isNotEmpty() == true) {
                                for (authAppealBean in authAppealBeans) {
                                    if (authAppealBean.authType == "APPEAL" && authAppealBean.authStatus == "INREVIEW") {
                                        qrScanResult.vehicleStatus = VehicleStatus.OTHER_APPEAL
                                        break
                                    }
                                }
                                if (qrScanResult.vehicleStatus != VehicleStatus.OTHER_APPEAL) {
                                    for (authAppealBean in authAppealBeans) {
                                        if (authAppealBean.authType == "AUTH") {
                                            when (authAppealBean.authStatus) {
                                                "FAILED" -> qrScanResult.vehicleStatus = VehicleStatus.CAN_NOT_BIND_SHOW
                                                "INREVIEW" -> {
                                                    qrScanResult.vehicleStatus = if (UserManager.userBean.accountId == authAppealBean.accountId) {
                                                        VehicleStatus.AUTH
                                                    } else {
                                                        VehicleStatus.OTHER_AUTH
                                                    }
                                                }
                                                "SUCCEED" -> {
                                                    qrScanResult.vehicleStatus = if (UserManager.userBean.accountId == authAppealBean.accountId) {
                                                        VehicleStatus.ALREADY_BIND
                                                    } else {
                                                        VehicleStatus.OTHER_BIND
                                                    }
                                                }
                                                else -> qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                                            }
                                        }
                                    }
                                }
                            } else {
                                qrScanResult.vehicleStatus = VehicleStatus.CAN_NOT_BIND_SHOW
                            }
                        }
                        else -> {
                            // Any other outer status, null included, is handled the same way as
                            // INREVIEW.
                            if (authAppealBeans?.isNotEmpty() == true) {

                                for (authAppealBean in authAppealBeans) {
                                    if (authAppealBean.authType == "APPEAL" && authAppealBean.authStatus == "INREVIEW") {
                                        qrScanResult.vehicleStatus = VehicleStatus.OTHER_APPEAL
                                        break
                                    }
                                }

                                if (qrScanResult.vehicleStatus != VehicleStatus.OTHER_APPEAL) {
                                    for (authAppealBean in authAppealBeans) {
                                        if (authAppealBean.authType == "AUTH") {
                                            when (authAppealBean.authStatus) {
                                                "FAILED" -> qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                                                "INREVIEW" -> {
                                                    qrScanResult.vehicleStatus = if (UserManager.userBean.accountId == authAppealBean.accountId) {
                                                        VehicleStatus.AUTH
                                                    } else {
                                                        VehicleStatus.OTHER_AUTH
                                                    }
                                                }
                                                "SUCCEED" -> {
                                                    qrScanResult.vehicleStatus = if (UserManager.userBean.accountId == authAppealBean.accountId) {
                                                        VehicleStatus.ALREADY_BIND
                                                    } else {
                                                        VehicleStatus.OTHER_BIND
                                                    }
                                                }
                                                else -> qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                                            }
                                        }
                                    }
                                }
                            } else {
                                qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                            }
                        }
                    }
                    // The third request runs only after vehicleStatus is settled, so later code in
                    // the success handler can still override it.
                    ApiImpl.apiService.getVehByVin(qrScanResult.vin)
                }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

        // The chain runs on a new thread and is observed on the main thread, so setting
        // scanResult.value in these handlers happens on the main thread as LiveData requires.
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                // A missing vehicle record aborts the handler through error, leaving status FAILED
                // and a reason that ends with the VIN on its own line.
                val carData = it.data ?: error("获取车辆信息为空\n${qrScanResult.vin}")
                val status = it.status

                // Special-vehicle tags become a newline-joined label, and any other tagType
                // becomes the ordinary-vehicle label; see getCarType.
                getCarType(carData).let { carType -> qrScanResult.carType = carType }
                qrScanResult.engineNumber = carData.engineNumber
                // Only the name of each nested object is kept, and a null object leaves that field
                // null.
                qrScanResult.model = carData.model?.name
                qrScanResult.series = carData.series?.name
                qrScanResult.brand = carData.brand?.name
                qrScanResult.color = carData.color?.name
                qrScanResult.deviceList = carData.deviceList
                val saleInfoList = carData.saleInfoList

                // This runs after the auth branches and replaces any status set there, so a
                // vehicle that is not special and has no sale records always ends as CAN_NOT_BIND.
                if (qrScanResult.isSpecialCar().not()
                        && (saleInfoList == null || saleInfoList.isEmpty())) {
                    //非特殊车辆且没有销售信息，则不允许绑定车辆
                    qrScanResult.vehicleStatus = VehicleStatus.CAN_NOT_BIND
                }

                // SUCCESS is set only after every field is filled, so observers never see SUCCESS
                // on a partly filled result.
                qrScanResult.status = QrScanStatus.SUCCESS
                scanResult.value = qrScanResult
            }
            onApiError {
                // Posts whatever the chain recorded before failing; when error caused the failure,
                // status is FAILED and failedReason holds the message for the user.
                scanResult.value = qrScanResult
                qrScanResult.status == QrScanStatus.DEFAULT
            }
        })
    }

    /**
     * Returns Nothing, so the compiler treats code after each call as unreachable and smart-casts
     * stay valid. The thrown exception carries no message, and the reason travels only through
     * qrScanResult.
     */
    private fun error(reason: String): Nothing {
        qrScanResult.status = QrScanStatus.FAILED
        qrScanResult.failedReason = reason
        throw NullPointerException()
    }

    /**
     * Returns the ordinary-vehicle label unless tagType is exactly the special-vehicle value.
     */
    private fun getCarType(carData: CarInfoBean): String {
        var carType = "普通车辆"
        when (carData.tagType) {
            "特殊车辆" -> {
                // For a special vehicle the label is built only from tag names: entries that are
                // null or have a null name are skipped, so with no usable names the result is an
                // empty string.
                carType = ""
                carData.tagInfoList?.forEach {
                    if (it != null) {
                        it.name?.apply {
                            // Each name is followed by a newline, so tags "A" and "B" give
                            // "A\nB\n" before the trailing newline is trimmed below.
                            carType += "$this\n"
                        }
                    }
                }
                // Only the single final newline is removed, so "A\nB\n" becomes "A\nB".
                if (carType.endsWith("\n")) {
                    carType = carType.removeSuffix("\n")
                }
            }
        }
        return carType
    }
}
