/*
 * Lets the user write a comment on a rescue task or a repair, or give a reason for cancelling a
 * repair, and submits it to the matching API endpoint. Callers start it through the companion open
 * methods, which put an ID and a type into the intent under the keys ID and TYPE. The type picks
 * the title, the input limit, the analytics events and the endpoint. Typing updates a character
 * counter and enables submit only while there is text. On a successful reply the screen posts the
 * type and ID on RxBus, waits two seconds, then finishes with RESULT_OK, returning the same extras
 * for REQUEST_CODE.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.rescue

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import android.text.InputFilter
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addLeftText
import cn.com.welsavo.aifengxing.extensions.addRightText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.subscribeNext
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.jakewharton.rxbinding2.widget.textChanges
import com.dravovio.rxbus.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_comment.*

import org.jetbrains.anko.internals.AnkoInternals

class CommentActivity : BaseActivity() {
    /**
     * Type values are compared in the when branches below; the private setters keep other classes
     * from reassigning them.
     */
    companion object {
        @JvmStatic
        val TYPE_RESCUE = 0
        @JvmStatic
        var TYPE_REPAIR = 1
            private set
        @JvmStatic
        var TYPE_CANCEL_REPAIR = 2
            private set
        @JvmStatic
        var TYPE_REPAIR_SUCCEED = 3
            private set
        /**
         * 0x1b is 27 in decimal, the code callers see in onActivityResult.
         */
        @JvmStatic
        var REQUEST_CODE = 0x1b
            private set

        /**
         * With no type given, the screen opens as TYPE_RESCUE.
         */
        @JvmStatic
        fun open(activity: Activity, id: Int, type: Int = TYPE_RESCUE) = activity.startActivityForResult(
                AnkoInternals.createIntent(activity, CommentActivity::class.java, arrayOf("ID" to id, "TYPE" to type)), REQUEST_CODE)

        /**
         * The result is delivered to the fragment; activity is forced non-null, so the fragment
         * must be attached.
         */
        @JvmStatic
        fun open(fragment: Fragment, id: Int, type: Int = TYPE_RESCUE) = fragment.startActivityForResult(
                AnkoInternals.createIntent(fragment.activity!!, CommentActivity::class.java, arrayOf("ID" to id, "TYPE" to type)), REQUEST_CODE)
    }

    /**
     * A missing ID extra yields 0 and a missing type yields TYPE_RESCUE.
     */
    private val id: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("ID", 0) }
    private val uiType: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("TYPE", TYPE_RESCUE) }
    /**
     * Assigned in initTitle and read by the text subscriber set up in initInput.
     */
    private lateinit var tvApply: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        // Rescue and repair keep these defaults; only cancellation raises the limit to 1000, swaps
        // the title, hides the rating bar and changes the hint.
        var titleResId = R.string.apply_evaluation
        var inputMaxLength = 500
        when (uiType) {
            TYPE_RESCUE -> {
            }
            TYPE_REPAIR -> {
            }
            TYPE_CANCEL_REPAIR -> {
                inputMaxLength = 1000
                titleResId = R.string.cancel_repair
                ratingComment.gone()
                etComment.hint = "请说出让您不满意的地方，我们积极改善。"
            }
        }
        // initInput runs before initTitle, yet its subscriber touches tvApply;
        // observeOn(mainThread) posts the first emission, so it arrives after initTitle has
        // assigned the button.
        initInput(inputMaxLength)
        initTitle(titleResId)
    }

    private fun initTitle(@StringRes title: Int) {
        ScreenUtils.statusBarCompat(window, false)
        // Cancel logs an event for rescue and repair only, then finishes without calling
        // setResult.
        titleBar.addLeftText(R.string.cancel).click {
            when (uiType) {
                TYPE_RESCUE -> eventId("01301070501B")
                TYPE_REPAIR -> eventId("0090701B")
                TYPE_CANCEL_REPAIR -> {
                }
            }
            finish()
        }
        titleBar.addCenterTitle(title)
        // Submit starts disabled, and the color state list gives it its disabled look until text
        // is entered.
        tvApply = titleBar.addRightText(R.string.submit).apply {
            setTextColor(ContextCompat.getColorStateList(this@CommentActivity, R.color.select_text))
            isEnabled = false
        }.click {
            when (uiType) {
                TYPE_RESCUE -> eventId("01301070502B")
                TYPE_REPAIR -> eventId("0090702B")
            }
            applyComment()
        }
    }

    private fun initInput(max: Int = 500) {
        // With max 500 the counter starts at "0/500字", and after 12 typed characters it reads
        // "12/500字"; the LengthFilter stops input past max.
        val text = "0/${max}字"
        tvCommentCount.text = text
        etComment.filters = arrayOf(InputFilter.LengthFilter(max))
        etComment.textChanges()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeNext { value ->
                    tvApply.isEnabled = value.isNotEmpty()
                    val text = "${value.length}/${max}字"
                    tvCommentCount.text = text
                }
    }

    private fun applyComment() {
        val input = etComment.text.toString()
        // Backs up the disabled button so empty text is never sent.
        if (input.isEmpty()) {
            toast("请输入评论内容")
            return
        }
        // Each request branch dismisses this dialog on error; on success onSuccess dismisses it
        // after its delay.
        DialogUtils.showWaitDialog(this, "")
        when (uiType) {
            // Rescue and repair send the text, the rating and the ID, under different field names
            // for each endpoint.
            TYPE_RESCUE -> ApiImpl.apiService.commentRescue(ApiImpl.bodyOf("comment", input, "starNum", ratingComment.getRating(), "taskId", id))
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .apiSingleObserver {
                        onApiSuccess {
                            toast("提交成功")
                            onSuccess()
                        }
                        onApiError { DialogUtils.dismissWaitDialog(this@CommentActivity);true }
                    }
            TYPE_REPAIR -> ApiImpl.apiService.maintainEvaluation(ApiImpl.bodyOf("content", input, "score", ratingComment.getRating(), "maintenId", id))
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .apiSingleObserver {
                        onApiSuccess {
                            toast("提交成功")
                            onSuccess()
                        }
                        onApiError { DialogUtils.dismissWaitDialog(this@CommentActivity);true }
                    }
            // Cancellation sends only the ID and the reason, matching the hidden rating bar.
            TYPE_CANCEL_REPAIR -> ApiImpl.apiService.cancelMaintain(id, input)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .apiSingleObserver {
                        onApiSuccess {
                            toast("预约取消成功")
                            onSuccess()
                        }
                        onApiError { DialogUtils.dismissWaitDialog(this@CommentActivity);true }
                    }
            else -> DialogUtils.dismissWaitDialog(this)
        }
    }

    private fun onSuccess() {
        // Subscribers to this bus key receive a Pair of type and ID.
        RxBus.post(BusConstant.COMMENT_PAGE_SUCCEED, uiType to id)
        // The 2000 ms delay keeps the success toast and the wait dialog showing before the result
        // is set and the screen closes.
        Handler().postDelayed({
            DialogUtils.dismissWaitDialog(this@CommentActivity)
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("TYPE", uiType)
                putExtra("ID", id)
            })
            finish()
        }, 2000)
    }

}
