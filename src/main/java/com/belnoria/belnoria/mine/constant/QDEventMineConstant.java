/*
 * Defines 23 string event names, each equal to its field name in lower case, and each ending in
 * _clk or _rslt.
 */
package com.belnoria.belnoria.mine.constant;

public class QDEventMineConstant {
    /**
     * Fields are public static but not final, so any code can reassign them at runtime and every
     * later reader sees the new name. They are also not compile-time constants, so they cannot be
     * used as switch case labels.
     */
    public static String APP_FXAP_MY_CHECK_IN_CLK = "app_fxap_my_check_in_clk";
    public static String APP_FXAP_MY_TASK_CLK = "app_fxap_my_task_clk";
    public static String APP_FXAP_MY_TOCMPLTASK_CLK = "app_fxap_my_tocmpltask_clk";
    public static String APP_FXAP_MY_COIN_CLK = "app_fxap_my_coin_clk";
    public static String APP_FXAP_MY_CHECK_IN_RSLT = "app_fxap_my_check_in_rslt";
    public static String APP_FXAP_MY_ORD_ZONE_CLK = "app_fxap_my_ord_zone_clk";
    public static String APP_FXAP_MY_PRSNL_STATU_CLK = "app_fxap_my_prsnl_statu_clk";
    public static String APP_FXAP_MY_RCMD_CLK = "app_fxap_my_rcmd_clk";
    public static String APP_FXAP_MY_SOCL_CNTNT_CLK = "app_fxap_my_socl_cntnt_clk";
    public static String APP_FXAP_MY_PRSNL_BADGE_CLK = "app_fxap_my_prsnl_badge_clk";

    public static String APP_FXAP_MY_PRSNL_INFO_CLK = "app_fxap_my_prsnl_info_clk";
    public static String APP_FXAP_MY_BIND_CAR_CLK = "app_fxap_my_bind_car_clk";
    public static String APP_FXAP_MY_AFTHOTLINE_CLK = "app_fxap_my_afthotline_clk";
    public static String APP_FXAP_MY_MSG_CLK = "app_fxap_my_msg_clk";
    public static String APP_FXAP_MY_QR_CODE_CLK = "app_fxap_my_qr_code_clk";

    public static String APP_FXAP_MY_CONFIG_CLK = "app_fxap_my_config_clk";
    public static String APP_FXAP_MY_POINT_CLK = "app_fxap_my_point_clk";
    public static String APP_FXAP_MY_PRIVILEGE_CLK = "app_fxap_my_privilege_clk";

    /**
     * These names use the explr segment rather than my, and three of the five end in _rslt instead
     * of _clk.
     */
    public static String APP_FXAP_EXPLR_PRTNERPLN_CLK = "app_fxap_explr_prtnerpln_clk";
    public static String APP_FXAP_EXPLR_RGTPRTNER_RSLT = "app_fxap_explr_rgtprtner_rslt";
    public static String APP_FXAP_EXPLR_SHORTCUT_CLK = "app_fxap_explr_shortcut_clk";
    public static String APP_FXAP_EXPLR_PRTNER_MN_RSLT = "app_fxap_explr_prtner_mn_rslt";
    public static String APP_FXAP_EXPLR_PRTNER_SHR_RSLT = "app_fxap_explr_prtner_shr_rslt";


}
