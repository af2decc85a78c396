/*
 * Shows the maintenance appointments for the account held by UserManager as a paged list, with
 * pull-to-refresh and load-more. Each row gets a label, a colour and action buttons that depend on
 * its status. onCreate sets up the title, the adapter and the refresh layout, then loads page 1.
 * The refresh and load-more listeners change pageNumber and then call the same request, whose
 * handler either replaces the list or appends to it. Cancelling and reviewing happen in
 * CommentActivity, and onActivityResult updates the matching row in place without reloading.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair.list

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.MaintainBean
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.MyRescueButtons
import cn.com.welsavo.aifengxing.ui.widget.MyRescueList
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.ui.widget.list.BaseViewHolder
import cn.com.welsavo.aifengxing.ui.widget.list.IConvertView
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import com.scwang.smart.refresh.header.MaterialHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_my_repair.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * 功能：保养预约列表
 */
class MyRepairActivity : BaseActivity() {

    /**
     * Next page to request. Page 1 means the response replaces the list, and a higher page means
     * it is appended. Refresh resets it to 1, load-more increments it, and a failed request above
     * page 1 decrements it again.
     */
    private var pageNumber = 1
    /**
     * Assigned in initRecycle before any request is made, so the response handler and
     * onActivityResult can rely on it being set.
     */
    private lateinit var adapter: BaseRecycleAdapter<MaintainBean>

    /**
     * The order of these calls matters because the request callback uses both the adapter and the
     * refresh layout, so they must exist before requestRepairList runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_repair)
        initTitle()
        initRecycle()
        initRefreshLayout()
        requestRepairList()

        setStatisticsId("00901P")
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addBackButton().click { finish() }
        titleBar.addCenterTitle(R.string.my_repair)
    }

    private fun initRecycle() {
        // Computed once and captured both by the item binder, as the offset of a second button,
        // and by the item decoration as the spacing between rows.
        val dp20 = dp2px(20)
        adapter = BaseRecycleAdapter(this, R.layout.recycle_item_my_rescue, object : IConvertView<MaintainBean> {
            override fun convertDataToView(holder: BaseViewHolder, t: MaintainBean, position: Int) {
                // Binding runs again for recycled holders, so every view set below is reset on
                // each call. Otherwise a row could keep lines, buttons or a call icon from an item
                // it showed earlier.
                holder.setText(R.id.tvMyRescueName, TimeUtil.getDateAndTimeNoSecond(t.appointmentTime))
                        .setText(R.id.tvMyRescueAddress, "${t.typeName} ${t.license}")
                        .setText(R.id.tvMyRescueDealerName, t.dealerName)
                        .setText(R.id.tvMyRescueDealerAddress, t.dealerAddress)

                // The safe call gives null when dealerInfo is missing, and that case is handled
                // the same way as an empty phone number.
                val phone = t.dealerInfo?.contactPhone
                val tvCall = holder.getView<TextView>(R.id.tvMyRescueCall)
                if (phone.isNullOrEmpty()) {
                    tvCall.text = "暂无电话"
                    // The background and click listener are cleared explicitly because a recycled
                    // holder may still carry the phone icon and handler of an item that had a
                    // number.
                    tvCall.backgroundResource = 0
                    tvCall.setOnClickListener(null)
                } else {
                    tvCall.text = ""
                    tvCall.backgroundResource = R.drawable.ic_phone
                    tvCall.click {
                        eventId("0090102B")
                        // This branch runs only when isNullOrEmpty is false, so the non-null
                        // assertion holds here.
                        callPhoneDialog(phone!!, "是否确认拨打服务站电话？")
                    }
                }

                val tvStatus = holder.getView<TextView>(R.id.tvMyRescueStatus)
                val llContents = holder.getView<MyRescueList>(R.id.llMyRescueContent)
                val llButtons = holder.getView<MyRescueButtons>(R.id.llMyRescueButtons)

                // The order number line is added for every status, and the status branch below may
                // add more lines.
                llContents.removeAllViews()
                llButtons.removeAllViews()
                llContents.addLine("预约单号" to t.orderId)
                // The buttons row is shown by default and only the CANCEL branch hides it again.
                // This undoes a hidden row left on a recycled holder.
                llButtons.show()

                // Matching uses the exact status strings listed in the comment below, and each
                // branch sets the label text, its colour and the buttons for that status.
                when (t.status) {
                    // WAIT,UNDERWAY,CANCEL,CONFIRMED,FINISH
                    "WAIT" -> {
                        tvStatus.text = "待处理"
                        tvStatus.textColorResource = R.color.white
                        llButtons.addButton("取消预约").click {
                            eventId("0090101B")
                            CommentActivity.open(this@MyRepairActivity, t.id, CommentActivity.TYPE_CANCEL_REPAIR)
                        }
                    }

                    "CONFIRMED" -> {
                        tvStatus.text = "已确认"
                        tvStatus.textColorResource = R.color.white
                        llButtons.addButton("发送到车").click {
                            eventId("0090103B")
                            send2Car(t)
                        }
                    }

                    "CANCEL" -> {
                        tvStatus.text = "已取消"
                        tvStatus.textColorResource = R.color.red
                        llContents.addLine("取消原因" to t.remark)
                        llButtons.gone()
                    }

                    "FINISH" -> {
                        // A FINISH item that has already been reviewed gets only a details button.
                        // One without a review gets a review button followed by a details button.
                        if (t.hasEvaluate()) {
                            tvStatus.text = "已评价"
                            tvStatus.textColorResource = R.color.white
                            llButtons.addButton("查看详情").click {
                                eventId("0090105B")
                                RepairDetailActivity.openResult(this@MyRepairActivity, t)
                            }
                        } else {
                            tvStatus.text = "已完成"
                            tvStatus.textColorResource = R.color.white
                            llButtons.addButton("去评价").click {
                                eventId("0090104B")
                                CommentActivity.open(this@MyRepairActivity, t.id, CommentActivity.TYPE_REPAIR)
                            }
                            // Only this second button of the pair receives dp20, which sets it
                            // apart from the review button added just before it.
                            llButtons.addButton("查看详情", dp20).click {
                                eventId("0090105B")
                                RepairDetailActivity.openResult(this@MyRepairActivity, t)
                            }
                        }
                    }

                    "UNDERWAY" -> {
                        // An in-progress item shows a blue label and exactly one button: details
                        // if it has been reviewed, otherwise review.
                        tvStatus.text = "维保中"
                        tvStatus.textColorResource = R.color.blue
                        if (t.hasEvaluate()) {
                            llButtons.addButton("查看详情").click {
                                eventId("0090105B")
                                RepairDetailActivity.openResult(this@MyRepairActivity, t)
                            }
                        } else {
                            llButtons.addButton("去评价").click {
                                eventId("0090104B")
                                CommentActivity.open(this@MyRepairActivity, t.id, CommentActivity.TYPE_REPAIR)
                            }
                        }
                    }
                }
            }
        })
        // The first row gets 20dp on top and every row gets 20dp below, so each gap is 20dp. For
        // three rows, that puts 20dp above row 0 and 20dp after each row.
        rvMyRepair.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp20
                }
                outRect.bottom = dp20
            }
        })

        rvMyRepair.setEmptyView(emptyViewRepair)
        rvMyRepair.adapter = adapter
    }

    private fun initRefreshLayout() {
        refreshMyRepair.setRefreshHeader(MaterialHeader(this))

        // Resetting the page to 1 makes the response handler clear the adapter before adding the
        // fresh items.
        refreshMyRepair.setOnRefreshListener {
            pageNumber = 1
            requestRepairList()
        }

        // The page is advanced before the request. On failure the error handler undoes the step,
        // so the next load-more asks for the same page again.
        refreshMyRepair.setOnLoadMoreListener {
            pageNumber++
            requestRepairList()
        }
    }

    private fun requestRepairList() {
        // The page size is fixed at 10. bindToLifecycle ties the request to the activity's
        // lifecycle, and observeOn moves the callbacks to the main thread so they can touch views.
        ApiImpl.apiService.getMaintainList(UserManager.userBean.accountId, pageNumber, 10)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        // Both finish calls are made because the handler does not know whether a
                        // refresh or a load-more started the request.
                        refreshMyRepair.finishRefresh()
                        refreshMyRepair.finishLoadMore()

                        // For example, a refresh empties the list and fills it with the first 10
                        // items, while a load-more for page 3 appends its items to what is already
                        // there.
                        if (pageNumber == 1) {
                            adapter.clear()
                        }

                        val data = it.data
                        // Load-more is switched off only by a null or empty page. A final partial
                        // page, say 4 items, leaves it on, and the next empty response switches it
                        // off.
                        if (data != null && data.isNotEmpty()) {
                            adapter.addAll(data)
                            refreshMyRepair.setEnableLoadMore(true)
                        } else {
                            refreshMyRepair.setEnableLoadMore(false)
                        }
                    }
                    onApiError {
                        refreshMyRepair.finishRefresh()
                        refreshMyRepair.finishLoadMore()
                        // The rollback applies only above page 1, so pageNumber never drops below
                        // 1.
                        if (pageNumber > 1) {
                            pageNumber--
                        }

                        true
                    }
                }
    }

    /**
     * Sends the dealer's address and coordinates, the default car's vin and the account id, and
     * these nullable values are passed into bodyOf as they are. Success only shows a toast and
     * leaves the list unchanged.
     */
    fun send2Car(maintainBean: MaintainBean) {
        ApiImpl.apiService.send2Car(ApiImpl.bodyOf(
                "accountId", UserManager.userBean.accountId,
                "address", maintainBean.dealerInfo?.address,
                "vin", UserManager.defaultCar?.vin,
                "latitude", maintainBean.dealerInfo?.latitude,
                "longitude", maintainBean.dealerInfo?.longitude))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        toast("发送成功")
                    }
                    onApiError { true }
                }
    }

    /**
     * Applies the outcome of CommentActivity to the loaded rows locally instead of requesting the
     * list again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommentActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // getIntExtra returns -1 when the key is absent, so a result without an id or type is
            // ignored.
            val id = data?.getIntExtra("ID", -1)
            if (id == -1) return

            val type = data?.getIntExtra("TYPE", -1)
            if (type == -1) return

            // Every loaded bean with the matching id is updated and then redrawn by
            // notifyItemChanged. TYPE_REPAIR sets evaluateCount to 1. TYPE_CANCEL_REPAIR sets the
            // status to CANCEL, so the row rebinds with the red cancelled label and no buttons.
            // Any other type changes nothing.
            for ((i, bean) in adapter.beans.withIndex()) {
                if (bean.id == id) {
                    when (type) {
                        CommentActivity.TYPE_REPAIR -> {
                            bean.evaluateCount = 1
                            adapter.notifyItemChanged(i)
                        }
                        CommentActivity.TYPE_CANCEL_REPAIR -> {
                            bean.status = "CANCEL"
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }
}
