/*
 * Collects integer event codes for vehicle binding, car switching, countdowns, driving modes and
 * bluetooth, plus string keys for passing data between screens. The codes are grouped by
 * thousands. In the pairs 5002/5003, 6002/6003 and 7002/7003, the lower code starts a countdown
 * and the higher one cancels it.
 */
package com.belnoria.belnoria.base.constant;

/**
 * Most fields are public static but not final, so any code can reassign them at run time; only the
 * three VEHICLE_AUTH_OP_TYPE values are constants. REAL_NAME_AUTH_END shares the value 1001 with
 * AuthCommonConst.FINISH_PREVIOUS_ACTIVITY_RESULT_CODE, so the number alone cannot tell them
 * apart.
 */
public class CarModelConst {

    //车辆绑定销毁广播
    public static int BIND_CAR_END = 1000;

    //实名认证销毁广播
    public static int REAL_NAME_AUTH_END = 1001;

    //车辆解绑销毁广播
    public static int UNBIND_CAR_END = 1002;

    //切换爱车广播
    public static int SWITCH_LOVE_CAR = 2001;

    //切换购车广播
    public static int SWITCH_BUY_CAR = 2002;

    //行车记录仪开机倒计时结束
    public static int END_OF_COUNTDOWN_SKY_EYE = 3001;
    //活体报警倒计时结束
    public static int END_OF_COUNTDOWN_LIVING_ALARM = 3002;
    //更新场景模式列表
    public static int UPDATE_SCENARIO_MODEL_LIST = 3004;

    //驾驶模式倒计时发送超时
    public static int CANCEL_COUNTDOWN = 5003;
    //驾驶模式游戏已关闭 不能参与游戏
    public static int SHOW_DRIVING_DRECORDER_BOTTOM = 5001;
    //驾驶模式游戏正在倒计时 可否继续参与游戏弹窗继续
    public static int START_COUNTDOWN = 5002;
    //非一般模式取消启动倒计时
    public static int ADVANCE_CANCEL_COUNTDOWN = 6003;
    //非一般模式取启动倒计时
    public static int ADVANCE_START_COUNTDOWN = 6002;
    //退车模式取消启动倒计时
    public static int RETREAT_CANCEL_COUNTDOWN = 7003;
    //退车模式取启动倒计时
    public static int RETREAT_START_COUNTDOWN = 7002;

    //蓝牙断开连接
    public static int BLUETOOTH_DISCONNECT = 9001;

    //蓝牙停车
    public static int PARKING_INTERRUPT = 9002;
    //蓝牙寻车
    public static int PARKING_FLASHING = 9003;

    //购车筛选清空
    public static String CAR_BUY_RESET = "car_buy_reset";

    //购车目录数据传递
    public static String CAR_iMAGE_DATA = "car_image_data";

    //历史搜索数据传递
    public static String HISTORY_SEARCH_DATA = "history_search_data";

    //心跳回调
    public static int HEART_BEAT_CALLBACK = 10002;


    /**
     * 携带数据
     */
    public static String INTENT_DATA = "intent_data";
    /**
     * Numbered keys, each a distinct string, so up to nine values can be passed together under
     * separate names.
     */
    public static String INTENT_DATA1 = "intent_data1";
    public static String INTENT_DATA2 = "intent_data2";
    public static String INTENT_DATA3 = "intent_data3";
    public static String INTENT_DATA4 = "intent_data4";
    public static String INTENT_DATA5 = "intent_data5";
    public static String INTENT_DATA6 = "intent_data6";
    public static String INTENT_DATA7 = "intent_data7";
    public static String INTENT_DATA8 = "intent_data8";

    /**
     * Operation types for vehicle authorization: 0 register, 1 log out, 2 change.
     */
    public static final int VEHICLE_AUTH_OP_TYPE_REGISTER = 0;
    public static final int VEHICLE_AUTH_OP_TYPE_LOGOUT = 1;
    public static final int VEHICLE_AUTH_OP_TYPE_CHANGE = 2;
}
