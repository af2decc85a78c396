/*
 * Collects string keys for passing data and int message codes, grouped by feature: countdowns, the
 * driving recorder bottom menu, switching between car pages, scheduled start and power-off,
 * binding and real-name checks, heartbeat, and Bluetooth parking events.
 */
package com.belnoria.belnoria.car.constants;

public class CarModelConst {

    public static String INTENT_DATA = "intent_data";//消息内容传递
    public static String INTENT_DATA1 = "intent_data1";//消息内容传递
    public static String INTENT_DATA2 = "intent_data2";
    public static String INTENT_DATA3 = "intent_data3";
    public static String INTENT_DATA4 = "intent_data4";
    public static String INTENT_DATA5 = "intent_data5";
    public static String INTENT_DATA6 = "intent_data6";
    public static String INTENT_DATA7 = "intent_data7";
    public static String INTENT_DATA8 = "intent_data8";
    public static String CAR_iMAGE_DATA = "car_image_data";
    public static String CAR_BUY_RESET = "car_buy_reset";

    /**
     * The int codes in this class are all distinct from one another, so a handler can switch on
     * them without collisions; keep any new code clear of the values already used.
     */
    public static int SHOW_DRIVING_DRECORDER_BOTTOM = 5001;//显示底部菜单控制面板
    public static int START_COUNTDOWN = 5002;//启动倒计时
    public static int CANCEL_COUNTDOWN = 5003;//取消倒计时

    public static int END_OF_COUNTDOWN_SKY_EYE = 3001;
    public static int END_OF_COUNTDOWN_LIVING_ALARM = 3002;
    public static int UPDATE_SCENARIO_MODEL_LIST = 3004;
    public static int SWITCH_BUY_CAR = 2002;
    public static int SWITCH_LOVE_CAR = 2001;

    /**
     * Scheduled start uses the 600x range and scheduled power-off the 700x range, following the
     * same start and cancel pairing as 5002 and 5003 for the plain countdown.
     */
    public static int ADVANCE_START_COUNTDOWN = 6002;//预约启动倒计时
    public static int ADVANCE_CANCEL_COUNTDOWN = 6003;//预约启动取消倒计时

    public static int RETREAT_START_COUNTDOWN = 7002;//预约退电倒计时
    public static int RETREAT_CANCEL_COUNTDOWN = 7003;//预约退电取消倒计时

    public static int BIND_CAR_END = 1000;//绑定车辆
    public static int UNBIND_CAR_END = 1002;//解绑车辆
    public static final String INTENT_ICC_ID = "INTENT_ICC_ID";
    public static final String INTENT_REAL_NAME_IMG = "intent_real_name_img";
    public static int REAL_NAME_AUTH_END = 1001;//实名认证上传完数据

    public static int HEART_BEAT_CALLBACK = 10002;//心跳包回调
    public static String HISTORY_SEARCH_DATA = "history_search_data";//地图历史数据存储

    /**
     * The 900x codes carry Bluetooth and parking events: disconnect, parking interrupted, and
     * parking light flashing.
     */
    public static int BLUETOOTH_DISCONNECT = 9001;//蓝牙断开连接
    public static int PARKING_INTERRUPT = 9002;//泊车中断
    public static int PARKING_FLASHING = 9003;//泊车闪灯

}
