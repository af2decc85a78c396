/*
 * Loads four kinds of data from the NewApiImpl and ApiImpl services and publishes each through its
 * own MutableLiveData: banner pages, function buttons, article pages and device detail. Every
 * request is observed on the main thread, so results are written with setValue. Each failure
 * writes null, which lets observers tell a failed call from a response that came back empty. The
 * delete call does not publish anything; it reports success through a callback instead.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.DeviceDetail
import cn.com.welsavo.aifengxing.bean.FindArtcleListBean
import cn.com.welsavo.aifengxing.bean.FindBannerBean
import cn.com.welsavo.aifengxing.bean.FuncBean
import cn.com.welsavo.aifengxing.bean.FunctionButtonBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.NewApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver

class FindFragmentViewModel : BaseViewModel() {
    var list = MutableLiveData<FindBannerBean>()

    /**
     * Requests banners for accountId using the current user's token, and the result lands in list.
     */
    fun getList(accountId: Int) {
        addDispose(
            NewApiImpl.apiService.getFindBannerList(
                UserManager.userBean.token,
                accountId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : DisposableSingleObserver<FindBannerBean>() {
                        override fun onSuccess(respData: FindBannerBean) {
                            // Both branches publish the response. An empty or missing pageData
                            // therefore still reaches observers as a non-null bean, and only a
                            // failed call yields null.
                            if (respData.data?.pageData?.isNotEmpty() == true) {
                                list.value = respData
                            } else {
                                list.value = respData
                            }
                        }

                        override fun onError(e: Throwable) {
                            list.value = null
                        }
                    })
        )
    }

    var functionList = MutableLiveData<List<FunctionButtonBean>>()

    /**
     * Passes enable straight to the service and publishes only the data payload, not the wrapper
     * around it.
     */
    fun getFunctionList(enable: Boolean) {
        val single = ApiImpl.apiService
            .getFunctionButton(enable)
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(
            single.apiSingleObserver {
                onApiSuccess {
                    functionList.value = it.data
                }
                onApiError {
                    functionList.value = null
                    // This true is handed back to apiSingleObserver's error handling.
                    true
                }
            }
        )
    }

    var artcleList = MutableLiveData<FindArtcleListBean>()

    /**
     * Loads one page of articles. pageIndex, pageSize, columnName (which may be null) and status
     * are forwarded unchanged.
     */
    fun getArtcleList(
        pageIndex: Int,
        pageSize: Int,
        accountId: Int,
        columnName: String?,
        status: Boolean
    ) {
        addDispose(
            NewApiImpl.apiService.getArtcleList(
                pageIndex,
                pageSize,
                accountId,
                columnName,
                status
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : DisposableSingleObserver<FindArtcleListBean>() {
                        override fun onSuccess(respData: FindArtcleListBean) {
                            // The response is published whatever its description or page contents,
                            // so callers must inspect description and pageData themselves.
                            if (respData.data?.pageData?.isNotEmpty() == true &&
                                respData.description == "SUCCESS"
                            ) {
                                artcleList.value = respData
                            } else {
                                artcleList.value = respData
                            }
                        }

                        override fun onError(e: Throwable) {
                            artcleList.value = null
                        }
                    })
        )
    }

    /**
     * Deletes a device history entry for the current user. onSuccess runs on the main thread only
     * when the API reports success, and nothing is reported on failure.
     */
    fun delete(id: Long, onSuccess: () -> Unit) {
        ApiImpl.apiService.deleteDeviceHistory(
            id,
            UserManager.userBean.token,
            UserManager.userBean.accountId
        ).observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    onSuccess()
                }
            }
    }

    var testValue = MutableLiveData<FuncBean>()

    var deviceDetail = MutableLiveData<DeviceDetail>()

    /**
     * Looks up device info filtered by the key "vin" with the given value, which may be null. It
     * publishes the DeviceDetail, or null on error.
     */
    fun toMall(vin: String?) {
        addDispose(
            ApiImpl.apiService.getVehDeviceInfoList("vin", vin, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : DisposableSingleObserver<DeviceDetail>() {
                        override fun onSuccess(it: DeviceDetail) {
                            deviceDetail.value = it
                        }

                        override fun onError(e: Throwable) {
                            deviceDetail.value = null
                        }
                    })
        )
    }
}
