/*
 * Exposes three requests for one vehicle, identified by vin: paged login history, logout, and the
 * account logged in to the vehicle. Each result is posted on the main thread to its own LiveData,
 * with null or false on error. getObserver builds the history observer that fills a
 * CarHuLoginHistoryAdapter and its LoadOrRefreshView. A call with pageIndex 1 replaces the
 * adapter's rows, and any other page index appends to them.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cn.com.welsavo.aifengxing.bean.HuHistoryBean
import cn.com.welsavo.aifengxing.bean.UserBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.net.RefreshStatus
import cn.com.welsavo.aifengxing.ui.adapter.CarHuLoginHistoryAdapter

import com.dravovio.yrecyclerview.lor.LoadOrRefreshView

import io.reactivex.android.schedulers.AndroidSchedulers

class CarHuViewModel : BaseViewModel() {
    @JvmField
    val pageSize = 15
    @JvmField
    val historyLD = MutableLiveData<RefreshStatus<HuHistoryBean>>()
    @JvmField
    val logoutLD = MutableLiveData<Boolean>()
    @JvmField
    val carLoginLD = MutableLiveData<UserBean>()

    fun getHuLoginHistory(vin: String, pageIndex: Int) {
        ApiImpl.apiService.getHuLoginHistory(vin, pageSize, pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        // A pageIndex of 1 marks the result as a refresh, so the observer replaces
                        // the rows instead of appending.
                        historyLD.value = RefreshStatus(pageIndex == 1, it.data)
                    }
                    onApiError {
                        // On error the observer still ends the loading or refreshing state but
                        // leaves the rows unchanged.
                        historyLD.value = null
                        true
                    }
                }
    }

    fun logoutVehicle(aid: Int, vin: String) {
        ApiImpl.apiService.logoutVehicle(aid, vin)
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        logoutLD.value = true
                    }
                    onApiError {
                        logoutLD.value = false
                        true
                    }
                }
    }

    fun getObserver(
            lor: LoadOrRefreshView,
            adapter: CarHuLoginHistoryAdapter
    ): Observer<RefreshStatus<HuHistoryBean>?> = object : Observer<RefreshStatus<HuHistoryBean>?> {
        override fun onChanged(status: RefreshStatus<HuHistoryBean>?) {
            lor.finishLOR()
            status?.apply {
                if (list != null) {
                    // A full page of 15 rows keeps load-more enabled; a page of 9 rows turns it
                    // off, because no further page is expected.
                    lor.loadRecyclerView.setCanLoad(this.list.size >= pageSize)
                    if (isRefresh) {
                        adapter.lists.clear()
                        adapter.lists.addAll(list)
                        adapter.notifyDataSetChanged()
                    } else {
                        // The start position is taken before addAll, since itemCount grows once
                        // rows are added. For example, 15 rows plus 1 footer gives itemCount 16,
                        // footerSize 1 and start 15, so the new rows are inserted just before the
                        // footer.
                        val start = adapter.itemCount - adapter.footerSize
                        adapter.lists.addAll(list)
                        adapter.notifyItemRangeInserted(start, list.size)
                    }
                }
            }
        }
    }

    fun getLoginVehAccount(vin: String) {
        addDispose(
                ApiImpl.apiService.getLoginVehAccount(vin)
                        .observeOn(AndroidSchedulers.mainThread())
                        .apiSingleObserver {
                            onApiSuccess {
                                // A failed lookup posts null, so observers of carLoginLD must
                                // handle a missing account.
                                carLoginLD.value = it.data
                            }
                            onApiError {
                                carLoginLD.value = null
                                true
                            }
                        }
        )
    }
}
