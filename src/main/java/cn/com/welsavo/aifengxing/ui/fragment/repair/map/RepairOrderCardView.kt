/*
 * A booking card for choosing a service station, an appointment hour and contact details before
 * submitting a maintenance or repair request. show() fills the card from a vehicle bean, a Station
 * and a JSON list of open hours, then the uiMode setter swaps between the station summary, one
 * editor panel at a time and a result panel. The time editor keeps four cascading wheel pickers
 * for year, month, day and hour in step through refreshAll, which reads a sorted map of every open
 * slot. Confirming an editor copies its value back to the summary, and tvOrderNow packs all the
 * fields into a MaintainApplyBean for applyRepairBlock. The caller then reports progress through
 * resultLoading followed by resultSuccess or resultFailed.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair.map

import android.content.Context
import androidx.cardview.widget.CardView
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.VMaintainBean
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.getString
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.hideKeyboard
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showKeyboard
import cn.com.welsavo.aifengxing.ui.dialog.ProvinceDialog
import cn.com.welsavo.aifengxing.ui.widget.Station
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import com.aigestudio.wheelpicker.WheelPicker
import com.tencent.stat.StatService
import java.util.TreeMap
import kotlinx.android.synthetic.main.layout_repair_order.view.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textResource
import org.json.JSONArray
import org.json.JSONObject

/**
 * The layout is inflated in each constructor before any view is wired, so every init method can
 * reach the synthetic view references.
 */
class RepairOrderCardView : CardView {

    companion object {
        /**
         * Cascade levels for refreshAll. Each level clears and rebuilds its own picker list and
         * every list below it, and leaves the lists above it as they are.
         */
        private val REFRESH_YEAR = 0
        private val REFRESH_MONTH = 1
        private val REFRESH_DAY = 2
        private val REFRESH_HOUR = 3

        /**
         * Values accepted by uiMode. Each one selects which panel of the inflated layout is
         * visible.
         */
        @JvmStatic
        val MODE_NORMAL = 0
        @JvmStatic
        val MODE_TIME = 1
        @JvmStatic
        val MODE_NAME = 2
        @JvmStatic
        val MODE_PHONE = 3
        @JvmStatic
        val MODE_PLATE = 4
        @JvmStatic
        val MODE_RESULT = 5
    }

    /**
     * The time structures are assigned after the init methods run. This is enough because the
     * listeners that initTime registers only read them later, once a picker fires.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_repair_order, this, true)
        initHome()
        initTime()
        initName()
        initPhone()
        initPlatNumber()
        timeMap = TreeMap()
        years = NotRepeatList()
        months = NotRepeatList()
        days = NotRepeatList()
        hours = NotRepeatList()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_repair_order, this, true)
        initHome()
        initTime()
        initName()
        initPhone()
        initPlatNumber()
        timeMap = TreeMap()
        years = NotRepeatList()
        months = NotRepeatList()
        days = NotRepeatList()
        hours = NotRepeatList()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_repair_order, this, true)
        initHome()
        initTime()
        initName()
        initPhone()
        initPlatNumber()
        timeMap = TreeMap()
        years = NotRepeatList()
        months = NotRepeatList()
        days = NotRepeatList()
        hours = NotRepeatList()
    }

    /**
     * Built once in initPlatNumber. Its callback writes the chosen province into tvPlate.
     */
    private lateinit var provinceDialog: ProvinceDialog

    /**
     * Maps each open slot's epoch time to its "yyyy-MM-dd-H" text. Being a TreeMap, it iterates in
     * ascending time order, so its first key is the earliest slot.
     */
    private var timeMap: TreeMap<Long, String>? = null
    /**
     * Picker contents for the current cascade. refreshAll fills them from timeMap and passes them
     * to the wheels.
     */
    private var years: MutableList<Int>? = null
    private var months: MutableList<Int>? = null
    private var days: MutableList<Int>? = null
    private var hours: MutableList<Int>? = null

    /**
     * Values currently chosen on the four wheels. currentSelectTime builds the booked time from
     * these fields, not from the pickers themselves.
     */
    private var selectYear = 0
    private var selectMonth = 0
    private var selectDay = 0
    private var selectHour = 0
    private var selectTime = 0L

    /**
     * Set from the JSON in show(). showOrderContent uses it to decide between the bookable and
     * not-bookable containers.
     */
    private var haveOrderTime = false
    /**
     * The station id from the last show() call. It is sent as the dealer in the apply bean.
     */
    private var dealerId = 0

    /**
     * Host callbacks. This card only builds and passes the values; applyRepairBlock receives the
     * finished request, and the last two receive dealerId.
     */
    var applyRepairBlock: ((MaintainApplyBean) -> Unit)? = null
    var backBlock: (() -> Unit)? = null
    var callPhoneBlock: ((String) -> Unit)? = null
    var allStationsBlock: ((Int) -> Unit)? = null
    var setDefaultBlock: ((Int) -> Unit)? = null

    /**
     * Sets the defaults to maintenance and female, and wires the shared Cancel and Confirm buttons
     * used by every editor panel.
     */
    private fun initHome() {
        rbMaintain.isChecked = true
        rbFemale.isChecked = true
        // Reports a custom analytics event whose code depends on whether maintenance or repair is
        // now checked.
        rgMaintain.setOnCheckedChangeListener { group, checkedId ->
            val eventCode = if (group.checkedRadioButtonId == com.brimenia.aifx.R.id.rbMaintain) {
                "009020501B"
            } else "009020502B"
            StatService.trackCustomEvent(context, eventCode)
        }

        tvBack.click {
            backBlock?.invoke()
        }

        tvCancel.click {
            uiMode = MODE_NORMAL
        }
        // Copies the active editor's value into its summary field and then returns to MODE_NORMAL.
        // Cancel only returns, so the summary keeps its old value.
        tvConfirm.click {
            if (uiMode == MODE_TIME) {
                tvTime.text = TimeUtil.getDateAndTimeNoSecond(currentSelectTime())
            } else if (uiMode == MODE_NAME) {
                tvName.text = etName.text
            } else if (uiMode == MODE_PHONE) {
                tvPhone.text = etPhone.text
            } else if (uiMode == MODE_PLATE) {
                // Joins the province and the series with a dash, for example "P" and "AB1234" give
                // "P-AB1234". The MODE_PLATE branch of uiMode splits the text back apart on that
                // dash.
                val province = tvPlate.text.toString()
                val series = etPlateNumber.text.toString()
                val plate = "$province-$series"
                tvPlateNumber.text = plate
            }
            uiMode = MODE_NORMAL
        }
    }

    /**
     * The initial value goes straight into the backing field, so the setter's panel switching
     * first runs on the first assignment, which show() makes.
     */
    var uiMode: Int = MODE_NORMAL
        set(value) {
            field = value
            // Normal mode hides every editor and the title bar and closes the keyboard.
            // showOrderContent then picks which order container to show.
            if (value == MODE_NORMAL) {
                containerStation.show()
                showOrderContent()
                containerTime.hide()
                containerName.hide()
                containerPhone.hide()
                containerPlate.hide()
                containerResult.hide()
                containerTitle.hide()
                hideKeyboard()
            } else if (value == MODE_TIME) {
                containerTime.show()
                containerTitle.show()
                tvConfirm.isEnabled = true
                tvTitle.textResource = R.string.choose_order_time
                containerStation.hide()
                containerCanNotOrder.hide()
                containerCanOrder.hide()
            } else if (value == MODE_NAME) {
                containerName.show()
                containerTitle.show()
                tvTitle.textResource = R.string.name
                containerStation.hide()
                containerCanNotOrder.hide()
                containerCanOrder.hide()
                // Pre-filling the field fires the TextWatcher, which enables Confirm for a
                // non-empty name. Placing the cursor at the end lets the user keep typing.
                val name = tvName.text.toString()
                if (name.isNotEmpty()) {
                    etName.setText(name)
                    etName.setSelection(name.length)
                }
                etName.showKeyboard()
            } else if (value == MODE_PHONE) {
                containerPhone.show()
                containerTitle.show()
                tvTitle.textResource = R.string.contact_number
                containerStation.hide()
                containerCanNotOrder.hide()
                containerCanOrder.hide()
                val phone = tvPhone.text.toString()
                if (phone.isNotEmpty()) {
                    etPhone.setText(phone)
                    etPhone.setSelection(phone.length)
                }
                etPhone.showKeyboard()
            } else if (value == MODE_PLATE) {
                containerPlate.show()
                containerTitle.show()
                tvTitle.textResource = R.string.plate_number
                containerStation.hide()
                containerCanNotOrder.hide()
                containerCanOrder.hide()
                // Splits a stored plate such as "P-AB1234" into province "P" (the first character)
                // and number "AB1234" (the rest with dashes removed). The province dialog then
                // opens preselected on that province.
                val plate = tvPlateNumber.text.toString()
                if (plate.isNotEmpty()) {
                    val province = plate.substring(0, 1)
                    val number = plate.substring(1).replace("-", "")
                    showProvinceBoard(province)
                    etPlateNumber.setText(number)
                } else {
                    showProvinceBoard()
                }
            } else if (value == MODE_RESULT) {
                containerResult.show()
                containerTime.hide()
                containerName.hide()
                containerPhone.hide()
                containerPlate.hide()
                containerTitle.hide()
                containerStation.hide()
                containerCanNotOrder.hide()
                containerCanOrder.hide()
            }
        }

    /**
     * Populates the card for one station and vehicle. Every result-panel method and editor depends
     * on the state set here.
     */
    fun show(bean: VMaintainBean, station: Station, orderTimeJson: String, nextMile: Int) {
        dealerId = station.id
        // Must be set before uiMode is assigned, because the MODE_NORMAL branch reads it through
        // showOrderContent.
        haveOrderTime = RepairUtil.hasData(orderTimeJson)

        // setTime runs only when there is slot data. Otherwise tvTime gets no click handler and
        // the time editor cannot be opened.
        uiMode = MODE_NORMAL
        if (haveOrderTime)
            setTime(orderTimeJson)

        // The lines below fill the station summary with its name, address, distance and phone.
        setDefaultStation(station.id, station.defaultStation)
        //站点信息
        tvStationNameOrder.text = station.name
        tvStationAddressOrder.text = station.address
        tvStationDistanceOrder.text = "${StringUtils.kmFormat(station.distance)}km"
        val contactPhone = station.contactPhone
        // With no phone, a placeholder text is shown instead of the phone icon. Otherwise the icon
        // calls back with the number, which cannot be null here because isNullOrEmpty returned
        // false.
        if (contactPhone.isNullOrEmpty()) {
            tvStationPhoneOrder.text = "暂无电话"
            tvStationPhoneOrder.background = null
        } else {
            tvStationPhoneOrder.text = ""
            tvStationPhoneOrder.backgroundResource = R.drawable.ic_phone
            tvStationPhoneOrder.click {
                callPhoneBlock?.invoke(contactPhone!!)
            }
        }

        // Pre-fills the name and phone from the signed-in user. The username is used as the phone
        // number, and a null value leaves the field unchanged.
        val userBean = UserManager.userBean
        userBean.user?.name?.let {
            tvName.text = it
        }
        userBean.username?.let {
            tvPhone.text = it
        }

        // A vehicle with no plate gets an arrow, and tapping the field opens the plate editor. A
        // known plate is shown as fixed text without the arrow.
        val licensePlate = bean.licensePlate
        if (licensePlate.isNullOrEmpty()) {
            tvPlateNumber.click {
                uiMode = MODE_PLATE
            }
            tvPlateNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
        } else {
            tvPlateNumber.text = licensePlate
            tvPlateNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Records the order event and then reads every field at tap time, so any edits confirmed
        // since show() are included.
        tvOrderNow.click {
            StatService.trackCustomEvent(context, "009020503B")

            // Maps the radio choices to the request codes: maintenance to "MAINTAIN" and anything
            // else to "REPAIR", female to "F" and anything else to "M".
            val type = if (rgMaintain.checkedRadioButtonId == com.brimenia.aifx.R.id.rbMaintain)
                "MAINTAIN" else "REPAIR"
            val sex = if (rgSex.checkedRadioButtonId == com.brimenia.aifx.R.id.rbFemale) "F" else "M"
            val accountId = UserManager.userBean.accountId
            val orderTime = currentSelectTime()
            val plateNumber = tvPlateNumber.text.toString()
            val name = tvName.text.toString()
            val phone = tvPhone.text.toString()

            // bean.vin!! throws a NullPointerException if the vehicle bean has no VIN.
            val applyBean = MaintainApplyBean(
                accountId,
                orderTime,
                dealerId,
                plateNumber,
                type,
                sex,
                name,
                phone,
                bean.vin!!,
                nextMile)
            applyRepairBlock?.invoke(applyBean)
        }
    }

    /**
     * For the default station, the button is labelled "change preferred" and opens the station
     * list. Otherwise the badge is hidden, and the button is labelled "set as preferred" and calls
     * setDefaultBlock.
     */
    fun setDefaultStation(dealerId: Int, isDefault: Boolean) {
        if (isDefault) {
            //是默认站
            tvDefaultStationOrder.show()
            tvStationSetDefaultOrder.show().click {
                allStationsBlock?.invoke(dealerId)
            }.text = "变更首选"
        } else {
            tvDefaultStationOrder.hide()
            tvStationSetDefaultOrder.hide()
            tvStationSetDefaultOrder.show().click {
                setDefaultBlock?.invoke(dealerId)
            }.text = "设为首选"
        }
    }

    /**
     * Shows exactly one of the two order containers, chosen by haveOrderTime.
     */
    private fun showOrderContent() {
        if (haveOrderTime) {
            containerCanOrder.show()
            containerCanNotOrder.hide()
        } else {
            containerCanNotOrder.show()
            containerCanOrder.hide()
        }
    }

    /**
     * Rebuilds timeMap from JSON shaped as {"data":[{dateKey:[{startTime,endTime},...]},...]},
     * where dateKey is in yyyy-MM-dd form and the ranges are hours. It then preselects the
     * earliest slot.
     */
    private fun setTime(orderTimeJson: String) {
        tvTime.click {
            uiMode = MODE_TIME
        }
        clearTime()
        // A missing or empty "data" array returns right after clearTime, so timeMap stays empty
        // and the pickers are not refreshed.
        val optJSONArray = JSONObject(orderTimeJson).optJSONArray("data")
        if (null == optJSONArray || optJSONArray.length() == 0)
            return
        val size = optJSONArray.length()
        for (i in 0 until size) {
            val optJSONObject = optJSONArray.optJSONObject(i)
            // only the first key of each entry is read
            val monthKey = optJSONObject.keys().next()
            val timeArray = optJSONObject.optJSONArray(monthKey)
            if (timeArray != null && timeArray.length() > 0) {
                val monthTime = parseTime(timeArray)
                for (dateStr in monthTime) {
                    // Appends the hour to the date key, for example a key with hour 9 gives
                    // "<key>-9". That text is parsed with "yyyy-MM-dd-HH" to give the sort key.
                    val timeStr = "$monthKey-$dateStr"
                    val time = TimeUtil.parseTime("yyyy-MM-dd-HH", timeStr)
                    timeMap!![time] = timeStr
                }
            }
        }

        // Since timeMap is sorted, its first key is the earliest open hour, and that is shown as
        // the default time.
        if (timeMap!!.isNotEmpty()) {
            val min = timeMap!!.keys.first()
            selectTime = min
            tvTime.text = TimeUtil.getDateAndTimeNoSecond(min)
        }

        // A full cascade from year down, which resets all four wheels to their first items.
        refreshAll(REFRESH_YEAR)
    }

    /**
     * Empties the slot map and all four picker lists so setTime starts fresh.
     */
    private fun clearTime() {
        timeMap!!.clear()
        years!!.clear()
        months!!.clear()
        days!!.clear()
        hours!!.clear()
    }

    /**
     * Rebuilds the picker lists at and below needRefreshIndex, and sets each rebuilt level's
     * selection to its first entry.
     */
    private fun refreshAll(needRefreshIndex: Int) {
        if (needRefreshIndex == REFRESH_YEAR) {
            years!!.clear()
            months!!.clear()
            days!!.clear()
            hours!!.clear()
        } else if (needRefreshIndex == REFRESH_MONTH) {
            months!!.clear()
            days!!.clear()
            hours!!.clear()
        } else if (needRefreshIndex == REFRESH_DAY) {
            days!!.clear()
            hours!!.clear()
        } else if (needRefreshIndex == REFRESH_HOUR) {
            hours!!.clear()
        }

        // Entries come in ascending time order, so index 0 of every list is the earliest value
        // under the current selection. Each slot text splits on "-" into year, month, day and
        // hour.
        for ((_, timeStr) in timeMap!!) {
            val timeStrArray = timeStr.split("-")
            val year = timeStrArray[0].toInt()
            val month = timeStrArray[1].toInt()
            val day = timeStrArray[2].toInt()
            val hour = timeStrArray[3].toInt()
            // Full rebuild. The first slot fixes selectYear, selectMonth, selectDay and
            // selectHour, and later slots only add children under those first values. For slots at
            // day 3 hours 9 and 10 and day 4 hour 9 in one month, days gains 3 and 4, and hours
            // gains only 9 and 10.
            if (needRefreshIndex == REFRESH_YEAR) {
                years!!.add(year)
                // Every slot adds its value, so the same year, month or day reaches the list once
                // per slot.
                selectYear = years!![0]
                if (selectYear == year) {
                    months!!.add(month)
                    selectMonth = months!![0]
                    if (selectMonth == month) {
                        days!!.add(day)
                        selectDay = days!![0]
                        if (selectDay == day) {
                            hours!!.add(hour)
                            selectHour = hours!![0]
                        }
                    }
                }
            } else if (needRefreshIndex == REFRESH_MONTH) {
                if (selectYear == year) {
                    months!!.add(month)
                    selectMonth = months!![0]
                    if (selectMonth == month) {
                        days!!.add(day)
                        selectDay = days!![0]
                        if (selectDay == day) {
                            hours!!.add(hour)
                            selectHour = hours!![0]
                        }
                    }
                }
            } else if (needRefreshIndex == REFRESH_DAY) {
                if (selectYear == year) {
                    months!!.add(month)
                    if (selectMonth == month) {
                        days!!.add(day)
                        selectDay = days!![0]
                        if (selectDay == day) {
                            hours!!.add(hour)
                            selectHour = hours!![0]
                        }
                    }
                }
            } else if (needRefreshIndex == REFRESH_HOUR) {
                if (selectYear == year) {
                    months!!.add(month)
                    if (selectMonth == month) {
                        days!!.add(day)
                        if (selectDay == day) {
                            hours!!.add(hour)
                            selectHour = hours!![0]
                        }
                    }
                }
            }
        }

        // Pushes only the rebuilt lists to their wheels, each reset to position 0, which matches
        // the select values just set.
        when (needRefreshIndex) {
            REFRESH_YEAR -> {
                wpYear.setList(years!!)
                wpMonth.setList(months!!)
                wpDay.setList(days!!)
                wpHour.setList(hours!!)
            }
            REFRESH_MONTH -> {
                wpMonth.setList(months!!)
                wpDay.setList(days!!)
                wpHour.setList(hours!!)
            }
            REFRESH_DAY -> {
                wpDay.setList(days!!)
                wpHour.setList(hours!!)
            }
            REFRESH_HOUR -> {
                wpHour.setList(hours!!)
            }
        }
    }

    /**
     * Builds the booked time from the four chosen parts, for example year Y, month 5, day 3 and
     * hour 9 give "Y-5-3 9" parsed with "yyyy-MM-dd HH".
     */
    private fun currentSelectTime(): Long {
        return TimeUtil.parseTime("yyyy-MM-dd HH", "$selectYear-$selectMonth-$selectDay $selectHour")
    }

    /**
     * Expands each {startTime, endTime} range into the hour values it covers, both ends included.
     * For example, 9 and 11 give ["9","10","11"].
     */
    private fun parseTime(timeArray: JSONArray): List<String> {
        val buffer = StringBuilder()
        val size = timeArray.length()
        for (i in 0 until size) {
            val jsonObject = timeArray.optJSONObject(i)
            val startTime = jsonObject.optInt("startTime")
            val endTime = jsonObject.optInt("endTime")
            // A range whose startTime is greater than endTime adds nothing. An object with both
            // fields missing reads as 0..0.
            for (time in startTime..endTime) {
                if (!buffer.contains(time.toString())) {
                    buffer.append(time).append(",")
                }
            }
        }
        // When no hours were collected, an empty list is returned. This avoids splitting an empty
        // string, which would yield one empty entry.
        if (buffer.isEmpty())
            return ArrayList(0)
        // Drops the trailing comma before splitting.
        val times = buffer.substring(0, buffer.length - 1)
        return times.split(",").toMutableList()
    }

    /**
     * Replaces a wheel's items and moves it to the first one, matching refreshAll's choice of
     * index 0.
     */
    private fun WheelPicker.setList(datas: MutableList<Int>) {
        setData(datas)
        setSelectedItemPosition(0)
    }

    /**
     * Each wheel compares the new value to its select field and cascades only on a real change. A
     * changed year refreshes months, a changed month refreshes days and a changed day refreshes
     * hours.
     */
    private fun initTime() {
        wpYear.setOnItemSelectedListener { picker, data, position ->
            val year = data.toString().toInt()
            if (selectYear != year) {
                selectYear = year
                refreshAll(REFRESH_MONTH)
            }
        }

        wpMonth.setOnItemSelectedListener { picker, data, position ->
            val month = data.toString().toInt()
            if (selectMonth != month) {
                selectMonth = month
                refreshAll(REFRESH_DAY)
            }
        }

        wpDay.setOnItemSelectedListener { picker, data, position ->
            val day = data.toString().toInt()
            if (selectDay != day) {
                selectDay = day
                refreshAll(REFRESH_HOUR)
            }
        }

        // The hour is the last level, so selecting it only records the value.
        wpHour.setOnItemSelectedListener { picker, data, position ->
            selectHour = data.toString().toInt()
        }
    }

    private fun initName() {
        tvName.click {
            uiMode = MODE_NAME
        }
        // Confirm is enabled only for a non-empty name. The clear icon shows only while there is
        // text.
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val number = s?.length ?: 0
                val confirmEnable = number > 0
                tvConfirm.isEnabled = confirmEnable
                ivNameDelete.visibility = if (number == 0) View.GONE else View.VISIBLE
            }
        })

        ivNameDelete.click {
            etName.setText("")
        }
    }

    private fun initPhone() {
        tvPhone.click {
            uiMode = MODE_PHONE
        }
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Confirm requires exactly 11 characters, so both 10 and 12 digits keep it
                // disabled.
                val confirmEnable = length == 11
                tvConfirm.isEnabled = confirmEnable
                ivPhoneDelete.visibility = if (length == 0) View.GONE else View.VISIBLE
            }
        })

        ivPhoneDelete.click {
            etPhone.setText("")
        }
    }

    private fun initPlatNumber() {
        provinceDialog = ProvinceDialog(context)
        provinceDialog.clickProvinceCallback = { province ->
            tvPlate.text = province
            ScreenUtils.showSoftKeyboard(etPlateNumber)
        }
        etPlateNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Confirm requires a chosen province, meaning tvPlate no longer shows the
                // placeholder string, and a series of 6 or 7 characters.
                val confirmEnable = tvPlate.text != getString(R.string.province) && length in 6..7
                tvConfirm.isEnabled = confirmEnable
                ivPlateDelete.visibility = if (length == 0) View.GONE else View.VISIBLE
            }
        })

        ivPlateDelete.click {
            etPlateNumber.setText("")
        }

        // Reopens the province dialog preselected on the province currently shown.
        tvPlate.click {
            showProvinceBoard(it.text.toString())
        }
    }

    /**
     * An empty province opens the dialog with no preselection.
     */
    private fun showProvinceBoard(province: String = "") {
        provinceDialog.show(province)
    }

    /**
     * Shows the submitting state with a spinner that turns once every 1500 ms around its own
     * centre and repeats until resultSuccess or resultFailed clears it.
     */
    fun resultLoading() {
        uiMode = MODE_RESULT
        tvResult.text = "提交中..."
        tvResultOk.hide()
        ivResult.imageResource = R.drawable.ic_loading_blue
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 1500
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.RESTART
        ivResult.startAnimation(rotateAnimation)
    }

    /**
     * Shows success, then calls over after 2000 ms through the view's message queue.
     */
    fun resultSuccess(over: () -> Unit) {
        uiMode = MODE_RESULT
        ivResult.clearAnimation()
        tvResult.text = "提交成功"
        tvResultOk.show()
        ivResult.imageResource = R.drawable.ic_good
        postDelayed({
            over.invoke()
        }, 2000)
    }

    /**
     * Shows the failure message, then returns to the normal card after 500 ms so the user can
     * submit again.
     */
    fun resultFailed() {
        uiMode = MODE_RESULT
        ivResult.clearAnimation()
        tvResult.text = "提交失败，请重试"
        tvResultOk.hide()
        ivResult.imageResource = R.drawable.ic_loading_defeat
        postDelayed({
            uiMode = MODE_NORMAL
        }, 500)
    }
}
