/*
 * Shows the user's rescue requests for the default car as a paged, pull-to-refresh list and binds
 * each row according to its status string. onCreate sets up the title, list and refresh layout
 * before the first request. requestRescueList fetches whatever page pageNumber holds, and the
 * refresh and load-more listeners set that value before calling it. Row buttons open the comment,
 * detail or location screens or a call dialog; requestRescueLocation first checks that a rescuer
 * position exists. Results coming back from those screens go through onActivityResult, which marks
 * the matching row as commented and rebinds it.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.rescue

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.RescueBean
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.widget.MyRescueButtons
import cn.com.welsavo.aifengxing.ui.widget.MyRescueList
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import com.scwang.smart.refresh.header.MaterialHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_rescue_list.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

private const val PAGE_SIZE = 10

class MyRescueActivity : BaseActivity() {

    /**
     * 1-based page to request next. Pull-to-refresh resets it to 1 and load-more advances it. When
     * a load-more request fails, it is stepped back so the same page is asked for again.
     */
    private var pageNumber = 1

    /**
     * Assigned in initRecycle, which onCreate calls before the first request. requestRescueList
     * and onActivityResult both read it, so neither may run before that.
     */
    private lateinit var adapter: BaseRecycleAdapter<RescueBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rescue_list)
        initTitle()
        // Order matters here: the list and refresh layout must be configured before
        // requestRescueList, because its callbacks use adapter and refreshRescue.
        initRecycle()
        initRefreshLayout()
        requestRescueList()
        setStatisticsId("0130107P")
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addBackButton().click {
            finish()
        }
        titleBar.addCenterTitle(R.string.my_rescue)
    }

    private fun initRecycle() {
        // Binds each row. Holders are reused, so every call rewrites the phone view, status text,
        // content lines and buttons from scratch for the given bean.
        adapter = BaseRecycleAdapter(this, R.layout.recycle_item_my_rescue, object : IConvertView<RescueBean> {
            @SuppressLint("SetTextI18n")
            override fun convertDataToView(holder: BaseViewHolder, bean: RescueBean, position: Int) {
                holder.setText(R.id.tvMyRescueName, bean.peopleAddress)
                    .setText(R.id.tvMyRescueDealerName, bean.dealerName)
                    .setText(R.id.tvMyRescueDealerAddress, bean.dealerAdrr)
                val number = bean.dealerContactPhone
                val tvCall = holder.getView<TextView>(R.id.tvMyRescueCall)
                // A missing or empty dealer phone shows a text label with no background. Clearing
                // the listener stops a recycled row from still dialling the previous bean's
                // number.
                if (number.isNullOrEmpty()) {
                    tvCall.text = "暂无电话"
                    tvCall.backgroundResource = 0
                    tvCall.setOnClickListener(null)
                } else {
                    tvCall.text = ""
                    tvCall.backgroundResource = R.drawable.ic_phone
                    tvCall.click {
                        eventId("013010702B")
                        callPhoneDialog(number!!, "是否确认拨打服务站电话？")
                    }
                }
                val tvStatus = holder.getView<TextView>(R.id.tvMyRescueStatus)
                val llContent = holder.getView<MyRescueList>(R.id.llMyRescueContent)
                val llButtons = holder.getView<MyRescueButtons>(R.id.llMyRescueButtons)
                // Both containers are emptied first because addLine and addButton append. Without
                // this, a recycled row would keep lines and buttons from its earlier bean.
                llContent.removeAllViews()
                llButtons.removeAllViews()
                when (bean.status) {
                    "FINISH" -> {
                        tvStatus.text = "已完成"
                        tvStatus.textColorResource = R.color.white
                        llContent.addLine("救援人员" to bean.rescuerName)
                        // Zero or negative when a timestamp is missing or out of order. For
                        // example, startTime 1000 and endTime 0 give -1000, which is shown as "-
                        // -" instead of a duration.
                        val duration = bean.endTime - bean.startTime
                        llContent.addLine("救援耗时" to if (duration > 0) TimeUtil.getDuration(duration) else "- -")
                        llContent.addLine("发起时间" to TimeUtil.getTime(bean.createTime))
                        llContent.addLine("结束时间" to TimeUtil.getTime(bean.endTime))
                        llContent.addLine("客服反馈" to bean.faultDescription)
                        llButtons.addButton("去评价").click {
                            eventId("013010705B")
                            CommentActivity.open(this@MyRescueActivity, bean.id)
                        }
                        llButtons.addButton("查看详情", dp2px(20)).click {
                            eventId("013010706B")
                            RescueDetailActivity.open(this@MyRescueActivity, bean)
                        }
                    }
                    "RESCUEING" -> {
                        // The status becomes two lines, the arrival time and then a label, each
                        // styled by spans. For time "14:30" the content "14:30\n预计到达" has length
                        // 10. Blue 16sp covers 0..5, the +1 skips the newline at index 5, and gray
                        // 14sp covers 6..10.
                        val time = TimeUtil.getHourMinute(bean.expectTime)
                        val content = time + "\n预计到达"
                        tvStatus.gravity = Gravity.END
                        val spannable = SpannableString(content)
                        spannable.setSpan(ForegroundColorSpan(colorRes(R.color.blue)), 0, time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(AbsoluteSizeSpan(16, true), 0, time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(ForegroundColorSpan(colorRes(R.color.gray_dark)), time.length + 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(AbsoluteSizeSpan(14, true), time.length + 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvStatus.text = spannable
                        llContent.addLine("发起时间" to TimeUtil.getTime(bean.createTime))
                        llContent.addLine("客服反馈" to bean.faultDescription)
                        val rescueName = bean.rescueName
                        // With an empty rescueName the content is the label alone, so only the
                        // 11sp span is applied and it covers the whole text. The second span is
                        // added only when a name follows.
                        val rescueContent = "联系救援人员" + if (rescueName.isEmpty()) "" else " $rescueName"
                        val rescueText = SpannableString(rescueContent)
                        rescueText.setSpan(AbsoluteSizeSpan(11, true), 0, rescueContent.length - rescueName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (rescueName.isNotEmpty()) {
                            rescueText.setSpan(AbsoluteSizeSpan(13, true), rescueContent.length - rescueName.length + 1, rescueContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        llButtons.addButton(rescueText).click {
                            eventId("013010701B")
                            callPhoneDialog(bean.rescuePhone, "是否确认拨打救援人员电话？")
                        }
                        llButtons.addButton("查看位置", dp2px(20)).click {
                            eventId("013010703B")
                            requestRescueLocation(bean)
                        }
                    }
                    "PENDING" -> {
                        tvStatus.text = "待处理"
                        tvStatus.textColorResource = R.color.blue
                        llContent.addLine("发起时间" to TimeUtil.getTime(bean.createTime))
                        llContent.addLine("客服反馈" to bean.faultDescription)
                        llButtons.addButton("联系救援人员 ${bean.rescueName}").click {
                            eventId("013010701B")
                            callPhoneDialog(bean.rescuePhone, "是否确认拨打救援人员电话？")
                        }
                    }
                    "COMMENT" -> {
                        tvStatus.text = "已评价"
                        tvStatus.textColorResource = R.color.white
                        llContent.addLine("救援人员" to bean.rescuerName)
                        val duration = bean.endTime - bean.startTime
                        llContent.addLine("救援耗时" to if (duration > 0) TimeUtil.getDuration(duration) else "- -")
                        llContent.addLine("发起时间" to TimeUtil.getTime(bean.createTime))
                        llContent.addLine("结束时间" to TimeUtil.getTime(bean.endTime))
                        llContent.addLine("客服反馈" to bean.faultDescription)
                        llButtons.addButton("查看详情").click {
                            eventId("013010706B")
                            RescueDetailActivity.open(this@MyRescueActivity, bean)
                        }
                    }
                    "CANCEL" -> {
                        tvStatus.text = "已取消"
                        tvStatus.textColorResource = R.color.red
                        llContent.addLine("发起时间" to TimeUtil.getTime(bean.createTime))
                        llContent.addLine("取消原因" to bean.cancelDesc)
                        // Cancelled and unrecognised statuses both show a customer-service button.
                        // showCustomer supplies the number to dial as the callback argument.
                        llButtons.showCustomer {
                            eventId("013010704B")
                            callPhoneDialog(it, "是否确认拨打示例车企官方客服？")
                        }
                    }
                    else -> {
                        tvStatus.text = "已失效"
                        tvStatus.textColorResource = R.color.red
                        llContent.addLine("发起时间" to TimeUtil.getTime(bean.createTime))
                        llContent.addLine("失效原因" to bean.invalidDesc)
                        llButtons.showCustomer {
                            eventId("013010704B")
                            callPhoneDialog(it, "是否确认拨打示例车企官方客服？")
                        }
                    }
                }
            }
        })

        val itemSpace = dp2px(20)

        // The first item gets top spacing and every item gets bottom spacing. With itemSpace at
        // 20dp, that leaves 20dp above the first card, between each pair of cards and below the
        // last.
        rvRescueList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = itemSpace
                }
                outRect.bottom = itemSpace
            }
        })
        rvRescueList.setEmptyView(emptyView)
        rvRescueList.adapter = adapter
    }

    private fun initRefreshLayout() {
        refreshRescue.setRefreshHeader(MaterialHeader(this))
        // Refresh restarts at page 1. The success handler clears the adapter when pageNumber is 1,
        // so old rows are replaced rather than duplicated.
        refreshRescue.setOnRefreshListener {
            pageNumber = 1
            requestRescueList()
        }
        refreshRescue.setOnLoadMoreListener {
            // The page is advanced before the request so that requestRescueList reads the new
            // value. onApiError undoes the increment on failure.
            pageNumber++
            requestRescueList()
        }
    }

    private fun requestRescueList() {
        // Taken from the current default car; it is null when there is none.
        val vin = UserManager.defaultCar?.vin
        ApiImpl.apiService.getRescueList(vin, pageNumber, 10)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    // Both finish calls run on every response because this one method serves
                    // refresh and load-more alike. Finishing both covers whichever gesture started
                    // the request.
                    refreshRescue.finishRefresh()
                    refreshRescue.finishLoadMore()
                    if (pageNumber == 1) {
                        adapter.clear()
                    }
                    val data = it.data
                    // An empty or missing page disables load-more, which ends paging. A non-empty
                    // page of any size re-enables it, so the end is only found when one further
                    // request returns nothing.
                    if (!data.isNullOrEmpty()) {
                        adapter.addAll(data!!)
                        refreshRescue.setEnableLoadMore(true)
                    } else {
                        refreshRescue.setEnableLoadMore(false)
                    }
                }
                onApiError {
                    refreshRescue.finishRefresh()
                    refreshRescue.finishLoadMore()
                    // Page 1 is never decremented, so a failed refresh simply stays on page 1. A
                    // failed load-more of page 3 sets pageNumber back to 2, so the next load-more
                    // asks for page 3 again.
                    if (pageNumber > 1) {
                        pageNumber--
                    }
                    true
                }
            }
    }

    fun requestRescueLocation(rescueBean: RescueBean) {
        // This wait dialog is dismissed in both the success and the error callback, so every
        // response closes it.
        DialogUtils.showWaitDialog(this, "")
        ApiImpl.apiService.queryRescueLocation(rescueBean.id)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess { result ->
                    DialogUtils.dismissWaitDialog(this@MyRescueActivity)
                    val location = result.data.rescuerLocation
                    // A coordinate of exactly 0.0 in either lat or lng counts as no location. In
                    // that case the user is offered a call to the rescuer instead of
                    // RescueLookActivity.
                    if (location != null && location.lat != 0.0 && location.lng != 0.0) {
                        RescueLookActivity.open(this@MyRescueActivity, rescueBean)
                    } else {
                        createDialog("暂无救援人员位置，是否联系\n救援人员开启定位？")
                            .confirmButton("拨打电话") {
                                callPhoneDialog(rescueBean.rescuePhone, "是否确认拨打救援人员电话？")
                            }
                            .cancelButton()
                            .show()
                    }
                }
                onApiError {
                    DialogUtils.dismissWaitDialog(this@MyRescueActivity)
                    true
                }
            }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RescueDetailActivity.open starts for result with this same code, so ids returned by the
        // detail screen are handled here too.
        if (requestCode == CommentActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // With no intent, id is null rather than -1. It passes the check below and then
            // matches no bean in the loop.
            val id = data?.getIntExtra("ID", -1)
            if(id==-1)
                return
            adapter.beans.forEachIndexed { position, rescueBean ->
                if (id != null && rescueBean.id == id) {
                    // The bean is changed in place and its row is notified. The row is then
                    // rebound through the "COMMENT" branch, which shows the commented status and
                    // only the detail button.
                    rescueBean.status = "COMMENT"
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
