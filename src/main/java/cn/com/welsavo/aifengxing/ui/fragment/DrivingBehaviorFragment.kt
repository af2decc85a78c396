/*
 * Shows the driving-behaviour screen and, in experience mode, answers taps on its two login
 * prompts with a cannot-use notice. Two private helpers build texts whose numbers are white and
 * 18dp, locating each number by fixed character offsets in a Chinese template.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.viewmodel.FindFragmentViewModel

import kotlinx.android.synthetic.main.fragment_driving_behavior.*

import kotlin.LazyThreadSafetyMode

class DrivingBehaviorFragment : BaseFragment() {
    /**
     * Built on first access with no locking. ViewModelProviders.of(this) scopes the instance to
     * this fragment, so it lives as long as the fragment does.
     */
    private val viewModel: FindFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(FindFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_driving_behavior, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("01208P")
        initListener()
        initViewModel()
        // Listeners are attached only if experience mode is on when the view is created. The inner
        // check re-reads the flag at click time, so a click made after the mode is switched off
        // does nothing.
        if (AppEngine.experienceMode) {
            tvHuLogin.click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return@click
                }
            }
            tvLoginDevice.click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return@click
                }
            }
        }
    }

    private fun getDaySpannableString(i: String, tv: TextView) {
        val spanString = SpannableString("风行T5陪伴你的第" + i + "天")
        val span = AbsoluteSizeSpan(18, true)
        // The template text before the number is nine characters long, so the number always starts
        // at index 9. For example, i = "120" styles the range 9 until 12.
        spanString.setSpan(ForegroundColorSpan(Color.WHITE), 9, 9 + i.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(span, 9, 9 + i.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.text = spanString
    }

    private fun getMileSpannableString(mile: String, circle: String, tv: TextView) {
        val spanString = SpannableString("累计行驶" + mile + "公里，相当于绕地球" + circle + "圈")
        val span = AbsoluteSizeSpan(18, true)
        val foregroundColorSpan = ForegroundColorSpan(Color.WHITE)
        // The template prefix is four characters, so mile occupies 4 until 4 + mile.length. For
        // example, mile = "1000" gives 4 until 8.
        spanString.setSpan(foregroundColorSpan, 4, mile.length + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(span, 4, mile.length + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The text between the two numbers is nine characters, so circle starts at mile.length +
        // 13. For example, with mile = "1000" the circle begins at index 17.
        spanString.setSpan(foregroundColorSpan, mile.length + 3 + 9 + 1, mile.length + 3 + 9 + 1 + circle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(span, mile.length + 3 + 9 + 1, mile.length + 3 + 9 + 1 + circle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.text = spanString
    }


    private fun initViewModel() {

    }

    private fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
