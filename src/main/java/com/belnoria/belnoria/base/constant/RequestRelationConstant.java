/*
 * Int codes for screens started for a result. Refresh and finish sit at 200 and 201. Selection and
 * action codes run upward from 300 in steps of one, skip 322 and 323, and end at 324. A screen
 * that receives several of these can only tell them apart by value, so any new code needs a value
 * not already taken.
 */
package com.belnoria.belnoria.base.constant;

public class RequestRelationConstant {
    /**
     * 刷新code
     */
    public static final int REQUEST_CODE_REFRESH_CODE = 200;
    /**
     * 结束code
     */
    public static final int REQUEST_CODE_FINISH_CODE = 201;
    /**
     * 选择关联活动
     */
    public static final int REQUEST_RELATION_ACTIVITY = 300;
    /**
     * 搜索地址
     */
    public static final int REQUEST_SEARCH_ADDRESS_CODE = 301;
    /**
     * 选择城市
     */
    public static final int REQUEST_SELECT_CITY_CODE = 302;

    /**
     * 选择关联话题
     */
    public static final int REQUEST_RELATION_TOPIC = 303;
    /**
     * 选择关联俱乐部
     */
    public static final int REQUEST_RELATION_CLUB = 304;
    /**
     * 选择关联车主车型
     */
    public static final int REQUEST_RELATION_CAR_MODEL = 305;
    /**
     * 选择分销商
     */
    public static final int REQUEST_SELECT_DISTRIBUTOR = 306;
    /**
     * 选择证件类型
     */
    public static final int REQUEST_SELECT_CERTIFICATE = 307;
    /**
     * 选择原因
     */
    public static final int REQUEST_SELECT_REASON = 308;

    /**
     * Service-type and service-position pickers have no doc comment. They take 309 and 310,
     * between the reason code and the address code.
     */
    public static final int REQUEST_SELECT_SERVICE_TYPE = 309;

    public static final int REQUEST_SELECT_SERVICE_POSITION_TYPE = 310;

    /**
     * 选择收件地址
     */
    public static final int REQUEST_SELECT_RECEIVE_ADDRESS = 311;

    /**
     * 跳转选择服务分销商页面
     */
    public static final int REQUEST_SELECT_SALES_NET = 312;

    /**
     * 跳转选择服务站页面
     */
    public static final int REQUEST_SELECT_SERVICE_STATION = 313;

    /**
     * 314 lies between the service-station code and the shipping-company code.
     */
    public static final int REQUEST_SELECT_JF_DISTRIBUTOR = 314;

    /**
     * 跳转选择物流公司页面
     */
    public static final int REQUEST_SELECT_SHIPPING_COMPANY = 315;

    /**
     * 选择时间
     */
    public static final int REQUEST_SELECT_TIME = 316;

    /**
     * 选择好友列表
     */
    public static final int REQUEST_SELECT_MY_FRIEND = 317;

    /**
     * 选择车型
     */
    public static final int REQUEST_CAR_MODEL = 318;

    /**
     * 解绑车辆
     */
    public static final int REQUEST_UNBIND_CAR = 319;

    /**
     * 人脸识别认证
     */
    public static final int REQUEST_FACE_VERIFY = 320;

    /**
     * 扫码签到
     */
    public static final int REQUEST_SCAN_CODE_SIGN_IN = 321;

    /**
     * 选择意向顾问
     */
    public static final int REQUEST_INTENTION_ADVISER = 324;
}
