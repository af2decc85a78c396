/*
 * Shared user-facing messages and numeric status codes. Local network and parsing failures use 10
 * to 16, HTTP-style values include 200 and 500, and larger numbers are service business codes.
 * Some values are shared: SUCCESS and SUCCESS_IAM are both 0. LocalStatusEnum reuses codes 10 to
 * 15 and 500 with the same messages. The interface only declares values for callers to compare
 * against.
 */
package com.tencent.cloud.iov.kernel.constant;

/**
 * 本地状态码
 */
public interface LocalStatusCode {

    /** 操作成功 */
    String MSG_SUCCESS = "success";
    /** 操作失败 */
    String MSG_FAILED = "failed";
    /** 网络未连接错误提示 */
    String MSG_NETWORK_ERROR = "网络未连接，请连接网络后重试";
    /** 连接错误，可能是网络问题 */
    String MSG_CONNECT_ERROR = "网络情况异常，请检查网络环境后重试";
    /** 连接超时 */
    String MSG_CONNECT_TIMEOUT_ERROR = "网络请求超时，请检查网络环境后重试";
    /** 网络连接错误，直接获取本地缓存数据 */
    String MSG_CONNECT_ERROR_FOR_CACHE = "直接获取缓存数据";
    /** 系统错误提示 */
    String MSG_SYSTEM_ERROR = "系统错误，请稍后重试";

    /**
     * 请求成功
     */
    int SUCCESS = 0;

    /**
     * 请求成功
     */
    int SUCCESS_200 = 200;

    /**
     * 请求成功
     */
    int SUCCESS_IAM = 0;

    /**
     * 请求失败
     */
    int FAILED = 1;

    /**
     * 需要登录
     */
    int NEED_LOGIN = 101001;

    /**
     * 网络没连接
     */
    int NETWORK_ERROR = 10;

    /**
     * 服务器主动丢弃网络连接
     */
    int CONNECT_ERROR = 11;

    /**
     * 网络连接超时或连接错误
     */
    int CONNECT_TIMEOUT_ERROR = 12;

    /**
     * JSON 解析错误
     */
    int JSON_PARSE_ERROR = 13;

    /**
     * 未知错误
     */
    int UNKNOWN_ERROR = 14;

    /**
     * 未知错误 - 未知主机
     */
    int UNKNOWN_HOST_ERROR = 15;

    /**
     * 服务器内部错误
     */
    int SERVER_INTERNAL_ERROR = 500;

    /**
     * 网络连接错误，直接从缓存中加载数据
     */
    int CONNECT_ERROR_FOR_CACHE = 16;

    int PLACE_REPEAT_NAME = 300132;

    /**
     * 车集名称已存在
     */
    int CARCLUB_REPEAT_NAME = 300131;

    /**
     * 车系已删除，资源在车集中不存在
     */
    int RESOURCE_IS_DELETED = 300065;

    /**
     * 车系已下架
     */
    int SOLD_NO_EXIST = 203021;
    /**
     * SOLD_OUT and its numbered variants are separate codes spread over different ranges with no
     * numeric pattern, so a check for any of them must test each value.
     */
    int SOLD_OUT = 203027;
    int SOLD_OUT_1 = 207011;
    int SOLD_OUT_2 = 206019;
    int SOLD_OUT_3 = 211050;
    int SOLD_OUT_4 = 206027;
    int SOLD_OUT_5 = 205066;
    int SOLD_OUT_6 = 210033;
    int SOLD_OUT_7 = 201007;

    /**
     * 车系已下架
     */
    String SOLD_NO_EXIST_STR = "已下架";
    /**
     * SOLD_NO_EXIST_STR and SOLD_OUT_STR are different texts, so matching by message needs both
     * checks.
     */
    String SOLD_OUT_STR = "数据不存在";

    int IS_SIGN_IN = 300038;
    int VOTE_DAY_LIMIT = 300148;
    int VOTE_DAY_OUT = 300149;

    /**
     * 没有权限、用户超出限制
     */
    int ACTION_EXCESS = 900001;

    /**
     * 账号存在异常、存在安全风险
     */
    int ACTION_DANGER = 900002;

    /**
     * 未领取优惠券、保险、套餐
     */
    int ACTION_COUPON = 900003;
    /**
     * 验证码错误
     */
    int CODE_ERROR = 614013;

    /**
     * 未进仓（实体车）（车结算）
     **/
    int NOTINWAREHOUSE = 601933;


    /**
     * 特殊车（车结算）
     **/
    int SPECIAL_VEHICLE = 601934;
    /**
     * 未设置支付密码
     */
    int PINUNSET = 614018;
}
