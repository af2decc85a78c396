package com.belnoria.belnoria.routerpath.parameter;

/**
 * 车参数
 */
public class CarParameter {

    //二维码返回值
    public static final String PARAMETER_LOGIN_CAR_SCAN_RESULT = "login_car_scan_result";

    //配对码
    public static final String PARAMETER_PAIRING_CODE = "parameter_pairing_code";

    //车主认证
    public static final String PARAMETER_ACCREDIT_BEAN = "parameter_accredit_bean";

    //保险电话
    public static final String PARAMETER_CAR_INSURANCE_PHONE = "parameter_car_insurance_phone";

    //车昵称
    public static final String PARAMETER_CAR_NICKNAME = "parameter_car_nickname";

    //车牌更新
    public static final String PARAMETER_CAR_UPDATE_PLATE = "parameter_car_update_plate";

    //行车轨迹item
    public static final String PARAMETER_DRIVING_TRACK_ITEM = "parameter_driving_track_item";

    //手机端远离车向提醒
    public static final String PARAMETER_PARK_ORITATION_OUT = "parameter_park_oritation_out";

    //图片选择器类型
    public static final String IMAGE_PICK_TYPE = "image_pick_type";
}
