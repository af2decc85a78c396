/*
 * Holds the integer codes that identify app pages, plus the string keys "type", "value" and
 * "userId" for URI parameters. Related pages share a decade: the base page ends in 0 and its
 * sub-pages count up from it, so 10, 11 and 12 cover the dynamic feed, its details and its
 * comments. Every code here is distinct, so a new page must take a value not already used in the
 * class.
 */
package com.belnoria.belnoria.base.constant;

public class ComAppCodeCons {
    /**
     * Dynamic feed group: list 10, details 11, comment 12.
     */
    public final static int APP_CODE_DYNAMIC = 10;
    public final static int APP_CODE_DYNAMIC_DETAILS = 11;
    public final static int APP_CODE_DYNAMIC_COMMENT = 12;
    /**
     * Activity group in the 20s: detail 20, normal 21, assist 22.
     */
    public final static int APP_CODE_ACTIVITY_DETAIL = 20;
    public final static int APP_CODE_ACTIVITY_NORMAL = 21;
    public final static int APP_CODE_ACTIVITY_ASSIST = 22;
    /**
     * Goods and order codes sit in the 200s: 200/201 for goods and order details, then 210s
     * invoice, 220s logistics, 230 and 241.
     */
    public final static int APP_CODE_GOODS = 200;
    public final static int APP_ORDER_DETAILS = 201;
    public final static int APP_CODE_INVOICE = 210;
    public final static int APP_CODE_INVOICE_DETAILS = 211;
    public final static int APP_CODE_LOGISTICS = 220;
    public final static int APP_CODE_LOGISTICS_DETAILS = 221;
    public final static int APP_CODE_GOODS_ACTIVITY = 230;
    public final static int APP_CODE_GRASS_DETAILS = 241;
    /**
     * Question list 30 and its details 31.
     */
    public final static int APP_CODE_QUESTION = 30;
    public final static int APP_CODE_QUESTION_DETAILS = 31;
    /**
     * Information group in the 40s, including the brand, image and child-image variants.
     */
    public final static int APP_CODE_INFORMATION = 40;
    public final static int APP_CODE_INFORMATION_BRAND = 41;
    public final static int APP_CODE_INFORMATION_IMAGE = 42;
    public final static int APP_CODE_INFORMATION_IMAGE_CHILD = 43;
    public final static int APP_CODE_REPUTATION = 50;
    public final static int APP_CODE_TOPIC = 60;
    /**
     * Club group in the 70s: club list, details, and the member and details audit pages.
     */
    public final static int APP_CODE_CLUB = 70;
    public final static int APP_CODE_CLUB_DETAILS = 71;
    public final static int APP_CODE_CLUB_MEMBER_AUDIT = 72;
    public final static int APP_CODE_CLUB_DETAILS_AUDIT = 73;

    /**
     * The buy-car entry is 1001, outside the 310–314 range that its order pages use.
     */
    public final static int APP_CODE_BUY_CAR = 1001;
    public final static int APP_CODE_BUY_CAR_ORDER = 310;
    public final static int APP_CODE_BUY_CAR_ORDER_DETAILS = 311;
    public final static int APP_CODE_BUY_CAR_ORDER_COMMEND = 312;
    public final static int APP_CODE_BUY_CAR_ORDER_BIG = 313;
    public final static int APP_CODE_BUY_CAR_ORDER_CONTRACT = 314;

    /**
     * User-related pages share the 80s: homepage, car model, PK recommendation and partner.
     */
    public final static int APP_CODE_USER_HOMEPAGE = 80;
    public final static int APP_CODE_CAR_MODEL = 81;
    public final static int APP_CODE_RECOMMEND_PK = 82;
    public final static int APP_CODE_PARTNER = 83;
    /**
     * Maintenance is 100/101; the related service record (110s), progress (120s) and appointment
     * (130s) groups follow in later decades.
     */
    public final static int APP_CODE_MAINTENANCE = 100;
    public final static int APP_CODE_MAINTENANCE_DETAILS = 101;
    /**
     * Unlike the int codes around them, these are query-parameter names that a URI carries beside
     * a code.
     */
    public final static String APP_URI_PARAMS_TYPE = "type";
    public final static String APP_URI_PARAMS_VALUE = "value";
    //保养进度
    public final static int APP_CODE_MAINTENANCE_PROCESS = 120;
    //限时沃保
    public final static int APP_CODE_MAINTENANCE_PROCESS_LIMITED_TIME = 121;

    //维修保养
    public final static int APP_CODE_SERVICE_RECORD = 110;
    public final static int APP_CODE_SERVICE_RECORD_LIST = 111;
    public final static int APP_CODE_SERVICE_RECORD_DETAILS_COMMEND = 112;

    //保养预约
    public final static int APP_CODE_MAINTENANCE_APPOINTMENT = 130;
    public final static int APP_CODE_MAINTENANCE_APPOINTMENT_COMMIT = 131;
    public final static int APP_CODE_MAINTENANCE_APPOINTMENT_DETAILS = 132;

    /**
     * Another URI parameter key, kept among the page codes.
     */
    public final static String APP_URI_PARAMS_USER_ID = "userId";
    /**
     * Test drive group in the 300s: list, commit, details and comment.
     */
    public final static int APP_CODE_TEST_DRIVE = 300;
    public final static int APP_CODE_COMMIT_TEST_DRIVE = 301;
    public final static int APP_CODE_TEST_DRIVE_DETAILS = 302;
    public final static int APP_CODE_TEST_DRIVE_COMMENT = 303;

    //问卷调查
    public final static int APP_CODE_CAR_QUESTIONNAIRE = 601;


    /**
     * Car list 400 and car list details 401.
     */
    public final static int APP_CODE_CAR_LIST = 400;
    public final static int APP_CODE_CAR_LIST_DETAILS = 401;

    /**
     * 我的消息
     */
    public final static int APP_CODE_MESSAGE = 700;

    //添加好友
    public final static int APP_CODE_MY_FRIEND = 500;
    /**
     * Friend list 500 is the base for the interest 501 and fans 502 pages.
     */
    public final static int APP_CODE_MY_INTEREST = 501; //关注
    public final static int APP_CODE_MY_FANS = 502;  //粉丝

    //我的发布
    public final static int APP_CODE_MY_PUBLISH = 510;
    /**
     * Publish sub-pages 511–514 follow the base 510.
     */
    public final static int APP_CODE_MY_PUBLISH_DYNAMIC = 511;
    public final static int APP_CODE_MY_PUBLISH_QUEST = 512;
    public final static int APP_CODE_MY_PUBLISH_PRAISE = 513;
    public final static int APP_CODE_MY_PUBLISH_ACTIVITY = 514;

    //车沃家俱乐部
    public final static int APP_CODE_MY_CLUB = 520;
    /**
     * Club join 521 and create 522 follow the club base 520.
     */
    public final static int APP_CODE_MY_CLUB_JOIN = 521;
    public final static int APP_CODE_MY_CLUB_CREATE = 522;

    //卡券钱包
    public final static int APP_CODE_CARD_COUPON = 530;
    /**
     * Coupon center, my coupons and coupon details follow the coupon base 530.
     */
    public final static int APP_CODE_CARD_COUPON_CENTER = 531;
    public final static int APP_CODE_CARD_COUPON_MY = 532;
    public final static int APP_CODE_CARD_COUPON_DETAILS = 533;

    /**
     * Coin wallet 540 and coin details 541.
     */
    public final static int APP_CODE_COIN = 540;  //领币钱包
    public final static int APP_CODE_COIN_DETAILS = 541;  //领币详情

    /**
     * Task center 550 and task details 551.
     */
    public final static int APP_CODE_TASK_CENTER = 550; //任务中心
    public final static int APP_CODE_TASK_CENTER_TAILS = 551; //任务详情

    //我的爱车
    public final static int APP_CODE_LOVE_CAR = 1002; //我的爱车

}
