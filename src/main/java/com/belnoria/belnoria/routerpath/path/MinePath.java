/*
 * Defines the route strings for the personal area: profile, coupons, points, tasks, sign-in
 * calendar, the message centre and its tabs, rights cards, partnership and invitation pages,
 * settings and feedback, friends, service records, medals, maintenance bookings, electricity
 * subsidy and addresses. Unlike most route classes here, every value is written out in full as a
 * string literal starting with "/mine/" instead of being joined from an inherited prefix. That
 * literal equals BasePath.PATH_BASE_MINE only because the same text is typed in both places.
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * Does not extend BasePath, so it cannot read the protected prefixes. If the "/mine/" text in
 * BasePath is changed, each literal here has to be edited by hand to stay in the same group. The
 * values are still compile-time constants, so callers copy them when compiling and must be rebuilt
 * after a change.
 */
public class MinePath {

    /**
     * 个人资料
     */
    public static final String USER_INFO = "/mine/user_info";

    /**
     * 优惠券中心
     */
    public static final String COUPON_CENTER = "/mine/coupon_center";

    /**
     * 积分明细
     */
    public static final String COINS_DETAIL = "/mine/coins_detail";


    /**
     * 任务中心
     */
    public static final String TASK_CENTER = "/mine/task_center";


    /**
     * 签到日历
     */
    public static final String SIGN_IN_CALENDAR = "/mine/sign_in_calendar";


    /**
     * 消息中心
     */
    public static final String MESSAGE_CENTER = "/mine/message_center";


    /**
     * 消息中心 -- 评论
     */
    public static final String MESSAGE_MY_COMMENT = "/mine/message_my_comment";

    /**
     * 消息中心 -- 赞和收藏
     */
    public static final String MESSAGE_LIKE_COLLECT = "/mine/message_like_collect";

    /**
     * 消息中心 -- 系统通知
     */
    public static final String SYSTEM_NOTIFICATION = "/mine/system_notification";


    /**
     * 消息中心 -- 订单通知
     */
    public static final String ORDER_NOTIFICATION = "/mine/order_notification";


    /**
     * 消息中心 -- 新增关注
     */
    public static final String NEW_CONCERN = "/mine/new_concern";

    /**
     * 权益卡列表
     */
    public static final String RIGHTS_CARD_LIST = "/mine/my_rights_card_list";

    /**
     * 优惠券详情
     */
    public static final String COUPON_DETAIL = "/mine/coupon_detail";

    /**
    * 我的优惠券
    */
    public static final String MY_COUPON = "/mine/my_coupon";

    /**
     * 合作咨询
     */
    public static final String PARTNERSHIP_CLUES = "/mine/partnership_clues";

    /**
     * 合作方案
     */
    public static final String PARTNERSHIP_PLAN = "/mine/partnership_plan";
    /**
     * 合作方案分享
     */
    public static final String PARTNERSHIP_PLAN_SHARE = "/mine/partnership_plan_share";

    /**
     * 合作注册
     */
    public static final String PARTNERSHIP_REGISTER = "/mine/partnership_register";

    /**
     * 邀请注册
     */
    public static final String INVITATION_REGISTER = "/mine/invitation_register";


    /**
     * 我的推荐
     */
    public static final String MY_RECOMMEND = "/mine/my_recommend";

    /**
     * 在线客服
     */
    public static final String ONLINE_CALL = "/mine/online_call";

    /**
     * 设置
     */
    public static final String SETTINGS = "/mine/settings";

    /**
     * 权限管理
     */
    public static final String PERMISSION_MANAGEMENT = "/mine/permission_management";

    /**
     * 设置 -- 问题反馈
     */
    public static final String SETTING_FEEDBACK = "/mine/setting_feedback";
    /**
     * 我的反馈
     */
    public static final String MY_FEEDBACK = "/mine/my_feedback";

    /**
     * 我的反馈-详情
     */
    public static final String FEEDBACK_DETAIL = "/mine/feedback_detail";

    /**
     * 扫码签章
     */
    public static final String SERVICE_ONE = "/mine/service_one";

    /**
     * 设置 -- 设置昵称
     */
    public static final String SET_NICKNAME = "/mine/set_nickname";

    /**
     * 我的好友
     */
    public static final String MINE_FRIEND = "/mine/mine_friend";

    /**
     * 服务记录
     */
    public static final String SERVICE_RECORD = "/mine/service_record";

    /**
     * 服务记录 -- 详情
     */
    public static final String SERVICE_RECORD_DETAIL = "/mine/service_record_detail";


    /**
     * Resolves to "/mine/service_record_comment", next to the service record list and detail
     * routes above.
     */
    public static final String SERVICE_RECORD_COMMENT = "/mine/service_record_comment";

    /**
     * Resolves to "/mine/select_mine_friend_activity". The suffix is a long name-like key rather
     * than a short one, and any code that builds the string must match it exactly.
     */
    public static final String SELECT_MINE_FRIEND_ACTIVITY = "/mine/select_mine_friend_activity";


    /**
     * 服务顾问信息
     */
    public static final String PATH_MINE_SERVICE_ADVISER_INFO = "/mine/service_adviser_info";
    /**
     * Resolves to "/mine/path_mine_address_activity". The medal and address create-or-edit routes
     * below use the same path_mine_ start in their suffixes.
     */
    public static final String PATH_MINE_ADDRESS_ACTIVITY = "/mine/path_mine_address_activity";

    //勋章
    public static final String PATH_MINE_MEDAL_ACTIVITY = "/mine/path_mine_medal_activity";

    //保养预约
    public static final String MAINTENANCE_PRE = "/mine/ maintenance_pre_list";


    //保养预约
    public static final String MAINTENANCE_PRE_DETAIL = "/mine/maintenance_pre_detail";


    /**
     * mine 电费补贴
     */
    public static final String PATH_MINE_ELECTRICITY_ALLOWANCE = "/mine/electricity_allowance";

    /**
     * mine 电费补贴表单
     */
    public static final String PATH_MINE_ELECTRICITY_ALLOWANCE_FORM = "/mine/electricity_allowance_form";


    //添加编辑地址信息
    public static final String PATH_MINE_ADDRESS_CREATE_EDIT = "/mine/path_mine_address_create_edit";

    //京东地址信息
    public static final String PATH_MINE_ADDRESS_FOR_JD = "/mine/path_mine_address_for_jd";
}
