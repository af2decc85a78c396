/*
 * Lists head-unit logins for the current account and lets the user log each one out. Rows come
 * from a parcelable list in the intent or, when that is missing or empty, from HuLoginViewModel,
 * whose loginList LiveData refills the adapter. A row's logout button calls the view model's
 * logout; on success the row leaves the adapter and a flag makes finish report RESULT_OK. initList
 * has to run before either branch of onCreate, because both fill the adapter it creates.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.hulogin

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.HuLoginBean
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import kotlinx.android.synthetic.main.activity_hu_login.*

class HuLoginActivity : BaseActivity() {

    companion object {
        /**
         * Intent key for a pre-fetched ArrayList of HuLoginBean; a non-empty list here skips the
         * network fetch.
         */
        const val EXTRA_LIST = "list"
    }

    private val vin: String? by lazy(LazyThreadSafetyMode.NONE) {
        UserManager.defaultCar?.vin
    }

    // Scoped to this activity, so the same instance comes back after a configuration change; the
    // lazy uses no locking and is only reached from main-thread callbacks.
    private val huLoginViewModel: HuLoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(HuLoginViewModel::class.java)
    }

    private lateinit var adapter: BaseRecycleAdapter<HuLoginBean>
    // Set once any logout succeeds and never reset; finish reads it to pick the result code.
    private var hadDelete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hu_login)
        initTitle()
        initList()

        // Null and empty are handled alike: both load through the view model, and only that branch
        // registers the LiveData observer.
        val list = intent.getParcelableArrayListExtra<HuLoginBean>(EXTRA_LIST)
        if (null == list || list.isEmpty()) {
            initViewModel()
            huLoginViewModel.getLoginList_2()
        } else {
            adapter.addAll(list)
        }
        setStatisticsId("01201P")
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addCenterTitle(R.string.login_hu_manage)
        titleBar.addImgView(3, R.drawable.back).click {
            finish()
        }
    }

    private fun initList() {
        rvHuLogin.itemAnimator = DefaultItemAnimator()
        rvHuLogin.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // If the drawable can't be resolved, the decoration keeps its default divider.
            ContextCompat.getDrawable(this@HuLoginActivity, R.drawable.line_h)?.let {
                setDrawable(it)
            }
        })

        adapter = BaseRecycleAdapter(
            this,
            R.layout.item_hu_login,
            object : IConvertView<HuLoginBean> {
                override fun convertDataToView(
                    holder: BaseViewHolder,
                    bean: HuLoginBean,
                    position: Int
                ) {
                    holder.setText(R.id.tvItemHuVin, bean.vin)
                        .setText(R.id.tvItemHuTime, TimeUtil.formatNormal(bean.createdTime))
                        .setText(R.id.tvItemVin, R.string.vin)
                        .setText(R.id.tvItemTime, R.string.login_time)
                        .setText(R.id.tvItemHuLogout, R.string.logout)

                    holder.getView<View>(R.id.tvItemHuLogout).click {
                        // statistics event for logging the head unit out
                        eventId("0120101B")

                        // Only a successful response invokes this callback, on the main thread, so
                        // a failed logout leaves the row in place.
                        huLoginViewModel.logout(bean.vin) {
                            hadDelete = true
                            adapter.remove(bean)
                        }
                    }
                }
            }
        )
        rvHuLogin.adapter = adapter
    }

    private fun initViewModel() {
        // A null value (failed fetch) is ignored, an empty list only shows a toast and keeps the
        // current rows, and any other list replaces the rows through clear then addAll.
        huLoginViewModel.loginList.observe(this, Observer {
            if (null != it) {
                if (it.isEmpty()) {
                    toast("暂无数据")
                } else {
                    adapter.clear()
                    adapter.addAll(it)
                }
            }
        })
    }

    override fun finish() {
        // Without a successful logout the result stays at the Android default, RESULT_CANCELED.
        if(hadDelete) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }
}
