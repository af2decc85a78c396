/*
 * Event name strings for the my-car area. Each is a lowercase key beginning app_fxap_mycar_, and
 * those ending in _rslt name an outcome rather than a screen. Every field is public static without
 * final, so any of them can be reassigned at run time. The string, not the constant name, is what
 * identifies the event. APP_FXAP_MYCAR_DRIVINGTRACK_DTL, for example, holds
 * "app_fxap_mycar_drvingtrack_dtl", so search analytics data by the value.
 */
package com.belnoria.belnoria.base.constant;

/**
 * Only static fields are declared, so the class is used through its name and never needs an
 * instance. Every other constant in it is uppercase and matches its string value after removing
 * the prefix and the underscore case change, with the exception named in the overview.
 */
public class QDEventLoveCarConst {
    /**
     * 我的车辆，切换车辆
     */
    public static String APP_FXAP_MYCAR_CARCHANGE = "app_fxap_mycar_carchange";
    /**
     * 我的车辆，车辆设置
     */
    public static String APP_FXAP_MYCAR_SET = "app_fxap_mycar_set";
    /**
     * 我的车辆，车辆设置-点击功能按钮
     */
    public static String APP_FXAP_MYCAR_SET_FUNC = "app_fxap_mycar_set_func";
    /**
     * 我的车辆，退出登录
     */
    public static String APP_FXAP_MYCAR_CARMNG_LOGOUT = "app_fxap_mycar_carmng_logout";
    /**
     * 我的车辆，点击功能模块
     */
    public static String APP_FXAP_MYCAR_FUNC_CLK = "app_fxap_mycar_func_clk";
    /**
     * 我的车辆，实时状态
     */
    public static String APP_FXAP_MYCAR_CARTEST_RSLT = "app_fxap_mycar_cartest_rslt";

    /**
     * 我的车辆，历史检测
     */
    public static String APP_FXAP_MYCAR_CARTEST_HISTORY = "app_fxap_mycar_cartest_history";
    /**
     * 我的车辆，车辆检测-车况异常结果
     */
    public static String APP_FXAP_MYCAR_DETECTION_RSLT = "app_fxap_mycar_detection_rslt";

    /**
     * 车辆管理-添加车辆结果
     */
    public static String APP_FXAP_MYCAR_CARMGT_ADDRSLT = "app_fxap_mycar_carmgt_addrslt";

    /**
     * 车辆管理-车辆详情
     */
    public static String APP_FXAP_MYCAR_CARMGT_CARDTL = "app_fxap_mycar_carmgt_cardtl";

    /**
     * 车辆管理-默认车辆
     */
    public static String APP_FXAP_MYCAR_CARMGT_DEFAULT = "app_fxap_mycar_carmgt_default";

    /**
     * 车辆管理-点击功能
     */
    public static String APP_FXAP_MYCAR_CARMGT_FUNC_CLK = "app_fxap_mycar_carmgt_func_clk";


    /**
     *  app定位车辆-车辆定位
     */
    public static String APP_FXAP_MYCAR_CARLOCATN = "app_fxap_mycar_carlocatn";

    /**
     *  app定位车辆-定位结果
     */
    public static String APP_FXAP_MYCAR_CARLOCATN_RSLT = "app_fxap_mycar_carlocatn_rslt";

    /**
     *  蓝牙钥匙结果
     */
    public static String APP_FXAP_MYCAR_BLUEKEY_RSLT = "app_fxap_mycar_bluekey_rslt";

    /**
     *  蓝牙校准结果
     */
    public static String APP_FXAP_MYCAR_BLUECALIBR_RSLT = "app_fxap_mycar_bluecalibr_rslt";

    /**
     *  重置过期或是失效蓝牙钥匙
     */
    public static String APP_FXAP_MYCAR_RESETBLUE_RSLT = "app_fxap_mycar_resetblue_rslt";

    /**
     *  完成车辆授权
     */
    public static String APP_FXAP_MYCAR_CARAUTHORZ_RSLT = "app_fxap_mycar_carauthorz_rslt";

    /**
     *  app远程车辆-车辆远程控制
     */
    public static String APP_FXAP_MYCAR_REMOTECAR_RSLT = "app_fxap_mycar_remotecar_rslt";

    /**
     * No doc comment, but like its neighbours it follows the app_fxap_mycar_..._rslt pattern for
     * an outcome event, so its string must stay unique among those values.
     */
    public static String APP_FXAP_MYCAR_SUPERESC_RSLT = "app_fxap_mycar_superesc_rslt";

    /**
     *  车辆报告
     */
    public static String APP_FXAP_MYCAR_CARREPORT = "app_fxap_mycar_carreport";

    /**
     *  车辆报告-精简版车辆检测分享
     */
    public static String APP_FXAP_MYCAR_CARREPORT_SHARE = "app_fxap_mycar_carreport_share";

    /**
     *  充电中心
     */
    public static String APP_FXAP_MYCAR_CHRGCNTR = "app_fxap_mycar_chrgcntr";

    /**
     *  充电中心-功率或时间
     */
    public static String APP_FXAP_MYCAR_CHRGCNTR_PRHT = "app_fxap_mycar_chrgcntr_prht";

    /**
     *  车辆授权列表
     */
    public static String APP_FXAP_MYCAR_AUTHORIZED_LIST = "app_fxap_mycar_authorized_list";

    /**
     *  车辆授权列表-点击车辆授权
     */
    public static String APP_FXAP_MYCAR_AUTHORIZED_STOP = "app_fxap_mycar_authorized_stop";

    /**
     *  功能操码管理
     */
    public static String APP_FXAP_MYCAR_OPCODEMNG_LIST = "app_fxap_mycar_opcodemng_list";

    /**
     *  功能操码管理-设置
     */
    public static String APP_FXAP_MYCAR_OPSET_RSLT = "app_fxap_mycar_opset_rslt";

    /**
     *  功能操码管理-重置
     */
    public static String APP_FXAP_MYCAR_OPRST_RSLT = "app_fxap_mycar_oprst_rslt";

    /**
     *  功能操码管理-修改
     */
    public static String APP_FXAP_MYCAR_OPRVS_RSLT = "app_fxap_mycar_oprvs_rslt";

    /**
     *  DVR连接结果
     */
    public static String APP_FXAP_MYCAR_DVR_CNCT_RSLT = "app_fxap_mycar_dvr_cnct_rslt";

    /**
     *  流量续费结果
     */
    public static String APP_FXAP_MYCAR_TRFC_RENEW_RSLT = "app_fxap_mycar_trfc_renew_rslt";

    /**
     *  目的地设置-点击功能
     */
    public static String APP_FXAP_MYCAR_DSTN_SET_FUNC = "app_fxap_mycar_dstn_set_func";

    /**
     *  紧急联系人设置结果
     */
    public static String APP_FXAP_MYCAR_EMRGCNTCT_RSLT = "app_fxap_mycar_emrgcntct_rslt";

    /**
     * 行车轨迹--点击功能模块
     */
    public static String APP_FXAP_MYCAR_DRIVINGTRACK_DTL = "app_fxap_mycar_drvingtrack_dtl";

}
