/*
 * Keeps the signed-in user's session and cached app settings in one singleton, with most
 * properties loaded from PrefUtils once when the object is first used and written back by their
 * setters. The setters update memory first and then storage. defaultCar has no storage of its own.
 * It is worked out from the isDefault flags in carList, and it persists by reassigning carList.
 * pin ignores its cached field on read, so it always follows the current account. logout resets
 * the session fields, clears the Bluetooth, home and secure-key state, and then opens
 * LoginActivity in a fresh task.
 */
package cn.com.welsavo.aifengxing.app

import android.content.Intent

import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.bean.BleBean
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.ProbeData
import cn.com.welsavo.aifengxing.bean.RemoteMenuBean
import cn.com.welsavo.aifengxing.bean.UserBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.ui.activity.login.LoginActivity
import cn.com.welsavo.aifengxing.utils.JsonUtils
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus

import org.jetbrains.anko.internals.AnkoInternals

object UserManager {

    /**
     * Falls back to UserBean("") when nothing is stored; isLogin depends on its accountId.
     */
    var userBean: UserBean = PrefUtils.get("USER", UserBean(""))
        set(value) {
            field = value
            PrefUtils.put("USER", value)
        }

    /**
     * The setter serializes the whole list, so changing an element in place is not saved until
     * carList is reassigned.
     */
    var carList: List<CarBean>? = JsonUtils.parseList(PrefUtils.get("CAR_LIST", ""), CarBean::class.java)
        set(value) {
            field = value
            PrefUtils.put("CAR_LIST", JsonUtils.toJson(value))
        }

    /**
     * 获取默认车辆
     */
    var defaultCar: CarBean?
        get() = carList?.find { it.isDefault }
        set(value) {
            // A null value is ignored, so assigning null never clears the default flag.
            if (value != null) {
                // Choosing a car with a different vin clears the Bluetooth state; choosing the
                // same vin again keeps it.
                if (value.vin != defaultCar?.vin) {
                    BlueToothManager.clean()
                }
                // Only the first car found with isDefault set is unflagged, before the new one is
                // flagged.
                defaultCar?.isDefault = false
                // The match uses equality, so if value equals no element of carList, no car ends
                // up flagged, but the event below is still posted.
                carList?.find { it == value }?.isDefault = true
                // Assigning carList to itself runs its setter, which writes the changed flags back
                // to storage.
                carList = carList
                RxBus.post(BusConstant.CAR_SET_DEFAULT, value)
            }
        }

    // 读取时总是从本地存储中按当前账号取值
    var pin: String = PrefUtils.get("PIN${userBean.accountId}", "")
        get() = PrefUtils.get("PIN${userBean.accountId}", "")
        set(value) {
            field = value
            PrefUtils.put("PIN${userBean.accountId}", value)
        }

    var remoteMenus: RemoteMenuBean? = JsonUtils.parseObject(PrefUtils.get("REMOTE_MENU", ""), RemoteMenuBean::class.java)
        set(value) {
            field = value
            PrefUtils.put("REMOTE_MENU", JsonUtils.toJson(value))
        }

    /**
     * 门窗常开提醒
     */
    var doorNotPrompt: Boolean = PrefUtils.get("DOOR_NOT_PROMPT", true)
        set(value) {
            field = value
            PrefUtils.put("DOOR_NOT_PROMPT", value)
        }

    /**
     * 窗户常开提醒
     */
    var windowNotPrompt: Boolean = PrefUtils.get("WINDOW_NOT_PROMPT", true)
        set(value) {
            field = value
            PrefUtils.put("WINDOW_NOT_PROMPT", value)
        }

    /**
     * 引导界面是否第一次进入
     */
    var firstGuide: Boolean = PrefUtils.get("FIRST_GUIDE", true)
        set(value) {
            field = value
            PrefUtils.put("FIRST_GUIDE", value)
        }

    /**
     * 远控超时等待时间
     */
    var remoteWaitTime: Long = PrefUtils.get("REMOTE_WAIT_TIME", 60L)
        set(value) {
            field = value
            PrefUtils.put("REMOTE_WAIT_TIME", value)
        }

    /**
     * E12 超时等待时间
     */
    var e12WaitTime: Long = PrefUtils.get("E12_WAIT_TIME", 10L)
        set(value) {
            field = value
            PrefUtils.put("E12_WAIT_TIME", value)
        }

    /**
     * 蓝牙配置信息
     */
    var bleInfo: BleBean = PrefUtils.get("BLE_INFO", BleBean(""))
        set(value) {
            field = value
            PrefUtils.put("BLE_INFO", value)
        }

    /**
     * 车辆状态信息
     */
    var carStatusInfo: ProbeData? = PrefUtils.get("CAR_STATUS_INFO", null as ProbeData?)
        set(value) {
            field = value
            PrefUtils.put("CAR_STATUS_INFO", value)
        }

    /**
     * 剩余续航里程
     */
    var enduranceMile: String? = PrefUtils.get("ENDURANCE_MILE", "")
        set(value) {
            field = value
            PrefUtils.put("ENDURANCE_MILE", value)
        }

    /**
     * 剩余油量
     */
    var oil: Int? = PrefUtils.get("OIL", 0)
        set(value) {
            field = value
            PrefUtils.put("OIL", value)
        }

    /**
     * 总里程
     */
    var totalMile: String? = PrefUtils.get("TOTAL_MILE", "")
        set(value) {
            field = value
            PrefUtils.put("TOTAL_MILE", value)
        }

    /**
     * 车类型
     */
    var getCarType: String? = PrefUtils.get("GET_CAR_TYPE", "")
        set(value) {
            field = value
            PrefUtils.put("GET_CAR_TYPE", value)
        }

    /**
     * 当前城市
     */
    var cityName: String? = PrefUtils.get("CITY_NAME", "")
        set(value) {
            field = value
            PrefUtils.put("CITY_NAME", value)
        }

    /**
     * 保存的时间
     */
    var saveTime: String? = PrefUtils.get("SAVE_TIME", "")
        set(value) {
            field = value
            PrefUtils.put("SAVE_TIME", value)
        }

    /**
     * Only a positive accountId counts as logged in.
     */
    fun isLogin() = userBean.accountId > 0

    fun getAvailableCarCount() = getAvailableCars().size

    /**
     * A car counts only if authStatus is "SUCCEED" and authType is "AUTH" or "ACCREDIT". For
     * example, "SUCCEED" with "AUTH" passes, while any other status is dropped. A null carList
     * gives an empty list.
     */
    fun getAvailableCars(): List<CarBean> = carList?.filter {
        it.authStatus == "SUCCEED" && (it.authType == "AUTH" || it.authType == "ACCREDIT")
    } ?: arrayListOf()

    fun getCarByVin(vin: String) = carList?.find { it.vin == vin }

    /**
     * 清除所有用到的缓存
     */
    fun logout() {
        // userBean is reset first, so the pin assignment below is stored under the reset account's
        // key, not the previous account's.
        userBean = UserBean("")
        carList = null
        remoteMenus = null
        defaultCar = null
        pin = ""
        BlueToothManager.clean()
        HomeViewModel.clean()
        QuaririaSecureKeyManager.logout()
        val engine = AppEngine.getEngine()
        // Builds an explicit intent for LoginActivity from the AppEngine context, with no extras.
        val intent = AnkoInternals.createIntent(engine, LoginActivity::class.java, arrayOf())
        // Together with NEW_TASK, CLEAR_TASK finishes the activities already in the task, so Back
        // cannot return to screens from the signed-in session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        engine.startActivity(intent)
    }

    /** The demo (experience) mode of the app, with no real car behind it. */
    fun isDemo(): Boolean = AppEngine.experienceMode
}
