/*
 * Shows the detail screen for one maintenance booking passed in through the intent. onCreate fills
 * the time, plate, station and evaluation area from that bean, then requestContent fetches the
 * detail record, whose price, finish time and part list overwrite or extend what initData drew.
 * The evaluation card is refreshed by requestEvaluate both at start (when already evaluated) and
 * after CommentActivity returns a new ID. That ID is kept in commentRescueId and handed back to
 * the caller in finish.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.MaintainBean
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import kotlinx.android.synthetic.main.activity_repair_detail.*
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.textColorResource
import org.json.JSONArray
import org.json.JSONObject
import java.math.RoundingMode
import java.text.DecimalFormat

class RepairDetailActivity : BaseActivity() {

    /**
     * initData runs before requestContent so the order-number line and flag exist before the
     * response arrives; setContent later rebuilds the lines and replaces tvFlag's text with the
     * price.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_detail)
        initTitle()
        initData()
        requestContent()
    }

    /**
     * Stays -1 until CommentActivity reports a new evaluation ID; finish returns whatever value it
     * holds.
     */
    private var commentRescueId = -1

    /**
     * The key must match the one written by both openResult overloads.
     */
    private val maintainBean by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<MaintainBean>("BEAN") }

    companion object {
        @JvmStatic
        fun openResult(activity: Activity, maintainBean: MaintainBean) {
            // Uses the comment screen's request code, so the caller handles this screen's result
            // under that code.
            activity.startActivityForResult(activity.intentFor<RepairDetailActivity>("BEAN" to maintainBean), CommentActivity.REQUEST_CODE)
        }

        @JvmStatic
        fun openResult(fragment: Fragment, maintainBean: MaintainBean) {
            // The fragment must be attached, or the non-null assertion on its activity throws.
            fragment.startActivityForResult(fragment.activity!!.intentFor<RepairDetailActivity>("BEAN" to maintainBean), CommentActivity.REQUEST_CODE)
        }
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addBackButton().click { finish() }
        titleBar.addCenterTitle(R.string.repair_detail)
    }

    private fun initData() {
        maintainBean.apply {
            tvTime.text = TimeUtil.getDateAndTimeNoSecond(appointmentTime)
            val typePlate = typeName + " " + license
            tvTypePlate.text = typePlate

            // Only this status changes the flag here; for other statuses tvFlag is left for
            // setContent to fill with the price.
            if (status == "UNDERWAY") {
                tvFlag.textColorResource = R.color.blue
                tvFlag.textSize = 14f
                tvFlag.text = "维保中"
                rlPartManageContent.showNoContent()
            }

            tvStationName.text = dealerName
            tvStationAddress.text = dealerAddress
            // A missing or empty phone shows placeholder text and gets no click handler; otherwise
            // tapping asks for confirmation before dialing.
            dealerInfo?.contactPhone.orEmpty().let { phone ->
                when {
                    phone.isEmpty() -> tvCall.text = "暂无电话"
                    else -> {
                        tvCall.backgroundResource = R.drawable.ic_phone
                        tvCall.click {
                            callPhoneDialog(phone, "是否确认拨打服务站电话？")
                        }
                    }
                }
            }

            // The rating is display-only on this screen.
            ratingView.isClickable = false
            // hasEvaluate only picks the initial layout; requestEvaluate can still switch the card
            // and button either way based on the server.
            if (hasEvaluate()) {
                tvToEvaluate.gone()
                requestEvaluate()
            } else {
                cvEvaluateDetail.gone()
                tvToEvaluate.show().click {
                    CommentActivity.open(
                        this@RepairDetailActivity,
                        maintainBean.id,
                        CommentActivity.TYPE_REPAIR
                    )
                }
            }

        }

        setLines()
    }

    /**
     * Clears first and always re-adds the order number, so repeated calls do not duplicate lines;
     * with one extra pair the result is two lines: order number, then that pair.
     */
    private fun setLines(items: Array<Pair<String, String>>? = null) {
        llRepairContent.removeAllViews()
        llRepairContent.addLine("预约单号" to maintainBean.orderId)
        items?.also {
            items.forEach { pair -> llRepairContent.addLine(pair) }
        }
    }

    private fun requestEvaluate() {
        ApiImpl.apiService.getMaintainEvaluate(maintainBean.id)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    // Only the first evaluation is shown; a score of 5 is passed to the rating
                    // view as 4.
                    it.data?.getOrNull(0)?.also { evaluate ->
                        cvEvaluateDetail.show()
                        tvToEvaluate.gone()
                        ratingView.setRating(evaluate.score - 1)
                        tvEvaluateContent.text = evaluate.content ?: ""
                    } ?: also {
                        cvEvaluateDetail.gone()
                        tvToEvaluate.show()
                    }
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun requestContent() {
        ApiImpl.apiService.getMaintainDetail(maintainBean.id)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BiConsumer { body, throwable ->
                setContent(body)
            })
    }

    /**
     * Always yields the currency sign plus two decimals, e.g. 7.1 gives ￥7.10; setContent relies
     * on the sign being one character.
     */
    private fun formatPrice(price: Double): String {
        val formatter = DecimalFormat("0.00")
        formatter.roundingMode = RoundingMode.HALF_DOWN
        return "￥${formatter.format(price)}"
    }

    private fun showParts(partsJson: String?) {
        when {
            // Null or empty content shows the completed-with-no-items message; an empty array
            // instead leaves the section unchanged.
            partsJson.isNullOrEmpty() -> rlPartManageContent.showNoContent("维保已完成，无维保项目")
            else -> {
                val array = JSONArray(partsJson?.replace("\\s", ""))
                if (array.length() == 0) {
                    return
                }
                // Each object adds one line of its name and formatted price; a missing name
                // becomes an empty string.
                for (index in 0 until array.length()) {
                    val obj = array.getJSONObject(index)
                    obj.optString("name").also { name ->
                        formatPrice(obj.optDouble("price")).also { price ->
                            rlPartManageContent.addLine(name to price)
                        }
                    }
                }

            }
        }
    }

    private fun setContent(body: ResponseBody?) {
        if (body == null) return
        // A response body can be read only once, so it is read here into a string.
        body.string().let { s ->
            if (!TextUtils.isEmpty(s)) {
                // Expects an object whose data array holds the detail record; only its first
                // element is used.
                val arr = JSONObject(s).optJSONArray("data")
                if (arr == null || arr.length() == 0) return
                val obj = arr.getJSONObject(0)
                val price = obj.optDouble("totalPrice")
                val finishDate = obj.optLong("finishDate")
                // Checks for JSON null so showParts receives a real null rather than text, and
                // shows the no-content message.
                val partsJson = if (obj.isNull("content")) null else obj.optString("content")

                formatPrice(price).also {
                    tvFlag.text = SpannableString.valueOf(it).apply {
                        // The currency sign gets 14dp and the digits 24dp, e.g. for ￥128.00 index
                        // 0 is small and indices 1 through 6 are large.
                        setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(AbsoluteSizeSpan(24, true), 1, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                setLines(arrayOf("完成时间" to TimeUtil.getDate(finishDate)))

                showParts(partsJson)

            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the evaluation only when the comment screen succeeded and returned an ID other
        // than -1.
        if (requestCode == CommentActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data ?: return
            commentRescueId = data.getIntExtra("ID", -1)
            if (commentRescueId == -1) return
            requestEvaluate()
        }
    }

    /**
     * Returns RESULT_OK with the ID even when no comment was made, so callers must treat -1 as no
     * new evaluation.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("ID", commentRescueId)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
