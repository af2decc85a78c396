/*
 * Unbinds a car from the user in one of two ways: unbind optionally uploads a photo to Tencent COS
 * and then calls the unbind API, and unbindSpecialCar calls that API directly. Upload progress is
 * published through progressLD, and each request's success or failure through resultLD. Network
 * work runs on the IO scheduler and results arrive on the main thread. Each subscription is passed
 * to addDispose.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.QServiceCfg
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

// 解绑VM
class UnbindViewModel : VerifyCodeViewModel() {

    // 上传图片进度
    @JvmField
    val progressLD = MutableLiveData<Float>()

    // 结果回调
    @JvmField
    val resultLD = MutableLiveData<Boolean>()

    // 获取验证码
    fun getVerifyCode(eventId: String) =
            getVerifyCode(eventId, "AUTH_UNBIND")

    /**
     * 解绑车辆
     *
     * @param bean 要解绑的车辆
     * @param reason 原因
     * @param idNumber 身份证号
     * @param code 验证码
     * @param imgFile 图片文件
     */
    fun unbind(bean: CarBean, reason: String,
               idNumber: String, code: String,
               imgFile: File?) {
        // The first stage emits the stored object path, or an empty string when there is no photo,
        // so the API call still runs without an image.
        val single = Single.create<String> {
            // 上传图片
            if (imgFile == null) it.onSuccess("")
            else try {
                // The key depends only on the VIN, e.g. VIN "ABC123" gives
                // "img/authentication/unbindABC123.jpg", so the same car always maps to the same
                // key.
                val path = "img/authentication/unbind${bean.vin}.jpg"
                val cp = QServiceCfg.burket() + "-" + QServiceCfg.appid()
                PutObjectRequest(cp, "/$path", imgFile.absolutePath)
                        .run {
                            // The listener uses postValue because it is called off the main
                            // thread; the value is the fraction done, e.g. 512 of 2048 bytes posts
                            // 0.25.
                            progressListener = CosXmlProgressListener { complete, target ->
                                progressLD.postValue(complete.toFloat() / target)
                            }
                            // If putObject throws, control jumps to onError, so onSuccess is
                            // reached only after the upload call returns.
                            QServiceCfg.instance(AppEngine.getEngine())
                                    .cosXmlService.putObject(this)
                        }
                it.onSuccess(path)
            } catch (e: Exception) {
                it.onError(e)
            }
        }.flatMap {
            // 解绑
            val params = ApiImpl.mapOf("authId", "${bean.id}",
                    "authUnbindType", reason,
                    "idNumber", idNumber,
                    "verifiCode", code)
            // An empty path means no photo was uploaded, so authUnbindImgUrl is left out of the
            // request.
            if (it.isNotEmpty()) params["authUnbindImgUrl"] = it
            ApiImpl.apiService.unbindCar(params)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDispose(single.apiSingleObserver {
            onApiSuccess { resultLD.value = true }

            onApiError { resultLD.value = false;true }
        })
    }

    /**
     * 解绑特殊车辆
     *
     * @param authId 解绑ID
     * @param content 解绑理由
     * @param code 验证码
     */
    fun unbindSpecialCar(authId: String?, content: String, code: String) {
        // There is no upload stage here, so progressLD is never posted; the reason is fixed to
        // OTHER and the current username is sent as idNumber.
        val single = ApiImpl.apiService
                .unbindCar(ApiImpl.mapOf("authId", "$authId",
                        "authUnbindType", "OTHER",
                        "idNumber", UserManager.userBean.username,
                        "description", content,
                        "verifiCode", code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDispose(single.apiSingleObserver {
            onApiSuccess { resultLD.value = true }
            onApiError { resultLD.value = false;true }
        })
    }
}
