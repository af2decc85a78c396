/*
 * Lets the user pick a default repair station, either by browsing a province, city and station
 * cascade or by searching by name, and hands the chosen dealer id back to the caller. onCreate
 * reads the current default from the intent, wires the search box and builds the search adapter
 * and the three cascade adapters, then fetches the division tree. That fetch drives setUpChoose,
 * which picks a province and city (from stored location names when present) and loads that city's
 * stations. Typing switches between the cascade and search pages through switchPageState, which
 * records the visible page in uiMode. A successful set-default updates defaultDealerId and rebinds
 * rows, and finish returns that id with RESULT_OK.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.ProvinceCityBean
import cn.com.welsavo.aifengxing.bean.StationBean
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.loge
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_stations.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setTextColorResource

class StationsActivity : BaseActivity() {

    companion object {
        /**
         * Callers match onActivityResult against this code; the result carries the dealer id under
         * the same "ID" key used for the launch extra.
         */
        const val REQUEST_CODE = 123
        @JvmStatic
        fun open(activity: Activity, defaultDealerId: Int){
            activity.startActivityForResult(activity.intentFor<StationsActivity>("ID" to defaultDealerId), REQUEST_CODE)
        }
    }

    /**
     * Holds -1 when the launch intent has no "ID" extra; it changes only after a successful
     * set-default call and is what finish returns.
     */
    private var defaultDealerId = -1

    /**
     * The keyword behind the search results currently shown, used for highlighting; it is set only
     * when a response matches the box text, so highlights always match the visible rows.
     */
    private var searchKeyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stations)
        defaultDealerId = intent.getIntExtra("ID", -1)
        initTitle()
        initSearch()
        initStations()
        // The adapters must exist before the division response arrives, because setUpChoose fills
        // the lateinit province and city adapters.
        requestDivision()
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        btnBack.click { finish() }
        // Keeps the soft keyboard closed when the page opens so the cascade is visible first.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Rejects a lone whitespace character typed at position 0 by returning "" and accepts
        // everything else by returning null. Typing a space into an empty box is dropped, but
        // pasting " ab" is kept because the whole source must be one whitespace character to
        // match.
        etSearch.filters = arrayOf(InputFilter { source, _, _, _, dstart, _ ->
            if (source.matches(Regex("\\s")) && dstart == 0) {
                ""
            } else null
        })
        etSearch.textChanges().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { searchKey ->
            when {
                // The RxBinding text stream emits the current text on subscription, which is empty
                // at creation, so the cascade page shows first; clearing the box returns to it.
                searchKey == null || searchKey.isEmpty() -> switchPageState(0)
                else -> {
                    switchPageState(1)
                    // A request is sent on every change of non-empty text, so responses can arrive
                    // out of order; requestSearchStation discards outdated ones.
                    requestSearchStation(searchKey.toString())
                }
            }
        })
    }

    private lateinit var searchAdapter: BaseRecycleAdapter<StationBean>
    private fun initSearch() {
        // Each search row shows either the default badge or a set-default button, and highlights
        // the first occurrence of the applied keyword in the station name.
        searchAdapter = BaseRecycleAdapter(this, R.layout.recycle_item_station_search, object : IConvertView<StationBean> {
            override fun convertDataToView(holder: BaseViewHolder, bean: StationBean, index: Int) {
                val tvStationSearchFirst = holder.getView(R.id.tvStationSearchFirst) as TextView
                val tvStationSearchSetDefault = holder.getView(R.id.tvStationSearchSetDefault) as TextView
                if (bean.id == defaultDealerId) {
                    tvStationSearchFirst.show()
                    tvStationSearchSetDefault.gone()
                } else {
                    tvStationSearchFirst.gone()
                    tvStationSearchSetDefault.show().click {
                        requestSetDefaultDealer(bean.id)
                    }
                }
                //find keyword in name
                val nameSpanStr = SpannableString(bean.name)
                if (searchKeyword.isNotEmpty()) {
                    bean.name?.let { name ->
                        val startIndex = name.indexOf(searchKeyword)
                        if (startIndex >= 0) {
                            nameSpanStr.setSpan(ForegroundColorSpan(colorRes(R.color.blue)), startIndex, startIndex + searchKeyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                holder.setText(R.id.tvStationSearchName, nameSpanStr)
                        .setText(R.id.tvStationSearchAddress, bean.address)
            }
        })
        rvSearch.adapter = searchAdapter
        // The search list uses emptyViewSearch, separate from the cascade station list's
        // emptyView.
        rvSearch.setEmptyView(emptyViewSearch)
    }

    /**
     * 搜索维修站
     */
    private fun requestSearchStation(searchKey: String) {
        // Clears old rows at once so results for the previous keyword do not linger while the new
        // request runs.
        searchAdapter.clear()
        ApiImpl.apiService.getStationByName(searchKey)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        // Drops responses whose key no longer matches the box. Typing "ab" fires
                        // requests for "a" and "ab"; if "a" answers last it is ignored, so the
                        // list keeps the "ab" results.
                        if (searchKey == etSearch.text.toString()) {
                            searchKeyword = searchKey
                            searchAdapter.clear()
                            searchAdapter.addAll(it.data)
                        }
                    }
                    // A failed search only logs the error; the list stays cleared from the start
                    // of the request.
                    onApiError {
                        loge(it.throwable)
                        true
                    }
                }
    }

    /**
     * UI Mode switch
     * 0-搜索为空 1-有搜索结果
     */

    private var uiMode = 0

    /**
     * State 0 shows the cascade page; any other value shows the search page.
     */
    private fun switchPageState(state: Int) {
        uiMode = state
        if (state == 0) {
            llStation.show()
            flSearch.gone()
        } else {
            llStation.gone()
            flSearch.show()
        }
    }

    /**
     * A name list for provinces or cities that keeps one selected row through each bean's selected
     * flag.
     */
    class TextAdapter(context: Context?, iConvertView: IConvertView<ProvinceCityBean>?) : BaseRecycleAdapter<ProvinceCityBean>(context, R.layout.recycle_item_text, iConvertView) {
        var chooseIndex = -1
            set(value) {
                // Clears the flag on the old index and sets it on the new one, redrawing both
                // rows; indices outside the list are skipped, so setting -1 only clears. Moving
                // from 2 to 5 redraws rows 2 and 5.
                val chooseIndexBack = field
                val itemCount = itemCount
                if (chooseIndexBack in 0 until itemCount) {
                    getItem(chooseIndexBack).selected = false
                    notifyItemChanged(chooseIndexBack)
                }
                if (value in 0 until itemCount) {
                    getItem(value).selected = true
                    notifyItemChanged(value)
                }
                field = value
            }

        /**
         * Returns the position of the first bean with this exact name, or 0 when none matches, so
         * an unknown stored location falls back to the first entry.
         */
        fun indexOf(text: String): Int {
            var integer = 0
            beans.forEach {
                if (it.name == text) {
                    return integer
                }
                integer += 1
            }
            return 0
        }

        /**
         * Replaces the whole list and resets every selected flag, since beans may still carry a
         * flag from an earlier selection.
         */
        override fun addAll(beans: Collection<ProvinceCityBean>?) {
            clear()
            beans?.forEach { it.selected = false }
            super.addAll(beans)
        }

    }

    //初始化省市联动维修站列表
    private lateinit var provinceAdapter: TextAdapter
    private lateinit var cityAdapter: TextAdapter
    private lateinit var stationAdapter: BaseRecycleAdapter<StationBean>

    private fun initStations() {
        // Province rows show selection with a darker background and blue text; unselected rows get
        // a lighter background and white text.
        provinceAdapter = TextAdapter(this, object : IConvertView<ProvinceCityBean> {
            override fun convertDataToView(holder: BaseViewHolder, bean: ProvinceCityBean, position: Int) {
                val tvText = holder.getView(R.id.tvItemText) as TextView
                if (bean.selected) {
                    tvText.backgroundColor = 0xFF242934.toInt()
                    tvText.setTextColorResource(R.color.blue)
                } else {
                    tvText.backgroundColor = 0xFF303745.toInt()
                    tvText.setTextColorResource(R.color.white)
                }
                tvText.text = bean.name
                tvText.click {
                    provinceAdapter.chooseIndex = position
                    provinceAdapter.notifyItemChanged(position)
                    //展示城市列表
                    cityAdapter.addAll(bean.divisions)
                    // Picking a province loads its cities, selects the first city and fetches that
                    // city's stations.
                    showCity(0, bean.divisions?.get(0)?.id)
                }
            }
        })
        cityAdapter = TextAdapter(this, object : IConvertView<ProvinceCityBean> {
            override fun convertDataToView(holder: BaseViewHolder, bean: ProvinceCityBean, position: Int) {
                val tvText = holder.getView(R.id.tvItemText) as TextView
                // City rows show selection only through text colour, blue when selected and white
                // otherwise.
                tvText.setTextColorResource(if (bean.selected) R.color.blue else R.color.white)
                tvText.text = bean.name
                tvText.click {
                    cityAdapter.chooseIndex = position
                    showStation(bean.id)
                }
            }
        })
        stationAdapter = BaseRecycleAdapter(this, R.layout.recycle_item_station, object : IConvertView<StationBean> {
            override fun convertDataToView(holder: BaseViewHolder, bean: StationBean, index: Int) {
                val tvStationFirst = holder.getView(R.id.tvStationFirst) as TextView
                val tvStationSetDefault = holder.getView(R.id.tvStationSetDefault) as TextView
                // Same badge rule as the search rows: the current default dealer shows the badge,
                // every other row gets a set-default button.
                if (bean.id == defaultDealerId) {
                    tvStationFirst.show()
                    tvStationSetDefault.gone()
                } else {
                    tvStationFirst.gone()
                    tvStationSetDefault.show().click {
                        requestSetDefaultDealer(bean.id)
                    }
                }
                holder.setText(R.id.tvStationName, bean.name)
                        .setText(R.id.tvStationAddress, bean.address)
            }
        })
        rvProvince.adapter = provinceAdapter
        rvCity.adapter = cityAdapter
        // The divider drawable is replaced only when the resource resolves; otherwise the default
        // divider is used.
        rvStation.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply { ContextCompat.getDrawable(this@StationsActivity, R.drawable.line_h_rescue)?.let { setDrawable(it) } })
        rvStation.adapter = stationAdapter
        rvStation.setEmptyView(emptyView)
    }

    /**
     * Assigned from the division response and read only in setUpChoose, which runs after that
     * assignment.
     */
    private lateinit var provinceCities: List<ProvinceCityBean>

    private fun requestDivision() {
        ApiImpl.apiService.findProvincesAndCities()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        provinceCities = it.data
                        setUpChoose()
                    }
                }
    }

    private fun setUpChoose() {
        // Location names saved in preferences; an empty value means no stored location and selects
        // index 0.
        val locationProvince = PrefUtils.get("LOCATION_PROVINCE", "")
        val locationCity = PrefUtils.get("LOCATION_CITY", "")
        provinceAdapter.addAll(provinceCities)
        // If the stored province "Hebei" sits at index 3 the cascade opens on row 3 and scrolls
        // there; an empty value opens on row 0.
        val provinceIndex = if (locationProvince.isEmpty()) 0 else provinceAdapter.indexOf(locationProvince)
        provinceAdapter.chooseIndex = provinceIndex
        rvProvince.scrollToPosition(provinceIndex)
        //add citys to list
        cityAdapter.addAll(provinceCities[provinceIndex].divisions)
        // The city index is looked up within the selected province's cities, and the city id below
        // is read from that same list, so index and id refer to one city.
        val cityIndex = if (locationCity.isEmpty()) 0 else cityAdapter.indexOf(locationCity)
        showCity(cityIndex, provinceCities[provinceIndex].divisions?.get(cityIndex)?.id)
    }

    /**
     * Callers pass both the position and the id, and they must point at the same city, since the
     * row is highlighted by index but stations are loaded by id.
     */
    private fun showCity(cityIndex: Int, cityId: String?) {
        cityAdapter.chooseIndex = cityIndex
        rvCity.scrollToPosition(cityIndex)
        showStation(cityId)
    }

    private fun showStation(cityId: String?) {
        ApiImpl.apiService.getStationByCityId(cityId)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        // The station list is replaced by each response as it arrives; a failure
                        // leaves the previous stations in place.
                        stationAdapter.clear()
                        stationAdapter.addAll(it.data)
                    }
                    onApiError {
                        loge(it.throwable)
                        true
                    }
                }
    }

    /**
     * 设置默认维修站
     */
    private fun requestSetDefaultDealer(dealerId: Int) {
        // The wait dialog is dismissed in both the success and error branches.
        DialogUtils.showWaitDialog(this, "")
        // The body pairs the logged-in user's accountId with the chosen dealerId.
        ApiImpl.apiService.setDefaultDealer(ApiImpl.bodyOf("accountId", UserManager.userBean.accountId, "dealerId", dealerId))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        DialogUtils.dismissWaitDialog(this@StationsActivity)
                        toast("设置成功")
                        // Rebinding rows moves the "first" badge to the new dealer and restores
                        // the set-default button on the old one. The station list is refreshed
                        // too when search results are showing.
                        this@StationsActivity.defaultDealerId = dealerId
                        if (uiMode == 0) {
                            stationAdapter.notifyDataSetChanged()
                        } else {
                            searchAdapter.notifyDataSetChanged()
                            stationAdapter.notifyDataSetChanged()
                        }
                    }
                    onApiError {
                        DialogUtils.dismissWaitDialog(this@StationsActivity)
                        true
                    }
                }
    }

    /**
     * Every exit, including btnBack and the system back button, reports RESULT_OK with the current
     * default id, even when it did not change.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("ID", defaultDealerId)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onBackPressed() {
        when {
            // The first back press clears a non-empty search, which through the text stream
            // returns to the cascade page; only a back press with an empty box leaves.
            etSearch.text.isNotEmpty() -> etSearch.setText("")
            else -> super.onBackPressed()
        }
    }

}
