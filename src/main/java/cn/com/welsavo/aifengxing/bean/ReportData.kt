package cn.com.welsavo.aifengxing.bean

/**
 * 报告
 */
data class ReportData (
    //疲劳驾驶新增次数
    val  addFatigueDrivingTimes :   String? = null,
    // 急刹车新增次数
    val  addHardBrakeTimes : String? = null,
    // 急加油新增次数
    val  addHardOilTimes :  String? = null,
    //急转弯新增次数
    val  addHardTurnTimes : String? = null,
    //累计里程
    val allOdometer : String?  = null,
    //累计油耗
    val allOil : String? = null,
    //平均开车时长
    val avgDrivingTime  : String? = null,
    //平均油耗
    val avgOil : String? = null,
    //所有评价平均油耗
    val  allAvgOil : String? = null,
    //本月
    val currentMonth : String? = null,
    //驾龄
    val dayNum : String? = null,
    //本月开车里程
    val drivingAllOdometer  : String? = null,
    //本月开车时长
    val drivingAllTime  : String? = null,
    //驾驶时长（显示文案）
    val drivingDayNum  : String? = null,

	//疲劳驾驶次数
    val  fatigueDrivingTimes :   String? = null,
    // 急刹车次数
    val  hardBrakeTimes : String? = null,
    // 急加油次数
    val  hardOilTimes :  String? = null,
    //急转弯次数
    val  hardTurnTimes : String? = null,

    //关键词列表
    val keyWord : String? = null,
    //累计驾驶时长
    val maxDrivingTime : String? = null,
    //最高车速
    val maxSpeed : String? = null,
    //里程行驶占比（显示文案）
    val odometerOrder : String? = null,
    //油耗百分比（显示文案）
    val oilOrder : String? = null,
    //峰值油耗
    val maxOil : String? = null,
    //VIN
    val vin : String? = null,

    // 怠速次数
    val idleTimes: String? = null,

    // 怠速新增次数
    val addIdleTimes: String? = null,

    // 行驶时间 - 百分比
    val drivingTimeOrder: String? = null,

    // 平均开车里程
    val avgOdometer: String? = null,
)
