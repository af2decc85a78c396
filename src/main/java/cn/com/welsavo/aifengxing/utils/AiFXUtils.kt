/*
 * Groups stateless helpers used elsewhere in the app. It classifies the default car's device list
 * by module type and splits or converts hex and binary status strings. It also checks Bluetooth
 * and location state, offers to open the location settings, checks whether an Activity is still
 * usable and counts digits in text. No method keeps state between calls; each works only from its
 * arguments or system services.
 */
package cn.com.welsavo.aifengxing.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import cn.com.welsavo.aifengxing.bean.DeviceList

import java.util.regex.Pattern

object AiFXUtils {
    /** Whether the phone's Bluetooth is on (what the Bluetooth connection of the car needs). */
    fun isBleInitEnable(): Boolean = android.bluetooth.BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /** A car whose head unit the app controls over Bluetooth (its device list names a Bluetooth module). */
    fun isSmartCar(): Boolean = getBType(cn.com.welsavo.aifengxing.app.UserManager.defaultCar?.deviceList).let { it == 2 || it == 3 }

    /**
     * Joins each device's type in list order and maps the result: only bluetooth gives 2, only
     * tbox gives 1, and both in either order give 3. Anything else gives 4. A null or empty list
     * yields the empty string and so 4; a null entry appends the text null, which also leads to 4.
     */
    fun getBType(deviceLists: List<DeviceList?>?): Int {
        val stringBuilder = StringBuffer("")
        deviceLists?.forEach {
            stringBuilder.append(it?.type)
        }
        return when (stringBuilder.toString()) {
            "bluetooth" -> 2
            "tbox" -> 1
            "tboxbluetooth", "bluetoothtbox" -> 3
            else -> {
                4
            }
        }
    }

    //按每两个字符拆分字符串为list
    fun getStatusResult(statusResult: String): MutableList<String> {
        // Expects an even length, since every step takes exactly two characters; for example 0A1F
        // becomes 0A and 1F.
        val list = mutableListOf<String>()
        var index = 0
        while (index < statusResult.length) {
            val s = statusResult.substring(index, index + 2)
            list.add(s)
            index += 2
        }
        return list
    }

    fun CopyToClipboard(text: String?, context: Context) {
        val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
        (systemService as ClipboardManager).setText(text)
    }

    fun sixToTen(value: String): Int {
        // Reads the text as base 16, so 1F gives 31; text that is not hex throws
        // NumberFormatException.
        return Integer.parseInt(value, 16)
    }

    fun binToTen(value: String): Int {
        return Integer.parseInt(value, 2)
    }

    fun hexStringToByte(hex: String): String {
        // Goes through an Int, so leading zeros are lost: 0F becomes 15 and then 1111, not
        // 00001111.
        val value = Integer.parseInt(hex, 16)
        return Integer.toBinaryString(value)
    }

    fun isLocationEnabled(context: Context): Boolean {
        var locationMode = 0
        val locationProviders: String
        // From KitKat on, any location mode other than off counts as enabled, and a missing
        // setting returns false; older versions count location as enabled when the allowed
        // providers list is non-empty.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode =
                    Settings.Secure.getInt(
                        context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE
                    )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }

            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            locationProviders = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            !TextUtils.isEmpty(locationProviders)
        }
    }


    /*
    * 跳转到GPS定位界面
    */
    fun toOpenGPS(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
            .setNegativeButton("取消", null)
            .setPositiveButton("去开启") { dialog, which ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activity.startActivity(intent)
                dialog.dismiss()
            }
            .show()
    }



    /**
     * 判断Activity是否已结束或销毁
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        // A null Activity counts as destroyed; isDestroyed is only checked from API 17 on, where
        // it exists.
        return mActivity == null || mActivity.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed
    }

    /**
     * 获取字符串中包含number的个数
     */
    fun coNumeric(str: String?): Int {
        var nums = 0
        if (str != null) {
            for (i in str.indices) {
                // Each character is tested on its own, so the result is the number of digits 0 to
                // 9: a1b22 gives 3.
                if (isNumeric(str[i].toString() + "")) {
                    nums += 1
                }
            }
        }
        return nums
    }


    fun isNumeric(str: String?): Boolean {
        // The pattern [0-9]* also matches the empty string, so an empty input counts as numeric.
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }



}
