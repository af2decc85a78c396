/*
 * Looks up a scanned VIN in two chained network calls and publishes the outcome as a QrScanResult
 * through scanResult. The first call returns authorization and appeal records, from which a
 * binding status is derived. Its flatMap then starts the vehicle lookup, whose reply fills in the
 * car details and picks the device status. queryCarInfo creates the shared qrScanResult before
 * anything else touches it, and each later step, including error and the error handler, writes
 * into that same object.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarInfoBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanResult
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanStatus
import cn.com.welsavo.aifengxing.ui.activity.scan.VehicleStatus
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.L

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmField

class AddVinViewModel : BaseViewModel() {

    /**
     * Exposed as a plain field so Java callers can read it. It is set only on the main thread,
     * because observeOn moves the callbacks there.
     */
    @JvmField
    val scanResult = MutableLiveData<QrScanResult>()

    /**
     * Calling error before queryCarInfo has run would fail, because this property is still
     * uninitialized.
     */
    private lateinit var qrScanResult: QrScanResult

    fun queryCarInfo(vin: String, accountId: String) {

        // A fresh object per query, so statuses from an earlier VIN never carry over.
        qrScanResult = QrScanResult()

        apiSingleObserver(
            ApiImpl.apiService.getAuthAppealInfoV2(vin, accountId).flatMap {
                L.i("success")
                val authAppealBeans = it.data
                val vehicleStatus = it.status
                // This fallback is used both for a FAILED authorization record and for an empty or
                // null record list.
                val authFailedStatus = if (vehicleStatus == "FAILED") {// 未认证终端展示
                    VehicleStatus.CAN_NOT_BIND_SHOW
                } else {
                    VehicleStatus.NORMAL
                }
                if (authAppealBeans != null && authAppealBeans.isNotEmpty()) {
                    // 获取状态
                    authAppealBeans.forEach { data ->
                        if (data.authType == "APPEAL" &&
                            data.authStatus == "INREVIEW") {// 是否有审核中的申述
                            // 申述中
                            qrScanResult.vehicleStatus = VehicleStatus.OTHER_APPEAL
                            // This only ends the current iteration, so the status becomes
                            // OTHER_APPEAL when any appeal is under review.
                            return@forEach
                        }
                    }
                    // Authorization records are examined only when no appeal is pending. The last
                    // AUTH record in the list decides the status, and records of any other type
                    // are ignored.
                    if (qrScanResult.vehicleStatus != VehicleStatus.OTHER_APPEAL) {// 不是申述中状态
                        // 获取状态
                        authAppealBeans.forEach {
                            if (it.authType == "AUTH") {// 获取授权状态
                                when (it.authStatus) {// 授权的状态
                                    "FAILED" -> {// 授权失败，未绑定
                                        qrScanResult.vehicleStatus = authFailedStatus
                                    }
                                    "INREVIEW" -> {// 授权中
                                        // A pending authorization belongs to the user only when
                                        // its accountId equals the logged-in user's.
                                        qrScanResult.vehicleStatus = if (UserManager.userBean.accountId != it.accountId) VehicleStatus.OTHER_AUTH else VehicleStatus.AUTH// 判读AccountId是否一致
                                    }
                                    "SUCCEED" -> {// 绑定审核成功
                                        qrScanResult.vehicleStatus = if (UserManager.userBean.accountId != it.accountId) VehicleStatus.OTHER_BIND else VehicleStatus.ALREADY_BIND// 根据用户信息，判断是否是自己绑过的车
                                    }
                                    else -> {// 默认正常
                                        qrScanResult.vehicleStatus = VehicleStatus.NORMAL
                                    }
                                }
                            }
                        }
                    }
                } else {
                    qrScanResult.vehicleStatus = authFailedStatus
                }
                L.i("success1")
                qrScanResult.vin = vin
                // The vehicle lookup runs only after the status above is set, so onApiSuccess sees
                // both results.
                ApiImpl.apiService.getVehByVin(vin)
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        ) {
            onApiSuccess { carInfo ->
                L.i("success2")
                val carData = carInfo.data
                if (carData == null) {
                    // This marks the result FAILED with the VIN in the reason and throws, so none
                    // of the fields below are filled.
                    error("获取车辆信息为空\n${qrScanResult.vin}")
                }
                // 特殊车使用
                qrScanResult.carType = getCarType(carData)

                qrScanResult.engineNumber = carData.engineNumber

                qrScanResult.model = carData.model?.name

                qrScanResult.series = carData.series?.name

                qrScanResult.brand = carData.brand?.name

                qrScanResult.color = carData.color?.name

                qrScanResult.deviceList = carData.deviceList

                val saleInfos = carData.saleInfoList
                // carType is assigned just above, before this check runs. A non-special car with
                // no sale records cannot be bound.
                if (!qrScanResult.isSpecialCar() && (saleInfos == null || saleInfos.isEmpty())) {
                    // 车辆未上市
                    qrScanResult.vehicleStatus = VehicleStatus.CAN_NOT_BIND
                }

                // Only the values 1 to 4 post a result. Any other value leaves scanResult
                // unchanged.
                when (AiFXUtils.getBType(carData.deviceList)) {
                    2 -> {

                        qrScanResult.status = QrScanStatus.BLUETOOTH
                        scanResult.value = qrScanResult
                    }
                    1, 3 -> {

                        qrScanResult.status = QrScanStatus.SUCCESS
                        scanResult.value = qrScanResult
                    }
                    4 -> {

                        qrScanResult.status = QrScanStatus.NODEVICE
                        scanResult.value = qrScanResult
                    }
                }
            }
            onApiError {
                L.i("success3")
                // On failure, the partially filled result is posted as it stands, including a
                // FAILED status set by error.
                scanResult.value = qrScanResult
                qrScanResult.status == QrScanStatus.DEFAULT
            }

        }.run {
            // Registers the subscription so the base model can dispose of it.
            addDispose(this)
        }


    }

    // 记录失败原因后抛出异常
    fun error(reason: String) {
        qrScanResult.status = QrScanStatus.FAILED
        qrScanResult.failedReason = reason
        throw NullPointerException()
    }

    /**
     * Returns "普通车辆" unless the tag type is "特殊车辆". For example, tags named A, null and B give
     * "A\nB", and a null or empty tag list gives "".
     */
    fun getCarType(carData: CarInfoBean): String {
        var specialCar = "普通车辆"
        if ("特殊车辆" == carData.tagType) {
            specialCar = ""
            val tagInfoList =
                carData.tagInfoList
            tagInfoList?.forEach { tagInfo ->
                tagInfo?.name?.let {
                    specialCar += "${it}\n"
                }
            }
            if (specialCar.endsWith("\n")) specialCar = specialCar.removeSuffix("\n")
        }
        return specialCar
    }
}
