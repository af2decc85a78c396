/*
 * String keys for saved values: login time, protocol version and state, and the cached mall order
 * note, recommending user and phone.
 */
package com.belnoria.belnoria.base.constant;

public interface SpConstant {

    String Last_login_time = "last_login_time";
    String PROTOCOL_VERSION = "protocol_version";
    String PROTOCOL_STATE = "protocol_state";


    // 商城数据缓存
    String MALL_ORDER_NOTE = "mall_order_note";
    String MALL_RECOMMEND_USER = "mall_recommend_user";
    String MALL_RECOMMEND_PHONE = "mall_recommend_phone";
}
