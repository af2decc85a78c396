/*
 * Groups mall string keys, tab and activity type codes, and integer codes for after-sale types,
 * after-sale steps and order flags; the interface has no methods.
 */
package com.belnoria.belnoria.mall.constant;

public interface MallConstant {

    String MALL_BANNER = "mall_banner";

    String MALL_LIST_TYPE_ACTIVITY = "type_activity";

    String MALL_TAB_PARENT_POSITION = "mall_tab_parent_position";
    String MALL_TAB_PARENT_NAME = "mall_tab_parent_name";
    String MALL_TAB_PARENT_ID = "mall_tab_parent_id";
    /**
     * Tab types run "1" to "4" and the activity types below go on with "5" to "7", so no code
     * repeats across the two groups; being Strings, they compare with equals.
     */
    String MALL_TAB_TYPE_HOME= "1";
    String MALL_TAB_TYPE_NORMAL = "2";
    String MALL_TAB_TYPE_COIN = "3";
    String MALL_TAB_TYPE_SEARCH = "4";


    /**
     *mall 专题活动类型
     */
    String MALL_MAIN_ACTIVITY_FLASH_SALE = "5";
    String MALL_MAIN_ACTIVITY_GROUP_BY = "6";
    String MALL_MAIN_ACTIVITY_NEW_PRODUCT = "7";



    int mallTitleHeight = 92;


    /** 售后类型*/
    int AFTER_SERVICE_TYPE_CODE_RETURN = 10;//退货
    int AFTER_SERVICE_TYPE_CODE_EXCHANGE = 20;//换货
    int AFTER_SERVICE_TYPE_CODE_REPAIR = 30;//维修
    int AFTER_SERVICE_TYPE_CODE_PICK_UP = 4;//自提
    int AFTER_SERVICE_TYPE_CODE_CUSTOMER_SHIP = 40;//用户寄
    int AFTER_SERVICE_TYPE_CODE_CUSTOMER_DELIVERY = 7;


    /** 审核状态 */
    int AFTER_SERVICE_STEP_APPLY = 10;
    int AFTER_SERVICE_STEP_AUDIT_FAIL = 20;
    int AFTER_SERVICE_STEP_CUSTOMER_AUDIT = 21;
    int AFTER_SERVICE_STEP_MERCHANT_AUDIT = 22;
    int AFTER_SERVICE_STEP_FINISH = 50;
    int AFTER_SERVICE_STEP_CANCEL = 60;
    int AFTER_SERVICE_STEP_USER_CONFIRM = 40;
    int AFTER_SERVICE_STEP_JD_RECEIVE = 31;
    int AFTER_SERVICE_STEP_MERCHANT_RECEIVE = 32;
    int AFTER_SERVICE_STEP_JD_PROCESS = 33;
    int AFTER_SERVICE_STEP_MERCHANT_PROCESS = 34;

    /** 订单里面的售后类型*/
    int  AFTER_SERVICE_CANCEL = 1;//取消
    int  AFTER_SERVICE_MODIFY = 2;//修改

    int ORDER_EVALUATEED = 1;//已评价

}
