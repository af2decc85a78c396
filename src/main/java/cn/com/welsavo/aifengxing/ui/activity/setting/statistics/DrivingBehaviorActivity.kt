/*
 * Shows a monthly driving report for the user's default car. onCreate builds the title bar,
 * registers an observer on the report LiveData and only then asks the view model to load data by
 * VIN, with a wait dialog covering the gap. When the report arrives, a single observer callback
 * dismisses the dialog and fills every view: styled headline sentences, a distance comparison
 * chosen by mileage band, totals and averages, and per-event counts with trend icons. The share
 * button turns the scroll view into a bitmap and hands a saved JPEG path to the share dialog.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.statistics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.ui.activity.share.ShareBitmapDialogActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.utils.ViewUtils
import cn.com.welsavo.aifengxing.viewmodel.ReportViewModel
import kotlinx.android.synthetic.main.fragment_driving_behavior.*
import org.jetbrains.anko.startActivity

class DrivingBehaviorActivity : BaseActivity(), LifecycleOwner {
    /**
     * Resolved through ViewModelProviders against this activity, so the same ReportViewModel
     * outlives configuration changes; the lazy delegate skips locking because it is only touched
     * from main-thread lifecycle and UI code.
     */
    private val reportViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this)[ReportViewModel::class.java] }



    /**
     * Order matters: initViewModel must attach the observer before getReportData runs, or the
     * result that dismisses the wait dialog would have nobody to receive it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_driving_behavior)
        setStatisticsId("01401P")
        initTitle()
        initListener()
        initViewModel()


        //体验模式下点击提示无法使用
        if (AppEngine.experienceMode) {
            // The handlers are attached only in experience mode, and each re-reads the flag at
            // click time, so leaving that mode later turns the click into a no-op.
            tvHuLogin.click {
                if (AppEngine.experienceMode)
                    showCannotUse()
            }
            tvLoginDevice.click {
                if (AppEngine.experienceMode)
                    showCannotUse()
            }
        }
        DialogUtils.showWaitDialog(this, "")
        // A null default car passes a null VIN straight through; the wait dialog stays up until
        // the observer fires.
        reportViewModel.getReportData(UserManager.defaultCar?.vin)
    }
    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(3, R.drawable.ic_back_black).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.mouth_report)
        // Builds the share image: the scroll view is rendered with the QR bitmap, written as a
        // JPEG at quality 100, and the same fixed external-storage path is then passed as the
        // "file" extra, so the write path and the extra must stay identical.
        titleBar.addImgView(5, R.drawable.ic_share_black).click {
            eventId("0140101B")
            val qrCode = BitmapFactory.decodeResource(resources, R.mipmap.red_microqr)
            val srceenBitmap = ScreenUtils.getScrollViewBitmap(scroll_view, qrCode)
            ScreenUtils.compress(srceenBitmap, Bitmap.CompressFormat.JPEG, 100, Environment.getExternalStorageDirectory().toString() + "/test_jpeg.jpeg")
            startActivity<ShareBitmapDialogActivity>("file" to Environment.getExternalStorageDirectory().toString() + "/test_jpeg.jpeg")
        }
    }
    private fun initListener() {
    }

    /**
     * Concatenates the three parts and colours and enlarges only the middle one, with the span
     * running from firstStr.length to firstStr.length + centerStr.length; e.g. "累计行驶" + "1234" +
     * "公里，" styles characters 4 to 8. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of
     * the range takes the style and text at its end does not.
     */
    private fun getSpannableString(firstStr: String?, centerStr: String?, endStr: String?, tv: TextView) {
        val spannable = SpannableString(firstStr + centerStr + endStr)
        val absoluteSizeSpan18 = AbsoluteSizeSpan(18, true) // 字体大小18
        val num = ForegroundColorSpan(Color.BLACK) //字体颜色为黑色
        spannable.setSpan(num, firstStr?.length ?: 0, (firstStr?.length
                ?: 0) + (centerStr?.length ?: 0), SPAN_INCLUSIVE_EXCLUSIVE) //字体颜色为黑色
        spannable.setSpan(absoluteSizeSpan18, firstStr?.length ?: 0, (firstStr?.length
                ?: 0) + (centerStr?.length ?: 0), SPAN_INCLUSIVE_EXCLUSIVE) //字体大小
        tv.typeface = ViewUtils.setTextStyle(this)
        tv.text = spannable
    }

    /**
     * Builds one fixed sentence around mile and circle and styles two ranges whose offsets are
     * computed from mile.length, so both ranges shift as the mileage text gets longer.
     */
    private fun getMileSpannableString(mile: String, circle: String, tv: TextView) {
        val spannable = SpannableString("累计行驶 " + mile + "公里，相当于绕地球" + circle + "圈")
        val absoluteSizeSpan18 = AbsoluteSizeSpan(18, true) // 字体大小18
        val num = ForegroundColorSpan(Color.BLACK) //字体颜色为黑色
        spannable.setSpan(num, 4, (mile.length + 3), SPAN_INCLUSIVE_EXCLUSIVE) //字体颜色为黑色
        spannable.setSpan(absoluteSizeSpan18, 4, (mile.length + 3), SPAN_INCLUSIVE_EXCLUSIVE) //字体大小
        spannable.setSpan(num, (mile.length + 13), (mile.length + 13 + circle.length), SPAN_INCLUSIVE_EXCLUSIVE) //字体颜色为黑色
        spannable.setSpan(absoluteSizeSpan18, (mile.length + 13), (mile.length + 13 + circle.length), SPAN_INCLUSIVE_EXCLUSIVE) //字体大小
        tv.typeface = ViewUtils.setTextStyle(this)
        tv.text = spannable
    }
    /**
     * Every view update happens inside this observer, so a new report value repaints the whole
     * screen.
     */
    private fun initViewModel() {
        val cartype = "东风风行 " + UserManager.defaultCar?.strainName
        Log.w("DrivingBe", "jdoe initViewModel:" + cartype);
        reportViewModel.reportData.observe(this, Observer { it ->
            DialogUtils.dismissWaitDialog(this@DrivingBehaviorActivity)

            // A missing dayNum or odometer is replaced by a single space, so the sentence still
            // renders with an empty styled middle.
            getSpannableString(cartype + "陪伴你的第", it?.data?.dayNum
                    ?: " ", "天",dayNum)
            getSpannableString("累计行驶", it?.data?.drivingAllOdometer
                    ?: " ", "公里，", drivingAllOdometer)
            // Picks the comparison by the total odometer parsed as an Int, with a missing value
            // counted as 0; each band passes its own lower bound as the divisor to
            // StringUtils.dateProcessing, and noZero formats the result.
            when (it?.data?.drivingAllOdometer?.toInt() ?: 0) {
                in 0 until 585 -> {
                    // Below 585 the count is shown as a fraction of ten: the odometer is divided
                    // by 65 and truncated, so 130 gives "2/10", while anything under 65 (including
                    // 0) shows "0".
                    if((it?.data?.drivingAllOdometer?.toInt() ?: 0) == 0)
                      getSpannableString("相当于海南岛环岛", "0", "圈", drivingAllOdometerCircle)
                    else  if ((it?.data?.drivingAllOdometer?.toFloat()!! / 65).toInt() == 0) {
                    getSpannableString("相当于海南岛环岛", "0", "圈", drivingAllOdometerCircle)
                    } else {
                        getSpannableString("相当于海南岛环岛", "${(it?.data?.drivingAllOdometer?.toFloat()!! / 65).toInt()}/10", "圈", drivingAllOdometerCircle)
                    }
                }
                in 585 until 2100 -> {
                    getSpannableString("相当于从北京到上海", StringUtils.noZero(StringUtils.dateProcessing(it?.data?.drivingAllOdometer?.toInt()
                            ?: 0, 1200)), "次", drivingAllOdometerCircle)
                }
                in 2100 until 3500 -> {
                    getSpannableString("相当于从北京到广州", StringUtils.noZero(StringUtils.dateProcessing(it?.data?.drivingAllOdometer?.toInt()
                            ?: 0, 2100)), "次", drivingAllOdometerCircle)
                }
                in 3500 until 5200 -> {
                    getSpannableString("相当于从北京到拉萨", StringUtils.noZero(StringUtils.dateProcessing(it?.data?.drivingAllOdometer?.toInt()
                            ?: 0, 3500)), "次", drivingAllOdometerCircle)
                }
                in 5200 until 7000 -> {
                    getSpannableString("相当于横穿中国东西", StringUtils.noZero(StringUtils.dateProcessing(it?.data?.drivingAllOdometer?.toInt()
                            ?: 0, 5200)), "次", drivingAllOdometerCircle)
                }
                in 7000 until 10000 -> {
                    getSpannableString("相当于往返北京拉萨", StringUtils.noZero(StringUtils.dateProcessing(it?.data?.drivingAllOdometer?.toInt()
                            ?: 0, 7000)), "次", drivingAllOdometerCircle)
                }
                in 10000 until 40000 -> {
                    getSpannableString("相当于绕月球", StringUtils.noZero(StringUtils.dateProcessing(it?.data?.drivingAllOdometer?.toInt()
                            ?: 0, 10000)), "圈", drivingAllOdometerCircle)
                }
                else -> {
                    // Reaching else means the value is either at least 40000 or negative; the
                    // check keeps negative totals from writing anything, so the circle text keeps
                    // its previous content.
                    if (it?.data?.drivingAllOdometer?.toInt() ?: 0 >= 40000)
                        getSpannableString("相当于绕地球", StringUtils.noZero(StringUtils.dateProcessing(it?.data?.drivingAllOdometer?.toInt()
                                ?: 0, 40000)), "圈", drivingAllOdometerCircle)
                }
            }


            // The month string is parsed as year-month and reformatted with pattern "M", so the
            // label shows the month number without a leading zero.
            val currentMonth=TimeUtil.dateToTimeStamp(it?.data?.currentMonth,"yyyy-MM")
            // Null and empty keywords both collapse to "", leaving the label ending after the
            // colon.
            val keyword= if (it?.data?.keyWord.isNullOrEmpty()) "" else it?.data?.keyWord

                keyWord.text=TimeUtil.timeStampToDate(currentMonth,"M")+"月主题词：$keyword"



            //燃油消耗
            allOil.typeface=ViewUtils.setTextStyle(this)
            // Each figure goes through StringUtils.noZero before its unit suffix is appended.
            allOil.text = StringUtils.noZero(it?.data?.allOil)+"L"
            //百公里油耗
            avgOil.typeface=ViewUtils.setTextStyle(this)
            avgOil.text = StringUtils.noZero(it?.data?.allAvgOil)+"L/"
            //行驶里程
            allOdometer.typeface=ViewUtils.setTextStyle(this)
            allOdometer.text = StringUtils.noZero(it?.data?.allOdometer)+"km"
            //平均里程
            avgOdometer.typeface=ViewUtils.setTextStyle(this)
            avgOdometer.text = StringUtils.noZero(it?.data?.avgOdometer)+"km"
            //累计时长
            drivingAllTime.typeface=ViewUtils.setTextStyle(this)
            drivingAllTime.text = StringUtils.noZero(it?.data?.drivingAllTime)+"h"
            //平均时长
            avgDrivingTime.typeface=ViewUtils.setTextStyle(this)
            avgDrivingTime.text = StringUtils.noZero(it?.data?.avgDrivingTime)+"h"

            // The four trend blocks share one rule: a negative change gets the down icon and a
            // green tint, zero the flat icon and white, a positive change the rise icon and a red
            // tint. A missing value counts as zero. The ranges together cover every Int, so
            // exactly one branch runs.
            when (it?.data?.addHardOilTimes?.toInt()?:0) {
                in Int.MIN_VALUE..-1 -> {
                    hardOilTimesImg.setImageResource(R.mipmap.data_down)
                    addHardOilTimes.setTextColor(0xff44d7b6.toInt())
                }
                0 -> {
                    hardOilTimesImg.setImageResource(R.mipmap.data_fair)
                    addHardOilTimes.setTextColor(0xffffffff.toInt())
                }
                in 1..Int.MAX_VALUE -> {
                    hardOilTimesImg.setImageResource(R.mipmap.data_rise)
                    addHardOilTimes.setTextColor(0xffca2d22.toInt())
                }
            }
            when (it?.data?.addIdleTimes?.toInt()?:0) {
                in Int.MIN_VALUE..-1 -> {
                    idleTimesImg.setImageResource(R.mipmap.data_down)
                    addIdleTimes.setTextColor(0xff44d7b6.toInt())
                }
                0 -> {
                    idleTimesImg.setImageResource(R.mipmap.data_fair)
                    addIdleTimes.setTextColor(0xffffffff.toInt())
                }
                in 1..Int.MAX_VALUE -> {
                    idleTimesImg.setImageResource(R.mipmap.data_rise)
                    addIdleTimes.setTextColor(0xffca2d22.toInt())
                }
            }
            when (it?.data?.addHardTurnTimes?.toInt()?:0) {
                in Int.MIN_VALUE..-1  -> {
                    hardTurnTimesImg.setImageResource(R.mipmap.data_down)
                    addHardTurnTimes.setTextColor(0xff44d7b6.toInt())
                }
                0 -> {
                    hardTurnTimesImg.setImageResource(R.mipmap.data_fair)
                    addHardTurnTimes.setTextColor(0xffffffff.toInt())
                }
                in 1..Int.MAX_VALUE -> {
                    hardTurnTimesImg.setImageResource(R.mipmap.data_rise)
                    addHardTurnTimes.setTextColor(0xffca2d22.toInt())
                }
            }
            when (it?.data?.addHardBrakeTimes?.toInt()?:0) {
                in Int.MIN_VALUE..-1 -> {
                    hardBrakeTimesImg.setImageResource(R.mipmap.data_down)
                    addHardBrakeTimes.setTextColor(0xff44d7b6.toInt())
                }
                0 -> {
                    hardBrakeTimesImg.setImageResource(R.mipmap.data_fair)
                    addHardBrakeTimes.setTextColor(0xffffffff.toInt())
                }
                in 1..Int.MAX_VALUE -> {
                    hardBrakeTimesImg.setImageResource(R.mipmap.data_rise)
                    addHardBrakeTimes.setTextColor(0xffca2d22.toInt())
                }
            }
            //急加油次数
            hardOilTimes.typeface=ViewUtils.setTextStyle(this)
            hardOilTimes.text = (it?.data?.hardOilTimes)
            //急加油次数变化
            addHardOilTimes.typeface=ViewUtils.setTextStyle(this)
            // The text shows the absolute change, so direction is carried only by the icon and
            // colour set above; a value of -3 shows "3" with the down icon.
            addHardOilTimes.text = Math.abs(it?.data?.addHardOilTimes?.toInt() ?: 0).toString()
            //怠速次数
            idleTimes.typeface=ViewUtils.setTextStyle(this)
            idleTimes.text = (it?.data?.idleTimes)
            //怠速次数变化
            addIdleTimes.typeface=ViewUtils.setTextStyle(this)
            addIdleTimes.text = Math.abs(it?.data?.addIdleTimes?.toInt() ?: 0).toString()
            //急转向次数
            hardTurnTimes.typeface=ViewUtils.setTextStyle(this)
            hardTurnTimes.text = (it?.data?.hardTurnTimes)
            //急转向次数变化
            addHardTurnTimes.typeface=ViewUtils.setTextStyle(this)
            addHardTurnTimes.text = Math.abs(it?.data?.addHardTurnTimes?.toInt() ?: 0).toString()
            //急刹车次数
            hardBrakeTimes.typeface=ViewUtils.setTextStyle(this)
            hardBrakeTimes.text = (it?.data?.hardBrakeTimes)
            //急刹车次数变化
            addHardBrakeTimes.typeface=ViewUtils.setTextStyle(this)
            addHardBrakeTimes.text = Math.abs(it?.data?.addHardBrakeTimes?.toInt() ?: 0).toString()
            //疲劳驾驶次数
            fatigueDrivingTimes.typeface=ViewUtils.setTextStyle(this)
            fatigueDrivingTimes.text = it?.data?.fatigueDrivingTimes
            maxDrivingTime.typeface=ViewUtils.setTextStyle(this)
            // Visibility is decided by addFatigueDrivingTimes, not by maxDrivingTime itself: the
            // longest-drive line appears only when that count parses to more than zero and is
            // removed from layout otherwise.
            val monthDrivingTime=it?.data?.addFatigueDrivingTimes
            if((monthDrivingTime?.toInt() ?: 0) >0){
                maxDrivingTime.show()
                maxDrivingTime.text = "最长一次驾驶时长" + it?.data?.maxDrivingTime + "小时"
            }else{
                maxDrivingTime.gone()
            }
        })
    }

}
