/*
 * Shows a tilted dashboard card with fuel level, range, cabin temperature, an EV badge and a
 * countdown, all read from HomeViewModel's shared fields. Callers push updates through two paths.
 * refresh redraws fuel, range, temperature and badges. setTime fills the countdown and picks the
 * temperature icon from the current TempStatus. Both paths end in setBottomTextSize: range text
 * grows when no countdown is showing and shrinks when one is, and lastSizeStatus remembers the
 * applied size so repeated calls leave the views alone.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.TempStatus

/**
 * Length in milliseconds of the fuel gauge fill animation run by setOil.
 */
private const val OIL_ANIM_DURATION = 500L

class OilRelativeLayout : RelativeLayout {
    constructor(context: Context?) : super(context) {
        // Every constructor inflates layout_oil into this view, so the child ids looked up by
        // findViewById below exist from construction on.
        LayoutInflater.from(this.context).inflate(R.layout.layout_oil, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(this.context).inflate(R.layout.layout_oil, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(this.context).inflate(R.layout.layout_oil, this, true)
    }

    private var oil: Int = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Tilts the whole card 60 degrees about its horizontal axis. Camera distance is scaled by
        // screen density so the perspective looks alike across screens, e.g. 3000 at density 1 and
        // 6000 at density 2.
        val scale = resources.displayMetrics.density
        cameraDistance = 3000 * scale
        rotationX = 60f
    }

    fun refresh() {
        setOil(HomeViewModel.oil)
        setMile(HomeViewModel.enduranceMile, HomeViewModel.oil)
        setTemp(HomeViewModel.innerTemp)
        val ev = findViewById<ImageView>(R.id.imgEv)
        // INVISIBLE rather than GONE keeps the EV icon's space, so neighbouring views do not shift
        // when it toggles.
        ev.visibility = if (HomeViewModel.isEv) View.VISIBLE else View.INVISIBLE
        // A remaining time of zero or less hides the label with gone, removing its space from the
        // layout.
        if (HomeViewModel.timeRemain > 0) {
            findViewById<TextView>(R.id.tvTimeRemain).text = "剩余时间: " + HomeViewModel.timeRemain + "分钟"
            findViewById<TextView>(R.id.tvTimeRemain).show()
        } else {
            findViewById<TextView>(R.id.tvTimeRemain).gone()
        }
    }

    fun setTime(remainTime: Int?) {
        // Invalid data or a missing time hides both the temperature and the countdown, and
        // setCountDownVisible(false) also switches range text to the larger size.
        if (HomeViewModel.invalidData || remainTime == null) {
            setCountDownVisible(false)
            return
        }
        findViewById<TextView>(R.id.tvCountDown).text = TimeUtil.countDown(remainTime)
        val tempStatus = HomeViewModel.tempStatus
        // Engine and climate states set the leading icon of the temperature text. Seat heating and
        // ventilation show the countdown but keep whatever icon was set before. DEFAULT hides both
        // views.
        when (tempStatus) {
            TempStatus.TEMP_UP -> {
                findViewById<TextView>(R.id.tvTemp).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sun, 0, 0, 0)
                setCountDownVisible(true)
            }
            TempStatus.TEMP_DOWN -> {
                findViewById<TextView>(R.id.tvTemp).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_snow, 0, 0, 0)
                setCountDownVisible(true)
            }
            TempStatus.ENGINE_OPEN -> {
                //发动机
                findViewById<TextView>(R.id.tvTemp).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_engine_s, 0, 0, 0)
                setCountDownVisible(true)
            }
            TempStatus.TEMP_SEAT_HEAT -> {
                //座椅加热
                setCountDownVisible(true)
            }
            TempStatus.TEMP_AIR_SEAT -> {
                //通风
                setCountDownVisible(true)
            }
            TempStatus.DEFAULT -> {
                setCountDownVisible(false)
            }

        }
    }

    private fun setOil(oil: Int) {
        // Values outside 0..100 are dropped and the gauge keeps its previous level.
        if (oil < 0 || oil > 100) return
        // A new level restarts the fill from 0, not from the current progress: progress 40 and oil
        // 60 animates 0 to 60 over 500 ms, while an unchanged level starts no animation.
        // ObjectAnimator drives the "progress" property through OilProgress's setter by
        // reflection.
        if (oil != findViewById<OilProgress>(R.id.oilProgress).progress) {
            val valueAnimator = ObjectAnimator.ofInt(findViewById<OilProgress>(R.id.oilProgress), "progress", 0, oil)
            valueAnimator.duration = OIL_ANIM_DURATION
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.start()
            this.oil = oil
        }
    }

    private fun setMile(enduranceMile: String, oil: Int) {
        val intString = StringUtils.toIntString(enduranceMile)
        // Fuel below 20 turns the range text red, so 19 is red and 20 is white. The Long ARGB
        // literals are narrowed with toInt, which keeps their bit pattern.
        var color = if (oil >= 20) 0xffffffff else 0xffd4353d
        findViewById<TextView>(R.id.tvEnduranceMileValue).setTextColor(color.toInt())
        findViewById<TextView>(R.id.tvEnduranceMileValue).text = intString
        if (!findViewById<TextView>(R.id.tvEnduranceMileValue).isShown) findViewById<TextView>(R.id.tvEnduranceMileValue).show()
        // A converted range of exactly "1023" is replaced by "--".
        if (intString == "1023") {
            findViewById<TextView>(R.id.tvEnduranceMileValue).text = "--"
            findViewById<TextView>(R.id.tvEnduranceMileValue).show()

        }
        if (!findViewById<TextView>(R.id.tvEnduranceMile).isShown) findViewById<TextView>(R.id.tvEnduranceMile).show()
        // Range text takes the larger size only when the temperature status is DEFAULT, matching
        // setTime, which hides the countdown in that state.
        setBottomTextSize(HomeViewModel.tempStatus == TempStatus.DEFAULT)
    }

    private fun setTemp(temp: String) {
        val textView = findViewById<TextView>(R.id.tvTemp)
        // The degree sign is one character, so the number gets [0, temp.length) at 18dp bold and
        // the unit gets [temp.length, temp.length+1) at 12dp. For example, "25" becomes "25℃" with
        // spans 0..2 and 2..3.
        val str = "$temp℃"
        val spannableStringBuilder = SpannableStringBuilder(str)
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(18, true), 0, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(12, true), temp.length, temp.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableStringBuilder

    }

    private fun setCountDownVisible(show: Boolean) {
        // Range text is large exactly when the countdown is hidden. Temperature and countdown
        // share one visibility, and GONE removes their space.
        setBottomTextSize(!show)
        val visible = if (show) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvTemp).visibility = visible
        findViewById<TextView>(R.id.tvCountDown).visibility = visible
    }

    /**
     * Last size passed to setBottomTextSize. It starts false, so an early call with false changes
     * nothing and the layout's own text sizes stay until the larger size is first requested.
     */
    private var lastSizeStatus: Boolean = false
    //底部文字大小变化
    private fun setBottomTextSize(showLarger: Boolean) {
        if (lastSizeStatus == showLarger) return
        lastSizeStatus = showLarger
        // Values are in sp, the unit the textSize setter uses: 28 and 14 when large, 20 and 10
        // when small.
        findViewById<TextView>(R.id.tvEnduranceMileValue).textSize = if (showLarger) 28f else 20f
        findViewById<TextView>(R.id.tvEnduranceMile).textSize = if (showLarger) 14f else 10f
    }
}
