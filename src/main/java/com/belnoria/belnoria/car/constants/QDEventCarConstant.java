/*
 * Holds fixed lowercase string identifiers for the car information, bind-car and car-buying
 * screens and actions, grouped under the Chinese headings. The class has only public static final
 * String fields, with no methods and no state. Each value is therefore a compile-time constant
 * that Java copies into the code that reads it, so a changed value reaches a caller only once that
 * caller is recompiled.
 */
package com.belnoria.belnoria.car.constants;

/**
 * 车相关
 * 页面id
 * APP_FXAP_BUY_CAR_FUNCTION  车服务首页
 *
 */
public class QDEventCarConstant {


    //我的车-车信息
    public static final String APP_FXAP_CARINFO_FUNC_CLK = "app_fxap_carinfo_func_clk";
    //我的车-我的绑车-绑车结果
    public static final String APP_FXAP_MY_BIND_CAR_RSLT = "app_fxap_my_bind_car_rslt";

    //*******************************我买车功能********************************
    //功能菜单
    public static final String APP_FXAP_BUY_CAR_FUNCTION = "app_fxap_buycar_function";
    /**
     * Click and result identifiers for the same entry differ only in the _clk and _rslt suffix,
     * and the same pattern repeats for driving test, ordering and evaluation below.
     */
    public static final String APP_FXAP_BUYCAR_COUNTER_CLK = "app_fxap_buycar_counter_clk";
    public static final String APP_FXAP_BUYCAR_COUNTER_RSLT = "app_fxap_buycar_counter_rslt";
    //地图找车--选择经销商
    public static final String APP_FXAP_BUYCAR_SELECT_DLR = "app_fxap_buycar_select_dlr";
    //地图找车--预定
    public static final String APP_FXAP_BUYCAR_ORDRNOW = "app_fxap_buycar_ordrnow";

    //选车--下单
    public static final String APP_FXAP_BUYCAR_ORDNOW_CARHUB = "app_fxap_buycar_ordnow_carhub";
    /**
     * One identifier per step of the order flow, all sharing the app_fxap_buycar_ordnow_ prefix;
     * the map-search booking value above is spelled ordrnow, so a prefix check on ordnow does not
     * match it.
     */
    public static final String APP_FXAP_BUYCAR_ORDNOW_MODEL = "app_fxap_buycar_ordnow_model";
    public static final String APP_FXAP_BUYCAR_ORDNOW_TRIM = "app_fxap_buycar_ordnow_trim";
    public static final String APP_FXAP_BUYCAR_ORDNOW_COLOR = "app_fxap_buycar_ordnow_color";
    public static final String APP_FXAP_BUYCAR_ORDNOW_SVCNFG = "app_fxap_buycar_ordnow_svcnfg";
    public static final String APP_FXAP_BUYCAR_ORDNOW_VWCNFG = "app_fxap_buycar_ordnow_vwcnfg";
    public static final String APP_FXAP_BUYCAR_ORDNOW_SERV = "app_fxap_buycar_ordnow_serv";
    public static final String APP_FXAP_BUYCAR_ORDNOW_PAY = "app_fxap_buycar_ordnow_pay";
    public static final String APP_FXAP_BUYCAR_ORDNOW_BOOK = "app_fxap_buycar_ordnow_book";
    //预定信息填写
    public static final String APP_FXAP_BUYCAR_ORDTL = "app_fxap_buycar_ordtl";
    //预约服务
    public static final String APP_FXAP_BUYCAR_DRVTST_CLK = "app_fxap_buycar_drvtst_clk";
    public static final String APP_FXAP_BUYCAR_DRVTST_RSLT = "app_fxap_buycar_drvtst_rslt";//预约试驾-信息填写
    public static final String APP_FXAP_BUYCAR_DRVTST_EVALU = "app_fxap_buycar_drvtst_evalu";//预约试驾-评价
    /**
     * The evaluation view and result values shorten to evl while the evaluation value itself uses
     * evalu, so the three share no common prefix beyond drvtst_.
     */
    public static final String APP_FXAP_BUYCAR_DRVTST_EVLVIEW = "app_fxap_buycar_drvtst_evlview";
    public static final String APP_FXAP_BUYCAR_DRVTST_EVLRSLT = "app_fxap_buycar_drvtst_evlrslt";
    public static final String APP_FXAP_BUYCAR_DRVTST_ORDLST = "app_fxap_buycar_drvtst_ordlst";//预约试驾-预约单列表
    public static final String APP_FXAP_BUYCAR_DRVTST_ORDTL = "app_fxap_buycar_drvtst_ordtl";//预约试驾-预约单详情
    public static final String APP_FXAP_BUYCAR_DRVTST_CANCEL = "app_fxap_buycar_drvtst_cancel";
    public static final String APP_FXAP_BUYCAR_DRVTST_RETN = "app_fxap_buycar_drvtst_retn";

    //我的订单列表
    public static final String APP_FXAP_BUYCAR_ORDERLIST = "app_fxap_buycar_orderlist";
    /**
     * Both values here use ordlst, while the list value above spells out orderlist, so matching
     * has to use the exact strings.
     */
    public static final String APP_FXAP_BUYCAR_ORDLST_CLK = "app_fxap_buycar_ordlst_clk";
    public static final String APP_FXAP_BUYCAR_ORDLST_CNCL = "app_fxap_buycar_ordlst_cncl";

    //预定状态 预约单
    public static final String APP_FXAP_BUYCAR_ORD_CHG = "app_fxap_buycar_ord_chg";
    /**
     * Each of these starts with the app_fxap_buycar_ord_chg value, so a startsWith test on it
     * matches all five, while an exact test matches only the first.
     */
    public static final String APP_FXAP_BUYCAR_ORD_CHG_SBM = "app_fxap_buycar_ord_chg_sbm";
    public static final String APP_FXAP_BUYCAR_ORD_CHG_CNTRCT = "app_fxap_buycar_ord_chg_cntrct";
    public static final String APP_FXAP_BUYCAR_ORD_CHG_LOAN = "app_fxap_buycar_ord_chg_loan";
    public static final String APP_FXAP_BUYCAR_ORD_CHG_PAY = "app_fxap_buycar_ord_chg_pay";
    public static final String APP_FXAP_BUYCAR_ORD_EVALU = "app_fxap_buycar_ord_evalu";
    /**
     * The view and result values extend the evaluation value in the same way, so only equals keeps
     * the three apart.
     */
    public static final String APP_FXAP_BUYCAR_ORD_EVALU_VIEW = "app_fxap_buycar_ord_evalu_view";
    public static final String APP_FXAP_BUYCAR_ORD_EVALU_RSLT = "app_fxap_buycar_ord_evalu_rslt";
    public static final String APP_FXAP_BUYCAR_ORD_REFUND = "app_fxap_buycar_ord_refund";
    // 支付定金
    public static final String APP_FXAP_BUYCAR_PAY_DEPOSIT = "app_fxap_buycar_pay_deposit";

}
