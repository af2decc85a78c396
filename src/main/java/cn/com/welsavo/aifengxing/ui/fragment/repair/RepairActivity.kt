/*
 * Shows the repair and maintenance page for the user's vehicles. It loads the vehicle list and
 * keeps only authorised vehicles, then selects the first one as currCarBean. For that vehicle it
 * either queries its current maintenance booking or shows a horizontal list of mileage cards. Each
 * request posts its response on the main thread to a callback built from this activity. The
 * booking status decides which action tags and buttons appear. Results from the comment screen
 * arrive through RxBus or onActivityResult, and handleCallback uses them to reload the list or
 * re-query the booking.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.MaintainBean
import cn.com.welsavo.aifengxing.bean.RepairContentBean
import cn.com.welsavo.aifengxing.bean.VMaintainBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.dp2px
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.subscribeNext
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanNewPageActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.MyRepairActivity
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.RepairDetailActivity
import cn.com.welsavo.aifengxing.ui.fragment.repair.map.RepairActivity as RepairMapActivity
import cn.com.welsavo.aifengxing.ui.widget.list.BaseRecycleAdapter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.utils.ViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dravovio.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_repair.*
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.startActivity

/**
 * 维修页
 */
class RepairActivity : BaseActivity() {

    /**
     * The selected vehicle. It is null when no authorised vehicle exists, and the main repair
     * button then does nothing.
     */
    internal var currCarBean: VMaintainBean? = null
    /**
     * Mileage of the card chosen by flipMile. It is shown in the mileage labels and passed to the
     * map screen.
     */
    private var currMaintainMile = 0
    private var maintainBean: MaintainBean? = null
    internal lateinit var adapter: BaseRecycleAdapter<RepairContentBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_repair)
        // The pair carries the type first and the id second, so the order is swapped when calling
        // handleCallback. The subscription ends on DESTROY.
        RxBus.observe(BusConstant.COMMENT_PAGE_SUCCEED, Pair::class.java).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread()).subscribeNext { pair ->
                handleCallback(pair.second as Int, pair.first as Int)
            }
        initTitle()
        // initList must run before any request, because flipMile reads the lateinit adapter when
        // responses arrive.
        initList()
        noNetRepair.setIconText(R.drawable.ic_404error, "啊哦，出了点小状况\n请稍后再试")
            .setButtonVisible(false).setTextGravity(Gravity.CENTER)
        btnRepairAddCar.click { startActivity<QrScanNewPageActivity>() }
        // Opens the map page only while a vehicle is selected, with the currently chosen card
        // mileage.
        btnRepair.click { currCarBean?.let { RepairMapActivity.open(this, it, currMaintainMile) } }
        requestList()
        setStatisticsId("009P")
        requestList()
    }

    /**
     * Fetches the user's vehicles and shows a wait dialog first; bindToLifecycle drops the
     * response if the activity ends.
     */
    private fun requestList() {
        DialogUtils.showWaitDialog(this, "")
        ApiImpl.apiService.getVehicleMaintains(UserManager.userBean.username)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(requestListCallback(this))
    }

    /**
     * A null list leaves the previous selection unchanged. Callers only pass lists with at least
     * one element, so index 0 exists.
     */
    private fun setCurrCar(datas: List<VMaintainBean>?) {
        if (datas == null) {
            return
        }
        currCarBean = datas[0]
    }

    /**
     * Keeps vehicles whose authStatus is SUCCEED and whose authType is AUTH or ACCREDIT. For
     * example, three vehicles with one still pending leave two, so the title shows an arrow and
     * opens a chooser. With none left, the empty layout replaces the page and the selection is
     * cleared. With exactly one, the title is not clickable.
     */
    fun setUpCar(data: List<VMaintainBean>) {
        val list = data.filter {
            it.authStatus == "SUCCEED" && (it.authType == "AUTH" || it.authType == "ACCREDIT")
        }
        if (list.isEmpty()) {
            llRepair.gone()
            ivRepairBg.gone()
            rlTitleRepair.gone()
            tvMyRepair.gone()
            clEmptyRepair.show()
        } else {
            llRepair.show()
            ivRepairBg.show()
            rlTitleRepair.show()
            tvMyRepair.show()
            clEmptyRepair.gone()
        }
        when (list.size) {
            0 -> {
                currCarBean = null
            }
            1 -> {
                setCurrCar(list)
                ivRepairTitle.gone()
                tvRepairTitle.setOnClickListener(null)
                setMaintain()
            }
            else -> {
                setCurrCar(list)
                ivRepairTitle.show()
                val tv = tvRepairTitle
                tv.text = currCarBean?.getShowName()
                // setUpCarCallback returns a function of the clicked view, and it is invoked on
                // every click.
                tv.click { setUpCarCallback(this, list)(it) }
                setMaintain()
            }
        }
    }

    /**
     * A haveMainteninfo of 0 means no booking, so the empty view and the mileage cards are shown.
     * Any other value is used as the booking id to query.
     */
    fun setMaintain() {
        currCarBean?.let {
            if (it.haveMainteninfo == 0) {
                showEmptyMaintain(it)
                // The card list may still be empty when showEmptyMaintain runs. In that case
                // flipMile returns early and leaves currMaintainMile at its old value.
                requestRepairCards()
            } else {
                queryMaintain(it)
            }
        }
    }

    private fun queryMaintain(bean: VMaintainBean?) {
        // bean must be non-null; a null bean throws before any request is made.
        ApiImpl.apiService.queryMaintain(bean?.haveMainteninfo!!)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(queryMaintainCallback(this, bean))
    }

    /**
     * Only the first booking in the list is displayed.
     */
    fun showMaintainStatus(bean: VMaintainBean?, maintainList: List<MaintainBean>) {
        if (maintainList.isEmpty()) {
            showEmptyMaintain(bean)
        } else {
            showHaveMaintain(bean, maintainList[0])
        }
    }

    /**
     * Does nothing for a null bean. Otherwise it shows the booking prompt and scrolls to the card
     * matching the vehicle's mileage.
     */
    private fun showEmptyMaintain(bean: VMaintainBean?) {
        bean?.let {
            containerEmpty.show()
            containerHaveMaintain.gone()
            flipMile(it.mileage)
            tvMile.text = "$currMaintainMile "
            btnRepair.show()
        }
    }

    private fun showHaveMaintain(bean: VMaintainBean?, maintainBean: MaintainBean) {
        // Builds a blue 12sp action label with 6dp padding and optional horizontal margins.
        fun newTag(content: String, startMargin: Int = 0, endMargin: Int = 0): TextView {
            return TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(startMargin, 0, endMargin, 0)
                }
                text = content
                setTextColorResource(R.color.blue)
                textSize = 12f
                val padding = dp2px(6)
                this.setPadding(padding, padding, padding, padding)
            }
        }

        bean?.let {
            containerHaveMaintain.show()
            containerEmpty.gone()
            tvMDealerName.text = maintainBean.dealerName
            tvMDealerAddress.text = maintainBean.dealerAddress
            flipMile(it.mileage)
            tvMMile.text = "${currMaintainMile}公里保养"
            // With two tags, the first gets a 24dp end margin and the second a 24dp start margin,
            // leaving a 48dp gap between them.
            val margin = dp2px(24)
            // Clears earlier tags, because every re-query adds the buttons again.
            llButtons.removeAllViews()
            when (maintainBean.status) {
                "WAIT" -> {
                    tvMStatus.text = "您有维保预约待确认"
                    tvMMile.textSize = 16f
                    tvMTime.show()
                    tvMTime.text = TimeUtil.getDateAndTimeNoSecond(maintainBean.appointmentTime)
                    val contactPhone = maintainBean.dealerInfo?.contactPhone
                    // Without a phone number the tag is dimmed and has no click handler.
                    if (contactPhone.isNullOrEmpty()) {
                        llButtons.addView(newTag("暂无电话", endMargin = margin).apply {
                            alpha = 0.5f
                        })
                    } else {
                        llButtons.addView(newTag("致电服务站", endMargin = margin).click {
                            eventId("00904B")
                            callPhoneDialog(contactPhone!!, "是否确认拨打服务站电话？")
                        })
                    }
                    llButtons.addView(newTag("取消预约", startMargin = margin).click {
                        eventId("00905B")
                        CommentActivity.open(this, maintainBean.id, CommentActivity.TYPE_CANCEL_REPAIR)
                    })
                    btnRepair.hide()
                }
                "CONFIRMED" -> {
                    tvMStatus.text = "您有维保预约已确认"
                    tvMMile.textSize = 16f
                    tvMTime.show()
                    tvMTime.text = TimeUtil.getDateAndTimeNoSecond(maintainBean.appointmentTime)
                    llButtons.addView(newTag("发送到车").click {
                        eventId("00906B")
                        send2Car(maintainBean)
                    })
                    btnRepair.hide()
                }
                "CANCEL" -> {
                    // A cancelled booking is treated as no booking, so the user can book again.
                    showEmptyMaintain(bean)
                }
                "UNDERWAY" -> {
                    tvMStatus.text = "您的车辆正在维保中"
                    tvMMile.textSize = 20f
                    // An evaluated booking offers details; an unevaluated one offers evaluation.
                    if (maintainBean.hasEvaluate()) {
                        llButtons.addView(newTag("查看详情").click {
                            eventId("00908B")
                            RepairDetailActivity.openResult(this, maintainBean)
                        })
                    } else {
                        /**
                         * 添加评价
                         */
                        llButtons.addView(newTag("去评价").click {
                            eventId("00907B")
                            CommentActivity.open(this, maintainBean.id, CommentActivity.TYPE_REPAIR)
                        })
                    }
                    btnRepair.hide()
                }
                "FINISH" -> {
                    tvMStatus.text = "您的车辆维保已完成"
                    tvMMile.textSize = 20f
                    // A finished and evaluated booking falls back to the empty view so a new one
                    // can be booked.
                    if (maintainBean.hasEvaluate()) {
                        showEmptyMaintain(bean)
                    } else {
                        llButtons.addView(newTag("去评价", endMargin = margin).click {
                            eventId("00907B")
                            CommentActivity.open(this, maintainBean.id, CommentActivity.TYPE_REPAIR)
                        })
                        llButtons.addView(newTag("查看详情", startMargin = margin).click {
                            eventId("00908B")
                            RepairDetailActivity.openResult(this, maintainBean)
                        })
                    }
                    btnRepair.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Picks the first card, in adapter order, whose mileage is at least the vehicle mileage, and
     * scrolls to it. With cards of 5000, 10000 and 15000 and a mileage of 7200, it stops at index
     * 1 with 10000. With a mileage of 20000 there is no scroll, and currMaintainMile ends at
     * 15000.
     */
    private fun flipMile(mileage: Int) {
        val size = adapter.beans.size
        if (size == 0) {
            return
        }
        for (i in 0 until size) {
            currMaintainMile = adapter.beans[i].mileage
            if (currMaintainMile >= mileage) {
                rvRepair.smoothScrollToPosition(i)
                break
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        // The immersive title adjustment applies only when the first flag from checkStatusBar is
        // true.
        if (ScreenUtils.checkStatusBar(window)[0]) {
            ViewUtils.handleImmersed(titleRepair, true, true, false)
        }
        ivRepairLeftMenu.click {
            finish()
        }
        tvMyRepair.click {
            startActivity<MyRepairActivity>()
        }
    }

    /**
     * The cards scroll horizontally and a LinearSnapHelper snaps the list to a single card. The
     * decoration is given a 60dp item width and 10dp spacing.
     */
    private fun initList() {
        val itemWidth = dp2px(60)
        val space = dp2px(10)
        val decoration = RepairItemDecoration(itemWidth, space)
        rvRepair.addItemDecoration(decoration)
        adapter = BaseRecycleAdapter(this, R.layout.recycle_item_repair, RepairConvertView(this))
        rvRepair.adapter = adapter
        rvRepair.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        LinearSnapHelper().attachToRecyclerView(rvRepair)
    }


    /**
     * Loads the mileage cards; the adapter is filled by repairCardsCallback.
     */
    fun requestRepairCards() {
        ApiImpl.apiService.maintenanceList()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(repairCardsCallback(this))
    }

    /**
     * Sends the dealer address and coordinates with the user's account id. The vin comes from
     * UserManager.defaultCar, not from currCarBean.
     */
    private fun send2Car(maintainBean: MaintainBean) {
        ApiImpl.apiService.send2Car(
            ApiImpl.bodyOf(
                "accountId", UserManager.userBean.accountId,
                "address", maintainBean.dealerInfo?.address,
                "vin", UserManager.defaultCar?.vin,
                "latitude", maintainBean.dealerInfo?.latitude,
                "longitude", maintainBean.dealerInfo?.longitude
            )
        )
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(send2CarCallback(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful returns from the comment screen are handled.
        if (requestCode == CommentActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing extra gives -1 and stops here. A null intent gives null id and type, which
            // pass these checks but match no branch in handleCallback.
            val id = data?.getIntExtra("ID", -1)
            if (id == -1) {
                return
            }
            val type = data?.getIntExtra("TYPE", -1)
            if (type == -1) {
                return
            }
            handleCallback(id, type)
        }
    }

    /**
     * Shared by the RxBus event and the activity result.
     */
    private fun handleCallback(id: Int?, type: Int?) {
        when (type) {
            CommentActivity.TYPE_REPAIR -> {
                // After an evaluation, the booking is re-queried when the id differs from
                // maintainBean's id, so the status and tags refresh.
                if (id != maintainBean?.id) {
                    queryMaintain(currCarBean)
                }
            }
            CommentActivity.TYPE_CANCEL_REPAIR -> {
                // A cancellation reloads the whole vehicle list, which rebuilds the selection and
                // the booking view.
                requestList()
            }
            CommentActivity.TYPE_REPAIR_SUCCEED -> {
                // The new booking id is stored on the selected vehicle, so a later setMaintain
                // takes the query path. Both currCarBean and id must be non-null.
                currCarBean!!.haveMainteninfo = id!!
                queryMaintain(currCarBean)
            }
        }
    }
}
