/*
 * Collects parameter key strings, each value being the lower-case form of its constant name. Every
 * field is a public static final String, so each is a compile-time constant inlined into callers,
 * and a changed value needs its callers rebuilt.
 */
package com.belnoria.belnoria.mall.constant;

/**
 *  参数列表配置
 */
public class MallParamConstant {

    public static final String SERVER_RESPONSE = "server_response";
    /**
     * This key keeps the form reponse in both its name and its value, so search for it by that
     * exact text.
     */
    public static final String SERVER_REPONSE_TIME="server_reponse_time";
    public static final String SERVER_RESPONSE_CODE="server_response_code";
    /**
     * Navigation and category keys come as current_ and to_ pairs plus is_same_ flags, and the
     * category keys also have a _pos partner.
     */
    public static final String CURRENT_NAVI_NAME="current_navi_name";
    public static final String CURRENT_CATEGORY_NAME="current_category_name";
    public static final String CURRENT_CATEGORY_POS="current_category_pos";
    public static final String IS_SAME_NAVI="is_same_navi";
    public static final String TO_NAVI_NAME="to_navi_name";
    public static final String IS_SAME_CATEGORY="is_same_category";
    public static final String TO_CATEGORY_NAME="to_category_name";
    public static final String TO_CATEGORY_POS="to_category_pos";
    /**
     * Order keys start here: entry and id, then pay vendor, the cash and coin amounts, and use
     * flags for cash and coin coupons, each flag paired with a coupon id key.
     */
    public static final String ORDER_ENTRY="order_entry";
    public static final String ORDER_ID="order_id";
    public static final String PAY_VENDOR="pay_vendor";//支付产品类型
    public static final String ACTUAL_CASH_PAYMENT="actual_cash_payment";//现金实付费用
    public static final String ACTUAL_COIN_PAYMENT="actual_coin_payment";//金币实付数额
    public static final String USE_CASH_COUPON="use_cash_coupon";//使用现金优惠券
    public static final String CASH_COUPON_ID="cash_coupon_id";
    public static final String USE_COIN_COUPON="use_coin_coupon";
    public static final String COIN_COUPON_ID="coin_coupon_id";//优惠劵id（产品参数）
    /**
     * COMMODITY_LIST shares the commodity_ prefix with the keys below but is a key of its own.
     * Cash and coin each get a price key and an only-flag key.
     */
    public static final String COMMODITY_LIST="commodity_list";
    public static final String COMMODITY_ID="commodity_id";

    public static final String COMMODITY_NAME="commodity_name";
    public static final String COMMODITY_BRAND="commodity_brand";
    public static final String COMMODITY_CATEGORY_NAME="commodity_category_name";
    public static final String COMMODITY_SUBCATEGORY_NAME="commodity_subcategory_name";
    public static final String COMMODITY_CASH_PRICE="commodity_cash_price";

    public static final String COMMODITY_COIN_PRICE="commodity_coin_price";
    public static final String COMMODITY_COUNT="commodity_count";
    public static final String COMMODITY_POS="commodity_pos";
    /**
     * BUNDLED_PRODUCT sits in the commodity group but has no commodity_ prefix.
     */
    public static final String BUNDLED_PRODUCT="bundled_product";
    public static final String COMMODITY_CASH_ONLY="commodity_cash_only";

    public static final String COMMODITY_COIN_ONLY="commodity_coin_only";
    public static final String COMMODITY_SUPPLIER_NAME="commodity_supplier_name";
    public static final String NAVI_NAME="navi_name";
    public static final String NAVI_POS="navi_pos";

    /**
     * Act and article keys each pair a name or title with a position and a url. Act adds a
     * description and article adds a text.
     */
    public static final String ACT_NAME="act_name";
    public static final String ACT_POS="act_pos";
    public static final String ACT_DESCRIPTION="act_description";
    public static final String ACT_URL="act_url";

    public static final String ARTICLE_TEXT="article_text";
    public static final String ARTICLE_TITLE="article_title";
    public static final String ARTICLE_POS="article_pos";
    public static final String ARTICLE_URL="article_url";

    /**
     * Search keys come as keywords and text, followed by ret_ keys for a list and a count.
     */
    public static final String SEARCH_KEYWORDS="search_keywords";
    public static final String SEARCH_TEXT="search_text";
    public static final String RET_COMMODITY_LIST="ret_commodity_list";
    public static final String RET_RECORD_COUNT="ret_record_count";

    public static final String REMAIN_TIME="remain_time";
    public static final String GROUP_PUR_NAME="group_pur_name";
    /**
     * GROU_STAR_TIM and GROU_END_TIM use these short forms in their values too, so grou_star_tim
     * is the exact key.
     */
    public static final String GROU_STAR_TIM="grou_star_tim";
    public static final String GROU_END_TIM="grou_end_tim";
    public static final String GROUP_ACT_INFO="group_act_info";
    public static final String PRODUCT_TYPE="product_type";//活动商品类别
    public static final String PRODUCT_USER_TYPE="product_user_type";//商品对象类别
    public static final String MALL_ACTIVITY_TYPE="mall_activity_type";
    public static final String MALL_ACTIVITY_NAME="mall_activity_name";
    /**
     * PROD_NAV_3NAME is a key separate from PROD_NAV_NAME, and both sit beside PROD_NAV_LVL.
     */
    public static final String PROD_CAT="prod_cat";
    public static final String PROD_NAV_LVL="prod_nav_lvl";
    public static final String PROD_NAV_NAME="prod_nav_name";
    public static final String PROD_NAV_3NAME="prod_nav_3name";
    public static final String FUNCTION_NAME="function_name";//功能应用名称
    public static final String FUNCTION_POS="function_pos";//功能应用位置
    public static final String SHOP_ORDER_ID="shop_order_id";//子订单id
    public static final String OMS_LOGISTICS_ID="oms_logistics_id";//外部物流id
    public static final String PROMO_PRD="promo_prd";//促销产品

}
