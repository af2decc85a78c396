/*
 * Runs the journey-gallery network calls and publishes their results through LiveData. These are a
 * reverse address lookup tagged with the caller's key, a record delete that reports true or false,
 * and paged loading of groups. Each page is flattened so that every group bean is followed by its
 * own items, then wrapped in a RefreshStatus. The observer built by getObserver applies that
 * status to the adapter: page one replaces the list, and later pages append or merge into the last
 * group.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.com.welsavo.aifengxing.bean.JourneyFileGroupBean
import cn.com.welsavo.aifengxing.bean.tmap.TMapAddr
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.RefreshStatus
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.adapter.JourneyGalleryListAdapter
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver

open class JourneyGalleryViewModel : BaseViewModel() {
    @JvmField
    val pageSize = 32
    @JvmField
    val addressLD = MutableLiveData<Array<Any?>>()
    @JvmField
    val deleteJourneyFileRecordsLD = MutableLiveData<Boolean>()
    @JvmField
    val getJourneyFileRecordsByGroupLD = MutableLiveData<RefreshStatus<Any>>()

    fun getAddr(latitude: Double, longitude: Double, tag: Any) {
        addDispose(
            ApiImpl.apiService.tmap_getAddr("$latitude,$longitude")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<TMapAddr>() {
                    override fun onSuccess(add: TMapAddr) {
                        if (add.result?.address != null) {
                            addressLD.value = arrayOf(tag, add.result!!.address)
                        } else {
                            addressLD.value = null
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors end in the same null as a missing address.
                        addressLD.value = null
                    }
                })
        )
    }

    fun deleteJourneyFileRecords(id: Int) {
        ApiImpl.apiService.deleteJourneyFileRecords(id)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    deleteJourneyFileRecordsLD.value = true
                }
                onApiError {
                    deleteJourneyFileRecordsLD.value = false
                    true
                }
            }
    }

    fun getJourneyFileRecordsByGroup(
        vin: String,
        aid: String?,
        pageIndex: Int,
        pageSize: Int
    ) {
        // The time range runs from 0 up to the current time.
        ApiImpl.apiService.getJourneyFileRecordsByGroup(
            vin,
            aid,
            0,
            System.currentTimeMillis(),
            pageIndex,
            pageSize
        ).apiSingleObserver {
            onApiSuccess {
                if (it.data != null) {
                    // Each group header is added before its items, so groups A(2) and B(1) become
                    // A, a1, a2, B, b1.
                    val arr = ArrayList<Any>()
                    it.data.forEach { g ->
                        arr.add(g)
                        g.data.forEach { item ->
                            arr.add(item)
                        }
                    }
                    // postValue works from any thread, and no main-thread scheduler is applied to
                    // this call; page 1 is flagged as a refresh.
                    getJourneyFileRecordsByGroupLD.postValue(
                        RefreshStatus(pageIndex == 1, arr)
                    )
                } else {
                    getJourneyFileRecordsByGroupLD.postValue(null)
                }
            }
            onApiError {
                getJourneyFileRecordsByGroupLD.postValue(null)
                true
            }
        }
    }

    fun getObserver(
        lor: LoadOrRefreshView,
        adapter: JourneyGalleryListAdapter
    ): Observer<RefreshStatus<Any>?> {
        return object : Observer<RefreshStatus<Any>?> {
            override fun onChanged(it: RefreshStatus<Any>?) {
                // The load or refresh indicator is finished first, whatever the result.
                lor.finishLOR()
                if (it?.list != null) {
                    // More pages are allowed only when the flattened page, headers included,
                    // reaches the field pageSize of 32, so 30 items in 2 groups allow loading.
                    lor.loadRecyclerView.setCanLoad(it.list.size >= pageSize)
                    if (it.isRefresh) {
                        adapter.lists.clear()
                        adapter.lists.addAll(it.list)
                        adapter.notifyDataSetChanged()
                    } else {
                        if (it.list.isNotEmpty()) {
                            val last = adapter.lists.findLast { item ->
                                item is JourneyFileGroupBean
                            } as? JourneyFileGroupBean
                            // A page starting with the same group as the last loaded one is merged into it
                            if (last != null && last.time == (it.list[0] as JourneyFileGroupBean).time) {
                                // A flattened page always starts with a group. Its items stay in
                                // the page list and are appended right after the old group's
                                // items, so they show under the same header. The full redraw is
                                // needed because an existing group changed.
                                last.data.addAll((it.list.removeAt(0) as JourneyFileGroupBean).data)
                                adapter.lists.addAll(it.list)
                                adapter.notifyDataSetChanged()
                            } else {
                                // Insertion starts before the footer rows; 20 rows plus 1 footer
                                // give a start of 20.
                                val start = adapter.itemCount - adapter.footerSize
                                adapter.lists.addAll(it.list)
                                adapter.notifyItemRangeInserted(start, it.list.size)
                            }
                        }
                    }
                } else {
                    // A null status, from an error or a missing data list, clears the list.
                    adapter.lists.clear()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
