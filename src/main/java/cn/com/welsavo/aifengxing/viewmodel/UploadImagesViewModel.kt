/*
 * Uploads identity-verification pictures and a face video to object storage, then submits the
 * resulting storage keys together with form data to one of several backend endpoints. Each upload
 * method turns the file paths into an index range and maps each index to a fixed field name and
 * remote object name. It runs uploadImage for each index on a new thread and collects the returned
 * keys into a list on the main thread. When every upload has finished, the keys are read back by
 * position into the request body, so callers must pass paths in the order the index mapping
 * expects. An UploadDialog reports progress, and success ends by launching MainTabActivity as the
 * root of a fresh task.
 */
package cn.com.welsavo.aifengxing.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import android.content.Intent
import android.os.Handler
import android.util.Log

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.LiveCodeBean
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.dialog.UploadDialog
import cn.com.welsavo.aifengxing.utils.QServiceCfg
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.dravovio.rxbus.RxBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DefaultObserver
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmField

/**
 * Each upload call creates its own dialog and result list, so separate calls never share collected
 * keys.
 */
class UploadImagesViewModel : BaseViewModel() {
    @JvmField
    val liveCodeBean = MutableLiveData<LiveCodeBean>()
    /**
     * Submits the auth form without uploading anything: every field except userName, vin and
     * accountId is sent as the literal "0", and onSuccess runs only when the API reports success.
     */
    fun putInfo(vin: String, onSuccess: () -> Unit) {
        val personal = Pair("cosPic1", "0")
        val appealPic2 = Pair("cosPic2", "0")
        val cosFacePic = Pair("cosFacePic", "0")
        val firstName = Pair("firstName", "0")
        val idNumber = Pair("idNumber", "0")
        // The user name and account id are read from UserManager.userBean at call time, so they
        // reflect whoever is logged in when putInfo is invoked.
        val username = Pair("userName", UserManager.userBean.username)
        val contactMobilePhone = Pair("contactMobilePhone", "0")
        val vin2 = Pair("vin", vin)
        val accountId = Pair("accountId", UserManager.userBean.accountId)

        // observeOn moves the response to the main thread, so the onSuccess callback may touch UI
        // directly.
        val authInfo = ApiImpl.apiService.putAuthInfo(
            ApiImpl.bodyOf(
                personal,
                appealPic2,
                cosFacePic,
                firstName,
                idNumber,
                username,
                contactMobilePhone,
                vin2,
                accountId
            )
        ).observeOn(AndroidSchedulers.mainThread())

        authInfo.apiSingleObserver {
            onApiSuccess {
                onSuccess.invoke()
            }
        }
    }
    /**
     * Expects at least five paths in the order driving licence, travel card, pic 1, pic 2, face;
     * onComplete reads result[0] through result[4].
     */
    fun uploadAppealImages(
        activity: Activity,
        filesPath: List<String>,
        authData: AuthData
    ) {
        val uploadDialog = UploadDialog(activity)
        uploadDialog.loading()
        // Written only from onNext, which observeOn keeps on the main thread, so the list is never
        // mutated from two threads.
        val result = mutableListOf<String>()
        // Each inner Observable from uploadImage does its work synchronously when subscribed and
        // has no scheduler of its own. flatMap therefore runs the uploads one after another on the
        // new thread, and the keys reach result in index order.
        Observable.range(0, filesPath.size).flatMap { i ->
            val image = when (i) {
                0 -> "cosDrivingPic"
                1 -> "cosTravelCardPic"
                2 -> "cosPic1"
                3 -> "cosPic2"
                else -> "cosFacePic"
            }
            // With authData.number "A123" and index 2, the object name is
            // "img/appeal/A123cosPic1.jpg".
            uploadImage(filesPath[i], "img/appeal/${authData.number}$image.jpg")
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<String>() {
                override fun onNext(t: String) {
                    result.add(t)
                }

                // The first failed upload ends the whole stream: no later file is uploaded and no
                // appeal request is sent.
                override fun onError(e: Throwable) {
                    uploadDialog.failed()
                    activity.toast(R.string.upload_image_error)
                }

                // Reached only after every index has emitted, so result holds one key per path, in
                // index order.
                override fun onComplete() {
                    // 上传完毕
                    val authInfo = ApiImpl.apiService.requestppeal(
                        ApiImpl.bodyOf(
                            "cosDrivingPic" to result[0],
                            "cosTravelCardPic" to result[1],
                            "cosPic1" to result[2],
                            "cosPic2" to result[3],
                            "cosFacePic" to result[4],
                            "firstName" to authData.name,
                            "idNumber" to authData.number,
                            "userName" to UserManager.userBean.username,
                            "contactMobilePhone" to "",
                            "vin" to authData.vin,
                            "remark" to "",
                            "accountId" to UserManager.userBean.accountId,
                            "authUnbindType" to authData.type,
                            "idType" to authData.idType
                        )
                    ).observeOn(AndroidSchedulers.mainThread())

                    // Success shows the dialog's success state, then waits before leaving this
                    // screen.
                    authInfo.apiSingleObserver {
                        onApiSuccess {
                            uploadDialog.success()
                            // Handler() binds to the current thread's Looper; this code runs on
                            // the main thread because of observeOn, so the delayed block also runs
                            // there.
                            Handler().postDelayed({
                                uploadDialog.dismiss()
                                ScreenUtils.hideSoftKeyboard(activity.window)
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        MainTabActivity::class.java
                                    ).apply {
                                        // NEW_TASK with CLEAR_TASK drops every activity in the
                                        // current task, so MainTabActivity becomes its only
                                        // activity and back does not return to this flow.
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    }
                                )
                            }, 2000)
                        }
                        // The lambda's Boolean result is handed back to apiSingleObserver; here it
                        // is false after the dialog shows failure.
                        onApiError {
                            uploadDialog.failed()
                            false
                        }
                    }
                }
            })
    }
    
    /**
     * Needs five paths in the order enterprise picture, authorisation picture, pic 1, pic 2, face
     * video; validateData is passed through to the request unchanged.
     */
    fun uploadCompanyImages(
        activity: Activity,
        filesPath: List<String>,
        authData: AuthData,
        validateData: String
    ) {
        val uploadDialog = UploadDialog(activity)
        uploadDialog.loading()
        val result = mutableListOf<String>()
        // Same sequential upload pattern as the appeal flow, but objects go under
        // "img/authentication/".
        Observable.range(0, filesPath.size).flatMap { i ->
            val image = when (i) {
                0 -> "cosEnterPic"
                1 -> "cosAuthPic"
                2 -> "cosPic1"
                3 -> "cosPic2"
                else -> "cosFacePic"
            }
            // The face entry is stored as a video: with number "A123" it becomes
            // "img/authentication/A123faceId.mp4", while index 0 becomes
            // "img/authentication/A123cosEnterPic.jpg".
            if(image =="cosFacePic"){
                uploadImage(filesPath[i],"img/authentication/${authData.number}faceId.mp4")
            }else{
                uploadImage(filesPath[i], "img/authentication/${authData.number}$image.jpg")
            }
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<String>() {
                override fun onNext(t: String) {
                    result.add(t)
                    Log.w("UploadI", "jdoe add $t")
                }

                override fun onError(e: Throwable) {
                    uploadDialog.failed()
                    activity.toast(R.string.upload_image_error)
                }

                override fun onComplete() {
                    // 上传完毕
                    Log.w("UploadI", "jdoe size ${result.size}")
                    // result[4], the face video key, is sent as "liveVedio"; the other keys keep
                    // their image field names.
                    val enterRepairAuthInfo = ApiImpl.apiService.putEnterpriseLiveAuthInfoV2(
                        ApiImpl.bodyOf(
                            "accountId" to UserManager.userBean.accountId,
                            "userName" to UserManager.userBean.username,
                            "vin" to authData.vin,
                            "idNumber" to authData.number,
                            "ownercertId" to authData.peopleNumber,
                            "ownercertName" to authData.peopleName,
                            "ownercertType" to authData.peopleType,
                            "companyType" to authData.companyType,
                            "industryType" to authData.industryType,
                            "cosEnterPic" to result[0],
                            "cosAuthPic" to result[1],
                            "cosPic1" to result[2],
                            "cosPic2" to result[3],
                            "liveVedio" to result[4],
                            "validateData" to validateData,
                            "address" to authData.address,
                            "firstName" to authData.name,
                            "contactMobilePhone" to authData.contactPhone,
                            "idType" to authData.idType
                        )
                    ).observeOn(AndroidSchedulers.mainThread())

                    enterRepairAuthInfo.apiSingleObserver {
                        onApiSuccess {
                            uploadDialog.success()
                            // Posts the "deleteFile" event with value 0 on RxBus right after
                            // success, before the delayed navigation.
                            RxBus.post("deleteFile", 0)
                            Handler().postDelayed({
                                uploadDialog.dismiss()
                                ScreenUtils.hideSoftKeyboard(activity.window)
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        MainTabActivity::class.java
                                    ).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    }
                                )
                            }, 1500)
                        }
                        // The error code VEHICLE_AUTH_0001 takes the same path as success, using
                        // successed() on the dialog and a 1000 ms delay. Any other code shows the
                        // server's errorMessage and stays on this screen.
                        onApiError {
                            Log.w("UploadIma", it.errorCode.toString())
                            if(it.errorCode=="VEHICLE_AUTH_0001"){
                                uploadDialog.successed()
                                RxBus.post("deleteFile", 0)
                                Handler().postDelayed({
                                    uploadDialog.dismiss()
                                    ScreenUtils.hideSoftKeyboard(activity.window)
                                    Log.w("123", "jdoe to root")
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            MainTabActivity::class.java
                                        ).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        }
                                    )
                                }, 1000)
                                // True is returned only for the VEHICLE_AUTH_0001 branch; other
                                // codes return false.
                                true
                            }else{
                                uploadDialog.failed(it.errorMessage)
                                false
                            }
                        }
                    }
                }
            })
    }
    /**
     * Needs three paths in the order pic 1, pic 2, face video; the submission reads result[0] to
     * result[2].
     */
    fun uploadPersonalImages(
        activity: Activity,
        filesPath: List<String>,
        authData: AuthData,
        validateData: String
    ) {
        val uploadDialog = UploadDialog(activity)
        uploadDialog.loading()
        val result = mutableListOf<String>()
        // Index 0 maps to "cosPic1" and 1 to "cosPic2"; any index of 2 or more is treated as the
        // face video.
        Observable.range(0, filesPath.size).flatMap { i ->
            val image = when (i) {
                0 -> "cosPic1"
                1 -> "cosPic2"
                else -> "cosFacePic"
            }
            // With number "A123", index 2 uploads to "img/authentication/A123faceId.mp4" and index
            // 1 to "img/authentication/A123cosPic2.jpg".
            if(image =="cosFacePic"){
                uploadImage(filesPath[i],"img/authentication/${authData.number}faceId.mp4")
            }else{
                uploadImage(filesPath[i], "img/authentication/${authData.number}$image.jpg")
            }
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<String>() {
                override fun onNext(t: String) {
                    result.add(t)
                }

                override fun onError(e: Throwable) {
                    uploadDialog.failed()
                    activity.toast(R.string.upload_image_error)
                    Log.w("UploadImage", "jdoe upload error")
                }

                override fun onComplete() {
                    // 上传完毕
                    Log.w("upload","jdoe map: size:${result.size}" +
                            " idType\":${authData.idType}"
                    )
                    // result[2] holds the face video key and is sent as "liveVedio", alongside the
                    // form fields from authData and the logged-in user.
                    val authInfo = ApiImpl.apiService.putLiveAuthInfoV2(
                        ApiImpl.bodyOf(
                            "cosPic1" to result[0],
                            "cosPic2" to result[1],
                            "liveVedio" to result[2],
                            "validateData" to validateData,
                            "firstName" to authData.name,
                            "idNumber" to authData.number,
                            "vin" to authData.vin,
                            "userName" to UserManager.userBean.username,
                            "accountId" to UserManager.userBean.accountId,
                            "idType" to authData.idType
                        )
                    ).observeOn(AndroidSchedulers.mainThread())

                    // Success posts "deleteFile" and navigates after 800 ms; the VEHICLE_AUTH_0001
                    // error navigates the same way after 900 ms.
                    authInfo.apiSingleObserver {
                        onApiSuccess {
                            uploadDialog.success()
                            RxBus.post("deleteFile", 0)
                            Handler().postDelayed({
                                uploadDialog.dismiss()
                                ScreenUtils.hideSoftKeyboard(activity.window)
                                Log.w("123", "jdoe to root")
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        MainTabActivity::class.java
                                    ).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    }
                                )
                            }, 800)
                        }
                        onApiError {
                            Log.w("UploadImage", "jdoe auth error:${it.errorCode}")
                            // This error code is handled like a success, and the handler returns
                            // true; any other code shows errorMessage and returns false.
                            if(it.errorCode=="VEHICLE_AUTH_0001"){
                                uploadDialog.successed()
                                RxBus.post("deleteFile", 0)
                                Handler().postDelayed({
                                    uploadDialog.dismiss()
                                    ScreenUtils.hideSoftKeyboard(activity.window)
                                    Log.w("123", "jdoe to root")
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            MainTabActivity::class.java
                                        ).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        }
                                    )
                                }, 900)
                                true
                            }else{
                                uploadDialog.failed(it.errorMessage)
                                false
                            }
                        }
                    }
                }
            })
    }

    /**
     * Returns a cold Observable that, once subscribed, emits one storage key and completes, or
     * fails with a single onError. The upload blocks the subscribing thread, so ordering in the
     * callers depends on it running synchronously.
     */
    private fun uploadImage(filePath: String?, remoteName: String): Observable<String> {

        return Observable.create <String>{ emitter ->
            try {
                Log.w("uploadImg", "jdoe uploadImage: $filePath")
                // A null path is thrown here and turned into onError by the catch below, so
                // callers see it as an ordinary upload failure.
                if (filePath == null) {
                    throw NullPointerException("图片路径为空")
                }
                // 如果地址是网络地址就直接返回结果
                if (filePath.startsWith("http")) {
                    // A path starting with "http" is emitted unchanged with no upload, so result
                    // can mix full URLs with bare object names.
                    emitter.onNext(filePath)
                    emitter.onComplete()
                } else {
                    // The bucket name is the configured bucket and app id joined by a hyphen, and
                    // the object key is remoteName with a leading slash.
                    val put = PutObjectRequest(
                            "${QServiceCfg.burket()}-${QServiceCfg.appid()}",
                            "/$remoteName",
                            filePath
                        )
                    // putObject is a synchronous call, which is why the caller subscribes on a new
                    // thread.
                    val result =
                        QServiceCfg.instance(AppEngine.getEngine()).cosXmlService.putObject(put)
                    Log.w("uploadImg","filePath = $filePath result = ${result.httpCode}")
                    // Only HTTP 200 counts as success; any other status becomes an
                    // UploadImageException carrying printResult().
                    if (result.httpCode == 200) {
                        // Emits remoteName without the leading slash used for the object key, and
                        // that value is what the request body receives.
                        emitter.onNext(remoteName)
                        emitter.onComplete()
                    } else {
                        emitter.onError(
                            UploadImageException(result.printResult())
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the storage client or the null check ends this
                // Observable with onError instead of crashing the thread.
                emitter.onError(e)
            }
        }
    }

}
