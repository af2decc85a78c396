/*
 * Fetches vehicle report data by VIN and sends usage statistics, exposing results through LiveData
 * that the UI observes. Each request is an RxJava Single from ApiImpl.apiService. It is moved to
 * the main thread and subscribed with an observer that writes the result, or null on failure, then
 * handed to addDispose from BaseViewModel. Calls may run in any order, and a later response simply
 * overwrites the LiveData value.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import android.os.Build
import android.util.Log

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.ReportDataBean
import cn.com.welsavo.aifengxing.bean.ReportHDataBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.BusinessUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver

class ReportViewModel : BaseViewModel() {
    /**
     * Holds the latest VIN report; it is set to null when the request fails, so observers must
     * treat null as an error.
     */
    var reportData = MutableLiveData<ReportDataBean>()
    var reportHDataBean = MutableLiveData<ReportHDataBean>()


    /**
     * 获取vin报告
     */
    fun getReportData(vin: String?) {
        // Results are observed on the main thread because the handlers call LiveData.setValue,
        // which must run there.
        ApiImpl.apiService.getReportData(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<ReportDataBean>() {
                override fun onSuccess(t: ReportDataBean) {
                    reportData.value = t
                }

                override fun onError(e: Throwable) {
                    reportData.value = null
                }
            }).addDispose()
    }


    /**
     * 获取vin报告
     */
    fun getHReportData(vin: String?) {
        // Follows the same flow as getReportData for the other report type, writing into
        // reportHDataBean.
        ApiImpl.apiService.getHReportData(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<ReportHDataBean>() {
                override fun onSuccess(t: ReportHDataBean) {
                    Log.i("TAGG","IN")
                    reportHDataBean.value = t

                }

                override fun onError(e: Throwable) {
                    Log.i("TAGG","OUT")
                    reportHDataBean.value = null
                }
            }).addDispose()

    }


    //汽车数据上传
    fun  uploadCarInfo(vin: String?){
        ApiImpl.apiService.getHReportData(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<ReportHDataBean>() {
                override fun onSuccess(t: ReportHDataBean) {
                    Log.i("TAGG","IN")
                    reportHDataBean.value = t

                }

                override fun onError(e: Throwable) {
                    Log.i("TAGG","OUT")
                    reportHDataBean.value = null
                }
            }).addDispose()



    }


    /**
     * 访问统计
     */
    fun record(type: String) {
        // Builds the body from key/value pairs: account, device id, SDK level, app version, the
        // given type and the default car's VIN, which is null when there is no default car.
        ApiImpl.apiService.record(
            ApiImpl.bodyOf(
                "accountId", UserManager.userBean.accountId,
                "deviceId", BusinessUtils.getDeviceId(),
                "deviceOs", Build.VERSION.SDK_INT,
                "deviceType", "Android",
                "softVersion", AppEngine.getEngine().appVersionName,
                "type", type,
                "vin", UserManager.defaultCar?.vin
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                // No outcome is stored: the error handler returns false and the success handler
                // does nothing.
                onApiError {
                    false
                }
                onApiSuccess { }
            }.addDispose()
    }

}
