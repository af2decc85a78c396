/*
 * Holds the addresses of web pages the app opens, most built by appending a hash route to
 * ApiConst.getH5Url(). One uses the task-center host and one the plain API base URL. Only
 * getSmartDrivingExamUrl chooses its environment on each call; every other field is fixed once the
 * class is initialized. Fields ending in = take an id by concatenation, and fields containing %s
 * are String.format templates.
 */
package com.belnoria.belnoria.base.constant;

import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;

/**
 * The fields below call ApiConst.getH5Url() during class initialization, so the first access to
 * any member fixes the H5 host for the process. A later switch of authority or aifx.backend does
 * not rebuild them.
 */
public class ApiH5Const {

    /**
     * A fixed literal not derived from the authority, so it is the same in every environment.
     */
    public static final String API_H5_360 = "https://portal.automaker.example";

    /**
     * Compares the current authority with AuthorityEnum.PRODUCT on every call; any other authority
     * gets the test page.
     */
    public static String getSmartDrivingExamUrl() {
        //智能驾驶考试链接
        if (DebugBackdoor.getAuthorityOrDefault() == AuthorityEnum.PRODUCT) {
            //生产环境
            return "http://iov-prod.automaker.example:7077/#/smartDrivingExam";
        } else {
            //测试环境
            return "http://iov-test.automaker.example:8116/#/smartDrivingExam";
        }
    }

    /**
     * Takes two %s arguments, financeNo and then saleOrderCode, in that order.
     */
    public final static String API_H5_JR_PRD = "https://app.finance-partner.example/business/wap/#/?source=4&financeNo=%s&saleOrderCode=%s";
    /**
     * Test counterpart of the template above, with the same two placeholders; API_H5_JR chooses
     * between the two once, at class initialization.
     */
    public final static String API_H5_JR_TEST = "https://testapp.finance-partner.example/business/wap/#/?source=4&financeNo=%s&saleOrderCode=%s";
    /**
     * These two fields hold the same addresses that getSmartDrivingExamUrl returns, but they leave
     * the choice of environment to the caller.
     */
    public final static String API_H5_SMART_DRIVING_EXAM_PRD = "http://iov-prod.automaker.example:7077/#/smartDrivingExam";
    public final static String API_H5_SMART_DRIVING_EXAM_TEST = "http://iov-test.automaker.example:8116/#/smartDrivingExam";

    /*
     * 普通协议
     * */
    public static final String API_H5_NORMAL_AGREEMENT = ApiConst.getH5Url() + "/#/agreement/center?type=";

    /*
     * 答题活动
     * */
    public static final String API_H5_ACTIVITY_ANSWER = ApiConst.getH5Url() + "/#/activity/answer-level/activityType?activityId=";

    /**
     * 幸运抽奖
     */
    public static final String API_H5_ACTIVITY_LUCKY_DRAW = ApiConst.getH5Url() + "/#/activity/lucky-wheel?activityId=";

    /**
     * Nine-square variant of the lucky draw page; as with that page, the activity id is appended
     * directly after activityId=.
     */
    public static final String API_H5_ACTIVITY_LUCKY_DRAW_NINE_SQUARE = ApiConst.getH5Url() + "/#/activity/lucky-wheel-nine-square?activityId=";

    /*
     * 活动详情
     * */
    public static final String API_H5_ACTIVITY_SHARE = ApiConst.getH5Url() + "/#/activity/index?activityId=%s&shareUserId=%s";

    /*
     * 俱乐部详情
     * */
    public static final String API_H5_CLUB_SHARE = ApiConst.getH5Url() + "/#/club?id=%s";

    /*
     * 动态详情
     * */
    public static final String API_H5_DYNAMIC_SHARE = ApiConst.getH5Url() + "/#/dynamic?id=%s";

    /*
     * 问题详情
     * */
    public static final String API_H5_PROBLEM_SHARE = ApiConst.getH5Url() + "/#/problem?id=%s";

    /*
     * 商品详情
     * */
    public static final String API_H5_MALL_GOODS_SHARE = ApiConst.getH5Url() + "/#/mall/index?id=%s";
    /**
     * Unlike the goods share URL above, this one has no %s and takes the id by concatenation.
     * Passing it through String.format would leave the id off.
     */
    public static final String API_H5_MALL_ACTIVITY_SHARE = ApiConst.getH5Url() + "/#/mall/activity?id=";

    /*
     * 资讯详情
     * */
    public static final String API_H5_NEWS_SHARE = ApiConst.getH5Url() + "/#/news?id=%s";

    /**
     * 活动资讯
     */
    public static final String API_H5_NEWS_BRAND_SHARE = ApiConst.getH5Url() + "/#/news/list?id=%s";

    /*
     * 热度榜单
     */
    public static final String API_H5_NEWS_POPULAR_SHARE = ApiConst.getH5Url() + "/#/news/popular";

    /**
     * Takes one %s for the id; for example, String.format with "5" yields the H5 base followed by
     * /#/news/popularMore?id=5.
     */
    public static final String API_H5_NEWS_POPULAR_MORE_SHARE = ApiConst.getH5Url() + "/#/news/popularMore?id=%s";

    /**
     * 直播
     */
    public static final String API_H5_LIVE_SHARE = ApiConst.getH5Url() + "/#/live?id=%s";

    /**
     * 金融链接
     */
    public static String API_H5_JR = DebugBackdoor.getAuthorityOrDefault() == AuthorityEnum.PRODUCT ? API_H5_JR_PRD : API_H5_JR_TEST;

    /**
     * 充电桩链接
     */
    public static final String API_H5_CHARGING_PILE = ApiConst.getH5Url() + "/#/charging/index";


    /**
     * 车贷计算器
     */
    public final static String API_H5_CAR_CALCULATOR = ApiConst.getH5Url() + "/#/calculator?sourceType=ANDROID&source=10";


    /**
     * 车辆用车视频
     */
    public final static String API_H5_CAR_USE_GUIDE_VIDEO = ApiConst.getH5Url() + "/#/carManual/video";

    /**
     * ICBC支付
     */
    public final static String API_H5_ICBC_PAY = ApiConst.getCommonUrl() + "/customer/app-buy-car/exterior/order/h5Pay";


    /**
     * 车辆车主图说
     */
    public final static String API_H5_CAR_USE_GUIDE = ApiConst.getH5Url() + "/#/carManual/index";


    /**
     * 优惠加油订单列表
     */
    public final static String API_H5_OIL_ORDER = ApiConst.getH5Url() + "/#/discountsFueling/orderList";

    /**
     * 验证权益卡
     */
    public final static String API_H5_CHECK_SECURITY = ApiConst.getH5Url() + "/#/serve/productVerify";

    /**
     * 服务评价H5
     */
    public static final String API_H5_SERVICE_EVALUATE = ApiConst.getH5Url() + "/#/servedEvaluation/evaluation";

    /**
     * Ai Chat
     */
    public static final String API_H5_AI_CHAT = ApiConst.getH5Url() + "/#/deepseek/index";

    /**
     * 即将过期积分
     */
    public static final String API_H5_WILL_EXPIRE = ApiConst.getH5Url() + "/#/expiredPoints/index";

    /**
     * 合伙人任务作战中心
     */
    public static final String API_H5_PARTNER_CENTER = ApiConst.getTaskCenterH5Url() + "/#";

    /**
     * 人脸核验页面
     */
    public static final String API_H5_FACE_VERIFICATION = ApiConst.getH5Url() + "/#/redirect";

    /**
     * 用户信息采集页面
     */
    public static final String API_H5_USER_INFO_COLLECTION = ApiConst.getH5Url() + "/#/personalInfoCollection/index";

    /**
     * 专属任务H5
     */
    public static final String API_H5_EXCLUSIVE_TASK = ApiConst.getH5Url() + "/#/exclusiveTask/index";

    /**
     * API_H5 线上订车
     */
    public static final String API_H5_ONLINE_ORDER = ApiConst.getH5Url() + "/#/onlineOrder/onlineOrder";

    /**
     * 新车活动路由二维码
     */
    public static final String API_H5_NEW_CAR_APPRECIATION_QR = ApiConst.getH5Url() + "/#/activity/verify-code?activityId=";
    /**
     * 跳转授权 对应的服务协议
     */
    public static final String API_H5_HUAWEI_ADS_SERVICE = ApiConst.getH5Url() + "/#/huaweiADS/service";

}
