/*
 * Shows the signed-in user's cars. Loading goes through the view model: this screen asks for the
 * list, observes its LiveData, and redraws on each result. Every result picks one of three
 * fragments for the same container: an empty page when there are no cars, a detail page when there
 * is exactly one, and a list page otherwise. Pull-to-refresh and the detail or list fragment,
 * through its refresh callback, all call the same reload path.
 */
package cn.com.welsavo.aifengxing.ui.fragment.car

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.fragment.app.Fragment

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanNewPageActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils
import cn.com.welsavo.aifengxing.viewmodel.CarManagerViewModel

import com.scwang.smart.refresh.header.MaterialHeader

import kotlinx.android.synthetic.main.fragment_car_manager.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.startActivity

class CarManagerActivity : BaseActivity() {

    /**
     * Created on first use and kept, so repeated empty results reuse one instance. Detail and list
     * fragments are rebuilt on every result.
     */
    private var carEmptyFragment: CarEmptyFragment? = null

    private lateinit var vm: CarManagerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_car_manager)
        vm = ViewModelProviders.of(this).get(CarManagerViewModel::class.java)
        // Each emission first stops the refresh animation. A null result or null datas is treated
        // like an empty list.
        vm.carListLD.observe(this, Observer {
            refreshCar.finishRefresh()
            L.i("获取数据成功")
            show(it?.datas)
        })
        initTitle()
        refreshCar.setRefreshHeader(MaterialHeader(this))
        // The first load below runs without a pull gesture. Later loads come from the gesture or
        // from the child fragments.
        refreshCar.setOnRefreshListener { getCarList() }
        getCarList()
    }

    @SuppressLint("RtlHardcoded")
    private fun initTitle() {
        if (ScreenUtils.checkStatusBar(window)[0]) {
            ViewUtils.handleImmersed(titleBar, true, true, false)
        }
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(3, R.mipmap.ic_back).onClick {
            finish()
        }
        titleBar.addCenterTitle(0, "车辆管理")
        titleBar.addTextView(5, "添加车辆").apply {
            horizontalPadding = dip(12)
        }.onClick {
            // In experience mode the button only shows the unavailable notice. No analytics event
            // is sent and the scan screen is not opened.
            if (AppEngine.experienceMode) {
                showCannotUse()
                return@onClick
            }
            eventId("0080105B")
            startActivity<QrScanNewPageActivity>()
        }
    }

    /**
     * Replaces whatever sits in flCarManager, tagged with the fragment's class name. commit()
     * applies the change asynchronously.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.flCarManager, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    private fun getCarList() {
        // Requires a logged-in user with a non-null username. Otherwise the !! throws before any
        // request is made.
        vm.getCarListByUser(UserManager.userBean.username!!)
    }

    fun show(carList: List<CarBean>?) {
        if (carList.isNullOrEmpty()) {
            L.i("为空")
            showFragment(carEmptyFragment ?: CarEmptyFragment().also { carEmptyFragment = it })
        } else {
            L.i("不为空")
            // The shared UserManager.carList is updated only for non-empty results, so an empty
            // result leaves the previous value in place. The cast needs the runtime list to be
            // mutable.
            UserManager.carList = carList as MutableList<CarBean>
            showHaveCar(carList)
        }
    }

    /**
     * Only called with a non-empty list. For example, one car shows the detail page for
     * carList[0], and three cars show the list page.
     */
    fun showHaveCar(carList: List<CarBean>) {
        if (carList.size == 1) {
            showFragment(CarDetailFragment.newInstance(carList[0]).apply {
                onRefreshCarListListener = object : OnRefreshCarListListener {
                    override fun onRefreshCarList() {
                        getCarList()
                    }
                }
            })
        } else {
            // The list page takes an ArrayList, so this cast needs that runtime type.
            showFragment(CarListFragment.newInstance(carList as java.util.ArrayList<CarBean>).apply {
                onRefreshCarListListener = object : OnRefreshCarListListener {
                    override fun onRefreshCarList() {
                        getCarList()
                    }
                }
            })
        }
    }

}
