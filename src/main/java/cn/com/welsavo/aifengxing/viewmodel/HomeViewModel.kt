/*
 * Holds, in one process-wide object, the state a vehicle home screen shows: telemetry parsed from
 * the car-status endpoint, the remote-control menu built from the remote-menu endpoint, a
 * countdown for a running remote task, and digital-key calls into QuaririaSecureKeyManager.
 * getCarStatus feeds parsingCarStatusData, getRemoteMenu feeds parsingRemoteMenu and
 * parseRemoteCommand, and getEndTime feeds countDown, which publishes each second through
 * tempCountDown. The ...ShouldWarn methods only read these fields, so they reflect whatever the
 * last fetches wrote. Because this is a Kotlin object, the state persists until clean resets car
 * data, menus and the countdown.
 */
package cn.com.welsavo.aifengxing.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import android.bluetooth.BluetoothAdapter
import android.util.Log
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.lockCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.seatWarmCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.skylightCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.skylightCockCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.skylightOpenCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.tempDownCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.tempUpCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.trunkCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.trunkOpenCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.unlockCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.windowCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.windowLightCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.windowOpenCommand
import cn.com.welsavo.aifengxing.bean.BlueToothProtocolBean
import cn.com.welsavo.aifengxing.bean.BlutToothErrorBean
import cn.com.welsavo.aifengxing.bean.CarStatusBean
import cn.com.welsavo.aifengxing.bean.InfoBean
import cn.com.welsavo.aifengxing.bean.RemoteMenuBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.JsonUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.StringUtils
import com.quariria.key.QuaririaSecureKeyManager
import com.quariria.key.business.bean.QuaririaVehicleProperty
import com.quariria.key.callback.QuaririaCallback
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback
import com.quariria.key.exception.QuaririaException
import com.dravovio.rxbus.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody

/** 控制菜单的全部状态 */
private val controlMenuStatuses = arrayOf(
    HomeViewModel.bluetoothMenuStatus, HomeViewModel.doorGroupMenuStatus, HomeViewModel.windowGroupMenuStatus,
    HomeViewModel.engineMenuStatus
)

/** 锁是否关闭 */
fun lockClosed(value: String): Boolean {
    // Any numeric zero counts as locked: "0" and "0.0" give true and "1" gives false. A string
    // that is not a number also gives true.
    return try {
        value.toFloat() == 0f
    } catch (e: Exception) {
        true
    }
}

/** 后备箱是否打开 */
fun trunkOpened(value: String): Boolean {
    // Only the exact string "1" counts as open; "1.0" or " 1" do not.
    return TextUtils.equals(value, "1")
}

object HomeViewModel : BaseViewModel() {
    /**
     * Posted to tempCountDown when the end-time request fails. It is kept distinct from 0, which
     * means no task is running.
     */
    const val COUNT_STATUS_ERROR = -1
    private var TAG = "HomeViewModel"
    /**
     * Set from the status bean's valid flag. While it is true, parsingCarStatusData leaves every
     * other telemetry field as it was.
     */
    var invalidData = false
    /**
     * Upload time of the last parsed status, also persisted per account. It is -1 after a reset.
     */
    private var refreshTime = -1L
    var latitude =0.0
    var longitude =0.0
    var warning = false
    var isCharing = false
    /**
     * Selects which telemetry codes parsingCarStatusData reads: the electric set or the fuel set.
     * Nothing in this object assigns it.
     */
    var isEv = false
    /**
     * Last value passed to postCount. getEndTime reuses it in experience mode to restart the
     * countdown from where it was last shown.
     */
    var endTimeExperience = 0L

    var innerTemp = ""  //空调温度
    var enduranceMile = "--"   //续航里程
    set(value) {
        field = StringUtils.toIntString(value)
    }
    var oil = -1  //油量
    /**
     * -1 means no non-zero remaining time was reported in the last parse.
     */
    var timeRemain = -1   //剩余充电或者剩余续航时间
    var totalMile = "--"  //总里程
    var lockStatus = LockStatus.LOCKED  //锁状态
    var skylightStatus = SkylightStatus.CLOSED  //天窗状态
    var windowStatus = WindowStatus.CLOSED  //车窗状态
    var trunkStatus = TrunkStatus.CLOSED  //尾箱状态

    /**
     * Seconds left on the running remote task. It holds 0 when none runs, COUNT_STATUS_ERROR after
     * a failed fetch and null after clean, and it is written from background threads via
     * postValue.
     */
    var tempCountDown : MutableLiveData<Int> = MutableLiveData()
    var tempStatus = TempStatus.DEFAULT

    /**
     * Top-level and per-function menu entries for the tbox channel. parsingRemoteMenu sets their
     * existing and enable flags, and the group entries are derived from their member entries.
     */
    val  bluetoothMenuStatus = ControlMenuStatus("蓝牙")
    val  doorGroupMenuStatus = ControlMenuStatus("门窗")   //门窗组
    val  lockMenuStatus = ControlMenuStatus("车门锁")
    val  trunkMenuStatus = ControlMenuStatus("后备箱")
    val  windowGroupMenuStatus = ControlMenuStatus("车窗天窗")  //车窗天窗组
    val  windowMenuStatus =  ControlMenuStatus("车窗")
    val  skylightMenuStatus =  ControlMenuStatus("天窗")
    val  engineMenuStatus =  ControlMenuStatus("发动机") //发动机组
    val  airControlMenuStatus =  ControlMenuStatus("空调") //空调组

    val  tempMenuStatus = ControlMenuStatus("远程升降温")
    val  warmSeatMenuStatus =  ControlMenuStatus("座椅加热")
    val  startEngineMenustatus =  ControlMenuStatus("开启发动机")
    val  stopEngineMenustatus =  ControlMenuStatus("关闭发动机")
    val  stopChargingMenuStatus =  ControlMenuStatus("停止充电")
    val  tempWarmMenuStatus =  ControlMenuStatus("低温电池预热")

    /**
     * Counterparts of the entries above, filled from the bluetooth list of the remote menu instead
     * of the tbox list.
     */
    val  b_bluetoothMenuStatus = ControlMenuStatus("蓝牙")
    val  b_doorGroupMenuStatus = ControlMenuStatus("门窗")   //门窗组
    val  b_lockMenuStatus = ControlMenuStatus("车门锁")
    val  b_trunkMenuStatus = ControlMenuStatus("后备箱")
    val  b_windowGroupMenuStatus = ControlMenuStatus("车窗天窗")  //车窗天窗组
    val  b_windowMenuStatus =  ControlMenuStatus("车窗")
    val  b_skylightMenuStatus =  ControlMenuStatus("天窗")
    val  b_engineMenuStatus =  ControlMenuStatus("发动机") //发动机组
    val  b_tempMenuStatus = ControlMenuStatus("远程升降温")

    /**
     * Fetches status for the default car with a fixed set of category codes and parses it. result
     * gets true after parsing or false on error. With no default car nothing is requested and
     * result is never called.
     */
    fun getCarStatus(result : (Boolean) ->Unit) {
        UserManager.defaultCar?.let {
            val  disposable = ApiImpl.apiService
                .getCarStatus("VEHICLE", it.vin, "CATEGORY",
                    "1101","1011","1015","1001","1019","1020","1010")
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        // When UserManager.carStatusInfo is null, the fields start from their
                        // defaults before parsing, so codes missing from this response do not keep
                        // older values.
                        if (UserManager.carStatusInfo == null) {
                            resetCarStatusData()
                        }

                        it.data?.apply {
                            parsingCarStatusData(this)
                        } ?: resetCarStatusData()
                        result(true)
                        Log.w("HomeVm", "devuser car data: " + it.data)
                    }

                    onApiError {
                        result(false)
                        // This Boolean goes back to apiSingleObserver's error handling; it is
                        // false only when the host could not be resolved.
                        it.throwable !is UnknownHostException
                    }
                }
            addDispose(disposable)
        }
    }

    /**
     * Walks every item of every group and updates the field matching the item code. isEv decides
     * whether the electric or the fuel variant of a code is used. Lock, trunk, skylight and window
     * states are written only while UserManager.carStatusInfo is null.
     */
    private fun parsingCarStatusData(data: CarStatusBean){
        refreshTime = data.uploadTime
        // Stored under a key that includes the account id, so each account keeps its own last
        // refresh time.
        PrefUtils.put("REFRESH_CAR_STATUS-${UserManager.userBean.accountId}", refreshTime)

        invalidData = !data.valid
        // An invalid payload still updates refreshTime and the stored time above, but leaves every
        // other field untouched.
        if (invalidData) {
            return
        }

        // Sum of the four window positions of the active variant; only whether it is positive
        // matters after the loop.
        var totalWindowPosition = 0F
        // Cleared before the loop, so a response without a non-zero remaining-time item ends at
        // -1.
        timeRemain = -1
        data.groupKeyItems?.forEach {
            it.items?.forEach {
                val value = it.value
                val displayValue = it.displayValue
                when(it.code) {
                    // 充电状态
                    "1001002" -> {
                        val vceStatus = value!!.trim()
                        // True for both charging states shown; any other status, including an
                        // empty string, gives false.
                        isCharing = vceStatus == "CHARGING_DRIVING" || vceStatus == "CHARGING_STOPPED"
                    }
                    // 总里程
                    "1001005" -> {
                        if (isEv){
                            totalMile = StringUtils.toIntString(value)
                            UserManager.totalMile = totalMile
                            Log.w(TAG, "devuser 电车总里程：" + StringUtils.toIntString(value))
                        }
                    }
                    // 电量
                    "1001008" -> {
                        if(isEv) {
                            oil = StringUtils.toInt(value)
                            UserManager.oil = oil
                            Log.w(TAG, "TBox-油量：" + StringUtils.toInt(value))
                        }
                    }
                    "1010005" -> {
                        if(isEv) {
                            innerTemp = displayValue
                        }
                    }
                    // 剩余充电时间
                    "1011023", "1011024" -> {
                        // A "0" is ignored rather than stored. If both codes carry non-zero
                        // values, the one met later wins.
                        if (value != "0") {
                            timeRemain = StringUtils.toInt(value)
                        }
                    }
                    // 续航里程
                    "1015031" ->{
                        if (isEv){
                            enduranceMile = StringUtils.toIntString(value)
                            UserManager.enduranceMile = enduranceMile
                            Log.w(TAG, "TBox-电车续航里程：" + StringUtils.toIntString(value))
                        }
                    }
                    "1019001", "1019002", "1019003","1019004" -> {
                        // Values that do not parse as a number are skipped, so they add nothing to
                        // the sum.
                        if (isEv) {
                            try {
                                totalWindowPosition += value!!.toFloat()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // 电车门锁状态
                    "1020003" -> {
                        // Electric cars take their lock state from this code and fuel cars from
                        // 1101096 below. In both cases lockClosed turns the raw value into LOCKED
                        // or UNLOCKED.
                        if (isEv && UserManager.carStatusInfo == null) {
                            lockStatus =
                                    if (lockClosed(value)) LockStatus.LOCKED else LockStatus.UNLOCKED
                        }
                    }
                    "1101096" -> {
                        if (!isEv && UserManager.carStatusInfo == null) {
                            lockStatus =
                                    if (lockClosed(value)) LockStatus.LOCKED else LockStatus.UNLOCKED

                        }
                    }

                    "1101457" -> {
                        // Only the exact string "1" raises the warning; every other value, null
                        // included, clears it.
                        warning = TextUtils.equals(value, "1")

                    }

                    // 尾箱状态
                    "1101005" -> {
                        if (UserManager.carStatusInfo == null) {
                            trunkStatus =
                                    if (trunkOpened(value)) TrunkStatus.OPENED else TrunkStatus.CLOSED
                        }
                    }
                    // 油量 百分比
                    "1101006" -> {
                        if(!isEv) {
                            oil = StringUtils.toInt(value)
                            UserManager.oil = oil
                            Log.w(TAG, "TBox-电量：" + StringUtils.toInt(value))
                        }
                    }
                    "1101021" -> {
                        if(!isEv) {
                            totalMile = StringUtils.toIntString(value)
                            UserManager.totalMile = totalMile
                            Log.w(TAG, "devuser 油车总里程：" + StringUtils.toIntString(value))
                        }
                    }
                    "1101024" -> {
                        if (UserManager.carStatusInfo == null && !isEv) {
                            val vceStatus = value!!.trim()
                            // "0" and "4" map to CLOSED and "1" maps to COCK. Every other value,
                            // "7" included, maps to OPENED.
                            skylightStatus = when(vceStatus) {
                                "0" ->SkylightStatus.CLOSED //关闭
                                "1" ->SkylightStatus.COCK  //透风
                                "4" ->SkylightStatus.CLOSED //关闭
                                "7" ->SkylightStatus.OPENED  //开启
                                else ->SkylightStatus.OPENED //开启
                            }
                        }
                    }
                    // 续航里程
                    "1101028" ->{
                        if (!isEv){
                            enduranceMile = StringUtils.toIntString(value)
                            UserManager.enduranceMile = enduranceMile
                            Log.w(TAG, "TBox-油车续航里程：" + StringUtils.toIntString(value))
                        }
                    }
                    "1101090","1101091","1101092","1101093" -> {
                        if (!isEv) {
                            try {
                                totalWindowPosition += value!!.toFloat()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    "1101095" -> {
                        if(!isEv) {
                            innerTemp = displayValue
                        }
                    }
                }
            }

        }

        if (UserManager.carStatusInfo == null) {
            // Any positive total marks the windows fully open. For example, positions 0, 0, 12.5
            // and 0 sum to 12.5 and give OPENED_FULLY, while all zeros or all unparsable values
            // give CLOSED.
            windowStatus = if (totalWindowPosition > 0) WindowStatus.OPENED_FULLY else WindowStatus.CLOSED
        }
    }

    /**
     * Restores the telemetry defaults; isCharing, warning, timeRemain and isEv are not touched
     * here.
     */
    private fun resetCarStatusData() {
        invalidData = false
        refreshTime = -1L
        innerTemp = ""
        enduranceMile = ""
        oil = -1
        totalMile = "--"
        lockStatus = LockStatus.LOCKED
        skylightStatus = SkylightStatus.CLOSED
        windowStatus = WindowStatus.CLOSED
        trunkStatus = TrunkStatus.CLOSED
    }

    /**
     * Finds which remote task is running and how long it has left, then starts the countdown.
     * success runs after the state is set; it is not called on error or when there is no default
     * car.
     */
    fun getEndTime(success: () -> Unit){

        // In experience mode no request is made and the countdown restarts from the last posted
        // value. A stored -1 or 0 simply resets tempStatus and posts 0.
        if(AppEngine.experienceMode){
            countDown(endTimeExperience)
            success()
            return
        }

        UserManager.defaultCar?.let {
            val  dispose = ApiImpl.apiService
                .getRemoteEndTime(it.vin)
                .apiSingleObserver{

                    onApiSuccess{
                        Log.w(TAG, "devuser getEndTime11:" + it.data?.data)
                        // No task data means nothing is running, so the status returns to DEFAULT
                        // and 0 is posted.
                        if (it.data == null || it.data!!.data.isEmpty()) {
                            tempStatus = TempStatus.DEFAULT
                            countDown(0)
                        } else {
                            // All task keys are joined into one string and tested with contains,
                            // so their order does not matter. For example, keys airUp and
                            // seatHeating give "airUpseatHeating", which matches both seatHeating
                            // and airUp and yields TEMP_AIR_SEAT.
                            val title = StringBuilder()
                            it.data!!.data.forEach {
                                title.append(it.key)
                            }
                            // Seat heating is checked first, then airDown, airUp and engine. If
                            // none matches, tempStatus keeps its previous value.
                            if (title.contains("seatHeating")) {
                                tempStatus = if (title.contains("airUp") || title.contains("airDown")) {
                                    TempStatus.TEMP_AIR_SEAT
                                } else {
                                    TempStatus.TEMP_SEAT_HEAT
                                }
                            } else if (title.contains("airDown")) {
                                tempStatus = TempStatus.TEMP_DOWN
                            } else if (title.contains("airUp")) {
                                tempStatus = TempStatus.TEMP_UP
                            } else if(title.contains("engine")) {
                                tempStatus = TempStatus.ENGINE_OPEN
                            }

                            Log.w(TAG, "devuser getEndTime222:" + it.data!!.endTime)

                            // countDown takes seconds, so endTime is divided by 1000 with the
                            // remainder dropped: 90500 becomes 90.
                            countDown(it.data!!.endTime/1000)
                        }

                        success()
                    }
                    onApiError{
                        // Observers see COUNT_STATUS_ERROR instead of a count, and success is not
                        // called.
                        postCount(COUNT_STATUS_ERROR)
                        it.throwable !is UnknownHostException
                    }
                }
            addDispose(dispose)
        }
    }

    private var countDispose: Disposable? = null
    /**
     * Runs a once-per-second countdown from seconds down to 0 and posts each value. The lock on
     * the class means each call disposes the previous countdown before starting, so at most one
     * runs. For example, seconds = 3 emits indexes 0 to 3, which map to 3, 2, 1, 0, and at 0
     * tempStatus returns to DEFAULT.
     */
    private fun countDown(seconds: Long) {
        synchronized(HomeViewModel::class.java) {
            countDispose?.dispose()
            if (seconds > 0) {
                // intervalRange emits seconds + 1 values with no initial delay. The first tick
                // therefore shows the full count at once and the last one shows 0.
                countDispose = Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                    .map { seconds - it }
                    .observeOn(Schedulers.newThread())
                    .subscribe {
                        it?.let {
                            if (it == 0L) {
                                tempStatus = TempStatus.DEFAULT
                            }
                        }
                        postCount(it.toInt())
                    }.apply {
                        // Registered through addDispose alongside the network subscriptions.
                        addDispose(this)
                    }

            } else {
                // Zero, or a negative value such as COUNT_STATUS_ERROR, ends any task at once and
                // posts 0.
                tempStatus = TempStatus.DEFAULT
                postCount(0)
            }
        }
    }

    private fun postCount(second: Int) {
        // Keeps the value for experience mode, so a later getEndTime there resumes from the last
        // shown second.
        endTimeExperience = second.toLong()
        tempCountDown.postValue(second)
    }


    /**
     * Fetches the remote-control menu for vin. When isAccreditCar is true it uses the
     * authorised-user endpoint with the user's username. It stores the menu in
     * UserManager.remoteMenus and rebuilds all menu entries from it before calling result(true).
     */
    fun getRemoteMenu(vin : String,isAccreditCar:Boolean, result : (Boolean) ->Unit) {
        //获取远程菜单
        val  single = if (isAccreditCar) {
            //被授权车
            ApiImpl.apiService.getRemoteMenuAcc(UserManager.userBean.username, vin)
        }else {
            ApiImpl.apiService.getRemoteMenu(vin)
        }

        val disposable = single.observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    UserManager.remoteMenus = it.data

                    parsingRemoteMenu(it.data,isAccreditCar)

                    result(true)
                }
                onApiError {
                    result(false)
                    it.throwable !is UnknownHostException
                }
            }
        addDispose(disposable)

    }

    fun getRemoteMenuShowCount() :Int {
        // Counts only those of the four top-level entries that exist, not the individual functions
        // beneath them.
        return getRemoteMenu().count { it.existing}
    }
    private fun getRemoteMenu() : Array<ControlMenuStatus> {
        return arrayOf(bluetoothMenuStatus,doorGroupMenuStatus,windowGroupMenuStatus,engineMenuStatus)
    }

    fun getBRemoteMenuShowCount() :Int {
        // Same count over the Bluetooth-channel group entries.
        return arrayOf(b_bluetoothMenuStatus,b_doorGroupMenuStatus,b_windowGroupMenuStatus,b_engineMenuStatus).count {it.existing}
    }



    /**
     * Clears existing and enable on the listed entries, so parsingRemoteMenu starts from nothing
     * and any function missing from a new response stays hidden. Names are left as they were.
     */
    private fun resetRemoteMenu() {
        arrayOf(bluetoothMenuStatus,
            doorGroupMenuStatus,
            lockMenuStatus,
            trunkMenuStatus,
            windowGroupMenuStatus,
            windowMenuStatus,
            skylightMenuStatus,
            tempMenuStatus,
            engineMenuStatus,
            warmSeatMenuStatus,
            startEngineMenustatus,
            stopEngineMenustatus,
            stopChargingMenuStatus,
            tempWarmMenuStatus,
            b_bluetoothMenuStatus,
            b_doorGroupMenuStatus,
            b_lockMenuStatus,
            b_trunkMenuStatus,
            b_windowGroupMenuStatus,
            b_windowMenuStatus,
            b_skylightMenuStatus,
            b_tempMenuStatus,
            b_engineMenuStatus).forEach { it.enable = false;it.existing = false }
    }

    /**
     * ApiImpl.mapOf takes alternating keys and values, and JsonUtils serialises the resulting map
     * into the request body. result gets true for any successful response, whatever its content,
     * and false on any error.
     */
    fun getBluetoothProtocol(operId: String?, operName: String?, source: String?, status: String?, vin: String?, result: (Boolean) -> Unit){
        val map = ApiImpl.mapOf(
            "operId",operId,
            "operName",operName,
            "source",source,
            "status",status,
            "vin",vin
        )
        ApiImpl.apiService
            .getBluetoothProtocol(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<BlueToothProtocolBean>() {
                override fun onSuccess(reportDataBean: BlueToothProtocolBean) {
                    result(true)
                }

                override fun onError(e: Throwable) {
                    result(false)
                }

            }).let {
                addDispose(it)
            }
    }

     /**
      * Rebuilds every menu entry from a menu response. It resets first; then, for each tbox and
      * bluetooth item, it marks the item's entry as existing, decides enable, copies its command
      * codes and recomputes the group entries from their members. A null response leaves
      * everything reset.
      */
     fun parsingRemoteMenu(remoteMenus :RemoteMenuBean?,isAccreditCar: Boolean){
        resetRemoteMenu()
        remoteMenus?.apply {
            //tbox
            this.tbox.forEach {
                val name = it.remoteTypeName
                val type = it.remoteTypeId
                // The server name is used except for types 5 and 88, which get fixed names. An
                // unknown type yields a throwaway ControlMenuStatus, so its flags reach no shown
                // entry, but its commands are still parsed.
                when(type){
                    1-> lockMenuStatus.apply{this.name = name}
                    2-> windowMenuStatus.apply{this.name = name}
                    3-> skylightMenuStatus.apply{this.name = name}
                    4-> trunkMenuStatus.apply{this.name = name}
                    5-> bluetoothMenuStatus.apply{this.name = "蓝牙钥匙"}
                    88-> bluetoothMenuStatus.apply{this.name = "蓝牙连接"}
                    6-> startEngineMenustatus.apply{this.name = name}
                    7-> tempMenuStatus.apply{this.name = name}
                    8-> warmSeatMenuStatus.apply{this.name = name}
                    9-> stopChargingMenuStatus.apply{this.name = name}
                    10-> tempWarmMenuStatus.apply{this.name = name}
                    11-> stopEngineMenustatus.apply{this.name = name}
                    else-> ControlMenuStatus("")
                }.apply {
                    this.existing = true
                    // A non-authorised car enables every listed function. An authorised car
                    // enables one only when select is true, with null counting as false. For
                    // example, type 1 with select true and type 4 with select null give an enabled
                    // lock entry, a visible but disabled trunk entry, and a door group that both
                    // exists and is enabled.
                    this.enable = if (isAccreditCar) {it.select?:false } else true
                    //命令
                    parseRemoteCommand(it.infos)
                }

                // Group entries are recomputed after every item, so after the last item they
                // reflect all items seen. This is also where their fixed names are set.
                doorGroupMenuStatus.apply { this.name = "车门尾门" }.apply {
                    this.existing = lockMenuStatus.existing || trunkMenuStatus.existing
                    this.enable = lockMenuStatus.enable || trunkMenuStatus.enable
                }
                windowGroupMenuStatus.apply { this.name = "车窗天窗" }.apply {
                    this.existing = windowMenuStatus.existing || skylightMenuStatus.existing
                    this.enable= windowMenuStatus.enable || skylightMenuStatus.enable
                }
                // The engine group exists only when the start-engine function is listed, but it is
                // enabled when either start or stop is.
                engineMenuStatus.apply { this.name = "启动" } .apply {
                    this.enable = startEngineMenustatus.enable || stopEngineMenustatus.enable
                    this.existing = startEngineMenustatus.existing
                }
                airControlMenuStatus.apply { this.name = "空调" }. apply {
                    this.enable = warmSeatMenuStatus.enable || tempMenuStatus.enable
                    this.existing = warmSeatMenuStatus.existing || tempMenuStatus.existing
                }
            }
            //蓝牙
            this.bluetooth.forEach {
                val name = it.remoteTypeName
                val type = it.remoteTypeId
                when(type){
                    1-> b_lockMenuStatus.apply{this.name = name}
                    2-> b_windowMenuStatus.apply{this.name = name}
                    3-> b_skylightMenuStatus.apply{this.name = name}
                    4-> b_trunkMenuStatus.apply{this.name = name}
                    5-> b_bluetoothMenuStatus.apply{this.name = "蓝牙钥匙"}
                    // Type 88 from the bluetooth list updates bluetoothMenuStatus, not
                    // b_bluetoothMenuStatus.
                    88-> bluetoothMenuStatus.apply{this.name = "蓝牙连接"}
                    6-> b_engineMenuStatus.apply{this.name = name}
                    else-> ControlMenuStatus("")
                }.apply {
                    this.existing = true
                    this.enable = if (isAccreditCar) {it.select?:false } else true
                    //命令
                    parseRemoteCommand(it.infos)
                }
                b_doorGroupMenuStatus.apply { this.name = "车门尾门" }.apply {
                    this.existing = b_lockMenuStatus.existing || b_trunkMenuStatus.existing
                    this.enable = b_lockMenuStatus.enable || b_trunkMenuStatus.enable
                }
                b_windowGroupMenuStatus.apply { this.name = "车窗天窗" }.apply {
                    this.existing = b_windowMenuStatus.existing || b_skylightMenuStatus.existing
                    this.enable= b_windowMenuStatus.enable || b_skylightMenuStatus.enable
                }

                // The Bluetooth temperature entry has no item type of its own; it copies the
                // Bluetooth engine entry's flags.
                b_tempMenuStatus.apply { this.name = "远程升降温" }. apply {
                    this.existing = b_engineMenuStatus.existing
                    this.enable = b_engineMenuStatus.enable
                }
            }
        }
    }

    /**
     * Copies cmdCode and cmdParams from each info onto shared command objects chosen by info id.
     * Because these objects are shared, the last info with a given id wins, and every unknown id
     * writes into Command.NOT_EXIST.
     */
    private fun parseRemoteCommand(infoBeans : List<InfoBean>) {
        infoBeans.forEach {
            val command = when(it.id) {
               1-> unlockCommand
               2-> lockCommand
               3-> windowCloseCommand
               4-> windowLightCommand
               5-> windowOpenCommand
               6-> skylightOpenCommand
               7-> skylightCockCommand
               8-> skylightCloseCommand
               9-> trunkOpenCommand
               10-> trunkCloseCommand
               15-> seatWarmCommand
               else ->Command.NOT_EXIST
            }.apply {
                this.cmdCode = it.cmdCode
                this.cmdParams = it.cmdParams
            }

            // The temperature commands are matched by name rather than by id, on top of the id
            // mapping above.
            if (it.name == "远程降温") {
                tempDownCommand.apply {
                    this.cmdCode = it.cmdCode
                    this.cmdParams = it.cmdParams
                }
            }else if (it.name == "远程升温") {
                tempUpCommand.apply {
                    this.cmdCode = it.cmdCode
                    this.cmdParams = it.cmdParams
                }
            }
        }
    }

    /**
     * Uses setValue, so this method, and clean which calls it, must run on the main thread.
     */
    private fun resetTemp() {
        tempCountDown.value = null
        tempStatus = TempStatus.DEFAULT
    }

    fun clean() {
        resetCarStatusData()
        resetRemoteMenu()
        resetTemp()
    }

    /**
     * Activates the Bluetooth digital key for the default car unless the car is already
     * authorised; in that case result(true) is returned at once without calling the SDK. The
     * default car's VIN, or an empty string, is passed as both the second and third arguments.
     * Progress is logged through RxBus on the PrintLog and PrintErrorLog channels.
     */
    fun enableDigitalKey(result:(Boolean)->Unit){
        if(UserManager.defaultCar?.isAccreditSuccess == true) result(true) else{
            RxBus.post("PrintLog","激活参数bleId"+UserManager.bleInfo.bleMacAddress+"vin"+UserManager.defaultCar?.vin?:"ven"+UserManager.defaultCar?.vin?:"")

            QuaririaSecureKeyManager.enableSecureKey(
                    UserManager.bleInfo.bleMacAddress,  UserManager.defaultCar?.vin?:"", UserManager.defaultCar?.vin?:"",
                    object : QuaririaCallback {
                        override fun onError(e: QuaririaException) {
                            RxBus.post("PrintLog","蓝牙钥匙激活失败:"+e.toString())
                            RxBus.post("PrintErrorLog", BlutToothErrorBean(e.errorCode.toString(),e.errorMsg.toString(),"active"))
                            result(false)
                        }
                        override fun onSuccess() {
                            RxBus.post("PrintLog","蓝牙钥匙激活成功")
                            result(true)
                        }
                    })
        }
    }

    /**
     * Reports whether key activation is still needed, but answers only when the SDK initialisation
     * status is 0; otherwise result is never called. An authorised car needs none. For other cars,
     * enabled state 0 means no activation is needed, while any other state or an error means it
     * is.
     */
    fun isNeedenableDigitalKey(result: (Boolean) -> Unit){
        if(QuaririaSecureKeyManager.getInitializationStatus() == 0) {
            if(UserManager.defaultCar?.isAccreditSuccess == true) result(false) else{
                QuaririaSecureKeyManager.getSecureKeyEnabledState(UserManager.defaultCar?.vin?:"",
                    object : QuaririaKeyEnabledStateCallback {

                        override fun onSuccess(enableState:Int) {
                            if(enableState==0) result(false)else result(true)
                        }
                        override fun onError(e: QuaririaException) {
                            RxBus.post("PrintErrorLog", BlutToothErrorBean(e.errorCode.toString(),e.errorMsg.toString(),"active"))
                            result(true)
                        }
                    })
            }
        }
    }
    /**
     * Initialisation status 0 gives false; any other status gives true.
     */
    fun isNeedenableInitialization(result: (Boolean) -> Unit) {
        if(QuaririaSecureKeyManager.getInitializationStatus() == 0) result(false)else result(true)
    }
    /**
     * 连接车辆
     */
    fun connectBlueTooth() {

        // Connects only when either Bluetooth menu entry is enabled and the phone's adapter is on;
        // otherwise it only logs or does nothing.
        if(b_bluetoothMenuStatus.enable|| bluetoothMenuStatus.enable) {
                val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                if (defaultAdapter.isEnabled) {

                    Log.w("HomeMod","devuser connectBlueTooth:bleId:"+  UserManager.bleInfo.bleMacAddress +" vin:" +UserManager.defaultCar?.vin)


                    // Set before connecting; the outcome of connectVehicle is not reported here.
                    AppEngine.isBlueConnecting = true

                    QuaririaSecureKeyManager.connectVehicle(QuaririaVehicleProperty()
                            .setBleId( UserManager.bleInfo.bleMacAddress)
                            .setVen(UserManager.defaultCar?.vin)
                            .setVin(UserManager.defaultCar?.vin))

                }else {
                    Log.w(TAG,"devuser connectBlueTooth:notEnable")

                }
        }

    }

    /**
     * 断开车辆连接
     */
    fun disconnectVehicle() {
        // Any exception from the SDK is swallowed, so the call is silent whatever the connection
        // state or default car.
        try {
            QuaririaSecureKeyManager.disconnectVehicle(UserManager.defaultCar?.vin?:"")
        }catch (e : Exception) {
        }
    }

    /**
     * Shared callback for disActive that only logs the outcome.
     */
    private val disabledCallback: QuaririaCallback = object : QuaririaCallback {
        override fun onSuccess() {
            L.i("注销蓝牙钥匙")
            RxBus.post("PrintLog","注销蓝牙钥匙")
        }

        override fun onError(e: QuaririaException) {
            L.i("注销钥匙失败："+e.toString())
            RxBus.post("PrintLog","注销钥匙失败："+e.toString())
        }
    }

    fun disActive(){
        QuaririaSecureKeyManager.disableSecureKey(UserManager.defaultCar?.vin?:"", disabledCallback)
    }

    fun isConnected(result:(Boolean)->Unit){
        // Status 0 means connected; every other value gives false.
        val connectionStatus = QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin?:"")
        if(connectionStatus == 0)result(true)else result(false)
    }

    //发动机预警
    fun engineShouldWarn(): Boolean{
        // Warns when the engine group is both listed and enabled and any remote task is running.
        // Every non-DEFAULT tempStatus counts, TEMP_UP included.
        val engineExisting = engineMenuStatus.existing && engineMenuStatus.enable// 发动机开关存在

        //远程start和stop 和 需要提醒的情况
        return engineExisting && tempStatus != TempStatus.DEFAULT
    }

    //空调预警
    fun airShouldWarn(): Boolean{
        val tempExisting = airControlMenuStatus.existing && airControlMenuStatus.enable// 升降温开关存在
        val warmSeatExisting = warmSeatMenuStatus.existing && warmSeatMenuStatus.enable // 座椅加热存在
        // TEMP_SEAT_HEAT alone never warns here. Seat heating warns only as TEMP_AIR_SEAT, and
        // only when the seat-heating entry is listed and enabled.
        val  tempCording = (tempStatus == TempStatus.TEMP_UP || tempStatus == TempStatus.TEMP_DOWN)

        val  seatCording = tempStatus == TempStatus.TEMP_AIR_SEAT
        return (warmSeatExisting && seatCording) || (tempExisting &&  tempCording)
    }
    //车门预警
    fun doorLockShouldWarn(): Boolean{
        val  trunkEable = trunkMenuStatus.existing && trunkMenuStatus.enable
        val  lockEable = lockMenuStatus.existing && lockMenuStatus.enable
        // Each state is paired with its own entry: an open trunk warns only if the trunk entry is
        // listed and enabled, and likewise for an unlocked door.
        val  unlockCording = lockStatus == LockStatus.UNLOCKED
        val  trunkCording = trunkStatus == TrunkStatus.OPENED
        return (trunkEable && trunkCording) || (lockEable && unlockCording)
    }
    //车窗预警
    fun windowShouldWarn(): Boolean{
        val  windowEable = windowMenuStatus.existing && windowMenuStatus.enable
        val  skylightEable = skylightMenuStatus.existing && skylightMenuStatus.enable
        // Any state other than closed counts, so a skylight in COCK warns just as OPENED does.
        val  windowCording = windowStatus != WindowStatus.CLOSED
        val  skylightCoding = skylightStatus != SkylightStatus.CLOSED
        return (windowEable && windowCording) || (skylightEable && skylightCoding)
    }

    /** The car can take commands over Bluetooth: a Bluetooth menu is granted and the phone's Bluetooth is on. */
    fun isBluetoothReady(): Boolean = (bluetoothMenuStatus.enable || b_bluetoothMenuStatus.enable) && AiFXUtils.isBleInitEnable()

    //是否支持蓝牙钥匙
    fun isSupportBluetoothKey(): Boolean{
        val bType = AiFXUtils.getBType(UserManager.defaultCar?.deviceList)
        return  bType == 2 || bType==3
    }
}
