/*
 * Names the server response codes and, for many of them, gives a user-facing message loaded from
 * string resources. The int fields are compile-time constants copied into callers, while each MSG_
 * String is computed by ResourcesUtils.getString when the interface is initialized. That happens
 * on first access of any MSG_ field, not of an int. Codes are grouped by range: 401/403 for
 * tokens, 11xxx mostly vehicle and authorization checks, 12xxx mostly account and SMS captcha, and
 * 1888x updates. No map links a code to its message, so callers pair them by name.
 */
package com.tencent.cloud.iov.common.constant;

import com.tencent.cloud.iov.common.R;
import com.tencent.cloud.iov.util.ResourcesUtils;

public interface ServerStatusCode {

    // token过期
    int TOKEN_INVALID = 401;
    // token非法,token验证不通过
    int TOKEN_FORBIDDEN = 403;

    /**
     * Every int in this interface has a distinct value, so any of them can appear together as case
     * labels in one switch.
     */
    int B_M_400 = 400;

    // 参数有误，通常uin错误
    int INVALID_VIN = 11002;
    // session id验证失败，一般是session id 已经过期
    int ACCESS_SESSION_ID_INVALID = 11005;
    // 登入状态验证失败
    int LOGIN_STATUS_VERIFY_FAILED = 11008;
    /**
     * Resolved once during interface initialization, so the text is fixed at that moment and a
     * later configuration change such as locale is not reflected. If any getString call throws
     * there, the first access fails with ExceptionInInitializerError and later accesses fail with
     * NoClassDefFoundError.
     */
    String MSG_INVALID_VIN = ResourcesUtils.getString(R.string.error_msg_invalid_vin);
    String MSG_SESSION_ID_INVALID = ResourcesUtils.getString(R.string.error_msg_session_id_invalid);

    // 拍照识别失败
    int PICTURE_RECOGNIZE_FAILED = 11007;
    // 验证码为空
    int NEED_CAPTCHA = 11010;
    // 验证码已用过
    int USED_CAPTCHA = 11014;
    // 发送短信太频繁
    int ACCESS_SEND_SMS_FAILED = 11013;
    // 操作太频繁
    int SMS_SEND_FREQUENT = 11015;
    // 同一个CPatchaID验证失败太多次
    int VERIFY_FAIL_MANY_TIMES = 11016;
    /**
     * Uses the same resource as MSG_ACCOUNT_PICTURE_RECOGNIZE_FAILED, so codes 11007 and 12017
     * show identical text.
     */
    String MSG_PICTURE_RECOGNIZE_FAILED =
            ResourcesUtils.getString(R.string.error_msg_picture_recognize_failed);
    String MSG_ACCESS_SEND_SMS_FAILED =
            ResourcesUtils.getString(R.string.error_msg_send_sms_failed);
    // 验证码无效
    String MSG_USED_CAPTCHA = ResourcesUtils.getString(R.string.error_msg_captcha_invalid);
    String MSG_SMS_SEND_FREQUENT =
            ResourcesUtils.getString(R.string.error_msg_send_sms_frequent);
    /**
     * Shares its resource with MSG_SMS_CAPTCHA_MULTI_ERROR, which gives codes 11016 and 12004 the
     * same text.
     */
    String MSG_VERIFY_FAIL_MANY_TIMES =
            ResourcesUtils.getString(R.string.error_msg_verify_fail_many_times);

    //captcha error
    int CAPTCHA_ERROR = 11017;
    /**
     * The code and message for captcha error 11017 sit together here, unlike most codes, whose
     * messages are gathered further down.
     */
    String MSG_CAPTCHA_ERROR = ResourcesUtils.getString(R.string.error_msg_captcha_error);
    // 发动机和车架号对不上
    int ENGINE_NOT_MATCH_VIN = 11019;
    // 用户身份证信息非法，与验证的车辆信息不匹配
    int ID_INFO_NOT_MATCH = 11021;
    // 车辆拥有者自身或已授权车辆不允许再次授权
    int CANNOT_AUTH_TO_SELF = 11023;
    // 授权信息或用户身份信息非法（根据访问请求对应的身份信息，遍历可授权账户列表并进行身份信息解密）
    int INVALID_IDENTIFY_INFO = 11024;
    // 车辆授权次数达到限制
    int CAR_AUTH_COUNT_LIMIT = 11028;
    // 被授权方当前车辆的授权时长超过最大时长限制
    int CAR_AUTH_DURATION_ERROR = 11030;
    // 授权结束时间晚于车辆授权过期时间（如车辆授权结束时间已到）
    int CAR_AUTH_END_TIME_ERROR = 11029;
    // 车主授权已过期，无效的授权码
    int CAR_AUTH_EXPIRE = 11031;
    // 传入的授权账号未授权当前车辆
    int CAR_AUTH_NO_DATA = 11032;
    // 用户在操作前未设置PIN码，需要先设置PIN码
    int NEED_SET_PIN_FIRST = 11035;
    // 被授权方要操作的车辆已经被其他人授权
    int CAR_HAS_BOUND = 11038;
    // 授权码非法（数据库里没有对应的授权码或者已删除）
    int BAD_AUTH_CODE = 11042;
    // 账户有在多辆车上重复授权
    int CAR_AUTH_REPEAT = 11043;
    //VIN not matches
    int VIN_NOT_MATCH = 11045;
    // 核心状态校验持有者user_id与操作者user_id相同，即车辆持有者在进行操作前需注销账号
    int CAR_ACCOUNT_NO_LOGIN = 11046;
    // 需要验证PIN
    int NEED_VERIFY_PIN = 11027;

    // 需要验证
    int NEED_VERIFY = 12000;
    // 账号未登录
    int ACCOUNT_SESSION_ID_INVALID = 12001;
    // 验证码发送过于频繁
    int SMS_RESEND_FREQUENTLY = 12002;
    // 验证码错误
    int SMS_CAPTCHA_ERROR = 12003;
    // 验证码输错多次
    int SMS_CAPTCHA_MULTI_ERROR = 12004;
    // 验证流程错误
    int SMS_CAPTCHA_FLOW_ERROR = 12005;
    // 已经注册
    int HAS_REGISTER = 12006;
    // 未注册
    int UNREGISTERED = 12008;
    // 账号发送验证码失败
    int ACCOUNT_SEND_SMS_FAILED = 12010;
    // 验证码校验失败
    int CAPTCHA_VERIFY_FAILED = 12011;
    // 用户名或密码错误
    int USERNAME_OR_PWD_ERROR = 12012;
    // 拍照识别失败
    int ACCOUNT_PICTURE_RECOGNIZE_FAILED = 12017;
    // 票据状态非法
    int LOGIN_STATUS_INVALID = 12018;
    // 车辆授权已过期
    int QR_CODE_INVALID = 12059;
    // 密码错误已达上限
    int PWD_ERROR_OUT_COUNT = 12062;
    // 用户名或密码错误
    int USERNAME_OR_PWD_ERROR1 = 12070;
    // 设备被禁用
    int ACCOUNT_DISABLE = 100014;

    // 用户已被绑,请先解绑就再进行操作.
    int QR_CODE_HAS_BOUND = 12049;
    // 未绑定
    int QR_CODE_UNBIND = 12050;
    // 该账号已绑定，请先解绑
    int ACCOUNT_HAS_BEEN_BOUND = 12073;

    /**
     * Messages for the 11xxx vehicle and authorization codes above; each field name is its code
     * name with an MSG_ prefix. Not every code has one: 11046 and 11027, for example, have none.
     */
    String MSG_INVALID_IDENTIFY_INFO =
            ResourcesUtils.getString(R.string.error_msg_invalid_identify_info);
    String MSG_ENGINE_NOT_MATCH_VIN =
            ResourcesUtils.getString(R.string.error_msg_engine_not_match);
    String MSG_ID_INFO_NOT_MATCH = ResourcesUtils.getString(R.string.error_msg_info_not_match);
    String MSG_CANNOT_AUTH_TO_SELF =
            ResourcesUtils.getString(R.string.error_msg_cannot_auth_to_self);
    String MSG_BAD_AUTH_CODE = ResourcesUtils.getString(R.string.error_msg_bad_auth_code);
    String MSG_CAR_AUTH_REPEAT = ResourcesUtils.getString(R.string.error_msg_code_auth_repeat);
    String MSG_VIN_NOT_MATCH = ResourcesUtils.getString(R.string.error_msg_vin_not_matches);
    String MSG_CAR_AUTH_COUNT_LIMIT =
            ResourcesUtils.getString(R.string.error_msg_vehicle_auth_count_limit);
    String MSG_CAR_AUTH_END_TIME_ERROR =
            ResourcesUtils.getString(R.string.error_msg_vehicle_auth_end_time_error);
    String MSG_CAR_AUTH_DURATION_ERROR =
            ResourcesUtils.getString(R.string.error_msg_vehicle_auth_duration_error);
    String MSG_CAR_AUTH_EXPIRE = ResourcesUtils.getString(R.string.error_msg_vehicle_auth_expired);
    String MSG_CAR_AUTH_NO_DATA =
            ResourcesUtils.getString(R.string.error_msg_vehicle_auth_no_data);
    String MSG_NEED_SET_PIN_FIRST =
            ResourcesUtils.getString(R.string.error_msg_need_set_pin_first);
    String MSG_CAR_HAS_BOUND = ResourcesUtils.getString(R.string.error_msg_vehicle_has_bound);

    /**
     * Messages for the 12xxx account and SMS codes. MSG_SMS_CAPTCHA_ERROR below reuses the
     * resource of MSG_USED_CAPTCHA, so codes 12003 and 11014 read the same.
     */
    String MSG_SMS_RESEND_FREQUENTLY =
            ResourcesUtils.getString(R.string.error_msg_sms_resend_frequently);
    // 验证码无效
    String MSG_SMS_CAPTCHA_ERROR = ResourcesUtils.getString(R.string.error_msg_captcha_invalid);
    // 验证失败多次
    String MSG_SMS_CAPTCHA_MULTI_ERROR =
            ResourcesUtils.getString(R.string.error_msg_verify_fail_many_times);
    // 验证流程不正确
    String MSG_SMS_CAPTCHA_FLOW_ERROR =
            ResourcesUtils.getString(R.string.error_msg_verify_flow_error);
    String MSG_HAS_REGISTER = ResourcesUtils.getString(R.string.error_msg_has_register);
    String MSG_UNREGISTERED = ResourcesUtils.getString(R.string.error_msg_unregistered);
    String MSG_ACCOUNT_SEND_SMS_FAILED =
            ResourcesUtils.getString(R.string.error_msg_sms_send_failed);
    String MSG_CAPTCHA_VERIFY_FAILED =
            ResourcesUtils.getString(R.string.error_msg_captcha_verify_failed);
    /**
     * Only this one message exists for the two username-or-password codes, 12012 and 12070.
     */
    String MSG_USERNAME_OR_PWD_ERROR =
            ResourcesUtils.getString(R.string.error_msg_username_or_pass_failed);
    String MSG_ACCOUNT_PICTURE_RECOGNIZE_FAILED =
            ResourcesUtils.getString(R.string.error_msg_picture_recognize_failed);
    /**
     * The QR_CODE_ messages pair with codes 12049, 12050 and 12059; the text for 12049 comes from
     * the vin_has_bound resource.
     */
    String MSG_QR_CODE_HAS_BOUND = ResourcesUtils.getString(R.string.error_msg_vin_has_bound);
    String MSG_QR_CODE_UNBIND = ResourcesUtils.getString(R.string.error_msg_code_unbind);
    String MSG_QR_CODE_INVALID = ResourcesUtils.getString(R.string.error_msg_code_expired);
    String MSG_ACCOUNT_HAS_BEEN_BOUND =
            ResourcesUtils.getString(R.string.error_msg_account_has_been_bound);

    /**
     * The update result codes run consecutively from 18880 to 18884 and have no message constants.
     */
    int UPDATE_SUCCESS = 18880;
    int UPDATE_NOT_MATCH = 18881;
    int UPDATE_FAILED = 18882;
    int UPDATE_TIME_OUT = 18883;
    int UPDATE_NETWORK_FAIL = 18884;


    int T_SEC_20800 = 20800;
    int T_SEC_20900 = 20900;

    /**
     * The value 205057 lies outside the five-digit ranges above and differs from HAS_REGISTER
     * (12006).
     */
    int HAS_REGISTERED = 205057;

    int NO_DRIVEN_DATA = 30043;

    /**
     * Codes 12030 and 12031 fall in the 12xxx range but are declared after the other groups and
     * have no message constants.
     */
    int OPENID_NOT_BIND = 12030;

    int PHONE_HAS_BIND = 12031;
}
