/*
 * Defines key names for mall pages: category titles at three levels, goods, grid span count, order
 * submission, origin and detail data, shipping, group buying and sales adviser. Every field is a
 * public compile-time string constant with no behaviour attached, so callers inline the literals
 * and must be rebuilt when a value changes.
 */
package com.belnoria.belnoria.routerpath.parameter;

/**
 * All fields are static, so callers reach the constants through the class name and never need an
 * instance.
 */
public class MallParameter {

    /**
     * 标题
     */
    public static final String PARAMETER_CATEGORY_TITLE = "parameter_category_title";

    /**
     * 二级菜单标题
     */
    public static final String PARAMETER_CATEGORY_SUB_TITLE = "parameter_category_sub_title";

    /**
     * 三级标题
     */
    public static final String PARAMETER_CATEGORY_SUB_SUB_TITLE = "parameter_category_sub_sub_title";

    /**
     * 商品KEY
     */
    public static final String PARAMETER_GOODS_KEY = "goods_key";

    /**
     * Span count key, which unlike its neighbours carries the com_parameter_ prefix.
     */
    public static final String COM_PARAMETER_SPAN_COUNT = "com_parameter_span_count";

    /**
     * 订单兑换页面
     */
    public static final String PARAMETER_ORDER_KEY = "order_key";

    /**
     * 订单列表刷新
     */
    public static final String PARAMETER_ORDER_SUBMIT_REFRESH = "order_submit_refresh";


    /**
     * Order origin key, followed by two more origin literals for add-buy and another order source.
     */
    public static final String PARAMETER_ORDER_FROM = "order_from";
    public static final String PARAMETER_ORDER_FROM_ADD_BUY = "order_form_add_buy";
    public static final String PARAMETER_ORDER_FROM_JD = "order_from_jd";

    /**
     * 订单编号
     */
    public static final String PARAMETER_ORDER_ID = "order_id";

    public static final String PARAMETER_AVAILABLE_NUMBER = "available_number";

    /**
     * 物流对象
     */
    public static final String PARAMETER_SHIPPING_COMPANY_RESULT_KEY = "shipping_company_result_key";

    /**
     * 积分金额
     */
    public static final String PARAMETER_ORDER_SUBMIT_COIN = "parameter_order_submit_coin";

    /**
     * 商品金额
     */
    public static final String PARAMETER_ORDER_SUBMIT_AMOUNT = "parameter_order_submit_amount";

    /**
     * 是否可以提交订单
     */
    public static final String PARAMETER_ORDER_SUBMIT_BUTTON_ENABLE = "parameter_order_submit_button_enable";

    /**
     * 同意隐私协议
     */
    public static final String PARAMETER_ORDER_AGREE_PRIVACY = "order_agree_privacy";

    /**
     * 订单详情
     */
    public static final String PARAMETER_ORDER_DETAIL_ENTITY = "order_detail_entity";

    /**
     * Invite order ID key for group buying, paired with the activity ID key below.
     */
    public static final String PARAMETER_GROUP_BUY_INVITE_ORDER_ID = "parameter_group_buy_invite_order_id";

    //拼团活动ID
    public static final String PARAMETER_GROUP_BUY_ACT_ID = "parameter_group_buy_act_id";

    //销售顾问
    public static final String PARAMETER_SALES_COMP_BEAN = "sales_comp_bean";
}
