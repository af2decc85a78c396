package cn.com.welsavo.aifengxing.viewmodel

/**
 * 温度状态
 */
enum class TempStatus {
    /**
     * DEFAULT is declared first, so its ordinal is 0.
     */
    DEFAULT,    //默认
    ENGINE_OPEN,   //引擎启动
    TEMP_DOWN,
    TEMP_UP,
    TEMP_SEAT_HEAT,  //加热
    TEMP_AIR_SEAT    //通风
}
