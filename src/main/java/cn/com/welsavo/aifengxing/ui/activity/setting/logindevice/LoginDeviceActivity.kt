/*
 * Lists the devices the account has logged in from and lets each one be deleted. Rows come either
 * from the intent extra or from the ViewModel's LiveData, which this activity observes. A delete
 * click calls the ViewModel, and its success callback removes the row and sets hadDelete, so that
 * finish reports RESULT_OK to the caller. An empty list from the ViewModel closes the screen.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.logindevice

import android.app.Activity
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.LoginDeviceBean
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import kotlinx.android.synthetic.main.activity_login_device.*
import kotlin.LazyThreadSafetyMode

class LoginDeviceActivity:BaseActivity(){
    companion object {
        const val EXTRA_LIST: String ="list"
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(LoginDeviceVM::class.java) }
    private lateinit var adapter: BaseRecycleAdapter<LoginDeviceBean>
    /**
     * Set once any delete succeeds. finish reads it to choose the result.
     */
    private var hadDelete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_device)
        initTitle()
        initList()
        initViewModel()

        // A non-empty list passed by the caller is shown as is, with no request. A missing or
        // empty one triggers a fetch, unless the retained ViewModel already holds a list, which a
        // recreated screen gets redelivered.
        val list = intent.getParcelableArrayListExtra<LoginDeviceBean>(EXTRA_LIST)
        if (list != null && list.isNotEmpty()) {
            adapter.addAll(list)
        } else if (viewModel.list.value == null) {
            viewModel.fetchList()
        }
        setStatisticsId("01202P")
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)

        titleBar.addCenterTitle(R.string.login_device_manage)
        titleBar.addImgView(3,R.drawable.back).click {
            finish()
        }
    }

    private fun initList() {
        rvLoginDevice.itemAnimator = DefaultItemAnimator()
        rvLoginDevice.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(this@LoginDeviceActivity, R.drawable.line_h)?.let { setDrawable(it) } })
        // Each row shows the device name and its formatted updatedTime. The field labels and the
        // button text come from string resources.
        adapter = BaseRecycleAdapter(this, R.layout.item_hu_login, object : IConvertView<LoginDeviceBean> {
            override fun convertDataToView(holder: BaseViewHolder, bean: LoginDeviceBean, pos: Int) {
                holder.setText(R.id.tvItemHuVin, bean.name)
                        .setText(R.id.tvItemHuTime, TimeUtil.formatNormal(bean.updatedTime))
                        .setText(R.id.tvItemVin,R.string.device)
                        .setText(R.id.tvItemTime,R.string.login_time)
                        .setText(R.id.tvItemHuLogout,R.string.delete)

                holder.getView<View>(R.id.tvItemHuLogout).click {
                    eventId("0120201B")
                    // The row is removed only after the server confirms the delete, and it is
                    // found by the bean captured at bind time rather than by pos. A failed delete
                    // keeps the row and leaves hadDelete unchanged.
                    viewModel.delete(bean.id) {
                        hadDelete = true
                        adapter.remove(bean)
                    }
                }
            }
        })
        rvLoginDevice.adapter = adapter
    }

    private fun initViewModel() {
        // A null value, which a failed fetch produces, is skipped, so the screen stays open with
        // its current rows. An empty list means no devices remain, so the screen closes.
        viewModel.list.observe(this,{
            it?.let {
                if (it.isEmpty())
                    finish()
                else
                    adapter.addAll(it)
            }
        })
    }

    /**
     * The result is set here, so it applies to every exit path: the back icon, the empty-list
     * close and the system back action.
     */
    override fun finish() {
        if (hadDelete)
            setResult(Activity.RESULT_OK)
        super.finish()
    }
}
