/*
 * Shows one rescue passed in the intent. Fixed details are filled from the bean at start.
 * requestComment then fetches its comment and handling record, and toggles between the comment
 * card and the evaluate button. When a comment result returns an id, onActivityResult stores it
 * and requests the comment again. On finish, the stored id goes back to the caller as the result.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.rescue

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.RescueBean
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_rescue_detail.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.intentFor

class RescueDetailActivity : BaseActivity() {

    /**
     * Read from the "BEAN" extra on first use, which happens in initData. NONE means no locking,
     * and every read here happens on the main thread, in onCreate or in callbacks observed on it.
     */
    private val rescueData by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<RescueBean>("BEAN") }

    /**
     * Stays -1 until a comment result carrying an id arrives. finish sends this value back, and
     * the list screen ignores -1.
     */
    private var commentRescueId = -1

    companion object {
        @JvmStatic
        fun open(activity: Activity, rescueData: RescueBean) {
            // Starts for result with CommentActivity.REQUEST_CODE, so the list's onActivityResult
            // treats the id this screen returns the same way as a comment result.
            activity.startActivityForResult(activity.intentFor<RescueDetailActivity>("BEAN" to rescueData), CommentActivity.REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rescue_detail)
        initTitle()
        initData()
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addBackButton().click {
            finish()
        }
        titleBar.addCenterTitle(R.string.resuce_detail)
    }

    private fun initData() {
        tvPeopleAddress.text = rescueData.peopleAddress

        llRescueContent.addLine("救援人员" to rescueData.rescuerName)
        // Same rule as the list rows: a non-positive span, such as one caused by a missing
        // endTime, shows "- -".
        val rescueTakeTime = rescueData.endTime - rescueData.startTime
        val takeTimeString = if (rescueTakeTime > 0) TimeUtil.getDuration(rescueTakeTime) else "- -"
        llRescueContent.addLine("救援耗时" to takeTimeString)
        llRescueContent.addLine("发起时间" to TimeUtil.getTime(rescueData.createTime))
        llRescueContent.addLine("结束时间" to TimeUtil.getTime(rescueData.endTime))
        llRescueContent.addLine("客服反馈" to rescueData.faultDescription)

        tvRescueStationName.text = rescueData.dealerName
        tvRescueStationAddress.text = rescueData.dealerAdrr

        val rescueCallPhone = rescueData.dealerContactPhone
        if (rescueCallPhone.isNullOrEmpty()) {
            tvRescueCall.text = "暂无电话"
        } else {
            tvRescueCall.backgroundResource = R.drawable.ic_phone
            tvRescueCall.click {
                callPhoneDialog(rescueCallPhone!!, "是否确认拨打服务站电话？")
            }
        }

        tvToEvaluate.click {
            eventId("01301070601B")
            CommentActivity.open(this@RescueDetailActivity, rescueData.id)
        }

        ratingView.setClickable(false)

        requestComment()
    }

    private fun requestComment() {
        ApiImpl.apiService.getRescueComment(rescueData.id)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        val comment = it.data.comment
                        val handleRecord = it.data.dealRecord
                        // A null comment means the rescue is not yet rated, so the card is hidden
                        // and the evaluate button shown. Otherwise it is the reverse, so the two
                        // are never visible together.
                        if (comment == null) {
                            cvEvaluateDetail.gone()
                            tvToEvaluate.show()
                        } else {
                            cvEvaluateDetail.show()
                            tvToEvaluate.gone()
                            ratingView.setRating(comment.starNum - 1)
                            tvEvaluateContent.text = comment.comment
                        }
                        if (handleRecord == null) {
                            tvHandleContent.text = "- -"
                        } else {
                            tvHandleContent.text = handleRecord.dealRecord
                            // Cleared first because requestComment runs again after a comment
                            // result, and addLine appends.
                            rlPartManageContent.removeAllViews()
                            // Without a component source, the parts section shows its empty state
                            // instead of the three lines.
                            if (handleRecord.componentResource.isNullOrEmpty()) {
                                rlPartManageContent.showNoContent()
                            } else {
                                rlPartManageContent.addLine("零件来源" to handleRecord.componentResource)
                                rlPartManageContent.addLine("发货时间" to TimeUtil.getDate(handleRecord.sendTime))
                                rlPartManageContent.addLine("预计到货时间" to TimeUtil.getDate(handleRecord.eeceivedTime))
                            }
                        }
                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommentActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A result without an intent leaves commentRescueId unchanged.
            data ?: return
            commentRescueId = data.getIntExtra("ID", -1)
            if (commentRescueId == -1) {
                return
            }
            requestComment()
        }
    }

    // Report the id of a newly commented rescue back to the caller
    override fun finish() {
        val intent = Intent().apply {
            putExtra("ID", commentRescueId)
        }
        // RESULT_OK is set even when commentRescueId is still -1; the list screen returns early on
        // -1.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
