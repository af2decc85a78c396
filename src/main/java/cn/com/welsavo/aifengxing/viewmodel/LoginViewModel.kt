/*
 * Drives phone sign-in, WeChat-based sign-in, linking and unlinking, and fetches the user's car
 * list and third-party profile data. Each request builds a parameter map, often filled with device
 * details from Build, and sends it through ApiImpl.apiService. The reply is observed on the main
 * thread and routed either to callbacks supplied by the caller or into the two LiveData fields.
 * Successful login-type replies overwrite the shared UserManager.userBean, which later calls such
 * as bindInnerThirdData read. The WxInfoItem that getWxData publishes is what callers pass into
 * the WX_APP methods.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.os.Build
import android.util.Log
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.CarBeanList
import cn.com.welsavo.aifengxing.bean.ThirdAccountBean
import cn.com.welsavo.aifengxing.bean.WxInfoItem
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.DeviceUtils
import cn.com.welsavo.aifengxing.utils.ToJsonFactory
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver

class LoginViewModel : BaseViewModel() {
    /**
     * Filled by getWxData; a failed request sets it to null, so observers must treat null as
     * failure rather than as missing data.
     */
    val wxInfoItem = MutableLiveData<WxInfoItem>()
    /**
     * Filled by getThirdAccountData and set to null on any error.
     */
    val thirdAccountBean = MutableLiveData<ThirdAccountBean>()
    private val tag = "LoginViewModel"

    /**
     * 登录或者注册接口
     */
    fun loginOrRegister(
        phone: String,
        code: String,
        onLoginSuccess: () -> Unit,
        onRegisterSuccess: () -> Unit,
        onCodeError: (String?) -> Unit
    ) {
        // mergeType is fixed to "DEFAULT" here, and the os field is built from the SDK level, for
        // example 33 gives "Android-33".
        apiSingleObserver(
            ApiImpl.apiService
                .mergeUserWithLogin(hashMapOf(
                    "username" to phone,
                    "mergeType" to "DEFAULT",
                    "code" to code,
                    "device.deviceId" to BusinessUtils.getDeviceId(),
                    "device.os" to "Android-${Build.VERSION.SDK_INT}",
                    "device.name" to Build.MANUFACTURER,
                    "device.brand" to Build.BRAND,
                    "device.model" to Build.MODEL,
                    "device.appVersion" to AppEngine.getEngine().appVersion
                ))
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            onApiSuccess {
                // The response user is stored with phone replaced by the number the user typed.
                // This happens before any branching, so even the conflict path leaves
                // UserManager.userBean set.
                UserManager.userBean = it.data.copy(phone = phone)
                Log.w(tag, "devA car vin:${UserManager.userBean.vin}")
                // 手机号冲突
                if (it.data.conflictStatus == true) {
                    Log.w(tag,"devA phone occurs conflict")
                    // A conflict goes to onCodeError with a fixed marker instead of either success
                    // callback, and the return skips the login/register choice.
                    willFixPhoneConflict(onCodeError)
                    return@onApiSuccess
                }
                // Any action other than "register", including null, is treated as a login.
                if (it.data.action == "register") {
                    onRegisterSuccess()
                } else {
                    onLoginSuccess()
                }
            }
            onApiError {
                // onCodeError runs first for every error, with a code that may be null. The when
                // value is the lambda's result handed back to apiSingleObserver: false for
                // VERIFY_2003 and VERIFY_2005, true for every other code.
                onCodeError(it.errorCode)
                when (it.errorCode) {
                    "VERIFY_2003", "VERIFY_2005" -> false
                    else -> true
                }
            }
        }

    }

    /**
     * 登录或者注册接口 2
     */
    fun loginOrRegisterV2(
        phone: String,
        code: String,
        mergeType: String,
        onLoginSuccess: () -> Unit,
        onRegisterSuccess: () -> Unit,
        onCodeError: (String?) -> Unit
    ) {
        // Same request as loginOrRegister except mergeType comes from the caller.
        Log.w(tag,"devA $phone $mergeType ${BusinessUtils.getDeviceId()}")
        apiSingleObserver(
            ApiImpl.apiService
                .mergeUserWithLogin(hashMapOf(
                    "username" to phone,
                    "code" to code,
                    "mergeType" to mergeType,
                    "device.deviceId" to BusinessUtils.getDeviceId(),
                    "device.os" to "Android-${Build.VERSION.SDK_INT}",
                    "device.name" to Build.MANUFACTURER,
                    "device.brand" to Build.BRAND,
                    "device.model" to Build.MODEL,
                    "device.appVersion" to AppEngine.getEngine().appVersion
                ))
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            // Unlike loginOrRegister, conflictStatus is not checked, so a conflicting reply still
            // goes straight to the register or login callback.
            onApiSuccess {
                UserManager.userBean = it.data.copy(phone = phone)
                Log.w(tag,"devA login2 user")
                if (it.data.action == "register") {
                    onRegisterSuccess()
                } else {
                    onLoginSuccess()
                }
            }
            onApiError {
                // Same error rule as loginOrRegister: the two VERIFY codes give false, everything
                // else true.
                onCodeError(it.errorCode)
                when (it.errorCode) {
                    "VERIFY_2003", "VERIFY_2005" -> false
                    else -> true
                }
            }
        }

    }


    /**
     * 手机号冲突解决
     */
    private fun willFixPhoneConflict(onCodeError: (String?) -> Unit) {
        // Only forwards the fixed string "PhoneConflict", which callers must tell apart from
        // server error codes.
        onCodeError("PhoneConflict")
    }

    /**
     * The callback gets true when any reply arrives and false on any error.
     */
    fun getCarList(phone: String, onSuccess: ((Boolean) -> Unit)) {
        // The subscription is passed to addDispose so it is tracked with the view model's other
        // requests.
        ApiImpl.apiService.getCarListByUser(phone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<CarBeanList>() {
            override fun onSuccess(carBeanList: CarBeanList) {
                // carList is replaced only when datas is non-null. A reply without datas keeps the
                // previous list yet still reports true.
                if (carBeanList.datas != null) UserManager.carList =
                    carBeanList.datas as MutableList<CarBean>
                onSuccess.invoke(true)
            }

            override fun onError(e: Throwable) {
                Log.w("TAG", "devB-onError: $e")
                onSuccess.invoke(false)
            }
        }).addDispose()
    }


    /**
     * A successful reply is posted to wxInfoItem. An error posts null and logs the message, so
     * observers cannot tell network errors apart.
     */
    fun getWxData(access_token: String?, openid: String?) {
        ApiImpl.apiService.getWXData(access_token, openid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<WxInfoItem>() {
                override fun onSuccess(model: WxInfoItem) {
                    wxInfoItem.value = model
                }

                override fun onError(e: Throwable) {
                    wxInfoItem.value = null
                    Logger.w("devA getWXData onError:${e.message}")
                }

            })
            .addDispose()

    }


    /**
     * An error posts null to thirdAccountBean without logging.
     */
    fun getThirdAccountData(accountId: String?, type: String?) {
        ApiImpl.apiService.getThirdAccountData(accountId, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<ThirdAccountBean>() {
                override fun onSuccess(model: ThirdAccountBean) {
                    thirdAccountBean.value = model
                }

                override fun onError(e: Throwable) {
                    thirdAccountBean.value = null
                }

            })
            .addDispose()

    }

    //将第三方账号绑定车主账号
    fun bindThirdData(
        phone: String,
        code: String,
        wxInfoItem: WxInfoItem?,
        context: Context,
        onLoginSuccess: () -> Unit,
        onRegisterSuccess: () -> Unit,
        onCodeError: (String?) -> Unit
    ) {
        // The device id comes from DeviceUtils with the given context, whereas the phone login
        // methods use BusinessUtils.getDeviceId().
        Log.w(tag,">>> ${DeviceUtils.getDeviceId(context)} ")
        // The body is one JSON string made by ToJsonFactory, and WeChat fields from a null
        // wxInfoItem go in as null values. For sex, 1 gives "1" and "M"; 2 gives "F"; a null item
        // gives "null" and therefore "F". The phone number and verification code link the WeChat
        // identity to that phone account.
        apiSingleObserver(
            ApiImpl.apiService
                .bindThirdData(ToJsonFactory.toJson(hashMapOf<Any?, Any?>(
                    "type" to "WX_APP",
                    "unionId" to wxInfoItem?.unionid,
                    "headImgUrl" to wxInfoItem?.headimgurl,
                    "nickName" to wxInfoItem?.nickname,
                    "sex" to if (wxInfoItem?.sex.toString() == "1") "M" else "F",
                    "province" to wxInfoItem?.province,
                    "city" to wxInfoItem?.city,
                    "country" to wxInfoItem?.country,
                    "deviceId" to DeviceUtils.getDeviceId(context),
                    "deviceName" to Build.MANUFACTURER,
                    "deviceBrand" to Build.BRAND,
                    "deviceModel" to Build.MODEL,
                    "osVersion" to "Android-${Build.VERSION.SDK_INT}",
                    "appVersion" to 1151.toString(),
                    "systemType" to "APP_OWNER",
                    "loginFrom" to "APP_OWNER_WX",
                    "phoneNumber" to phone,
                    "verificationCode" to code
                )))
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            onApiSuccess {
                // As with phone login, the returned user is stored with the typed phone before the
                // register/login choice.
                UserManager.userBean = it.data.copy(phone = phone)
                if (it.data.action == "register") {
                    onRegisterSuccess()
                } else {
                    onLoginSuccess()
                }
            }
            onApiError {
                // This error rule also returns false for code "114", in addition to the two VERIFY
                // codes.
                onCodeError(it.errorCode)
                when (it.errorCode) {
                    "114", "VERIFY_2003", "VERIFY_2005" -> false
                    else -> true
                }
            }
        }
            .addDispose()
    }

    //第三方账号登陆接口
    fun uploadThirdData(
        wxInfoItem: WxInfoItem?,
        context: Context,
        onLoginSuccess: () -> Unit,
        onCodeError: (String?) -> Unit
    ) {
        // Same WeChat and device fields as bindThirdData but without a phone number or code, so
        // the server must already know the WeChat identity.
        apiSingleObserver(
            ApiImpl.apiService
                .uploadThirdData(ToJsonFactory.toJson(hashMapOf<Any?, Any?>(
                    "type" to "WX_APP",
                    "unionId" to wxInfoItem?.unionid,
                    "headImgUrl" to wxInfoItem?.headimgurl,
                    "nickName" to wxInfoItem?.nickname,
                    "sex" to if (wxInfoItem?.sex.toString() == "1") "M" else "F",
                    "province" to wxInfoItem?.province,
                    "city" to wxInfoItem?.city,
                    "country" to wxInfoItem?.country,
                    "deviceId" to DeviceUtils.getDeviceId(context),
                    "deviceName" to Build.MANUFACTURER,
                    "deviceBrand" to Build.BRAND,
                    "deviceModel" to Build.MODEL,
                    "osVersion" to "Android-${Build.VERSION.SDK_INT}",
                    "appVersion" to 1151.toString(),
                    "systemType" to "APP_OWNER",
                    "loginFrom" to "APP_OWNER_WX"
                )))
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            onApiSuccess {
                // The copy keeps the phone the server returned, so UserManager.userBean holds the
                // reply unchanged.
                UserManager.userBean = it.data.copy(phone = it.data.phone)
                onLoginSuccess()
            }
            // Every error code yields true here; there are no special cases as in the phone login
            // methods.
            onApiError {
                onCodeError(it.errorCode)
                true
            }
        }
            .addDispose()
    }

    //为当前登录账号绑定第三方账号
    fun bindInnerThirdData(
        wxInfoItem: WxInfoItem?,
        context: Context,
        onLoginSuccess: () -> Unit,
        onCodeError: (String?) -> Unit
    ) {
        // The phone number is read from UserManager.userBean.username at call time, so whatever
        // user an earlier login stored decides which account is linked.
        apiSingleObserver(
            ApiImpl.apiService
                .bindInnerThirdData(ToJsonFactory.toJson(hashMapOf<Any?, Any?>(
                    "type" to "WX_APP",
                    "unionId" to wxInfoItem?.unionid,
                    "headImgUrl" to wxInfoItem?.headimgurl,
                    "nickName" to wxInfoItem?.nickname,
                    "sex" to if (wxInfoItem?.sex.toString() == "1") "M" else "F",
                    "province" to wxInfoItem?.province,
                    "city" to wxInfoItem?.city,
                    "country" to wxInfoItem?.country,
                    "deviceId" to DeviceUtils.getDeviceId(context),
                    "deviceName" to Build.MANUFACTURER,
                    "deviceBrand" to Build.BRAND,
                    "deviceModel" to Build.MODEL,
                    "osVersion" to "Android-${Build.VERSION.SDK_INT}",
                    "appVersion" to 1151.toString(),
                    "systemType" to "APP_OWNER",
                    "loginFrom" to "APP_OWNER_WX",
                    "phoneNumber" to UserManager.userBean.username
                )))
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            // Success only runs the callback and leaves UserManager untouched.
            onApiSuccess {
                onLoginSuccess()
            }
            onApiError {
                onCodeError(it.errorCode)
                true
            }
        }
            .addDispose()
    }


    //第三方账号解绑账号
    fun unbindThirdData(
        phone: String,
        vertifyCode: String,
        onLoginSuccess: () -> Unit,
        onCodeError: (String?) -> Unit
    ) {
        // Only type, code and phone are sent; no WeChat or device data is needed to unlink.
        apiSingleObserver(
            ApiImpl.apiService
                .unBindThirdData(
                    ToJsonFactory.toJson(hashMapOf<Any?, Any?>(
                        "type" to "WX_APP",
                        "verificationCode" to vertifyCode,
                        "phoneNumber" to phone
                    )))
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            // Success changes no local state, so the caller must refresh any cached link status
            // itself.
            onApiSuccess {
                onLoginSuccess()
            }
            // Every error is passed on and yields true.
            onApiError {
                onCodeError(it.errorCode)
                true
            }
        }
            .addDispose()
    }


}
