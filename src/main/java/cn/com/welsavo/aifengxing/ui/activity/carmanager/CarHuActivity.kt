/*
 * Manages the head-unit account of the vehicle named by the "vin" extra: it shows the logged-in
 * account and a paged login history, and can log the account out. initViews wires three view-model
 * LiveData streams. historyLD fills the list through vm.getObserver, carLoginLD sets the account
 * label and logout button, and logoutLD closes the wait dialog and, on success, posts HU_LOGOUT on
 * RxBus. The logout dialog takes its username and accountId from the intent's UserBean, not from
 * carLoginLD.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.UserBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.adapter.CarHuLoginHistoryAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.CarHuViewModel
import com.dravovio.rxbus.RxBus
import com.dravovio.yrecyclerview.lor.LoadOrRefreshView
import kotlinx.android.synthetic.main.activity_car_hu.*
import kotlin.LazyThreadSafetyMode

/**
 * 车机账号管理
 */
class CarHuActivity : BaseActivity(), LoadOrRefreshView.OnLORListener, View.OnClickListener {

    /**
     * ViewModelProviders keeps one CarHuViewModel across configuration changes, and it is created
     * on first use in initViews.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(CarHuViewModel::class.java)
    }

    private lateinit var adapter: CarHuLoginHistoryAdapter

    private var bean: UserBean? = null
    /**
     * Assigned in onCreate before initViews, which uses it for the account lookup and every
     * history request.
     */
    private lateinit var vin: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bean = intent.getParcelableExtra("BEAN")
        vin = intent.getStringExtra("vin")

        setContentView(R.layout.activity_car_hu)
        ScreenUtils.statusBarCompat(this.window, true)
        initViews()
        setStatisticsId("0080204P")
    }

    private fun initViews() {
        titleBar.addBackButton(this)
        titleBar.addCenterTitle(0, "车机管理")
        btn_logout.onClick(this)

        lor.setOnLORListener(this)
        adapter = CarHuLoginHistoryAdapter(ArrayList())
        lor.loadRecyclerView.adapter = adapter
        // Starts the first request through onRefresh, which asks for page 1.
        lor.autoRefresh()

        vm.historyLD.observe(this, vm.getObserver(lor, adapter))
        vm.logoutLD.observe(this, Observer { result ->
            DialogUtils.dismissWaitDialog(this)
            // A false result only closes the wait dialog, so the label and button stay as they
            // were.
            if (result!!) {
                RxBus.post(BusConstant.HU_LOGOUT, "")
                tv_account.text = "无账号"
                btn_logout.gone()
            }
        })
        // A null bean or an empty username both show "无账号" and hide the logout button, so logout
        // is offered only for a named account.
        vm.carLoginLD.observe(this, Observer<UserBean?> { bean ->
            if(bean == null){
                tv_account.text = "无账号"
                btn_logout.gone()
            }else {
                val empty = TextUtils.isEmpty(bean.username)
                tv_account.text = if (empty) "无账号" else bean.username
                if (empty) btn_logout.gone()
                else btn_logout.show()
            }
        })
        vm.getLoginVehAccount(vin)
    }

    override fun onRefresh(lor: LoadOrRefreshView) {
        vm.getHuLoginHistory(vin, 1)
    }

    override fun onLoad(lor: LoadOrRefreshView) {
        // The next page comes from integer division. With pageSize 10 and 25 items loaded, 25 / 10
        // + 1 = 3.
        vm.getHuLoginHistory(vin, adapter.normalItemCount / vm.pageSize + 1)
    }

    override fun onClick(v: View) {
        // Clicks that ClickFilter rejects (filter returns null) are ignored.
        if(ClickFilter.filter() == null) return
        when (v.id) {
            com.brimenia.aifx.R.id.btn_back -> finish()
            com.brimenia.aifx.R.id.btn_logout -> {
                eventId(this, "008020401B")
                createDialog(this, "是否确定退出登录?")
                    .content("退出登录后，账号${bean!!.username}将不能使用车机功能")
                    .cancelButton("否")
                    .confirmButton("是") {
                        // This wait dialog stays up until the logoutLD observer dismisses it.
                        DialogUtils.showWaitDialog(this, null)
                        vm.logoutVehicle(bean!!.accountId, vin)
                    }
                    .show()
            }
        }
    }
}
