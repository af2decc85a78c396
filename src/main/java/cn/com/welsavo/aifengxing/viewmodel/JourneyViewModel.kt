/*
 * Loads a vehicle's journey history, grouped by day, and feeds it to a paged list. Requests go
 * through ApiImpl's service, results are moved to the main thread and posted to LiveData, and the
 * Observer built by getObserver turns each RefreshStatus into adapter changes. A refresh replaces
 * the list, while a later page is appended and merged into the last day group when the two share a
 * key. In experience mode the loaders post fixed inline JSON instead of calling the network.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.bean.DayJourneyBean
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.ApiResp
import cn.com.welsavo.aifengxing.net.RefreshStatus
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.adapter.JourneyListAdapter
import cn.com.welsavo.aifengxing.utils.JsonUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils

import com.dravovio.yrecyclerview.LoadRecyclerView
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

class JourneyViewModel : BaseViewModel() {
    @JvmField
    val pageSize = 20
    @JvmField
    val getCarJourneyListLD = MutableLiveData<RefreshStatus<DayJourneyBean>>()
    @JvmField
    val getGalleryCountLD = MutableLiveData<Int>()
    /**
     * Lets the list animation run only on the first refresh this ViewModel delivers. It is never
     * reset, so later refreshes skip the animation.
     */
    private var isFirstRefresh = true
    /**
     * pageIndex 1 marks the result as a refresh, and any other index as an appended page. A
     * negative start or end time leaves that bound out of the request.
     */
    fun getCarJourneyList(vin: String, pageIndex: Int = 1, pageSize: Int = this.pageSize, startStatTime: Long = -1, endStatTime: Long = -1) {
        if (AppEngine.experienceMode) {
            // Posts canned data without any network call. In experience mode every page, not just
            // page 1, gets the same list.
            getCarJourneyListLD.value = RefreshStatus(pageIndex == 1, JsonUtils.parseList("[{'behaviors':[{'id':'5baedcb0b26129000b588b47','startTime':1542672000000,'endTime':1542676080000,'startLatitude':24.30682,'startLongitude':109.36441,'endLatitude':24.37484,'endLongitude':109.55914,'startAddr':'Demo District, 2 Sample Road','endAddr':'Test Town, 6 Example Avenue','allTime':68,'distance':25,'startOdometer':3579,'endOdometer':3668,'createTime':1538186241770,'vin':'ABC1D2E34DE5678FF','timeFormat':'2018-11-20'}],'allDistance':25,'time':1542672000000,'allTime':68},{'behaviors':[{'id':'5baef083b26129000b588b51','startTime':1542621600000,'endTime':1542623880000,'startLatitude':24.37484,'startLongitude':109.55914,'endLatitude':24.30682,'endLongitude':109.36441,'startAddr':'Test Town, 6 Example Avenue','endAddr':'Demo District, 2 Sample Road','allTime':3,'distance':25,'startOdometer':3579,'endOdometer':3668,'createTime':1538103681000,'vin':'ABC1D2E34DE5678FF','timeFormat':'2018-09-28'},{'id':'5baef083b26129000b588b51','startTime':1542585600000,'endTime':1542589500000,'startLatitude':24.37484,'startLongitude':109.55914,'endLatitude':24.20324,'endLongitude':109.40301,'startAddr':'Test Town, 6 Example Avenue','endAddr':'Mock City, Placeholder Road','allTime':3,'distance':34.8,'startOdometer':3579,'endOdometer':3668,'createTime':1538103681000,'vin':'ABC1D2E34DE5678FF','timeFormat':'2018-09-28'}],'allDistance':63,'time':1542623880000,'allTime':103},{'behaviors':[{'id':'5baedcb0b26129000b588b47','startTime':1528711200000,'endTime':1528713480000,'startLatitude':24.37484,'startLongitude':109.55914,'endLatitude':24.30682,'endLongitude':109.36441,'startAddr':'Test Town, 6 Example Avenue','endAddr':'Demo District, 2 Sample Road','allTime':38,'distance':25,'startOdometer':3579,'endOdometer':3668,'createTime':1538186241770,'vin':'ABC1D2E34DE5678FF','timeFormat':'2018-09-29'}],'allDistance':25,'time':1528646400000,'allTime':38}]", DayJourneyBean::class.java))
            return
        }
        addDispose(getCarJourneyListSingle(vin, pageIndex, pageSize, startStatTime, endStatTime).observeOn(
            AndroidSchedulers.mainThread()).apiSingleObserver {
            onApiSuccess {
                getCarJourneyListLD.value = RefreshStatus(pageIndex == 1, it.data)
            }
            onApiError {
                // A null value makes the observer only finish the loading indicator and leave the
                // adapter untouched.
                getCarJourneyListLD.value = null
                AppEngine.getEngine().toast(it.errorMessage)
                true
            }
        })
    }

    /**
     * Builds the query map and returns the un-subscribed request. Times are sent only when at
     * least 0, so the default of -1 means no bound; a start time of 0 is still sent.
     */
    private fun getCarJourneyListSingle(vin: String, pageIndex: Int = 1, pageSize: Int = this.pageSize, startStatTime: Long = -1, endStatTime: Long = -1) = ApiImpl.mapOf(
        "vin", vin,
        "pageIndex", pageIndex.toString(),
        "pageSize", pageSize.toString()
    ).apply {
        if (startStatTime >= 0) put("startTime", startStatTime.toString())
        if (endStatTime >= 0) put("endTime", endStatTime.toString())
    }.let {
        ApiImpl.apiService.getCarJourneyListV2(it)
    }

    /**
     * Runs the gallery-count request and the first journey page in parallel and publishes both
     * only when both have finished. The journey result is always treated as a refresh.
     */
    fun getGalleryCountAndJourneyList(vin: String, aid: String?) {
        if (AppEngine.experienceMode) {
            getGalleryCountLD.value = 0
            getCarJourneyListLD.value = RefreshStatus(true, JsonUtils.parseList("[{'behaviors':[{'id':'5baedcb0b26129000b588b47','startTime':1542672000000,'endTime':1542676080000,'startLatitude':24.30682,'startLongitude':109.36441,'endLatitude':24.37484,'endLongitude':109.55914,'startAddr':'Demo District, 2 Sample Road','endAddr':'Test Town, 6 Example Avenue','allTime':68,'distance':25,'startOdometer':3579,'endOdometer':3668,'createTime':1538186241770,'vin':'ABC1D2E34DE5678FF','timeFormat':'2018-11-20'}],'allDistance':25,'time':1542672000000,'allTime':68},{'behaviors':[{'id':'5baef083b26129000b588b51','startTime':1542621600000,'endTime':1542623880000,'startLatitude':24.37484,'startLongitude':109.55914,'endLatitude':24.30682,'endLongitude':109.36441,'startAddr':'Test Town, 6 Example Avenue','endAddr':'Demo District, 2 Sample Road','allTime':3,'distance':25,'startOdometer':3579,'endOdometer':3668,'createTime':1538103681000,'vin':'ABC1D2E34DE5678FF','timeFormat':'2018-09-28'},{'id':'5baef083b26129000b588b51','startTime':1542585600000,'endTime':1542589500000,'startLatitude':24.37484,'startLongitude':109.55914,'endLatitude':24.20324,'endLongitude':109.40301,'startAddr':'Test Town, 6 Example Avenue','endAddr':'Mock City, Placeholder Road','allTime':3,'distance':34.8,'startOdometer':3579,'endOdometer':3668,'createTime':1538103681000,'vin':'ABC1D2E34DE5678FF','timeFormat':'2018-09-28'}],'allDistance':63,'time':1542623880000,'allTime':103},{'behaviors':[{'id':'5baedcb0b26129000b588b47','startTime':1528711200000,'endTime':1528713480000,'startLatitude':24.37484,'startLongitude':109.55914,'endLatitude':24.30682,'endLongitude':109.36441,'startAddr':'Test Town, 6 Example Avenue','endAddr':'Demo District, 2 Sample Road','allTime':38,'distance':25,'startOdometer':3579,'endOdometer':3668,'createTime':1538186241770,'vin':'ABC1D2E34DE5678FF','timeFormat':'2018-09-29'}],'allDistance':25,'time':1528646400000,'allTime':38}]", DayJourneyBean::class.java))
            return
        }
        // Single.zip waits for both responses and combines them into one ApiResp whose data is an
        // Array: index 0 is the gallery total and index 1 is the day list.
        addDispose(Single.zip(
            ApiImpl.apiService.getJourneyFileRecords(vin, aid, 0, System.currentTimeMillis(), 1, 1), getCarJourneyListSingle(vin, pageSize = pageSize),
            BiFunction<ApiResp<List<JourneyFileBean>>, ApiResp<List<DayJourneyBean>>, ApiResp<Array<Any?>>> { t1: ApiResp<List<JourneyFileBean>>, t2: ApiResp<List<DayJourneyBean>> ->
                when {
                    // If the gallery request failed, its error wins even when the journey request
                    // also failed. copy keeps that response's status fields and swaps in an empty
                    // array.
                    !t1.isSuccess -> t1.copy(emptyArray<Any?>())
                    !t2.isSuccess -> t2.copy(emptyArray<Any?>())
                    else -> t1.copy(arrayOf<Any?>(t1.totalCount, t2.data))
                }
            }).observeOn(AndroidSchedulers.mainThread()).apiSingleObserver {
            onApiSuccess {
                // Falls back to 0 when totalCount is not an Int. The list cast below is unchecked,
                // relying on index 1 having been filled in the zip's success branch.
                getGalleryCountLD.value = it.data[0] as? Int ?: 0
                getCarJourneyListLD.value = RefreshStatus(true, it.data[1] as List<DayJourneyBean>)
            }
            onApiError {
                getGalleryCountLD.value = 0
                getCarJourneyListLD.value = null
                true
            }
        })
    }

    /**
     * Builds the Observer that applies each RefreshStatus to the list view. Register it on
     * getCarJourneyListLD.
     */
    fun getObserver(lor: LoadOrRefreshView, adapter: JourneyListAdapter): Observer<RefreshStatus<DayJourneyBean>> {
        return Observer {
            // Stops the load or refresh indicator first, so it also ends on null or failed
            // results.
            lor.finishLOR()
            if (it == null || it.list == null) return@Observer
            // Counts individual journeys across all day groups, not the groups themselves. For
            // example, 20 journeys spread over 7 days gives 20, and with pageSize 20 loading stays
            // enabled.
            var count = 0
            it.list.forEach {
                count += it.list.size
            }
            lor.loadRecyclerView.setCanLoad(count >= pageSize)
            if (it.isRefresh) {
                adapter.lists.clear()
                adapter.lists.addAll(it.list)
                adapter.notifyDataSetChanged()

                if (isFirstRefresh) {
                    ViewUtils.listAnimation(lor.loadRecyclerView, 350, true)
                    isFirstRefresh = false
                }
            } else {
                // A page must already be in the adapter before this branch runs, since last()
                // throws on an empty list.
                if (it.list.isEmpty()) return@Observer
                val last = adapter.lists.last()
                // 因为跨页可能同一天会出现两条记录，所以合并
                if (last.key == it.list[0].key) {
                    // removeAt mutates the incoming list, so RefreshStatus.list must be a mutable
                    // list. The shared day's journeys join the existing last group rather than
                    // showing a duplicate header.
                    val firstAddGroup = it.list.removeAt(0)
                        last.list.addAll(firstAddGroup.list)
                        adapter.lists.addAll(it.list)
                        // A full refresh is used because an existing group changed, not just new
                        // rows appended.
                        adapter.notifyDataSetChanged()
                } else {
                    // New rows go before any footer. With 10 items, one of them a footer,
                    // insertion starts at position 9.
                    val posStart = adapter.itemCount - adapter.footerSize
                    adapter.lists.addAll(it.list)
                    adapter.notifyItemRangeInserted(posStart, it.list.size)
                }
            }
        }
    }

    // 删除行程
    @JvmField
    val deleteResult = MutableLiveData<Boolean>()

    /**
     * Posts true on success and false on API error, so observers can tell the two outcomes apart.
     * The ids are passed through as a single string.
     */
    fun deleteDrivingRecord(vin: String?, ids: String, deleteImages: Boolean = false) {
        addDispose(ApiImpl.apiService.deleteDrivingRecord(vin, ids, deleteImages).observeOn(
            AndroidSchedulers.mainThread()).apiSingleObserver {
            onApiSuccess {
                deleteResult.value = true
            }
            onApiError {
                deleteResult.value = false
                true
            }
        })
    }

}
