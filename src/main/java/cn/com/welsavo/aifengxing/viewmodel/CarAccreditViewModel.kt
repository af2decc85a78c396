/*
 * Sends vehicle authorization requests (grant, cancel, list functions, test-drive check) through
 * the ApiImpl services and publishes each outcome to a LiveData field for observers. Every request
 * method builds its parameters, moves the response onto the Android main thread and, in the
 * apiSingleObserver success and error callbacks, writes one LiveData value and sometimes a plain
 * field. Some LiveData fields are shared: setupAccreditLD is written by both setupAccredit and
 * TSPAccredit, and cancelAccreditLD by both cancelAccredit and cancelTestAccredit, so an observer
 * cannot tell which call produced a value. dealerTestDriveData can only be read safely after
 * dealerTestDrive has succeeded once.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import android.util.Log
import cn.com.welsavo.aifengxing.bean.AcrreditBean
import cn.com.welsavo.aifengxing.bean.CanAcrreditBean
import cn.com.welsavo.aifengxing.bean.CenterAccreditData
import cn.com.welsavo.aifengxing.bean.DealerTestDriveBean
import cn.com.welsavo.aifengxing.bean.TestTSPAccreditData
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Declared open so that other view models can extend it; every request runs asynchronously, and
 * results arrive only through the LiveData fields and the three plain properties below.
 */
open class CarAccreditViewModel : BaseViewModel() {
    @JvmField
    val cancelAccreditLD = MutableLiveData<Boolean>()
    @JvmField
    val setupAccreditLD = MutableLiveData<Boolean>()
    @JvmField
    val centerSetupAccreditLD = MutableLiveData<Boolean>()
    @JvmField
    val centerCancelAccreditLD = MutableLiveData<Boolean>()

    @JvmField
    val canAccreditFuncListLD = MutableLiveData<CanAcrreditBean>()
    @JvmField
    val accreditedFuncListLD = MutableLiveData<AcrreditBean>()
    @JvmField
    val dealerTestDriveLD = MutableLiveData<Boolean>()

    /**
     * Holds the cusName of the last successful TSPAccredit response and stays null until that call
     * succeeds.
     */
    var accreditUserName: String? = null

    //是否是试驾车
    var isDealerTestDrive: Boolean = false
    /**
     * Assigned only in the success callback of dealerTestDrive; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dealerTestDriveData: DealerTestDriveBean


    /**
     * Cancels an authorization through apiService with the account and vehicle IDs passed as
     * separate arguments.
     */
    fun cancelAccredit(accountId: String, vehicleId: String?) {
        ApiImpl.apiService
            .cancelAccredit(accountId, vehicleId)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    cancelAccreditLD.value = true
                }
                onApiError {
                    cancelAccreditLD.value = false
                    // The cancel handlers return false to apiSingleObserver, while every other
                    // error handler in this class returns true.
                    false
                }
            }
    }

    /**
     * Sends the cancel request to TSPCancelAccredit on apiService as a body that bodyOf builds
     * from alternating key and value arguments; the result goes to cancelAccreditLD, which
     * cancelAccredit also writes.
     */
    fun cancelTestAccredit(
        accountId: String,
        salesTel: String,
        salesName: String,
        cusMobile: String,
        vin: String,
        carType: String
    ) {
        // accountId salesTel salesName cusMobile vin carType

        ApiImpl.apiService
            .TSPCancelAccredit(
                ApiImpl.bodyOf(
                    "accountId",
                    accountId,
                    "salesTel",
                    salesTel,
                    "salesName",
                    salesName,
                    "cusMobile",
                    cusMobile,
                    "vin",
                    vin,
                    "carType",
                    carType
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    cancelAccreditLD.value = true
                }
                onApiError {
                    cancelAccreditLD.value = false
                    false
                }
            }
    }

    /**
     * Uses apiService3 rather than apiService, and salesTel may be null here, unlike in
     * cancelTestAccredit.
     */
    fun centerCancelAccredit(
        accountId: String,
        salesTel: String?,
        salesName: String,
        cusMobile: String,
        vin: String,
        carType: String
    ) {
        // accountId salesTel salesName cusMobile vin carType

        ApiImpl.apiService3
            .centerCancelAccredit(
                ApiImpl.bodyOf(
                    "accountId",
                    accountId,
                    "salesTel",
                    salesTel,
                    "salesName",
                    salesName,
                    "cusMobile",
                    cusMobile,
                    "vin",
                    vin,
                    "carType",
                    carType
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    Log.w("TAG", "dev centerCancelAccredit1:" + "code=" + this.code + ",data=" + data)
                    // A null code compares as false, so a success response without a code reports
                    // failure.
                    centerCancelAccreditLD.value = this.code?.toInt() == 0
                }
                onApiError {
                    Log.w("TAG", "dev centerCancelAccredit2:" + "code=" + this.code + ",data=" + data)
                    // The error path applies the same code check, so an error response that still
                    // carries code 0 reports true.
                    centerCancelAccreditLD.value = this.code?.toInt() == 0
                    true
                }
            }
    }

    fun setupAccredit(
        expiryTime: Int,
        accreditExpiryTimeStr: String,
        formAccountId: Int,
        mobilePhone: String,
        userName: String,
        vin: String,
        tboxFuncIds: List<Int>,
        bluetoothFuncIds: List<Int>
    ) {
        // The put calls below rely on mapOf returning a mutable map.
        val params = ApiImpl.mapOf(
            "formAccountId",
            formAccountId,
            "mobilePhone",
            mobilePhone,
            "userName",
            userName,
            "vin",
            vin,
            "tboxFuncIds",
            tboxFuncIds,
            "bluetoothFuncIds",
            bluetoothFuncIds
        )
        // Exactly one expiry key is sent: a nonzero expiryTime is sent as is, and 0 means the
        // caller's preformatted accreditExpiryTimeStr is sent instead.
        if (expiryTime != 0)
            params.put("expiryTime", expiryTime)
        else params.put("accreditExpiryTime", accreditExpiryTimeStr)

        ApiImpl.apiService
            .setupAccredit(ApiImpl.bodyOf(params))
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    setupAccreditLD.value = true
                }
                onApiError {
                    setupAccreditLD.value = false
                    true
                }
            }
    }


    /**
     * Unlike setupAccredit, this always sends accreditExpiryTime, turning a nonzero hour count
     * into an absolute timestamp before it is sent to apiService3.
     */
    fun centerAccredit(
        expiryTime: String,
        accreditExpiryTimeStr: String,
        centerAccreditData: CenterAccreditData
    ) {
        val params = ApiImpl.mapOf(
            "accountId",
            centerAccreditData.formAccountId,
            "salesTel",
            centerAccreditData.salesTel,
            "salesName",
            centerAccreditData.salesName,
            "cusMobile",
            centerAccreditData.cusMobile,
            "cusName",
            centerAccreditData.cusName,
            "dealerType",
            centerAccreditData.dealerType,
            "dealerCode",
            centerAccreditData.dealerCode,
            "dealerName",
            centerAccreditData.dealerName,
            "dealerAdress",
            centerAccreditData.dealerAdress,
            "vin",
            centerAccreditData.vin,
            "carType",
            centerAccreditData.carType,
            "tboxFuncIds",
            centerAccreditData.tboxFuncIds,
            "bluetoothFuncIds",
            centerAccreditData.bluetoothFuncIds,
            "authorizedStatus",
            centerAccreditData.authorizedStatus
        )

        // Integer.parseInt throws NumberFormatException for a non-numeric value such as "abc",
        // before any request is made.
        if (Integer.parseInt(expiryTime) != 0) {
            // Example: expiryTime "24" adds 24 × 3,600,000 = 86,400,000 ms to the current epoch
            // time.
            val curentTime = Date().time
            // expiryTime is in hours; computed as Long to avoid overflow
            val timeLong = curentTime + Integer.parseInt(expiryTime) * 60L * 60 * 1000
            // The result is formatted in the device's default time zone; with expiryTime "2", a
            // call at 10:00:00 yields a string ending in 12:00:00.
            val startTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(timeLong)
            params.put("accreditExpiryTime", startTime)
        } else params.put("accreditExpiryTime", accreditExpiryTimeStr)

        ApiImpl.apiService3
            .centerAccredit(ApiImpl.bodyOf(params))
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    Log.w("dev_TSPAccredit1", "code=" + this.code + ",data=" + data)
                    centerSetupAccreditLD.value = this.code?.toInt() == 0
                }
                onApiError {
                    Log.w("dev_TSPAccredit2", "code=" + this.code + ",data=" + data)
                    centerSetupAccreditLD.value = this.code?.toInt() == 0
                    true
                }
            }
    }


    /**
     * All values are read with safe calls, so a null testTSPAccreditData still sends a request in
     * which every field is null.
     */
    fun TSPAccredit(
        expiryTime: String,
        accreditExpiryTimeStr: String,
        testTSPAccreditData: TestTSPAccreditData?
    ) {
        val params = ApiImpl.mapOf(
            "accountId",
            testTSPAccreditData?.formAccountId,
            "salesTel",
            testTSPAccreditData?.salesTel,
            "salesName",
            testTSPAccreditData?.salesName,
            "cusMobile",
            testTSPAccreditData?.cusMobile,
            "cusName",
            testTSPAccreditData?.cusName,
            "dealerType",
            testTSPAccreditData?.dealerType,
            "dealerCode",
            testTSPAccreditData?.dealerCode,
            "dealerName",
            testTSPAccreditData?.dealerName,
            "dealerAdress",
            testTSPAccreditData?.dealerAdress,
            "authorizedStatus",
            testTSPAccreditData?.authorizedStatus,
            "vin",
            testTSPAccreditData?.vin,
            "carType",
            testTSPAccreditData?.carType,
            "tboxFuncIds",
            testTSPAccreditData?.tboxFuncIds,
            "bluetoothFuncIds",
            testTSPAccreditData?.bluetoothFuncIds
        )

        // Unlike centerAccredit, a nonzero expiryTime is sent as the raw string and is not turned
        // into a timestamp.
        if (Integer.parseInt(expiryTime) != 0)
            params.put("expiryTime", expiryTime)
        else
            params.put("accreditExpiryTime", accreditExpiryTimeStr)

        ApiImpl.apiService
            .TSPAccredit(ApiImpl.bodyOf(params))
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    Log.w("dev_TSPAccredit", "Success")
                    setupAccreditLD.value = true
                    // Stores the customer name from the response for later use by callers that
                    // read accreditUserName.
                    accreditUserName = data.cusName
                }
                onApiError {
                    setupAccreditLD.value = false
                    // Logs only the throwable's message; setupAccreditLD has already been set to
                    // false.
                    Log.w("dev_TSPAccredit", "${this.throwable.message}")
                    true
                }
            }
    }

    /**
     * Asks for the functions that can be granted for this vehicle and publishes the response data
     * unchanged.
     */
    fun getCanAccreditFuncList(vin: String) {
        ApiImpl.apiService
            .getCanAccreditFuncList(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    canAccreditFuncListLD.value = data
                }
                onApiError {
                    canAccreditFuncListLD.value = null
                    true
                }
            }
    }

    /**
     * userName may be null and is passed through to the service as given.
     */
    fun getAccreditedFuncList(userName: String?, vin: String) {
        ApiImpl.apiService
            .getAccreditedFuncList(userName, vin)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    accreditedFuncListLD.value = data
                }
                onApiError {
                    accreditedFuncListLD.value = null
                    true
                }
            }
    }

    /**
     * Queries apiService2 for test-drive data, then decides the vehicle is a test-drive car only
     * if the returned vin matches the requested one.
     */
    fun dealerTestDrive(vin: String) {
        ApiImpl.apiService2
            .dealerTestDrive(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    // Copies the response fields into a new DealerTestDriveBean, replacing any
                    // earlier value of dealerTestDriveData.
                    dealerTestDriveData = DealerTestDriveBean(
                        data.dealerType,
                        data.dealerId,
                        data.carFlowStatus,
                        data.status,
                        data.vin,
                        data.dealerName,
                        data.dealerAdress,
                        data.msg
                    )
                    // The comparison is exact and case-sensitive, and a null returned vin gives
                    // false; for example, a request for one vin that returns a different vin sets
                    // isDealerTestDrive to false.
                    if (vin.equals(dealerTestDriveData.vin)) {
                        isDealerTestDrive = true
                        Log.w("dev", "This car is a test drive vehicle")
                        dealerTestDriveLD.value = true
                    } else {
                        isDealerTestDrive = false
                        dealerTestDriveLD.value = false
                        Log.w("dev", "This car is not a test drive vehicle")
                    }
                }
                onApiError {
                    // dealerTestDriveData keeps whatever value it had before, so after a failure
                    // it may still hold data from an earlier vehicle.
                    isDealerTestDrive = false
                    dealerTestDriveLD.value = false
                    Log.w("dev", "This car is not a test drive vehicle")
                    true
                }
            }
    }
}
