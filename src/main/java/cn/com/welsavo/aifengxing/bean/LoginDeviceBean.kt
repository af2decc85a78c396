/*
 * Describes one device record tied to an account, with identifiers, platform details, a status and
 * timestamps, and implements Parcelable so it can be written to an Android Parcel.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginDeviceBean (var id : Long = 0,
                            var accountId : Long = 0,
                            var deviceId : String? = null,
                            var os : String? = null,
                            var name : String? = null,
                            var brand : String? = null,
                            var model : String? = null,
                            var appVersion : String? = null,
                            var deviceStatus : Int = 0,
                            var type : String? = null,
                            var createdTime : Long = 0,
                            var updatedTime : Long = 0) : Parcelable
