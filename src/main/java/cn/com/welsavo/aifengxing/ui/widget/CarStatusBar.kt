/*
 * Shows a one-line banner that sums up the car's condition from the shared HomeViewModel state.
 * refresh() chooses between a network-error message, a generated list of open or running items,
 * and hiding the bar. Each message shown is stored in oldContent, so resetUI() can restore it
 * later together with a fixed text colour. The tip text, the button text and the button click
 * listener can each be set on their own.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import androidx.annotation.StringRes
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.LockStatus
import cn.com.welsavo.aifengxing.viewmodel.SkylightStatus
import cn.com.welsavo.aifengxing.viewmodel.TempStatus
import cn.com.welsavo.aifengxing.viewmodel.TrunkStatus
import cn.com.welsavo.aifengxing.viewmodel.WindowStatus

class CarStatusBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Holds the last text passed through setContentAndShowIfNeed. It stays null until the first
     * message is shown, so a resetUI before then writes null into the text view.
     */
    private var oldContent: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_car_status, this, true)
    }

    fun resetUI() {
        setContentAndShowIfNeed(oldContent)
        findViewById<TextView>(R.id.tvCarStatus).setTextColor(0xFF171821.toInt())
    }

    fun refresh() {
        if (HomeViewModel.invalidData) {
            setContentAndShowIfNeed("车辆网络异常，无法获取车况")
        } else {
            val carStatus = makeWarmTips()
            Log.w("TAG", "dev carStatus warn:$carStatus")

            // makeWarmTips returns exactly this suffix only when no item tip and no temperature
            // tip applied. An exact match therefore means nothing needs attention, and the bar is
            // hidden instead of showing the bare suffix.
            if (carStatus == "未关闭，请留意"){

                animHide()

            }else{

                setContentAndShowIfNeed(carStatus)
            }

        }
    }

    /**
     * 生成车况提示信息
     */
    private fun makeWarmTips(): String {

        // Each open item appends its label followed by the separator "、", and the trailing
        // separator is stripped at the end. For example, trunk opened plus window not closed gives
        // "后备箱、车窗、", which becomes "后备箱、车窗" before the suffix is added.
        var result = ""

        // An item counts only when its menu entry both exists and is enabled. A feature that is
        // absent or disabled never appears in the tip, even if its status is open.
        if (HomeViewModel.trunkMenuStatus.existing
            && HomeViewModel.trunkMenuStatus.enable
            && HomeViewModel.trunkStatus == TrunkStatus.OPENED) {
            result += "后备箱、"
        }

        if (HomeViewModel.skylightMenuStatus.existing
            && HomeViewModel.skylightMenuStatus.enable
            && HomeViewModel.skylightStatus != SkylightStatus.CLOSED) {
            result += "天窗、"
        }

        if (HomeViewModel.windowMenuStatus.existing
            && HomeViewModel.windowMenuStatus.enable
            && HomeViewModel.windowStatus != WindowStatus.CLOSED) {
            result += "车窗、"
        }

        if (HomeViewModel.lockMenuStatus.existing
            && HomeViewModel.lockMenuStatus.enable
            && HomeViewModel.lockStatus == LockStatus.UNLOCKED) {
            result += "门锁、"
        }

        // These flags gate the temperature tip below: a running state is reported only when every
        // feature it involves is present and enabled. For example, TEMP_AIR_SEAT needs both seat
        // heating and air control.
        val engine = HomeViewModel.engineMenuStatus.existing && HomeViewModel.engineMenuStatus.enable
        val temp = HomeViewModel.tempMenuStatus.existing && HomeViewModel.tempMenuStatus.enable
        val airControl = HomeViewModel.airControlMenuStatus.existing && HomeViewModel.airControlMenuStatus.enable
        val warmSeat = HomeViewModel.warmSeatMenuStatus.existing && HomeViewModel.warmSeatMenuStatus.enable

        val tempTips = when (HomeViewModel.tempStatus) {
            TempStatus.ENGINE_OPEN ->
                if (engine) "引擎运行中、" else ""
            TempStatus.TEMP_DOWN ->
                if (engine && temp) "引擎，远程降温运行中、" else ""
            TempStatus.TEMP_UP ->
                if (engine && temp) "引擎，远程升温运行中、" else ""
            TempStatus.TEMP_SEAT_HEAT ->
                if (warmSeat) "座椅加热运行中、" else ""
            TempStatus.TEMP_AIR_SEAT ->
                if (warmSeat && airControl) "空调、座椅加热运行中、" else ""
            TempStatus.DEFAULT -> ""

        }

        Log.w("dev_tempStatus",tempTips)
        Log.w("dev_tempStatus1",HomeViewModel.tempStatus.toString())
        // The temperature tip comes first and keeps its own trailing separator. The trimmed item
        // list follows, then the fixed suffix.
        return tempTips + result.removeSuffix("、") + "未关闭，请留意"

    }

    fun setContentTip(@StringRes stringRes: Int) {
        findViewById<TextView>(R.id.tvCarStatus).apply {
            setText(stringRes)
        }
    }

    fun setButtonText(@StringRes stringRes: Int) {
        findViewById<TextView>(R.id.btnCarStatus).apply {
            setText(stringRes)
        }
    }

    fun setButtonClickListener(listener: View.OnClickListener?) {
        findViewById<TextView>(R.id.btnCarStatus).apply {
            setOnClickListener(listener)
        }
    }

    /**
     * The content is stored before it is displayed so that resetUI can replay it. isShown is false
     * when this view or any ancestor is not visible, so the bar is shown again only in that case.
     */
    private fun setContentAndShowIfNeed(content: String?) {
        oldContent = content
        findViewById<TextView>(R.id.tvCarStatus).setText(content)
        if (!isShown) {
            animShow()
        }
    }

    private fun animShow() {
        this.show()
    }

    private fun animHide() {
        this.gone()
    }
}
