package com.belnoria.belnoria.routerpath.parameter;

/**
 * 购车参数
 */
public class BuyCarParameter {

    //购车车型code
    public static final String PARAMETER_CAR_BEAN = "carBean";

    //装备code
    public static final String PARAMETER_WISH_ORDER = "wishOrderBean";

    //附加码code
    public static final String PARAMETER_CONFIG_BEAN = "carConfigBean";

    //大定code
    public static final String PARAMETER_ORDER_CODE = "order_code";

    //大定价格code
    public static final String PARAMETER_ORDER_MONEY = "order_big_money";

    //是否是大定
    public static final String PARAMETER_ORDER_IS_BIG = "order_is_big";

    //总价code
    public static final String PARAMETER_ALL_PRICE = "allPrice";

    //系列ID
    public static final String PARAMETER_PURCHASE_SERIES_ID = "series_id";

    //系列code
    public static final String PARAMETER_PURCHASE_SERIES_CODE = "series_code";

    //应付总金额
    public static final String PARAMETER_TOTAL_PRICE = "totalPrice";
}
